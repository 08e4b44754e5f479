// Stand-in for Google Mobile Ads' ad listener.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad has loaded. */
    public void b() {
    }

    /** The ad was closed. */
    public void a() {
    }
}
