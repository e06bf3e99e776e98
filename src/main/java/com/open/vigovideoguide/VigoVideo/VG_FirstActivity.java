/*
 * Shows a screen of six tiles, each opening its own activity, with interstitial and native ads
 * placed around those taps. In onCreate, when the network is up and AdConfig.isActive_adMob is
 * set, the flags and mode strings in the first record of VG_MyApplication.xnsvideo_data pick which
 * loaders run: Facebook, AdMob and Appnext interstitials, Facebook, AdMob and Appnext native ads,
 * and a StartApp cover. A tap stores its tile index in pressedButton and shows a loaded
 * interstitial if there is one, or else starts the tile's activity at once. The close or dismiss
 * callback of the shown interstitial reads pressedButton to start the same activity, and the AdMob
 * and Facebook ones then request a new ad. Back returns to VG_MainPageActivity, and onDestroy
 * releases the Facebook native ad, the Facebook interstitial and the Appnext interstitial.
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
import android.view.Window;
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
import com.open.vigovideoguide.R;
import com.open.vigovideoguide.VG_MainPageActivity;
import com.open.vigovideoguide.VG_MyApplication;
import com.open.vigovideoguide.VG_TemplateView;
import com.open.vigovideoguide.AdConfig;
import com.open.vigovideoguide.NativeTemplateStyle;
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

/**
 * Every ad object and view reference lives in fields, because the click handlers set up in
 * onCreate and the ad SDK callbacks run later and need to reach the same instances.
 */
public class VG_FirstActivity extends AppCompatActivity {
    /**
     * Created only by loadFbInterstitial. It stays null when onCreate does not pick the "fb"
     * interstitial mode, so the click handlers check it for null before asking whether the ad is
     * loaded.
     */
    private InterstitialAd fbinterstitialAd;
    /**
     * The Facebook native ad being loaded. The load callback compares the ad it receives with this
     * field before rendering, and onDestroy destroys it.
     */
    private NativeAd nativeAd;

    public Context context;
    /**
     * The six tiles, bound in onCreate after the ad loaders start. Their listeners set
     * pressedButton to 1 through 6 in the order these fields are declared.
     */
    public LinearLayout livetvLayout;
    public LinearLayout circleLayout;
    public LinearLayout tufirmaLayout;
    public LinearLayout reporterLayout;
    public LinearLayout escanerLayout;
    public LinearLayout racerLayout;

    /**
     * The Appnext interstitial, created by setupAppnextInterstitial only when the Appnext
     * six-button mode is "appnext". Otherwise it stays null, which the click handlers check.
     */
    Interstitial interstitial_Ad;

    /**
     * This field and the seven below it are the Appnext native ad card's views. bindAppnextViews
     * looks them up, and the Appnext native load callback fills them, so the lookup must have
     * happened before that callback runs.
     */
    Button button;
    TextView description;
    TextView rating;
    MediaView mediaView;
    NativeAdView nativeAdView;
    ImageView imageView;
    ProgressBar progressBar;
    TextView textView;
    /**
     * The inflated Facebook native ad layout. It is both the child added to nativeAdContainer and
     * the root view registered for interaction.
     */
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    // Which button was tapped (1-6), used to pick the screen to open after an ad closes
    int pressedButton;
    /**
     * The AdMob interstitial shared by all six tiles. Its close callback both starts the tile's
     * activity and asks for the next ad.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    /**
     * Hosts the AdMob unified native ad, and is made visible only from the native load callback.
     */
    VG_TemplateView template;
    ColorDrawable background;
    /* facebook native start*/
    private void loadFbNativeAd() {

        // The placement id comes from the first record of xnsvideo_data, so that list must hold at
        // least one entry before this runs.
        nativeAd = new NativeAd(this,VG_MyApplication.xnsvideo_data.get(0).fb_sixbtnnativead);

        NativeAdListener nativeAdListener = new NativeAdListener() {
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
                    return;
                }
                // Inflate Native Ad into Container
                showFbNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // The listener is attached before loadAd, so the load result reaches onAdLoaded and
        // showFbNativeAd.
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }
    /* Facebook Native code end */
/* admob interstitial start*/
    private void loadAdmobAdRequest() {
        // Request an ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        // Called once during setup and again from onAdClosed. After each ad is shown, a fresh
        // request is made so a later tap can show another one.
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Only looks the views up; they stay empty until an Appnext native ad arrives, and the
     * progress bar is hidden either on load or on error.
     */
    private void bindAppnextViews() {
        nativeAdView = findViewById(R.id.na_view);
        progressBar = findViewById(R.id.progressBar);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);
    }



    public void setupAdmobInterstitial() {
        // The object is created before the config checks. When ADMOB_FETCH_IDS is false it gets no
        // unit id and is never loaded, and the click handlers then skip showing it because they
        // test ADMOB_FETCH_IDS themselves.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob) {
            try {
                // The unit id, the close listener and the first load all sit under this flag, so
                // an interstitial is only ever requested together with its listener.
                if (AdConfig.ADMOB_FETCH_IDS) {

                    mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    mInterstitialAd1.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Both branches start the same screen for each value of pressedButton, so
                            // check_localad currently has no effect on where the user goes.
                            if(VG_MyApplication.xnsvideo_data.get(0).check_localad){
                                // pressedButton maps 1 to VG_SecondActivity, 2 to
                                // VG_Circle_Activity, 3 to VG_tufirma_Activity, 4 to
                                // VG_reporter_Activity, 5 to VG_Escaner_Activity and 6 to
                                // VG_Racer_Activity. Any other value, such as the initial 0,
                                // starts nothing.
                                if(pressedButton == 1){
                                    startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                                }
                                if(pressedButton == 2){
                                    startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                                }
                                if(pressedButton == 3){
                                    startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                                }
                                if(pressedButton == 4){
                                    startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                                }
                                if(pressedButton == 5){
                                    startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                                }
                                if(pressedButton == 6){
                                    startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                                }
                            }
                            else{
                                if(pressedButton == 1){
                                    startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                                }
                                if(pressedButton == 2){
                                    startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                                }
                                if(pressedButton == 3){
                                    startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                                }
                                if(pressedButton == 4){
                                    startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                                }
                                if(pressedButton == 5){
                                    startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                                }
                                if(pressedButton == 6){
                                    startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                                }
                            }
                            // Runs after the activity start has been queued, so the user moves on
                            // while the next interstitial loads in the background.
                            loadAdmobAdRequest();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                    });
                    // The first load starts only after setAdListener, so the close callback is
                    // already in place by the time the ad can be shown.
                    loadAdmobAdRequest();
                }
            } catch (Exception e) {

            }

        }
    }

/* appnext interstitial start*/

    public void setupAppnextInterstitial() {
        // Uses the Appnext placement id from the first record of xnsvideo_data. This method runs
        // after Appnext.init in onCreate, which it depends on.
        interstitial_Ad = new Interstitial(this,VG_MyApplication.xnsvideo_data.get(0).appnext_sixbtninter);
        interstitial_Ad.loadAd();
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {

                // Same pressedButton-to-activity mapping as the other close callbacks. Example: a
                // tap on the Escaner tile sets 5, the ad is shown, and closing it starts
                // VG_Escaner_Activity. Unlike the AdMob and Facebook callbacks, this one requests
                // no new ad.
                if(pressedButton == 1){
                    startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                }
                if(pressedButton == 2){
                    startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                }
                if(pressedButton == 3){
                    startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                }
                if(pressedButton == 4){
                    startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                }
                if(pressedButton == 5){
                    startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                }
                if(pressedButton == 6){
                    startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                }

            }
        });
        // Errors are ignored here. The click handlers call isAdLoaded() before showAd(), so a tap
        // falls through to starting the activity directly.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @SuppressLint("WrongConstant")
            @Override
            public void adError(String s) {
            }
        });

    }



    @Override
    public void onBackPressed() {
        // CLEAR_TOP makes the start reuse an existing VG_MainPageActivity in the task and removes
        // the activities above it. finish() then also removes this screen, so back never returns
        // here.
        Intent intent_back = new Intent(VG_FirstActivity.this, VG_MainPageActivity.class);
        intent_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent_back);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vigovideolivetvactivity_first);
        template = findViewById(R.id.my_mid_template);
        // Appnext.init runs before any Appnext interstitial or native object is created further
        // down.
        Appnext.init(this);

        // Without a connection no ad loader runs and only the toast appears. The tiles are still
        // bound below and open their activities directly, because every ad field stays null or
        // unloaded.
        if(isNetworkAvailable()){
            // Every loader, including the Facebook, StartApp and Appnext ones, is nested under
            // this AdMob flag, so turning it off turns off all ads on this screen.
            if (AdConfig.isActive_adMob){
                // Each flag/mode pair needs a non-null mode string whenever its flag is true,
                // because equals is called on the mode field itself. Any mode value other than the
                // ones tested loads nothing.
                if(VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        loadFbInterstitial();
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){
                        setupAdmobInterstitial();
                    }
                }
                // Picks one native source for the middle of the screen: "fb" fills
                // native_ad_container and "admob" fills the template view.
                if(VG_MyApplication.xnsvideo_data.get(0).sixbtnnativeadflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnnativeadmode.equals("fb")){
                        loadFbNativeAd();
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnnativeadmode.equals("admob")){
                        loadAdmobNativeAd();
                    }
                }
                // Only the "start" mode adds a StartApp Cover, at full width and wrapped height,
                // to mainLayout1.
                if(VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")){
                        // Find the view
                        RelativeLayout mainLayout1 = findViewById(R.id.mainLayout1);
                        // Create the cover
                        Cover cover = new Cover(VG_FirstActivity.this);
                        // Add the cover to your application view
                        mainLayout1.addView(cover,
                                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                // Loaded independently of the sixbtnflag block, but the click handlers reach the
                // Appnext interstitial only when sixbtnflag is false.
                if(VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        setupAppnextInterstitial();
                    }
                }
                // The Appnext native ad fills the views looked up by bindAppnextViews a few lines
                // below.
                if(VG_MyApplication.xnsvideo_data.get(0).sixbtnappnextnativeflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnappnextnativemode.equals("appnext")){
                        loadAppnextNativeAd();
                    }
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        // Runs after the loaders have started, whatever the network state. The Appnext native
        // callback reads these fields, so they must be set before that callback arrives.
        bindAppnextViews();
        livetvLayout = findViewById(R.id.Livetv);
        circleLayout = findViewById(R.id.Circle);
        tufirmaLayout = findViewById(R.id.tufirma);
        reporterLayout = findViewById(R.id.reporter);
        escanerLayout = findViewById(R.id.Escaner);
        racerLayout = findViewById(R.id.Racer);


        // Each button records its index in pressedButton, then shows the configured interstitial if
        // one is ready, or else opens its screen at once. The close callback of the shown ad opens the
        // screen, so both paths end on the same screen.
        livetvLayout.setOnClickListener(new View.OnClickListener() {
            // Decision order: sixbtnflag is tested first, with mode "admob" or "fb". Only when it
            // is false is appnextsixbtnflag tested. Each path ends by either showing an ad or
            // starting VG_SecondActivity.
            public void onClick(View v) {
                pressedButton = 1;
                // When sixbtnflag is true, the Appnext interstitial is never shown from this tile,
                // even if appnextsixbtnflag is also true and that ad has loaded.
                if (VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            // Example: mode "admob", ADMOB_FETCH_IDS true and an ad loaded. show()
                            // is called, and the activity starts only when onAdClosed sees
                            // pressedButton 1. If no ad has loaded, the activity starts right away
                            // instead.
                            if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                            }
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));

                        }
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        // The null check covers the case where onCreate skipped
                        // loadFbInterstitial, for example when offline or when isActive_adMob is
                        // false. The tap then opens the screen directly.
                        if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded())
                        {
                            startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                        } else {
                            fbinterstitialAd.show();
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                    }
                }
                else if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        // interstitial_Ad is null when the Appnext mode was not chosen in
                        // onCreate, so the null check comes before isAdLoaded.
                        if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));

                }
            }
        });
        //Circle
        circleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tile 2 follows the same order as tile 1. A shown ad leads to VG_Circle_Activity
                // through the close callbacks, and every fallback starts that activity directly.
                pressedButton = 2;
                if (VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {

                            if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                            }
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                        }
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded())
                        {
                            startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                        } else {
                            fbinterstitialAd.show();
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                    }
                }
                else if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                }

            }
        });
        //tufirma
        tufirmaLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tile 3. Its target, VG_tufirma_Activity, must match what the close callbacks
                // start for value 3, or the ad path and the direct path would open different
                // screens.
                pressedButton = 3;
                if (VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){

                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                            }
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                        }
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded())
                        {
                            startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                        } else {
                            fbinterstitialAd.show();
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                    }
                }
                else if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                }
            }
        });
        //Reporter
        reporterLayout.setOnClickListener(new View.OnClickListener() {
            // Start new list activity
            public void onClick(View v) {
                // Tile 4, which ends on VG_reporter_Activity either through an ad's close callback
                // or directly.
                pressedButton = 4;
                if (VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                            }
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                        }
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded())
                        {
                            startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                        } else {
                            fbinterstitialAd.show();
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                    }
                }
                else if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                }
            }
        });
        //Escaner
        escanerLayout.setOnClickListener(new View.OnClickListener() {
            // Start new list activity
            public void onClick(View v) {
                // Tile 5, which ends on VG_Escaner_Activity.
                pressedButton = 5;
                if (VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                            }
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                        }
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded())
                        {
                            startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                        } else {
                            fbinterstitialAd.show();
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                    }
                }
                else if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                }
            }
        });

        //Racer
        racerLayout.setOnClickListener(new View.OnClickListener() {
            // Start new list activity
            public void onClick(View v) {
                // Tile 6, which ends on VG_Racer_Activity. Its index, 6, is the highest value the
                // close callbacks handle.
                pressedButton = 6;
                if (VG_MyApplication.xnsvideo_data.get(0).sixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                            }
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                        }
                    }
                    else if (VG_MyApplication.xnsvideo_data.get(0).sixbtnmode.equals("fb")){
                        if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded())
                        {
                            startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                        } else {
                            fbinterstitialAd.show();
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                    }
                }
                else if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnflag){
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextsixbtnmode.equals("appnext")){
                        if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The ad objects are destroyed after super.onDestroy, and each one only if its loader
        // actually created it.
        super.onDestroy();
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

    public void loadAppnextNativeAd() {
        // Local and final, so only the listener below holds it. The fields updated by the callback
        // are the card's views, not this object.
        final com.appnext.nativeads.NativeAd native_Ad = new com.appnext.nativeads.NativeAd(this,VG_MyApplication.xnsvideo_data.get(0).sixbtnappnextnativeid);
        native_Ad.setPrivacyPolicyColor(0);
        native_Ad.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(nativeAd, appnextAdCreativeType);
                // The card is revealed and the spinner hidden as soon as an ad arrives, before its
                // image and text have been filled in.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The icon is fetched through the SDK, so imageView fills in after its download
                // finishes rather than at this line.
                nativeAd.downloadAndDisplayImage(imageView, nativeAd.getIconURL());
                textView.setText(nativeAd.getAdTitle());
                nativeAd.setMediaView(mediaView);
                rating.setText(nativeAd.getStoreRating());
                description.setText(nativeAd.getAdDescription());
                // The whole card is registered as clickable, and then handed to the SDK as the
                // ad's view.
                nativeAd.registerClickableViews(nativeAdView);
                nativeAd.setNativeAdView(nativeAdView);
            }

            @Override
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // On failure only the spinner is hidden, and the card keeps whatever visibility
                // the layout gives it.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
                super.adImpression(nativeAd);

            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd nativeAd) {
                super.onAdClicked(nativeAd);
            }
        });
        // Asks for static caching only, any creative type, and short, low-quality video.
        native_Ad.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
        );

    }

    public boolean isNetworkAvailable()

    {
        // Starts as false, so a null NetworkInfo or a thrown exception both count as offline.
        boolean isNetWork = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // All three must hold: an active network exists, is available and is connected. A
            // network that is present but still connecting returns false.
            isNetWork = activeNetworkInfo != null &&
                    activeNetworkInfo.isAvailable() &&
                    activeNetworkInfo.isConnected();

        } catch (Exception e) {

            Log.e("Connectivity Exception", e.getMessage());
        }
        return isNetWork;

    }

    public void loadFbInterstitial(){
        // Uses the Facebook interstitial id from the first record of xnsvideo_data. The object is
        // assigned to the field before the listener is built, so the dismiss callback can reload
        // this same instance.
        fbinterstitialAd = new InterstitialAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_sixbtninter);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    if(VG_MyApplication.xnsvideo_data.get(0).check_localad){
                        if(pressedButton == 1){
                            startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                        }
                        if(pressedButton == 2){
                            startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                        }
                        if(pressedButton == 3){
                            startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                        }
                        if(pressedButton == 4){
                            startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                        }
                        if(pressedButton == 5){
                            startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                        }
                        if(pressedButton == 6){
                            startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                        }
                    }
                    else{
                        if(pressedButton == 1){
                            startActivity(new Intent(getApplicationContext(), VG_SecondActivity.class));
                        }
                        if(pressedButton == 2){
                            startActivity(new Intent(getApplicationContext(), VG_Circle_Activity.class));
                        }
                        if(pressedButton == 3){
                            startActivity(new Intent(getApplicationContext(), VG_tufirma_Activity.class));
                        }
                        if(pressedButton == 4){
                            startActivity(new Intent(getApplicationContext(), VG_reporter_Activity.class));
                        }
                        if(pressedButton == 5){
                            startActivity(new Intent(getApplicationContext(), VG_Escaner_Activity.class));
                        }
                        if(pressedButton == 6){
                            startActivity(new Intent(getApplicationContext(), VG_Racer_Activity.class));
                        }
                    }

                    // Requests the next interstitial on the same object once the user has been
                    // sent on, so a later tap can show it.
                    fbinterstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // The listener is set before loadAd so that the dismiss callback is in place whenever
            // show() is later called from a tile.
            fbinterstitialAd.setAdListener(interstitialAdListener);
            fbinterstitialAd.loadAd();
        } catch (Exception e) {

        }
    }

    public void loadAdmobNativeAd() {
        // The SDK is initialized with the configured app id before the loader for
        // AdConfig.ADMOB_NATIVE_AD is built.
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The template becomes visible only on a successful load. No failure
                        // listener is set, so on failure it keeps the visibility from the layout.
                        template.setVisibility(View.VISIBLE);

                        // The style is built on every load, using the background field as the main
                        // background color.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                });

        // The request carries no test-device entry, unlike the interstitial request.
        builder.build().loadAd(new AdRequest.Builder().build());

    }
    /*admob native ends*/



    private void showFbNativeAd(NativeAd nativeAd) {


        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // The inflater comes from the activity, so the ad layout gets this activity's theme.
        LayoutInflater inflater = LayoutInflater.from(VG_FirstActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        // Inflated with attachToRoot false and then added explicitly, so the container gets
        // exactly one copy of the layout and adView is the inflated root.
        nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        // The AdChoices view goes into the same native_ad_container at index 0, so it appears
        // before the inflated ad layout.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        // These lookups run on the activity after addView, so they find the views inside the newly
        // added ad layout.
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
        // The button stays INVISIBLE rather than GONE when there is no call to action, so the
        // layout keeps its space.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable. The media and
        // icon views are passed separately so the SDK can fill them in for adView.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
