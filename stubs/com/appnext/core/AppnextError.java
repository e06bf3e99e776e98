// Stand-in for the Appnext SDK (not rebuilt): why an ad could not be loaded.
package com.appnext.core;

public class AppnextError {
}
