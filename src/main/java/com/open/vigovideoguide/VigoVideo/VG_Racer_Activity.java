/*
 * Shows the racer guide screen and fills it with native ads picked by flags and mode strings in
 * the first entry of VG_MyApplication.xnsvideo_data. When online and AdConfig.isActive_adMob is
 * on, onCreate starts either a Facebook or an AdMob native ad, may add a StartApp Cover to
 * mainLayout1, and may load an Appnext native ad. Each network reports through its own listener,
 * which fills views from the activity layout. The Facebook ad lives in a field that guards against
 * stale callbacks and is released in onDestroy. Back, from the system or from the ivBack image,
 * returns to VG_FirstActivity.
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

public class VG_Racer_Activity extends AppCompatActivity {

    ColorDrawable background;
    Button button;
    ImageView imageView;
    TextView rating;
    TextView textView;
    TextView description;
    /**
     * AdMob template view, shown only after an AdMob ad arrives.
     */
    VG_TemplateView template;
    /**
     * The Facebook ad in flight or on screen; onAdLoaded checks callbacks against it and onDestroy
     * releases it.
     */
    private NativeAd nativeAd;
    /**
     * Ad container and the vigo_unitad_fb layout inflated into it; every populate call appends a
     * new copy.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    /**
     * Views the Appnext listener writes into, bound by bindNativeViews.
     */
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    MediaView mediaView;
    /**
     * Creates the Facebook ad from the placement id in config entry 0, stores it and starts the
     * load; the layout is filled later in onAdLoaded.
     */
    private void loadFacebookNativeAd() {
        nativeAd = new NativeAd(this,  VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback unless its ad is the one now held in the field, which covers
                // a null field and an ad replaced by a later load.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateFacebookAdView(nativeAd);
            }
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Loading is asynchronous; populateFacebookAdView runs only from the listener above.
        nativeAd.loadAd();
    }
    /**
     * Binds the fields the Appnext onAdLoaded and onError read; both dereference them, so this
     * must happen before either callback runs.
     */
    private void bindNativeViews() {
        nativeAdView = findViewById(R.id.na_view);
        progressBar = findViewById(R.id.progressBar);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);
    }
    /**
     * Creates and requests an Appnext native ad with the id from config entry 0; the local name
     * shadows the Facebook nativeAd field, which therefore still refers to the Facebook ad that
     * onDestroy releases.
     */
    public void loadAppnextNativeAd() {
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this,  VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeid);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                // The ad view is shown and the spinner removed first, then icon, title, media,
                // rating and description are filled from the ad.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                // The whole nativeAdView becomes the click target and is attached to the ad.
                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);


            }

            @Override
            @SuppressLint("WrongConstant")
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // A failed load only removes the spinner; the ad view is left as the layout set
                // it.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void adImpression(com.appnext.nativeads.NativeAd ad) {
                super.adImpression(ad);
            }

        });
        // The request limits caching to static assets, accepts any creative type, and wants short,
        // low-quality video.
        NativeAdRequest request  = new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW);
        nativeAd.loadAd(request);

    }

    /**
     * Gives true only if an active network exists and is both available and connected; a null
     * network or any exception while querying gives false, and the exception is logged.
     */
    public boolean isNetworkAvailable() {
        boolean flag = false;
        try {
            NetworkInfo imane = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if ((imane != null) && imane.isAvailable() && imane.isConnected()) {
                flag = true;
            }
        } catch (Exception exception) {
            Log.e("Connectivity Exception", exception.getMessage());
        }
        return flag;
    }

    /**
     * Back returns to the VG_FirstActivity below, clearing this screen off the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(getApplicationContext(), VG_FirstActivity.class);
        // With CLEAR_TOP, an existing VG_FirstActivity in the task has the activities above it
        // finished and comes forward; if there is none, a new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish() also removes this screen in the case where VG_FirstActivity was started fresh
        // on top of it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only the Facebook ad held in the field; the check skips runs where no Facebook
        // load happened.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vigovideotlivetvactivity_racer);

        // Looked up before any load starts, since the AdMob callback uses it.
        template = findViewById(R.id.my_mid_template);
        // Appnext is initialised on every create, whether or not an Appnext ad is requested.
        Appnext.init(this);
        // All ad work needs a network; config reads use entry 0, so xnsvideo_data must be
        // non-empty and the mode strings non-null, and isActive_adMob gates all three networks.
        if(isNetworkAvailable()) {
            if(AdConfig.isActive_adMob) {
                if(VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag){
                    // Mode "fb" loads Facebook, "admob" loads AdMob, any other value loads
                    // neither, and the two never load together.
                    if(VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")){
                        loadFacebookNativeAd();
                    }
                    else if(VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")){
                        loadAdmobNativeAd();
                    }
                }
                // Adds a StartApp Cover to mainLayout1 at full width and wrapped height when its
                // flag is set and its mode is "start", independent of the choice above.
                if ( VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                        RelativeLayout mainLayout = findViewById(R.id.mainLayout1);
                        Cover cover = new Cover(this);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        mainLayout.addView(cover, layoutParams);
                    }}
                // The Appnext load runs in addition to the others when its flag is set and its
                // mode is "appnext".
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                        loadAppnextNativeAd();
                    }
                }
            }
        }else {
            // When offline the user only gets a toast; no ad starts loading, but the views are
            // still bound below.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        bindNativeViews();
        ImageView iv_back = findViewById(R.id.ivBack);


        // A tap on ivBack takes the same path as the system back key.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Initialises the Mobile Ads SDK with the app id, builds a loader for one unified native ad on
     * the AdConfig unit, and requests it with a default AdRequest.
     */
    public void loadAdmobNativeAd(){
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);

        AdLoader.Builder adLoader = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD);
        adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The template is made visible only on a successful load, and the style is set
                // before the ad is handed over.
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        });

        AdLoader adLoader1 = adLoader.build();
        adLoader1.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills a newly inflated Facebook ad layout from the ad's metadata and registers it; it is
     * reached only through onAdLoaded for the current ad.
     */
    private void populateFacebookAdView(NativeAd nativeAd) {
        // Drops any earlier view registration of this ad so the new layout can be registered.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(VG_Racer_Activity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        // Inflated without attaching, then added here, so the layout joins the container once; its
        // root must be a LinearLayout for the cast.
        nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(VG_Racer_Activity.this, nativeAd, true);
        // Inserting at index 0 puts the AdChoices icon ahead of the ad layout in the container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        // Found through the whole activity tree, which now contains the inflated layout.
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The button stays in place but invisible when the ad has no call to action, keeping the
        // layout from shifting.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the inflated layout with its media and icon views; clicks count only on the
        // title and call-to-action button.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
