// Stand-in for Facebook Audience Network (not rebuilt). An empty placement id fails through
// onError; any other fills, later on the main looper, with a placeholder ad whose texts name
// that id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private final List<View> registeredViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError());
            } else {
                // Only onAdLoaded fires here; the real SDK also sends onMediaDownloaded and
                // onLoggingImpression, which never come from this stub.
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Facebook ad " + placementId;
    }

    public String getAdBodyText() {
        return "Placeholder native ad for placement " + placementId;
    }

    public String getAdSocialContext() {
        return "Audience Network";
    }

    public boolean hasCallToAction() {
        // Always true here; the real SDK answers for the ad it served.
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            registeredViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    @Override
    public void destroy() {
        unregisterView();
        listener = null;
    }
}
