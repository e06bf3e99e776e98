// Stand-in for the AdMob SDK (not rebuilt): interstitial callbacks, under their plain names and
// the short names a() (closed) and d() (loaded), which hand on to the plain ones.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void a() {
        onAdClosed();
    }

    public void d() {
        onAdLoaded();
    }
}
