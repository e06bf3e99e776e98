/*
 * Builds a screen with a rotating view and, when the device is online, fills it with native ads
 * from Facebook Audience Network, AdMob, StartApp or Appnext. Which of these load is decided by
 * AdConfig.isActive_adMob and by the flags and mode strings in the first entry of
 * VG_MyApplication.xnsvideo_data. Each loader starts an asynchronous request, and its callback
 * writes into views held in fields: the Appnext views from bindNativeAdViews, the AdMob template,
 * and the Facebook container. go() opens VG_MainPageActivity, and Back returns to
 * VG_Start_ActivityTWO.
 */
package com.open.vigovideoguide;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

public class VG_ButtonActivity extends AppCompatActivity {

    /**
     * View that onCreate sets spinning with the rotate_my animation; it is assigned only when the
     * device is online.
     */
    LinearLayout mainvdo;
    Button button;
    TextView textView, description, rating;

    /**
     * Appnext ad views, assigned by bindNativeAdViews and filled by the Appnext load callback.
     */
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    ImageView imageView;
    MediaView mediaView;

    /**
     * The Facebook ad, kept in a field so onAdLoaded can match it and onDestroy can release it.
     * The Appnext class with the same simple name is always written fully qualified.
     */
    private NativeAd nativeAd;
    /**
     * AdMob native template, shown only after an ad loads.
     */
    VG_TemplateView template;
    ColorDrawable background;
    /**
     * Inflated Facebook ad layout and the container it is appended to.
     */
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;

    /**
     * Starts a Facebook native ad load with the placement id from the first data entry;
     * showFacebookNativeAd runs only from the loaded callback.
     */
    private void loadFacebookNativeAd() {
        nativeAd = new NativeAd(VG_ButtonActivity.this, VG_MyApplication.xnsvideo_data.get(0).fb_mainnativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // A callback for any ad other than the one now in the field is dropped, so a
                    // stale load cannot fill the container.
                    return;
                }
                // Inflate Native Ad into Container
                showFacebookNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
        // The result arrives later through the listener; onError does nothing, so a failed load
        // leaves the container as it was.
        nativeAd.loadAd();
    }

    /**
     * Looks up the views that the Appnext callbacks write to.
     */
    private void bindNativeAdViews() {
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
     * Takes the clicked view, the form a layout onClick handler needs; the view itself is not
     * read.
     */
    public void go(View view) {
        startActivity(new Intent(VG_ButtonActivity.this,
                VG_MainPageActivity.class));
    }

    /**
     * Loads one Appnext native ad and binds it to the views in the fields. The callbacks use those
     * fields, so bindNativeAdViews must have run before they fire.
     */
    public void loadAppnextNativeAd() {

        // Only a local reference is kept, so onDestroy does not release this ad.
        final com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).mainappnextnativeid);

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
            public void onAdLoaded(final com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                // The ad view is shown and the spinner hidden only on success.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                ad.downloadAndDisplayImage(imageView, ad.getIconURL());

                textView.setText(ad.getAdTitle());

                ad.setMediaView(mediaView);

                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                ad.registerClickableViews(nativeAdView);

                ad.setNativeAdView(nativeAdView);
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On failure only the spinner is hidden; the ad view keeps its earlier visibility.
                progressBar.setVisibility(View.GONE);

            }
        });
        // Asks for static-only caching, any creative type, and short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Returns true only when an active network exists, is available and is connected. A missing
     * network or any exception gives false, and the exception is logged.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                return true;
            }
        } catch (Exception ex) {
            Log.e("Connectivity Exception", ex.getMessage());
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back returns to the VG_Start_ActivityTWO below, clearing this screen off the stack.
        startActivity(new Intent(getApplicationContext(), VG_Start_ActivityTWO.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Ends this activity in every case, even when VG_Start_ActivityTWO was not already on the
        // stack.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Facebook ad is held in a field, so it is the only ad released here.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Ad loading and view binding happen only when the device is online. Offline, the screen shows
     * a toast, and mainvdo stays unbound and unanimated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vigo_activity_buttonhotstar);

        template = findViewById(R.id.my_mid_template);

        // Appnext is set up here, before loadAppnextNativeAd can run below.
        Appnext.init(this);

        if (isNetworkAvailable()) {

            // All three ad branches sit behind this one switch, including the StartApp and Appnext
            // ones.
            if (AdConfig.isActive_adMob) {

                // Every branch reads xnsvideo_data.get(0), so the list must hold at least one
                // entry. Each mode string must also be non-null when its flag is set. A mode of
                // "fb" loads Facebook and "admob" loads AdMob; any other value loads neither.
                if (VG_MyApplication.xnsvideo_data.get(0).mainnativeadflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).mainnativeadmode.equals("fb")) {
                        loadFacebookNativeAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).mainnativeadmode.equals("admob")) {
                        loadAdMobNativeAd();
                    }
                }

                // A mode of "start" adds a StartApp Cover across the full width of mainLayout1, at
                // its content height.
                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                        RelativeLayout layout = findViewById(R.id.mainLayout1);
                        layout.addView(new Cover(this), new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT));
                    }
                }

                if (VG_MyApplication.xnsvideo_data.get(0).mainappnextnativeflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).mainappnextnativemode.equals("appnext")) {
                        loadAppnextNativeAd();
                    }
                }
            }

            // Runs after the Appnext request has started but before its callbacks are delivered,
            // which need these views.
            bindNativeAdViews();
            mainvdo = findViewById(R.id.mainvdo);
            final Animation myAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_my);
            mainvdo.startAnimation(myAnimation1);
        } else {
            // No retry is made; the user has to reopen the screen once connected.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets up the Mobile Ads SDK with the app id and loads one unified native ad into the
     * template. No failure listener is set, so a failed load changes nothing on screen.
     */
    public void loadAdMobNativeAd() {


        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        AdLoader adLoader = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                        template.setVisibility(View.VISIBLE);
                        // Styles the template with the background field before handing it the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    private void showFacebookNativeAd(NativeAd nativeAd) {
        // Clears any earlier view registration on this ad before it is bound again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        // The inflated layout is attached first, so the activity-wide findViewById calls below can
        // find its child views.
        nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // The AdChoices icon goes in at index 0 of the same container, ahead of the ad layout.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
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
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable. The media and
        // icon views are passed to the registration call on their own.
        List<View> nativeComponentView = new ArrayList<>();
        nativeComponentView.add(nativeAdTitle);
        nativeComponentView.add(nativeAdCallToAction);

        // Register the Title and Call to Action
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, nativeComponentView);
    }
}
