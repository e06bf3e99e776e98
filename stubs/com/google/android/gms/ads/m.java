// Stand-in for the AdMob SDK (not rebuilt): MobileAds under its short name.
package com.google.android.gms.ads;

public class m extends MobileAds {
}
