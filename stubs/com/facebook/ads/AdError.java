// Stand-in for Facebook Audience Network (not rebuilt): why an ad could not be loaded.
package com.facebook.ads;

public class AdError {
    AdError() {
    }
}
