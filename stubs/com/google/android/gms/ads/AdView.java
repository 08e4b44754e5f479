// Stand-in for Google Mobile Ads' banner view: an ad service, so it draws only its background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only kept here; Google Mobile Ads fetches a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** Whether a banner was asked for. */
    public boolean isLoading() {
        return request != null;
    }
}
