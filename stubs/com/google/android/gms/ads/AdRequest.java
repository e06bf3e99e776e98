// Stand-in for the AdMob SDK (not rebuilt): a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * AdMob serves test ads to this device; this stub drops the id.
         */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
