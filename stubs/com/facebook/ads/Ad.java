// Stand-in for Facebook Audience Network (not rebuilt): an ad the SDK hands to its listeners.
package com.facebook.ads;

public interface Ad {
    /** Releases the ad: no callback reaches its listener after this. */
    void destroy();
}
