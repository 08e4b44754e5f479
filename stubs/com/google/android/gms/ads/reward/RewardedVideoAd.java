// Stand-in for Google Mobile Ads' rewarded video: an ad service, so a load completes on the main
// thread with no video fetched, or fails with a network error while the device is offline, and
// showing plays nothing. It never grants a reward by itself.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private boolean showing;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = false;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Without a listener the load is dropped and a() stays false; the real ad still
                // loads.
                if (listener == null) {
                    return;
                }
                if (online) {
                    loaded = true;
                    listener.k();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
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
