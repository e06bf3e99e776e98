// Stand-in for the AdMob SDK (not rebuilt): there is nothing to set up; a() is initialize().
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }

    public static void a(Context context, String applicationId) {
        initialize(context, applicationId);
    }
}
