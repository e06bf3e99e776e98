// Stand-in for the AdMob SDK (not rebuilt): a request for an ad; a() is build(), b() adds a
// test device.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder b(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }
}
