// Stand-in for the Appnext SDK (not rebuilt). An empty placement id fails through onError; any
// other fills, later on the main looper, with a placeholder ad whose texts name that id. Its
// image is a plain orange square: nothing is downloaded.
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AppnextError());
            } else {
                listener.onAdLoaded(this, AppnextAdCreativeType.STATIC);
                listener.adImpression(this);
            }
        });
    }

    public String getIconURL() {
        return "";
    }

    public void downloadAndDisplayImage(ImageView imageView, String url) {
        imageView.setImageDrawable(new ColorDrawable(0xFFF57C00));
    }

    public String getAdTitle() {
        return "Appnext ad " + placementId;
    }

    public String getAdDescription() {
        return "Placeholder native ad for placement " + placementId;
    }

    public String getStoreRating() {
        return "4.5";
    }

    /**
     * The media view is ignored here; the Appnext SDK shows the ad's image or video in it.
     */
    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(View view) {
        view.setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
    }
}
