/*
 * Shows a guide screen and fills it with native ads chosen at runtime from the first entry of
 * VG_MyApplication.xnsvideo_data. onCreate checks connectivity and AdConfig.isActive_adMob, then
 * loads either a Facebook or an AdMob ad by guide1nativeadmode, and separately may add a StartApp
 * Cover and request an Appnext ad. Each network answers through its own asynchronous listener:
 * showFacebookAd inflates into native_ad_container, the AdMob callback fills the template view,
 * and the Appnext callback fills the views that bindViews looked up. The Facebook ad is kept in a
 * field so its load callback can be matched and onDestroy can release it.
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
 * Holds the views the ad listeners write into; the Appnext view fields are assigned only in
 * bindViews and template only in onCreate.
 */
public class VG_Guia2_Activity extends AppCompatActivity {

    /**
     * Facebook ad layout inflated in showFacebookAd and handed to registerViewForInteraction as
     * the ad's root view.
     */
    private LinearLayout adView;
    /**
     * Used only as the main background colour of the AdMob template style.
     */
    ColorDrawable background;
    Button button;
    TextView description;
    public Context context;
    ImageView imageView;
    MediaView mediaView;
    /**
     * Facebook ad being loaded or shown; set in loadFacebookAd, compared in onAdLoaded and
     * destroyed in onDestroy. The Appnext ad in loadAppnextAd is a separate local with the same
     * simple name.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    TextView rating;
    /**
     * AdMob template view, looked up in onCreate and made visible only when an AdMob ad arrives.
     */
    VG_TemplateView template;
    TextView textView;

    /**
     * Only onAdLoaded acts; errors, impressions, media downloads and clicks are ignored, so a
     * failed Facebook load leaves the container empty.
     */
    class FacebookNativeAdListener implements com.facebook.ads.NativeAdListener {
        public void onError(Ad ad, AdError adError) {
        }

        public void onLoggingImpression(Ad ad) {
        }

        public void onMediaDownloaded(Ad ad) {
        }

        public void onAdLoaded(Ad ad) {
            // The identity check drops callbacks for any ad other than the one now held in the
            // field.
            if (VG_Guia2_Activity.this.nativeAd != null && VG_Guia2_Activity.this.nativeAd == ad) {
                VG_Guia2_Activity.this.showFacebookAd(VG_Guia2_Activity.this.nativeAd);
            }
        }

        public void onAdClicked(Ad ad) {

        }
    }

    private void loadFacebookAd() {
        // The placement id comes from the first config entry, so an empty xnsvideo_data list
        // throws here.
        this.nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        this.nativeAd.setAdListener(new FacebookNativeAdListener());
        // Loading is asynchronous; the result arrives in FacebookNativeAdListener.onAdLoaded.
        this.nativeAd.loadAd();
    }

    /**
     * Looks up the Appnext ad views. It runs at the end of onCreate, after loadAppnextAd has
     * started its request; the Appnext listener reads these fields when its ad arrives.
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
                // Reveals the ad view and hides the spinner, then fills icon, title, media, rating
                // and description from the loaded ad.
                VG_Guia2_Activity.this.nativeAdView.setVisibility(View.VISIBLE);
                VG_Guia2_Activity.this.progressBar.setVisibility(View.GONE);
                nativeAd.downloadAndDisplayImage(VG_Guia2_Activity.this.imageView, nativeAd.getIconURL());
                VG_Guia2_Activity.this.textView.setText(nativeAd.getAdTitle());
                nativeAd.setMediaView(VG_Guia2_Activity.this.mediaView);
                VG_Guia2_Activity.this.rating.setText(nativeAd.getStoreRating());
                VG_Guia2_Activity.this.description.setText(nativeAd.getAdDescription());
                // Registering the ad view lets the Appnext SDK handle clicks and impressions on
                // this layout.
                nativeAd.registerClickableViews(VG_Guia2_Activity.this.nativeAdView);
                nativeAd.setNativeAdView(VG_Guia2_Activity.this.nativeAdView);
            }

            public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
                super.adImpression(nativeAd);
            }

            @SuppressLint("WrongConstant")
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // On failure only the spinner is hidden; the ad view keeps the visibility it has
                // in the layout.
                VG_Guia2_Activity.this.progressBar.setVisibility(View.GONE);
            }

            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);
            }
        });
        // Requests all creative types with static-only caching and short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Returns true only when an active network exists and reports both available and connected;
     * any exception during the lookup is logged and counted as offline.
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
        // Finishes directly rather than calling super; the ivBack listener also routes here, so
        // both paths close the screen the same way.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Facebook ad is released; the field is null when the Facebook path was not
        // taken.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before template and the other views can be found.
        setContentView(R.layout.vigovideolivetvactivity_guia2);
        this.template = findViewById(R.id.my_mid_template);
        // Appnext is initialised on every create, even when offline or when no Appnext ad is
        // requested.
        Appnext.init(this);
        // Offline, no ad is requested and only a toast is shown; views are still bound and back
        // still works.
        if (isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {
                if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag) {
                    // With mode "fb" the Facebook ad loads, with "admob" the AdMob ad; any other
                    // value loads neither, and a null mode throws.
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")) {
                        loadFacebookAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")) {
                        loadAdmobAd();
                    }
                }
                // The StartApp cover and the Appnext ad are checked independently of the
                // Facebook/AdMob choice, so several ads can appear together.
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag && VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    ((RelativeLayout) findViewById(R.id.mainLayout1)).addView(new Cover(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Both the flag and the exact mode "appnext" are needed; for example flag true
                // with mode "start" skips Appnext.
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
        // Initialises the Mobile Ads SDK on each call, then builds a loader for one unified native
        // ad with a default request.
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint({"NewApi"})
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The template stays hidden unless this callback runs, so no empty ad frame shows.
                VG_Guia2_Activity.this.template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(VG_Guia2_Activity.this.background).build();
                VG_Guia2_Activity.this.template.setStyles(styles);
                VG_Guia2_Activity.this.template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void showFacebookAd(NativeAd nativeAd) {
        // Clears any earlier view registration of this ad before its views are rebuilt.
        nativeAd.unregisterView();
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflated without attaching, then added explicitly, so the container holds the ad layout
        // as its child.
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.vigo_unitad_fb, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.adView);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(this, nativeAd, true), 0);
        // These lookups search the whole activity and find the views inside the ad layout just
        // added.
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
        // INVISIBLE rather than GONE keeps the button's space when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only title and call-to-action are clickable; adView is the root, with media and icon
        // views passed separately.
        nativeAd.registerViewForInteraction(this.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Attached to ivBack in onCreate; delegates to onBackPressed so the back view and the system
     * back key behave alike.
     */
    public class BackClickListener implements View.OnClickListener {
        public void onClick(View view) {
            VG_Guia2_Activity.this.onBackPressed();
        }
    }
}
