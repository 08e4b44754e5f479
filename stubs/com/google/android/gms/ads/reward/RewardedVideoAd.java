// Stand-in for Google Mobile Ads' rewarded video: an ad service, so a load completes on the main
// thread with no video fetched, and showing plays nothing. It never grants a reward by itself.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private boolean showing;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.k();
            }
        });
    }

    /** Whether a video is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded video, which is then used up. */
    public void b() {
        showing = loaded;
        loaded = false;
    }

    /** Whether a loaded video is showing. */
    public boolean isShowing() {
        return showing;
    }
}
