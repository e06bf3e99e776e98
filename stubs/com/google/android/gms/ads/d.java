// Stand-in for the AdMob SDK (not rebuilt): AdLoader and its Builder under their short names.
package com.google.android.gms.ads;

import android.content.Context;

public class d extends AdLoader {
    d(Builder builder) {
        super(builder);
    }

    public static class a extends AdLoader.Builder {
        public a(Context context, String adUnitId) {
            super(context, adUnitId);
        }
    }
}
