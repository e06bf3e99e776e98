/*
 * Presents a guide screen and fills it with native ads picked from the first entry of
 * VG_MyApplication.xnsvideo_data, reading the same guide1 settings as VG_Guia2_Activity. onCreate
 * requires connectivity and AdConfig.isActive_adMob, then chooses Facebook or AdMob by
 * guide1nativeadmode, and on its own checks may add a StartApp Cover and request an Appnext ad.
 * Each ad arrives through an asynchronous listener that writes into this layout: showFacebookAd
 * inflates into native_ad_container, the AdMob callback fills template, and the Appnext callback
 * fills the views from bindViews. The Facebook ad stays in a field for matching its callback and
 * for release in onDestroy.
 */
package com.open.vigovideoguide.VigoVideo;

import android.annotation.SuppressLint;
import android.content.Context;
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

/**
 * Keeps the views filled by the ad listeners; bindViews sets the Appnext views and onCreate sets
 * template.
 */
public class VG_Guia3_Activity extends AppCompatActivity {

    /**
     * Root of the inflated Facebook ad layout, passed to registerViewForInteraction.
     */
    private LinearLayout adView;
    /**
     * Serves only as the main background colour of the AdMob template style.
     */
    ColorDrawable background;
    Button button;
    TextView description;
    public Context context;
    ImageView imageView;
    MediaView mediaView;
    /**
     * Facebook ad in flight or on screen; loadFacebookAd sets it, onAdLoaded compares against it
     * and onDestroy destroys it. loadAppnextAd uses an unrelated local of the same simple name.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    TextView rating;
    /**
     * AdMob template, hidden until an AdMob ad is delivered.
     */
    VG_TemplateView template;
    TextView textView;

    /**
     * Apart from onAdLoaded every callback is empty, so errors leave the Facebook container
     * untouched.
     */
    class FacebookNativeAdListener implements com.facebook.ads.NativeAdListener {
        public void onError(Ad ad, AdError adError) {
        }

        public void onLoggingImpression(Ad ad) {
        }

        public void onMediaDownloaded(Ad ad) {
        }

        public void onAdLoaded(Ad ad) {
            // Acts only when the callback's ad is the same object held in the field, ignoring any
            // other ad.
            if (VG_Guia3_Activity.this.nativeAd != null && VG_Guia3_Activity.this.nativeAd == ad) {
                VG_Guia3_Activity.this.showFacebookAd(VG_Guia3_Activity.this.nativeAd);
            }
        }

        public void onAdClicked(Ad ad) {

        }
    }

    private void loadFacebookAd() {
        // Reads the placement id from config entry 0; an empty list fails with an index exception
        // here.
        this.nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        this.nativeAd.setAdListener(new FacebookNativeAdListener());
        // Returns at once; the loaded ad is delivered to onAdLoaded later.
        this.nativeAd.loadAd();
    }

    /**
     * Finds the views the Appnext listener fills. onCreate calls it last, after any Appnext
     * request has started, and the listener reads these fields only when the ad is delivered.
     */
    private void bindViews() {
        this.nativeAdView = findViewById(R.id.na_view);
        this.progressBar = findViewById(R.id.progressBar);
        this.imageView = findViewById(R.id.na_icon);
        this.textView = findViewById(R.id.na_title);
        this.mediaView = findViewById(R.id.na_media);
        this.button = findViewById(R.id.install);
        this.rating = findViewById(R.id.rating);
        this.description = findViewById(R.id.description);
    }

    public void loadAppnextAd() {
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeid);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(nativeAd, appnextAdCreativeType);
                // Shows the ad view and hides the spinner first, then copies icon, title, media,
                // rating and description into it.
                VG_Guia3_Activity.this.nativeAdView.setVisibility(View.VISIBLE);
                VG_Guia3_Activity.this.progressBar.setVisibility(View.GONE);
                nativeAd.downloadAndDisplayImage(VG_Guia3_Activity.this.imageView, nativeAd.getIconURL());
                VG_Guia3_Activity.this.textView.setText(nativeAd.getAdTitle());
                nativeAd.setMediaView(VG_Guia3_Activity.this.mediaView);
                VG_Guia3_Activity.this.rating.setText(nativeAd.getStoreRating());
                VG_Guia3_Activity.this.description.setText(nativeAd.getAdDescription());
                // Hands the ad view to the Appnext SDK so it tracks clicks and impressions there.
                nativeAd.registerClickableViews(VG_Guia3_Activity.this.nativeAdView);
                nativeAd.setNativeAdView(VG_Guia3_Activity.this.nativeAdView);
            }

            public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
                super.adImpression(nativeAd);
            }

            @SuppressLint("WrongConstant")
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // A failed load just hides the spinner; the ad view is left as the layout defines
                // it.
                VG_Guia3_Activity.this.progressBar.setVisibility(View.GONE);
            }

            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);
            }
        });
        // The request accepts every creative type, caches static content only and prefers short,
        // low-quality video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * True only if an active network is present, available and connected; a failure in the lookup
     * is logged and treated as no network.
     */
    public boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !activeNetworkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling super; BackClickListener calls this too.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Facebook ad is destroyed, and only when the Facebook path created it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first lets the later findViewById calls succeed.
        setContentView(R.layout.vigovideolivetvactivity_guia3);
        this.template = findViewById(R.id.my_mid_template);
        // Runs on every create whether or not an Appnext ad is requested.
        Appnext.init(this);
        // When offline, a toast replaces all ad loading, but views are still bound and back still
        // works.
        if (isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {
                if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag) {
                    // A mode of "fb" picks Facebook and "admob" picks AdMob; other values load
                    // neither, and a null mode throws.
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")) {
                        loadFacebookAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")) {
                        loadAdmobAd();
                    }
                }
                // This check and the Appnext one are independent of the Facebook/AdMob branch, so
                // more than one ad can show.
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag && VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    ((RelativeLayout) findViewById(R.id.mainLayout1)).addView(new Cover(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Appnext loads only when the flag is true and the mode equals "appnext"; mode
                // "start" with the flag true skips it.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag && VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                    loadAppnextAd();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        bindViews();
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener());
        this.context = this;
    }

    public void loadAdmobAd() {
        // Initialises Mobile Ads on every call before building a single unified native ad loader.
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint({"NewApi"})
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Visibility changes only here, so the template remains hidden until an ad
                // arrives.
                VG_Guia3_Activity.this.template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(VG_Guia3_Activity.this.background).build();
                VG_Guia3_Activity.this.template.setStyles(styles);
                VG_Guia3_Activity.this.template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void showFacebookAd(NativeAd nativeAd) {
        // Drops any previous view registration of this ad before new views are attached.
        nativeAd.unregisterView();
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false and then added by hand, making the ad layout a child of
        // the container.
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.vigo_unitad_fb, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.adView);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(this, nativeAd, true), 0);
        // Activity-wide lookups that resolve to views in the ad layout just added.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Title and call-to-action are the only clickable views; media and icon are passed as
        // their own arguments.
        nativeAd.registerViewForInteraction(this.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Set on ivBack in onCreate; forwards to onBackPressed so both back paths finish the activity.
     */
    public class BackClickListener implements View.OnClickListener {
        public void onClick(View view) {
            VG_Guia3_Activity.this.onBackPressed();
        }
    }
}
