/*
 * Shows a fixed information screen and adds native ads to it when the device is online and the ad
 * settings allow. onCreate checks connectivity and reads the first entry of
 * VG_MyApplication.xnsvideo_data. That entry selects a Facebook or an AdMob native ad, may add a
 * StartApp Cover banner, and may request an Appnext native ad. The Appnext callback fills views
 * that findViews binds at the end of onCreate. The Facebook ad lives in a field that onDestroy
 * releases, and Back or the back icon returns to VG_FirstActivity.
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

public class VG_tufirma_Activity extends AppCompatActivity {
    private LinearLayout adView;
    /**
     * Passed as the main background colour of the AdMob template style.
     */
    ColorDrawable background;
    Button button;
    public Context context;
    TextView description;
    ImageView imageView;
    MediaView mediaView;
    /**
     * The Facebook ad being loaded or shown; it is matched in the load callback and destroyed in
     * onDestroy.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    /**
     * Holds the Appnext ad content and stays in its layout state until an Appnext ad loads.
     */
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    TextView rating;
    /**
     * AdMob template view looked up in onCreate, ahead of any call to loadAdMobAd.
     */
    VG_TemplateView template;
    TextView textView;

    /**
     * Builds the Facebook native ad from the first config entry's placement id, keeps it in the
     * field and starts loading it. Only the load callback acts, by calling populateFacebookAd; the
     * other callbacks take no action.
     */
    private void loadFacebookAd() {
        nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check renders only the ad held in the field and ignores callbacks
                // for any other Ad instance.
                if (nativeAd != null && nativeAd == ad) {
                    populateFacebookAd(nativeAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Binds the views written by the Appnext callbacks, which need this lookup to have happened
     * before they fire.
     */
    private void findViews() {
        nativeAdView = findViewById(R.id.na_view);
        progressBar = findViewById(R.id.progressBar);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);
    }

    public void loadAppnextAd() {
        // A local Appnext ad, separate from the Facebook field, so onDestroy does not handle it.
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeid);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            @Override
            public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
                super.adImpression(nativeAd);
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // The spinner is also hidden on error.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(nativeAd, appnextAdCreativeType);
                // The ad view is shown only once content has arrived.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The SDK downloads the icon into imageView, while the title, rating and
                // description are set as text.
                nativeAd.downloadAndDisplayImage(imageView, nativeAd.getIconURL());
                textView.setText(nativeAd.getAdTitle());
                nativeAd.setMediaView(mediaView);
                rating.setText(nativeAd.getStoreRating());
                description.setText(nativeAd.getAdDescription());
                // The container is made clickable and registered as the ad view only after its
                // content is filled.
                nativeAd.registerClickableViews(nativeAdView);
                nativeAd.setNativeAdView(nativeAdView);
            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd nativeAd) {
                super.onAdClicked(nativeAd);
            }
        });
        // The request uses static-only caching, every creative type, and short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Gives true only if an active network exists and is both available and connected. A null
     * active network, or any exception (which is logged), gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isConnected = false;
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                isConnected = true;
            }
            return isConnected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    /**
     * Back returns to the first activity below, clearing this one off the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only the Facebook ad; nothing happens when the Facebook path did not run.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This layout must contain every id looked up below, including the template, the
        // containers, mainLayout1 and the back icon.
        setContentView(R.layout.vigovideolivetvactivity_tufirma);
        this.template = findViewById(R.id.my_mid_template);
        // The Appnext SDK is initialised before any Appnext ad request.
        Appnext.init(this);
        if (isNetworkAvailable()) {
            // If the global AdConfig switch is off, no network loads, including Facebook, StartApp
            // and Appnext.
            if (AdConfig.isActive_adMob) {
                // The mode chooses exactly one network: for example "fb" calls loadFacebookAd,
                // "admob" calls loadAdMobAd, and anything else calls neither.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")) {
                        loadFacebookAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")) {
                        loadAdMobAd();
                    }
                }
                // A StartApp Cover banner is added at full width and wrap-content height.
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag && VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    ((RelativeLayout) findViewById(R.id.mainLayout1)).addView(new Cover(this), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Checked on its own, so an Appnext ad can load whatever the fb/admob choice was.
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag && VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                    loadAppnextAd();
                }
            }
        } else {
            // Offline, the user sees only this toast, though the views and the back icon are still
            // set up.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        findViews();
        // Clicking the back icon runs the same navigation as the system Back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Initialises Mobile Ads with the app id and loads a native ad for the configured unit with a
     * default request. The template is shown only in the success callback, since no failure
     * handling is attached.
     */
    public void loadAdMobAd() {
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint({"NewApi"})
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Detaches the ad from any earlier view registration, then builds and fills the Facebook ad
     * layout inside the container.
     */
    private void populateFacebookAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // Because attach is false, the inflated view takes the container's layout params but must
        // be added by hand on the next line.
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        // The AdChoices view is then inserted at index 0, ahead of the ad content.
        nativeAdContainer.addView(adView);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(this, nativeAd, true), 0);
        // These lookups go through the activity and succeed because adView is already attached.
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
        // Uses INVISIBLE, not GONE, so the button keeps its space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button become clickable; the media and icon views
        // go to the SDK as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
