// Stand-in for the Appnext SDK (not rebuilt): the kind of creative an ad carries.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
