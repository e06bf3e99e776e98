/*
 * Shows a guide screen and fills it with native ads from up to three sources, chosen by the first
 * entry of VG_MyApplication.xnsvideo_data: a Facebook or AdMob native ad, a StartApp Cover banner
 * and an Appnext native ad. onCreate checks connectivity and the AdConfig.isActive_adMob switch,
 * then starts each enabled load. Results arrive through listener callbacks that fill views found
 * in the activity layout. The Facebook ad is kept in a field so its onAdLoaded can ignore stale
 * ads and onDestroy can release it. The Appnext callbacks write into view fields set by
 * bindNativeViews. Back, from the system or from the ivBack image, just finishes the activity.
 */
package com.open.vigovideoguide.VigoVideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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

public class VG_Guia6_Activity extends AppCompatActivity {

    public Context context;
    Button button;
    ColorDrawable background;
    ImageView imageView;
    TextView rating;
    TextView textView;
    TextView description;
    /**
     * AdMob template view; it is made visible only once an AdMob ad is delivered.
     */
    VG_TemplateView template;
    /**
     * Facebook ad currently loading or shown; onAdLoaded compares against it and onDestroy
     * releases it.
     */
    private NativeAd nativeAd;
    /**
     * Container for the Facebook layout, and the layout inflated into it; each populate call adds
     * another copy.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    /**
     * Views filled by the Appnext listener, looked up in bindNativeViews.
     */
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    MediaView mediaView;
    /**
     * Creates the Facebook native ad with the placement id from config entry 0, keeps it in the
     * field and starts loading; view work waits for onAdLoaded.
     */
    private void loadFacebookNativeAd() {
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
                // Drops a callback whose ad is not the one held in the field, for example when the
                // field is null or holds a newer ad.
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

        nativeAd.loadAd();
    }
    /**
     * Looks up the views the Appnext listener writes into; both its onAdLoaded and onError
     * dereference these fields, so they must be bound before either fires.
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
     * Builds an Appnext native ad from config entry 0 and requests it; the local shadows the
     * Facebook nativeAd field, so the field keeps the Facebook ad and onDestroy does not reach
     * this one.
     */
    public void loadAppnextNativeAd() {
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeid);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                // Shows the ad view and hides the spinner, then fills icon, title, media, rating
                // and description from the loaded ad.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                // Makes the whole ad view the click target and attaches it to the ad.
                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);


            }

            @Override
            @SuppressLint("WrongConstant")
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On failure only the spinner is hidden; nativeAdView keeps whatever visibility
                // the layout gave it.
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
        // Asks for static caching only, any creative type, and short, low-quality video.
        NativeAdRequest request  = new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW);
        nativeAd.loadAd(request);

    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; no active network, or any exception during the lookup, yields false, and the
     * exception is logged.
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


    @Override
    public void onBackPressed() {
        // Closes this screen without starting another one.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Facebook ad is held in a field, so it is the one released; the null check
        // covers runs where no Facebook load started.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        setContentView(R.layout.vigovideolivetvactivity_guia6);

        // Looked up before the loads start because the AdMob callback writes to it.
        template = findViewById(R.id.my_mid_template);
        // Appnext is initialised on every create, even when offline or when no Appnext ad is
        // requested.
        Appnext.init(this);

        // Every config read uses entry 0 of xnsvideo_data, so the list must hold at least one
        // entry and the mode strings must be non-null; the isActive_adMob switch gates all three
        // networks, not only AdMob.
        if(isNetworkAvailable()) {
            if(AdConfig.isActive_adMob){
                if(VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag){
                    // Facebook and AdMob exclude each other: "fb" loads Facebook, "admob" loads
                    // AdMob, and any other mode loads neither.
                    if(VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")){
                        loadFacebookNativeAd();
                    }
                    else if(VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")){
                        loadAdmobNativeAd();
                    }
                }
                // The StartApp Cover goes straight into mainLayout1 at full width and wrapped
                // height, whatever was chosen above.
                if ( VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag) {
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    RelativeLayout mainLayout = findViewById(R.id.mainLayout1);
                    Cover cover = new Cover(this);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    mainLayout.addView(cover, layoutParams);
                }}
                // Appnext loads alongside the ads above when its flag is set and its mode is
                // "appnext".
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                        loadAppnextNativeAd();
                    }
                }
            }
        }else {
            // Offline, only a toast is shown and no ad load starts; the views below are still
            // bound.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        bindNativeViews();
        ImageView iv_back = findViewById(R.id.ivBack);
        iv_back.setOnClickListener(new BackClickListener());

        context = this;


    }

    /**
     * Initialises the Mobile Ads SDK with the app id, then builds a loader for one unified native
     * ad on the AdConfig unit and requests it with a default AdRequest.
     */
    public void loadAdmobNativeAd(){
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);

        AdLoader.Builder adLoader = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD);
        adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The template turns visible only here, so it keeps its layout state when no AdMob
                // ad arrives; styles are applied before the ad is bound.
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
     * Fills a newly inflated Facebook ad layout and registers it; it is called only from
     * onAdLoaded for the current ad.
     */
    private void populateFacebookAdView(NativeAd nativeAd) {
        // Clears any earlier view registration of this ad before the new layout is registered
        // below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(VG_Guia6_Activity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        // Inflated with attachToRoot false and then added here, so the container receives it
        // exactly once; the cast requires the layout root to be a LinearLayout.
        nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(VG_Guia6_Activity.this, nativeAd, true);
        // Index 0 places the AdChoices icon before the inflated ad view in the same container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        // These lookups search the whole activity tree, which now includes the inflated ad layout.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to the inflated layout with its media and icon views; only the title and
        // call-to-action button respond to clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Listener for the ivBack image; delegating to onBackPressed gives both back paths the same
     * behaviour.
     */
    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
