// Stand-in for Facebook Audience Network (not rebuilt): an ad the SDK hands to its listeners.
package com.facebook.ads;

public interface Ad {
}
