// Stand-in for the AdMob SDK (not rebuilt): AdListener under its short name.
package com.google.android.gms.ads;

public abstract class c extends AdListener {
}
