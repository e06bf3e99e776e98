// Stand-in for the AdMob SDK (not rebuilt): UnifiedNativeAd and its loaded-listener under their
// short names; onUnifiedNativeAdLoaded hands on to a(i).
package com.google.android.gms.ads.formats;

public class i extends UnifiedNativeAd {
    public i(String adUnitId) {
        super(adUnitId);
    }

    public interface a extends UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        void a(i unifiedNativeAd);

        @Override
        default void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            a((i) unifiedNativeAd);
        }
    }

    public interface a_2 extends a {
    }
}
