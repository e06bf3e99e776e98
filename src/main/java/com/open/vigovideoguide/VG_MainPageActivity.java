/*
 * A three-button menu screen that puts ads from several networks in front of three destination
 * screens. Which ads appear is chosen by flags and mode strings in the first entry of
 * VG_MyApplication.xnsvideo_data. onCreate checks connectivity and AdConfig.isActive_adMob, then
 * sets up at most one Facebook-or-AdMob interstitial, one native ad source, an optional StartApp
 * Cover, an Appnext native ad and an Appnext interstitial, and binds the Appnext native views
 * last. Each button handler stores its target in pressedButton, then either shows a loaded
 * interstitial or starts the target at once. The interstitial's close callback later reads
 * pressedButton to finish the navigation. Every branch reads xnsvideo_data.get(0), so that list
 * must hold an entry before this screen is created.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.open.vigovideoguide.Content.VG_MainMainActivity;
import com.open.vigovideoguide.VigoVideo.VG_FirstActivity;
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

public class VG_MainPageActivity extends AppCompatActivity {
    private InterstitialAd fbinterstitialAd;
    int pressedButton = 0;//which screen to open after an interstitial: 1, 2 or 3

    /**
     * AdMob interstitial, created only by initAdmobInterstitial; it stays null when onCreate never
     * calls that method, which the handlers' null checks cover.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    private NativeAd nativeAd;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    VG_TemplateView template;
    ColorDrawable background;
    /**
     * The listener in loadAppnextNativeAd fills this view and the fields below, which findViews
     * assigns only at the end of onCreate.
     */
    NativeAdView nativeAdView;

    /**
     * Creates a Facebook native ad for the fb_threebtnnativead placement and starts loading it.
     * The view is built only in onAdLoaded, so a load error leaves native_ad_container empty.
     */
    private void loadFbNativeAd() {
        this.nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_threebtnnativead);
        this.nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check binds only the ad currently held in the nativeAd field, so a
                // callback carrying any other Ad object is ignored.
                if (VG_MainPageActivity.this.nativeAd != null && VG_MainPageActivity.this.nativeAd == ad) {
                    VG_MainPageActivity.this.populateFbNativeAd(VG_MainPageActivity.this.nativeAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeAd.loadAd();
    }

    /**
     * Requires mInterstitialAd1 to exist with a unit id. It is called once during setup and again
     * from onAdClosed to refill the ad after each display.
     */
    private void loadAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Opens VG_MainActivity. When an interstitial is ready it is shown instead, and navigation
     * waits for its dismissal through pressedButton == 1. If no ad is ready the screen opens at
     * once, so a tap always leads somewhere.
     */
    public void Guide(View view){
        // Set before any show() call, because the dismissal callbacks run later and need this
        // value to know which screen to open.
        pressedButton = 1;
        // The Appnext interstitial is only considered when threebtnflag is false. A mode that
        // names no network opens the screen at once.
        if (VG_MyApplication.xnsvideo_data.get(0).threebtnflag){     //check for facebook and admob



            // equals is called on threebtnmode, so a null mode would throw here. A mode other than
            // "admob" or "fb" falls through to opening the screen at once.
            if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("admob")){  //check for admob

                // With ADMOB_FETCH_IDS false, initAdmobInterstitial set no unit id and no listener
                // and requested no load, so navigation goes straight to the screen.
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        // Navigation is deferred. onAdClosed in initAdmobInterstitial opens
                        // VG_MainActivity because pressedButton is 1.
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
                    }
                }else {
                    startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
                }
            }else if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("fb")){ //check for facebook
                // Example: threebtnflag true, threebtnmode "fb" and a loaded ad means the ad is
                // shown, and onInterstitialDismissed opens VG_MainActivity. If the ad is not
                // loaded yet, or was never created because the device was offline in onCreate, the
                // screen opens immediately.
                if (fbinterstitialAd!=null && fbinterstitialAd.isAdLoaded()){
                    fbinterstitialAd.show();
                }else{
                    startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
                }
            }else {
                startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
            }
        }else if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnflag){

            if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnmode.equals("appnext")){
                // interstitial_Ad is null unless onCreate ran initAppnextInterstitial, which also
                // requires appnextthreebtnmode "appnext" and a network connection at creation.
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else{
                    startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
                }
            }else {
                startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
            }
        }else{
            startActivity(new Intent(VG_MainPageActivity.this,VG_MainActivity.class));
        }

    }

    /**
     * Same flow as Guide, but opens VG_MainMainActivity and marks the choice as pressedButton == 2.
     */
    public void aboutvigovideo(View view){
        // Value 2 makes every close callback open VG_MainMainActivity.
        pressedButton=2;

        if (VG_MyApplication.xnsvideo_data.get(0).threebtnflag){     //check for facebook and admob



            if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("admob")){  //check for admob

                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));

                    }
                }else {
                    startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));
                }
            }else if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("fb")){ //check for facebook
                if (fbinterstitialAd!=null && fbinterstitialAd.isAdLoaded()){
                    fbinterstitialAd.show();
                }else{

                    startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));

                }
            }else {
                startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));
            }
        }else if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnflag){

            if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnmode.equals("appnext")){
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                }else {

                    startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));

                }
            }else {
                startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));
            }
        }else {
            startActivity(new Intent(VG_MainPageActivity.this,VG_MainMainActivity.class));

        }

    }

    /**
     * The AdMob interstitial object is created before the isActive_adMob check, so it exists even
     * when no unit id is set. In that case isLoaded stays false and the handlers navigate
     * directly.
     */
    public void initAdmobInterstitial() {
        this.mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob) {
            try {

                // A unit id, a close listener and the first load happen only together, so a loaded
                // ad always has the listener that completes navigation.
                if (AdConfig.ADMOB_FETCH_IDS) {
                    this.mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);

                    /*--enable adlistener --*/
                    this.mInterstitialAd1.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdClosed() {
                            // Both branches open the same screen for the same pressedButton value. A
                            // value other than 1, 2 or 3 opens nothing.
                            if (VG_MyApplication.xnsvideo_data.get(0).check_localad)
                            {
                                if (pressedButton==1) {
                                    startActivity(new Intent(getApplicationContext(), VG_MainActivity.class));
                                }
                                if (pressedButton==2){
                                    startActivity(new Intent(getApplicationContext(), VG_MainMainActivity.class));
                                }
                                if (pressedButton==3){
                                    startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class));
                                }
                            }else {



                                if (pressedButton==1) {
                                    startActivity(new Intent(getApplicationContext(), VG_MainActivity.class));
                                }
                                if (pressedButton==2){
                                    startActivity(new Intent(getApplicationContext(), VG_MainMainActivity.class));
                                }
                                if (pressedButton==3){
                                    startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class));
                                }

                            }

                            // Requests a fresh ad after navigating, so the next button tap can
                            // show another interstitial.
                            loadAdmobInterstitial();
                        }
                    });
                /*--enable adlistener --*/
                    loadAdmobInterstitial();
                }


            } catch (Exception e) {

            }
        }
    }

    /**
     * Appnext interstitial; null until initAppnextInterstitial runs, and destroyed in onDestroy
     * when present.
     */
    com.appnext.ads.interstitial.Interstitial interstitial_Ad;

    /**
     * Loads the Appnext interstitial once. Its closed callback routes by pressedButton like the other
     * networks, and its error callback does nothing, so a failed load just leaves isAdLoaded
     * false.
     */
    public void initAppnextInterstitial(){


        // The placement id comes from appnext_threebtninter in the first config entry.
        interstitial_Ad = new Interstitial(this, VG_MyApplication.xnsvideo_data.get(0).appnext_threebtninter);
        interstitial_Ad.loadAd();
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {


                // Unlike the AdMob and Facebook listeners, this callback requests no new load
                // after the ad closes.
                if (pressedButton==1) {
                    startActivity(new Intent(getApplicationContext(), VG_MainActivity.class));
                }
                if (pressedButton==2){
                    startActivity(new Intent(getApplicationContext(), VG_MainMainActivity.class));
                }
                if (pressedButton==3){
                    startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class));
                }

            }
        });
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @SuppressLint("WrongConstant")
            @Override
            public void adError(String error) {
            }


        });
    }

    /**
     * Back returns to the VG_ButtonActivity below, clearing this screen off the stack.
     */
    @Override
    public void onBackPressed() {

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing VG_ButtonActivity to the front and removes
        // the activities above it. finish() also ends this screen when the intent creates a new
        // instance instead.
        startActivity(new Intent(this,VG_ButtonActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vigo_activity_main_page);
        // The AdMob native template; loadAdmobNativeAd makes it visible only after an ad arrives.
        this.template = findViewById(R.id.my_mid_template);

        // Appnext is initialized before any Appnext ad object is created further down.
        Appnext.init(this);
        // Offline at creation: only a toast is shown and no ad object is created. The button
        // handlers then find null ads and open their screens directly, even if the network returns
        // later.
        if (isNetworkAvailable()) {
            // Every network, including Facebook, StartApp and Appnext, is set up only when
            // AdConfig.isActive_adMob is true.
            if (AdConfig.isActive_adMob) {

                if (VG_MyApplication.xnsvideo_data.get(0).threebtnflag){      //admob or fb

                    // The else-if means at most one of the Facebook and AdMob interstitials is
                    // created, matching the threebtnmode branch in the button handlers.
                    if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("fb")){
                        initFbInterstitial();
                    }else if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("admob")){
                        initAdmobInterstitial();
                    }
                }

                // The native slot uses threebtnnativeadmode independently of the interstitial
                // mode, so for example a Facebook native ad can appear alongside an AdMob
                // interstitial.
                if (VG_MyApplication.xnsvideo_data.get(0).threebtnnativeadflag){  //admob or fb
                    if (VG_MyApplication.xnsvideo_data.get(0).threebtnnativeadmode.equals("fb")){
                        loadFbNativeAd();
                    }else if (VG_MyApplication.xnsvideo_data.get(0).threebtnnativeadmode.equals("admob")){
                        loadAdmobNativeAd();
                    }
                }

                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag){      // startapp or appnext
                    // Only mode "start" adds a StartApp Cover to mainLayout1, full width and as
                    // tall as its content. Any other mode adds nothing.
                    if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")){


                        Cover coverView = new Cover(this);
                        RelativeLayout.LayoutParams coverParam =
                                new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        RelativeLayout relouteLayout = findViewById(R.id.mainLayout1);
                        relouteLayout.addView(coverView, coverParam);
                    }
                }

                // The Appnext native ad is separate from the Facebook/AdMob native slot and fills
                // the na_view layout instead.
                if (VG_MyApplication.xnsvideo_data.get(0).threebtnappnextnativeflag){   //appnext
                    if (VG_MyApplication.xnsvideo_data.get(0).threebtnappnextnativemode.equals("appnext")){
                        loadAppnextNativeAd();
                    }

                }

                // The Appnext interstitial is prepared under its own flag. The handlers consult it
                // only when threebtnflag is false.
                if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnmode.equals("appnext")){
                        initAppnextInterstitial();
                    }
                }


            }
        }else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();

        }
        // Runs even when offline or when ads are disabled, so the native ad views are always bound
        // once onCreate completes.
        findViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each ad object is released only if its setup ran; each field is null otherwise.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        if (interstitial_Ad != null) {
            interstitial_Ad.destroy();
        }
    }

    ProgressBar progressBar;
    ImageView imageView;
    TextView textView;
    MediaView mediaView;
    Button button;
    TextView rating,description;

    /**
     * Requests one Appnext native ad for the threebtnappnextnativeid placement. The listener fills
     * the views bound by findViews on success and hides the progress bar either way.
     */
    public void loadAppnextNativeAd(){
        com.appnext.nativeads.NativeAd appnextnativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).threebtnappnextnativeid);

        /***   Set Styles to Ad   **/
        appnextnativeAd.setPrivacyPolicyColor(0);

        appnextnativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            @Override
            public void adImpression(com.appnext.nativeads.NativeAd ad) {
                super.adImpression(ad);
            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);


            }

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(ad, appnextAdCreativeType);
                // On load, the ad view becomes visible and the spinner is hidden. Then the icon is
                // fetched into na_icon and the title, media, store rating and description are
                // filled. The whole nativeAdView is registered as clickable.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(imageView,ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());

                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError appnextError) {
                super.onError(ad, appnextError);
                // On error only the spinner is hidden. nativeAdView keeps its layout visibility,
                // and nothing is retried.
                progressBar.setVisibility(View.GONE);


            }
        });
        // Static-only caching, any creative type, and short, low-quality video.
        appnextnativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));


    }

    private void findViews() {
        // Every lookup uses the activity layout, so these ids must exist in
        // vigo_activity_main_page. The listener would otherwise write to null views.
        nativeAdView = findViewById(R.id.na_view);  //native ad parent view layout
        progressBar = findViewById(R.id.progressBar);  //progressBar for load image from appnext
        imageView = findViewById(R.id.na_icon);  //imageview for add icon
        textView = findViewById(R.id.na_title);  //text view for show ad title
        mediaView = findViewById(R.id.na_media);  //media view for the ad's image or video
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);
    }

    /**
     * Returns false when there is no active network, when it reports not available, or when any
     * exception occurs. Otherwise it returns whether that network is connected.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return false;
            }
            return activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    /**
     * The dismissal listener opens the screen chosen by pressedButton and then loads a new ad for
     * the next tap. Listener or load exceptions are swallowed, leaving isAdLoaded false.
     */
    public void initFbInterstitial() {
        // The placement id comes from fb_threebtninter. The object is created outside the try
        // block, so it exists even if attaching the listener or loading fails.
        this.fbinterstitialAd = new InterstitialAd((Context) this, VG_MyApplication.xnsvideo_data.get(0).fb_threebtninter);
        /*add listener func.*/
        try {
            this.fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both branches open the same screen for a given pressedButton value. A value
                    // outside 1 to 3 opens nothing but still triggers the reload below.
                    if (VG_MyApplication.xnsvideo_data.get(0).check_localad)
                    {
                        if (pressedButton==1) {
                            startActivity(new Intent(getApplicationContext(), VG_MainActivity.class));
                        }
                        if (pressedButton==2){
                            startActivity(new Intent(getApplicationContext(), VG_MainMainActivity.class));
                        }
                        if (pressedButton==3){
                            startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class));
                        }

                    }else {

                        if (pressedButton==1) {
                            startActivity(new Intent(getApplicationContext(), VG_MainActivity.class));
                        }
                        if (pressedButton==2){
                            startActivity(new Intent(getApplicationContext(), VG_MainMainActivity.class));
                        }
                        if (pressedButton==3){
                            startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class));
                        }

                    }

                    // Loads the next interstitial right after navigating, so a later tap on any
                    // button can show an ad again.
                    VG_MainPageActivity.this.fbinterstitialAd.loadAd();

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            this.fbinterstitialAd.loadAd();
        } catch (Exception unused) {

        }

    }

    /**
     * Initializes MobileAds with ADMOB_APP_ID on every call, then requests one unified native ad
     * for ADMOB_NATIVE_AD. Only a successful load makes the template visible. Failures have no
     * listener, so the template keeps its layout visibility.
     */
    public void loadAdmobNativeAd() {

        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                template.setVisibility(View.VISIBLE);
                // The template style sets only the main background color, taken from the
                // background field.
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                template.setStyles(styles);
                template.setNativeAd(nativeAd);

            }
        });

        builder.build().loadAd(new AdRequest.Builder().build());
    }


    /**
     * Same flow as Guide, but opens VG_FirstActivity and marks the choice as pressedButton == 3.
     */
    public void statusguide(View view){
        // Value 3 makes every close callback open VG_FirstActivity.
        pressedButton=3;

        if (VG_MyApplication.xnsvideo_data.get(0).threebtnflag){     //check for facebook and admob



            // The same network choice as Guide and aboutvigovideo. Only the destination
            // VG_FirstActivity differs.
            if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("admob")){  //check for admob

                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));
                    }
                }else {
                    startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));
                }
            }else if (VG_MyApplication.xnsvideo_data.get(0).threebtnmode.equals("fb")){ //check for facebook
                if (fbinterstitialAd!=null && fbinterstitialAd.isAdLoaded()){
                    fbinterstitialAd.show();
                }else{
                    startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));
                }
            }else {
                startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));
            }
        }else if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnflag){

            if (VG_MyApplication.xnsvideo_data.get(0).appnextthreebtnmode.equals("appnext")){
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                }else {

                    startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));

                }
            }else {
                startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));
            }
        }else {
            startActivity(new Intent(VG_MainPageActivity.this,VG_FirstActivity.class));

        }
    }
    /**
     * Builds the Facebook native ad UI inside native_ad_container once the ad has loaded.
     */
    private void populateFbNativeAd(NativeAd nativeAd) {
        // Detaches any view previously registered for this ad before new views are bound to it.
        nativeAd.unregisterView();


        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        // The inflated vigo_unitad_fb layout is added to the container, and the ids looked up
        // below resolve inside it.
        nativeAdContainer.addView(adView);



        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // The AdChoices view is inserted at index 0 of the same container, placing it before the
        // inflated ad layout.
        adChoicesContainer.addView(adChoicesView, 0);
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers adView for impressions, with the media and icon views bound to the ad's
        // assets. Clicks are limited to the title and button listed above.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);


    }
}
