// Stand-in for the AdMob SDK (not rebuilt): InterstitialAd under its short name.
package com.google.android.gms.ads;

import android.content.Context;

public class k extends InterstitialAd {
    public k(Context context) {
        super(context);
    }
}
