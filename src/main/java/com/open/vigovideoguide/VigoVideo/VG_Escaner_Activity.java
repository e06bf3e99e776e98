/*
 * Shows a screen that, on creation, picks which native ads to load from the first entry of the
 * app's remote ad settings and fills layout slots with them. onCreate checks connectivity and the
 * AdConfig switch, then sends control to the Facebook, AdMob, StartApp Cover or Appnext paths,
 * more than one of which can run at once. The Facebook, AdMob and Appnext callbacks write into
 * views that are either looked up when the ad arrives or found earlier by findNativeAdViews. The
 * Facebook ad is kept in a field so its load callback can match it and onDestroy can release it.
 */
package com.open.vigovideoguide.VigoVideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.open.vigovideoguide.R;
import com.open.vigovideoguide.VG_MyApplication;
import com.open.vigovideoguide.VG_TemplateView;
import com.open.vigovideoguide.AdConfig;
import com.open.vigovideoguide.NativeTemplateStyle;
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

public class VG_Escaner_Activity extends AppCompatActivity {
    // Back returns to the first screen below, clearing this one off the stack
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // finish() ends this screen directly, so it goes away whether or not CLEAR_TOP found an
        // existing VG_FirstActivity below it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeAd is only assigned by loadFacebookNativeAd, so it stays null and nothing is
        // destroyed when the Facebook path was not taken or there was no network.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * adView and nativeAdContainer hold the inflated Facebook ad unit and its parent; both are set
     * in showFacebookNativeAd.
     */
    private LinearLayout adView;
    /**
     * Passed as the main background of the AdMob template style.
     */
    ColorDrawable background;
    private LinearLayout nativeAdContainer;
    /**
     * nativeAdView through description are the Appnext slots, looked up by findNativeAdViews and
     * filled by the Appnext load callback.
     */
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    ImageView imageView;
    TextView textView;
    MediaView mediaView;
    VG_TemplateView template;
    Button button;
    TextView rating;
    TextView description;
    /**
     * The Facebook ad being loaded or shown; its load callback compares the delivered ad against
     * this field by identity.
     */
    private NativeAd nativeAd;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vigovideolivetvactivity_escaner);
        template = findViewById(R.id.my_mid_template);
        // Appnext is initialised before loadAppnextNativeAd can create an Appnext ad further down.
        Appnext.init(this);
        // Every ad path needs both a connection and AdConfig.isActive_adMob, so turning that
        // switch off also disables the Facebook, StartApp and Appnext ads.
        if (isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {
                // Settings come from the first entry of VG_MyApplication.xnsvideo_data, so the
                // list needs at least one entry or get(0) throws. With the flag on, mode "fb"
                // loads Facebook and "admob" loads AdMob; any other value loads neither.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")) {
                        loadFacebookNativeAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")) {
                        loadAdMobNativeAd();
                    }
                }
                // A StartApp Cover is added to mainLayout1 only when its flag is on and its mode
                // is exactly "start".
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag && VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    ((RelativeLayout) findViewById(R.id.mainLayout1)).addView(new Cover(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // The Appnext check is independent of the one above, so an Appnext ad can load
                // alongside a Facebook or AdMob one.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag && VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                    loadAppnextNativeAd();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        // The Appnext listener reads these fields in onAdLoaded and onError, so they must be set
        // before either callback runs; this happens right after the loads are started.
        findNativeAdViews();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VG_Escaner_Activity.this.onBackPressed();
            }
        });
    }

    public void loadAdMobNativeAd() {
        // The SDK is initialised with the app id on every call, just before the loader is built.
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        // Only unified native ads are requested for the configured unit id.
        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint({"NewApi"})
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The template is made visible only once an ad has actually arrived.
                VG_Escaner_Activity.this.template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(VG_Escaner_Activity.this.background).build();
                VG_Escaner_Activity.this.template.setStyles(styles);
                VG_Escaner_Activity.this.template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void loadFacebookNativeAd() {
        this.nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        this.nativeAd.setAdListener(new NativeAdListener() {
            // Error, media, click and impression events are ignored, so a failed load just leaves
            // the container without an ad.
            public void onError(Ad ad, AdError adError) {
            }

            public void onMediaDownloaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                // Only the ad still held in the field is shown, so a callback for an ad that has
                // since been replaced in the field is dropped.
                if (VG_Escaner_Activity.this.nativeAd != null && VG_Escaner_Activity.this.nativeAd == ad) {
                    VG_Escaner_Activity.this.showFacebookNativeAd(VG_Escaner_Activity.this.nativeAd);
                }
            }
        });
        // The listener is set before loadAd, so the load result always reaches it.
        this.nativeAd.loadAd();
    }

    private void showFacebookNativeAd(NativeAd nativeAd) {
        // Any earlier view binding of this ad is dropped before it is bound to the new views
        // below.
        nativeAd.unregisterView();
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        // The parent supplies layout params, but attachToRoot is false, so the unit is added
        // explicitly on the next line.
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.vigo_unitad_fb, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.adView);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(this, nativeAd, true), 0);
        // These lookups search the whole activity hierarchy and only find the ad unit's views
        // because it was added to the container above.
        AdIconView iconView = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView mediaView = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and call-to-action button are clickable; the media and icon views are
        // passed separately to the SDK.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.adView, mediaView, iconView, clickableViews);
    }

    private void findNativeAdViews() {
        this.nativeAdView = findViewById(R.id.na_view);
        this.progressBar = findViewById(R.id.progressBar);
        this.imageView = findViewById(R.id.na_icon);
        this.textView = findViewById(R.id.na_title);
        this.mediaView = findViewById(R.id.na_media);
        this.button = findViewById(R.id.install);
        this.rating = findViewById(R.id.rating);
        this.description = findViewById(R.id.description);
    }

    public void loadAppnextNativeAd() {
        // The Appnext ad is local to this method, with its placement id read from the first
        // settings entry.
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeid);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
                super.adImpression(nativeAd);
            }

            public void onAdClicked(com.appnext.nativeads.NativeAd nativeAd) {
                super.onAdClicked(nativeAd);
            }

            public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(nativeAd, appnextAdCreativeType);
                // Content arrival swaps the progress bar for the ad view before the fields are
                // filled.
                VG_Escaner_Activity.this.nativeAdView.setVisibility(View.VISIBLE);
                VG_Escaner_Activity.this.progressBar.setVisibility(View.GONE);
                // The SDK downloads the icon from its URL into imageView.
                nativeAd.downloadAndDisplayImage(VG_Escaner_Activity.this.imageView, nativeAd.getIconURL());
                VG_Escaner_Activity.this.textView.setText(nativeAd.getAdTitle());
                nativeAd.setMediaView(VG_Escaner_Activity.this.mediaView);
                VG_Escaner_Activity.this.rating.setText(nativeAd.getStoreRating());
                VG_Escaner_Activity.this.description.setText(nativeAd.getAdDescription());
                // The whole Appnext view is registered as clickable, then bound to the ad.
                nativeAd.registerClickableViews(VG_Escaner_Activity.this.nativeAdView);
                nativeAd.setNativeAdView(VG_Escaner_Activity.this.nativeAdView);
            }

            @SuppressLint({"WrongConstant"})
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // On failure only the spinner is hidden; the ad view's visibility is left
                // unchanged.
                VG_Escaner_Activity.this.progressBar.setVisibility(View.GONE);
            }
        });
        // The request allows any creative type but only static caching and short, low-quality
        // video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Returns true only when there is an active network that is both available and connected; a
     * null active network means offline.
     */
    public boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            // Any exception while querying connectivity is logged and treated as no network.
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }
}
