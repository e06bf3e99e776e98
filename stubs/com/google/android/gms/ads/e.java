// Stand-in for the AdMob SDK (not rebuilt): AdRequest and its Builder under their short names.
package com.google.android.gms.ads;

public class e extends AdRequest {
    public static class a extends AdRequest.Builder {
        @Override
        public a b(String testDeviceId) {
            super.b(testDeviceId);
            return this;
        }

        @Override
        public e a() {
            return new e();
        }
    }
}
