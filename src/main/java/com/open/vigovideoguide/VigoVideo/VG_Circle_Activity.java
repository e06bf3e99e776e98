/*
 * Shows one guide screen that can carry native ads from several networks, chosen at startup by
 * flags and mode strings in the first element of VG_MyApplication.xnsvideo_data. onCreate checks
 * connectivity and AdConfig.isActive_adMob, then starts any mix of a Facebook native ad, an AdMob
 * template ad, a StartApp cover banner and an Appnext native ad. Each ad loads asynchronously and
 * fills its own views from its listener. The Appnext listener writes to fields that bindViews
 * assigns, and the Facebook path keeps nativeAd1fb so onDestroy can release it. Back press and the
 * back icon both return to VG_FirstActivity.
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
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.open.vigovideoguide.AdConfig;
import com.open.vigovideoguide.NativeTemplateStyle;
import com.open.vigovideoguide.R;
import com.open.vigovideoguide.VG_MyApplication;
import com.open.vigovideoguide.VG_TemplateView;
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

public class VG_Circle_Activity extends AppCompatActivity {
    /**
     * AdMob template view, looked up in onCreate and made visible only when an AdMob ad arrives.
     */
    VG_TemplateView template;
    /**
     * Passed as the main background color when the AdMob template style is built.
     */
    ColorDrawable background;
    /**
     * The Facebook ad being loaded or shown. The listener compares callbacks against this field,
     * and onDestroy destroys it.
     */
    private com.facebook.ads.NativeAd nativeAd1fb;
    /**
     * nativeAdContainer is the host view found in populateFacebookAd, and adView is the Facebook
     * ad layout inflated into it.
     */
    private LinearLayout nativeAdContainer, adView;
    ProgressBar progressBar;
    ImageView imageView;
    NativeAdView nativeAdView;
    TextView textView, rating, description;
    MediaView mediaView;
    Button button;

    /**
     * Creates a Facebook native ad for the placement id in the first config entry, attaches a
     * listener and starts an asynchronous load. Only onAdLoaded acts, by handing the ad to
     * populateFacebookAd. Error, click and impression callbacks are empty, so a failed load leaves
     * the screen unchanged.
     */
    private void loadFacebookAd() {
        nativeAd1fb = new com.facebook.ads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guide1nativead);
        nativeAd1fb.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Ignore callbacks for any ad other than the current one
                if (nativeAd1fb == null || nativeAd1fb != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                populateFacebookAd(nativeAd1fb);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });


        nativeAd1fb.loadAd();


    }

    /**
     * Caches the Appnext ad views from the current layout. It must run after setContentView, and
     * before the Appnext onAdLoaded or onError callback fires, because those callbacks dereference
     * these fields.
     */
    private void bindViews() {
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
     * Requests one Appnext native ad. On success it reveals nativeAdView, hides the progress bar,
     * fills the icon, title, media, rating and description, and registers nativeAdView for clicks.
     * On error it only hides the progress bar.
     */
    public void loadAppnextAd() {
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeid);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {

            @Override
            public void adImpression(com.appnext.nativeads.NativeAd ad) {
                super.adImpression(ad);

            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                // Only this path makes nativeAdView visible, so after an error the ad view keeps
                // the visibility the layout gives it.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                // The whole nativeAdView is registered as the clickable area, not just the install
                // button.
                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {

                super.onError(ad, error);
                progressBar.setVisibility(View.GONE);
            }
        });
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }
    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception, such as a null service, is logged and treated as offline.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }
    @Override
    public void onBackPressed() {
        // CLEAR_TOP clears any activities above an existing VG_FirstActivity in the task, and
        // finish removes this screen, so going back never returns here.
        startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Facebook ad is released here. The null check covers runs where the Facebook
        // path never started, such as when offline or when another mode is set.
        if (nativeAd1fb != null) {
            nativeAd1fb.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById, including those in bindViews and in
        // the ad listeners.
        setContentView(R.layout.vigovideolivetvactivity_circle);
        template = findViewById(R.id.my_mid_template);
        // Appnext is initialized on every create, even when offline or when its flag is off.
        Appnext.init(this);
        // When offline, no ad request of any network starts and a toast is shown, but the views
        // are still bound and the back icon still works.
        if (isNetworkAvailable()) {
            // This flag gates every ad network, not only AdMob.
            if (AdConfig.isActive_adMob) {
                if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadflag) {
                    // The mode string picks one of two networks; any value other than "fb" or
                    // "admob" loads neither.
                    if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("fb")) {
                        loadFacebookAd();

                    } else if (VG_MyApplication.xnsvideo_data.get(0).guide1nativeadmode.equals("admob")) {
                        loadAdMobAd();

                    }

                }
                // The StartApp cover is added independently of the mode above, so it can appear
                // alongside a Facebook or AdMob ad. It fills the width of mainLayout1 and wraps
                // its height.
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag && VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                    RelativeLayout mainLayout = findViewById(R.id.mainLayout1);
                    Cover startAppBanner = new Cover(this);
                    RelativeLayout.LayoutParams bannerParameters =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    mainLayout.addView(startAppBanner, bannerParameters);

                }

                // Appnext is also independent of the other modes and needs both its flag and the
                // exact mode "appnext".
                if (VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativeflag && VG_MyApplication.xnsvideo_data.get(0).guide1appnextnativemode.equals("appnext")) {
                    loadAppnextAd();
                }
            }
        } else {
            Toast.makeText(VG_Circle_Activity.this.getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        // This runs after the Appnext load has started. The Appnext listener reads the fields set
        // here, so it depends on this call having run before any callback fires.
        bindViews();

        ImageView imgBack = findViewById(R.id.ivBack);
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

    }

    /**
     * Initializes MobileAds with the configured app id, then builds a loader for a unified native
     * ad. On load, it shows the template, styles it with the background field and hands the ad to
     * the template to render. There is no failure listener, so on error the template stays as the
     * layout left it.
     */
    public void loadAdMobAd() {
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD);
        AdLoader adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                VG_Circle_Activity.this.template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(VG_Circle_Activity.this.background).build();
                VG_Circle_Activity.this.template.setStyles(styles);
                VG_Circle_Activity.this.template.setNativeAd(unifiedNativeAd);

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Builds the Facebook ad UI. It unregisters any earlier view binding, inflates the ad layout
     * into native_ad_container, and puts the AdChoices view at index 0 of that same container so
     * it comes first. It then fills the text fields from the ad and registers the ad for
     * interaction.
     */
    private void populateFacebookAd(com.facebook.ads.NativeAd ad) {

        ad.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);


        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
        adChoicesContainer.addView(adChoicesView, 0);


        // These lookups go through the activity, and they find views inside adView because adView
        // has already been added to the container.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // With no call to action, the button is set INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button are clickable; the body, social context and
        // sponsored label are not registered.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);


    }


}
