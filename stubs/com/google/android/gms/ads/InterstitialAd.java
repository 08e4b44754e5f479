// Stand-in for Google Mobile Ads' interstitial: an ad service, so a load completes on the main
// thread with no ad fetched, and showing displays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here; Google Mobile Ads loads over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }

    /** Shows the ad once loaded. */
    public void a() {
        if (loaded) {
            shown++;
        }
    }

    /** How often a loaded ad was shown. */
    public int getShownCount() {
        return shown;
    }
}
