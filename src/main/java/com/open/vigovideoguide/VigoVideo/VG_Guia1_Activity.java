/*
 * Shows a guide screen that, on creation, chooses which native ads to load from the first entry of
 * the app's remote ad settings and places them in its layout. onCreate checks connectivity and the
 * AdConfig switch, then runs the Facebook or AdMob path, a StartApp Cover and an Appnext ad
 * according to separate flags. The Appnext callback fills views that findNativeAdViews stores in
 * fields, while the Facebook path looks up its views after inflating its own unit. The Facebook ad
 * lives in a field shared by its load callback and onDestroy, and the back button and system back
 * both just finish the screen.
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

public class VG_Guia1_Activity extends AppCompatActivity {
    private LinearLayout adView;
    /**
     * Used as the main background of the AdMob template style.
     */
    ColorDrawable background;
    private LinearLayout nativeAdContainer;
    /**
     * nativeAdView through description are the Appnext slots, set by findNativeAdViews and written
     * by the Appnext listener.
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
     * The Facebook ad being loaded or shown; it stays null unless loadFacebookNativeAd ran.
     */
    private NativeAd nativeAd;

    /**
     * Routes the on-screen back button through onBackPressed so both ways of leaving behave the
     * same.
     */
    public class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        public void onClick(View view) {
            VG_Guia1_Activity.this.onBackPressed();
        }
    }

    public void onBackPressed() {
        // Only finishes this screen, returning to whatever activity lies below it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a Facebook ad is released here; the field is null when that path was never taken.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vigovideolivetvactivity_guia1);
        template = findViewById(R.id.my_mid_template);
        // Initialised before any Appnext ad is created in loadAppnextNativeAd.
        Appnext.init(this);
        if (isNetworkAvailable()) {
            // All ad paths sit behind this switch, including the Facebook, StartApp and Appnext
            // ones.
            if (AdConfig.isActive_adMob) {
                // Reads the first settings entry, so xnsvideo_data must not be empty. For example,
                // flag on with mode "admob" calls loadAdMobNativeAd; a mode other than "fb" or
                // "admob" loads nothing here.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")) {
                        loadFacebookNativeAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")) {
                        loadAdMobNativeAd();
                    }
                }
                // The Cover fills the width and wraps its height inside mainLayout1.
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag && VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    ((RelativeLayout) findViewById(R.id.mainLayout1)).addView(new Cover(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Checked separately from the Facebook/AdMob choice, so both kinds of native ad
                // can show together.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag && VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                    loadAppnextNativeAd();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        // Must run before the Appnext callbacks fire, since they dereference these fields; it runs
        // straight after the loads are started.
        findNativeAdViews();
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener());
    }

    public void loadAdMobNativeAd() {
        // Initialises the SDK with the app id each time, then requests a unified native ad.
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint({"NewApi"})
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The template is shown only after an ad is delivered.
                VG_Guia1_Activity.this.template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(VG_Guia1_Activity.this.background).build();
                VG_Guia1_Activity.this.template.setStyles(styles);
                VG_Guia1_Activity.this.template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void loadFacebookNativeAd() {
        this.nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        this.nativeAd.setAdListener(new NativeAdListener() {
            // Failure and the other events have empty handlers, so nothing changes on screen when
            // the Facebook load fails.
            public void onError(Ad ad, AdError adError) {
            }

            public void onMediaDownloaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                // The identity check drops a callback for any ad other than the one currently in
                // the field.
                if (VG_Guia1_Activity.this.nativeAd != null && VG_Guia1_Activity.this.nativeAd == ad) {
                    VG_Guia1_Activity.this.showFacebookNativeAd(VG_Guia1_Activity.this.nativeAd);
                }
            }
        });
        // Loading starts only after the listener is attached.
        this.nativeAd.loadAd();
    }

    private void showFacebookNativeAd(NativeAd nativeAd) {
        // Clears any previous view registration of this ad before rebinding.
        nativeAd.unregisterView();
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflated against the container for its layout params without attaching, then added on
        // the next line.
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.vigo_unitad_fb, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.adView);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(this, nativeAd, true), 0);
        // These activity-wide lookups find the unit's views only because it is already in the
        // container.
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // The title and call-to-action button are the only views registered as clickable.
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
        // A new local Appnext ad is created per call, using the placement id from the first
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
                // Reveals the ad view and hides the spinner once the content is available.
                VG_Guia1_Activity.this.nativeAdView.setVisibility(View.VISIBLE);
                VG_Guia1_Activity.this.progressBar.setVisibility(View.GONE);
                // The icon is fetched by the SDK from its URL and shown in imageView.
                nativeAd.downloadAndDisplayImage(VG_Guia1_Activity.this.imageView, nativeAd.getIconURL());
                VG_Guia1_Activity.this.textView.setText(nativeAd.getAdTitle());
                nativeAd.setMediaView(VG_Guia1_Activity.this.mediaView);
                VG_Guia1_Activity.this.rating.setText(nativeAd.getStoreRating());
                VG_Guia1_Activity.this.description.setText(nativeAd.getAdDescription());
                // Registers the whole Appnext view as clickable before binding the ad to it.
                nativeAd.registerClickableViews(VG_Guia1_Activity.this.nativeAdView);
                nativeAd.setNativeAdView(VG_Guia1_Activity.this.nativeAdView);
            }

            @SuppressLint({"WrongConstant"})
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // On error the spinner is hidden and the ad view is left as it was.
                VG_Guia1_Activity.this.progressBar.setVisibility(View.GONE);
            }
        });
        // Requests any creative type with static-only caching and short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    public boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A null active network, or one not available or not connected, counts as offline.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !activeNetworkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // A failed connectivity query is logged and reported as no network.
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }
}
