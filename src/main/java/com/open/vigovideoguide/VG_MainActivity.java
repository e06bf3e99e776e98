/*
 * Runs an intro screen whose eight buttons each open VG_TipsActivity at a page index passed
 * through the static pos field. Buttons btn1, btn3, btn5 and btn7 may first show an interstitial
 * from AdMob, the Facebook Audience Network or Appnext. Which network is used depends on flags and
 * mode strings in the first element of VG_MyApplication.xnsvideo_data. When an interstitial is
 * shown, the handler records pressedButton and opens no page itself; the interstitial's close
 * callback later maps pressedButton to a page and opens it. onCreate creates ad objects only when
 * a network is available and AdConfig.isActive_adMob is set, and it loads native ads into views
 * found in the inflated layout. onDestroy releases the Facebook and Appnext objects that were
 * created.
 */
package com.open.vigovideoguide;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

public class VG_MainActivity extends AppCompatActivity {
    public Context context;
    public ProgressDialog loading = null;
    /**
     * Facebook interstitial, created only by initFacebookInterstitial when introbtnmode is "fb";
     * null otherwise, which every button handler and onDestroy check for.
     */
    private InterstitialAd fbinterstitialAd;
    /**
     * AdMob interstitial, created by initAdMobInterstitial; onCreate calls that only when
     * introbtnflag is set and introbtnmode is "admob".
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    // Which intro button (1-4) was pressed; picks the tips page to open once an interstitial closes.
    int pressedButton;
    /**
     * Facebook native ad from loadFacebookNativeAd; its load callback compares against this field
     * so only the current instance is bound, and onDestroy releases it.
     */
    private NativeAd nativeAd;
    /**
     * Set by bindFacebookNativeAd: the container in the layout and the inflated ad unit placed
     * inside it.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    /**
     * Views for the Appnext native ad, looked up by bindNativeAdViews at the end of onCreate;
     * loadAppnextNativeAd's callbacks write into them when the ad arrives.
     */
    ProgressBar progressBar;
    NativeAdView nativeAdView;
    ImageView imageView;
    TextView textView;
    MediaView mediaView;
    Button button;
    TextView rating;
    TextView description;
    /**
     * Appnext interstitial from initAppnextInterstitial; used by the odd buttons only when
     * introbtnflag is off and appnextintrobtnflag is on.
     */
    Interstitial interstitial_Ad;
    /**
     * AdMob native template view, found in onCreate before any ad is requested so
     * loadAdMobNativeAd's callback can fill it.
     */
    VG_TemplateView template;
    ColorDrawable background;
    /**
     * Static page index written just before every start of VG_TipsActivity; the values written
     * here range from 0 to 7, and the field keeps its last value across instances of this
     * activity.
     */
    public static int pos = 0;

    /**
     * Requests a Facebook native ad for the fb_intronativead placement; on success the ad is
     * rendered by bindFacebookNativeAd, and on error nothing is shown.
     */
    private void loadFacebookNativeAd() {
        nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_intronativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops a callback whose ad is not the instance currently held, so a superseded
                // request never gets bound.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                bindFacebookNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });

        // Loading is asynchronous; the listener above must already be set when this is called.
        nativeAd.loadAd();


    }


    /**
     * Sends a new ad request into mInterstitialAd1; it is called for the first load and again
     * after each close, and it needs initAdMobInterstitial to have created the ad and set its unit
     * id.
     */
    private void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd1.loadAd(adRequest);

    }

    /**
     * Looks up the Appnext native ad views in the inflated layout; it must run after
     * setContentView, which is why onCreate calls it last.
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
     * Opens tips page 0. When an interstitial is ready it is shown instead, and the close callback
     * opens the page using pressedButton; otherwise the page opens at once.
     */
    public void btn1(View view) {
        // Set before any branch, so whichever interstitial closes later maps tag 1 to page 0.
        pressedButton = 1;

        // introbtnflag takes priority over appnextintrobtnflag; a mode that names no network
        // opens the page at once.
        if (VG_MyApplication.xnsvideo_data.get(0).introbtnflag) {
            // introbtnmode must be non-null here, since equals is called on it; a value other than
            // "admob" or "fb" skips the ad step.
            if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("admob")) {
                // With ADMOB_FETCH_IDS off the page opens directly even if an ad object exists,
                // matching initAdMobInterstitial, which then never requests an ad.
                if (AdConfig.ADMOB_FETCH_IDS) {
                    // mInterstitialAd1 is only created in onCreate with network and isActive_adMob;
                    // without it the page opens at once.
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        // pos is assigned only on direct paths; on the ad path the close callback
                        // assigns it, so the page is not opened twice.
                        pos = 0;
                        Intent i = new Intent(this, VG_TipsActivity.class);
                        startActivity(i);
                    }
                } else {
                    pos = 0;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("fb")) {

                // Only reached with introbtnmode "fb"; fbinterstitialAd is null unless onCreate
                // created it.
                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                } else {
                    pos = 0;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 0;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnflag) {
            // Only consulted when introbtnflag is false, so an Appnext interstitial is never shown
            // while the introbtnflag path is active.
            if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnmode.equals("appnext")) {
                // interstitial_Ad is only created in onCreate when the network is up and
                // isActive_adMob is set; without it the page opens at once.
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    pos = 0;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 0;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else {
            pos = 0;
            Intent i = new Intent(this, VG_TipsActivity.class);
            startActivity(i);
        }


    }


    /**
     * Opens tips page 1 with no ad step; pressedButton keeps its previous value because no close
     * callback follows.
     */
    public void btn2(View view) {
        pos = 1;

        Intent i = new Intent(this, VG_TipsActivity.class);
        startActivity(i);

    }


    /**
     * Same flow as btn1 for tips page 2, tagged pressedButton = 2.
     */
    public void btn3(View view) {
        pressedButton = 2;

        // Tag 2 maps to page 2 in all three close callbacks, the same index used on the direct
        // paths below.
        if (VG_MyApplication.xnsvideo_data.get(0).introbtnflag) {
            if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("admob")) {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        pos = 2;
                        Intent i = new Intent(this, VG_TipsActivity.class);
                        startActivity(i);
                    }
                } else {
                    pos = 2;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("fb")) {

                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                } else {
                    pos = 2;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 2;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnflag) {
            if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnmode.equals("appnext")) {
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    pos = 2;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 2;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else {
            pos = 2;

            Intent i = new Intent(this, VG_TipsActivity.class);
            startActivity(i);
        }

    }


    /**
     * Opens tips page 3 with no ad step.
     */
    public void btn4(View view) {
        pos = 3;
        Intent i = new Intent(this, VG_TipsActivity.class);
        startActivity(i);

    }


    /**
     * Same flow as btn1 for tips page 4, tagged pressedButton = 3.
     */
    public void btn5(View view) {
        pressedButton = 3;

        // Tag 3 maps to page 4 in the close callbacks, matching the pos set on the direct paths
        // below.
        if (VG_MyApplication.xnsvideo_data.get(0).introbtnflag) {
            if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("admob")) {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        pos = 4;
                        Intent i = new Intent(this, VG_TipsActivity.class);
                        startActivity(i);
                    }
                } else {
                    pos = 4;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("fb")) {

                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                } else {
                    pos = 4;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 4;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnflag) {
            if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnmode.equals("appnext")) {
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    pos = 4;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 4;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else {
            pos = 4;
            Intent i = new Intent(this, VG_TipsActivity.class);
            startActivity(i);
        }

    }


    /**
     * Opens tips page 5 with no ad step.
     */
    public void btn6(View view) {
        pos = 5;

        Intent i = new Intent(this, VG_TipsActivity.class);
        startActivity(i);

    }


    /**
     * Same flow as btn1 for tips page 6, tagged pressedButton = 4.
     */
    public void btn7(View view) {
        pressedButton = 4;

        // Tag 4 maps to page 6 in the close callbacks, matching the pos set on the direct paths
        // below.
        if (VG_MyApplication.xnsvideo_data.get(0).introbtnflag) {
            if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("admob")) {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        pos = 6;
                        Intent i = new Intent(this, VG_TipsActivity.class);
                        startActivity(i);
                    }
                } else {
                    pos = 6;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("fb")) {

                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                } else {
                    pos = 6;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 6;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnflag) {
            if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnmode.equals("appnext")) {
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    pos = 6;
                    Intent i = new Intent(this, VG_TipsActivity.class);
                    startActivity(i);
                }
            } else {
                pos = 6;
                Intent i = new Intent(this, VG_TipsActivity.class);
                startActivity(i);
            }
        } else {
            pos = 6;
            Intent i = new Intent(this, VG_TipsActivity.class);
            startActivity(i);
        }

    }


    /**
     * Opens tips page 7 with no ad step.
     */
    public void btn8(View view) {
        pos = 7;
        Intent i = new Intent(this, VG_TipsActivity.class);
        startActivity(i);
    }

    /**
     * Prepares the AdMob interstitial used by the odd intro buttons. It sets the unit id, attaches
     * a close listener that opens the page and requests the next ad, and then makes the first
     * request.
     */
    public void initAdMobInterstitial() {
        // Created even when AdMob is inactive so btn1/3/5/7 can call isLoaded() on it; it is left
        // null only when initAdMobInterstitial is never called.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        // Repeats the isActive_adMob gate from onCreate; with it off, the ad gets no unit id or
        // listener and never loads.
        if (AdConfig.isActive_adMob) {
            // If any setup step throws, the remaining steps are skipped silently and the ad stays
            // unloaded, so the buttons navigate directly.
            try {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    // On close this opens the tips page chosen by the last intro button,
                    // then requests a fresh ad so the next press has one ready; both check_localad
                    // branches do the same thing.
                    mInterstitialAd1.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            if (VG_MyApplication.xnsvideo_data.get(0).check_localad) {
                                // pressedButton maps to pos as 1→0, 2→2, 3→4, 4→6; any other
                                // value (0 before a press) opens nothing.
                                if (pressedButton == 1) {
                                    pos = 0;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                                if (pressedButton == 2) {
                                    pos = 2;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                                if (pressedButton == 3) {
                                    pos = 4;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                                if (pressedButton == 4) {
                                    pos = 6;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }


                            } else {
                                if (pressedButton == 1) {
                                    pos = 0;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                                if (pressedButton == 2) {
                                    pos = 2;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                                if (pressedButton == 3) {
                                    pos = 4;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                                if (pressedButton == 4) {
                                    pos = 6;

                                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                                    startActivity(i);
                                }
                            }

                            loadAdMobInterstitial();
                        }

                        // Load completion is not handled here; the buttons poll isLoaded() when
                        // pressed instead.
                        @Override
                        public void onAdLoaded() {

                        }
                    });
                    // The first request is only made when ADMOB_FETCH_IDS is set; otherwise
                    // isLoaded() is never true and the buttons always navigate directly.
                    loadAdMobInterstitial();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Creates the Appnext interstitial for the appnext_introbtninter placement, starts loading it
     * and registers its close and error callbacks.
     */
    public void initAppnextInterstitial() {
        interstitial_Ad = new Interstitial(this, VG_MyApplication.xnsvideo_data.get(0).appnext_introbtninter);
        interstitial_Ad.loadAd();
        // The closed callback is set after loadAd(); it reads pressedButton at close time, so the page
        // follows the most recent button press.
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {


                // Same 1→0, 2→2, 3→4, 4→6 mapping as the other close callbacks; unlike the AdMob
                // and Facebook listeners, no new load is requested afterwards.
                if (pressedButton == 1) {
                    pos = 0;

                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                    startActivity(i);
                }
                if (pressedButton == 2) {
                    pos = 2;

                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                    startActivity(i);
                }
                if (pressedButton == 3) {
                    pos = 4;

                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                    startActivity(i);
                }
                if (pressedButton == 4) {
                    pos = 6;

                    Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                    startActivity(i);
                }

            }
        });
        // Load errors are ignored; the buttons' isAdLoaded() check alone decides whether to
        // navigate directly.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            @SuppressLint("WrongConstant")
            public void adError(String error) {
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back returns to the VG_MainPageActivity below, clearing this screen off the stack.
        Intent i = new Intent(this,VG_MainPageActivity.class);
        // CLEAR_TOP removes any activities above an existing VG_MainPageActivity in the task and
        // delivers the intent to that instance.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // finish() ends this screen even when no VG_MainPageActivity was below it and a new one is
        // started.
        finish();

    }


    /**
     * Inflates the layout and initialises the Appnext SDK. When there is a network and
     * AdConfig.isActive_adMob is set, it sets up each ad slot whose flag is on and whose mode
     * string names a network it supports. bindNativeAdViews runs afterwards on every path.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vigo_activity_mainhotstar);

        template = findViewById(R.id.my_mid_template);
        // Appnext is initialised before any Appnext interstitial or native ad is created below.
        Appnext.init(this);

        // With no network no ad objects are created at all; the buttons' null checks then open
        // the pages at once.
        if (isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {


                // Every config read here uses get(0), so xnsvideo_data must hold at least one
                // element before this screen opens; introbtnmode values other than "fb" and
                // "admob" create no interstitial.
                if (VG_MyApplication.xnsvideo_data.get(0).introbtnflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("fb")) {
                        initFacebookInterstitial();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).introbtnmode.equals("admob")) {
                        initAdMobInterstitial();
                    }

                }

                // Native ad slot: "fb" loads a Facebook native ad into native_ad_container, and
                // "admob" fills the template view.
                if (VG_MyApplication.xnsvideo_data.get(0).intronativeadflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).intronativeadmode.equals("fb")) {
                        loadFacebookNativeAd();
                    } else if (VG_MyApplication.xnsvideo_data.get(0).intronativeadmode.equals("admob")) {
                        loadAdMobNativeAd();

                    }

                }


                if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag) {
                    // Mode "start" adds a StartApp Cover view to mainLayout1, full width and sized
                    // to its content.
                    if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                        RelativeLayout mainLayout = findViewById(R.id.mainLayout1);
                        Cover cover = new Cover(this);
                        mainLayout.addView(cover, new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                }

                if (VG_MyApplication.xnsvideo_data.get(0).introappnextnativeflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).introappnextnativemode.equals("appnext")) {
                        loadAppnextNativeAd();
                    }
                }


                // This flag is independent of introbtnflag, so an Appnext interstitial can be
                // created alongside another one, although the buttons only use it when
                // introbtnflag is false.
                if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnflag) {
                    if (VG_MyApplication.xnsvideo_data.get(0).appnextintrobtnmode.equals("appnext")) {
                        initAppnextInterstitial();
                    }
                }


            }
        } else {

            // Only a toast is shown; with no ad objects created, every button falls through to
            // direct navigation.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        // Runs after the ad requests were started; the Appnext callbacks rely on these fields when
        // the ad arrives.
        bindNativeAdViews();


    }


    /**
     * Releases only the ad objects this class keeps in fields; each is null-checked because it is
     * created only on certain configuration paths.
     */
    @Override
    public void onDestroy() {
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
        // This local variable shadows the Facebook nativeAd field of the same name; the field is
        // not touched here.
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).introappnextnativeid);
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
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType appnextAdCreativeType) {
                // On load it reveals the ad view, hides the spinner, fills the icon, title, media,
                // rating and description, and registers the whole native view as clickable.
                super.onAdLoaded(ad, appnextAdCreativeType);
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

            @Override
            @SuppressLint("WrongConstant")
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On error only the spinner is hidden; nativeAdView keeps whatever visibility the
                // layout gave it.
                progressBar.setVisibility(View.GONE);


            }
        });

        // Asks for any creative type, with static-only caching and short, low-quality video.
        NativeAdRequest request = new NativeAdRequest();
        request.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW);
        nativeAd.loadAd(request);
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; any exception is logged and the result is false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = ((ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    public void initFacebookInterstitial() {
        // Created outside the try block, so an exception from the constructor reaches onCreate
        // rather than being swallowed.
        this.fbinterstitialAd = new InterstitialAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_introbtninter);
        try {
            this.fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                // Load errors are ignored; isAdLoaded() stays false and the buttons navigate
                // directly.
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

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both check_localad branches apply the same mapping: 1→0, 2→2, 3→4, 4→6, with
                    // any other value opening nothing.
                    if (VG_MyApplication.xnsvideo_data.get(0).check_localad) {
                        if (pressedButton == 1) {
                            pos = 0;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                        if (pressedButton == 2) {
                            pos = 2;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                        if (pressedButton == 3) {
                            pos = 4;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                        if (pressedButton == 4) {
                            pos = 6;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }


                    } else {
                        if (pressedButton == 1) {
                            pos = 0;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                        if (pressedButton == 2) {
                            pos = 2;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                        if (pressedButton == 3) {
                            pos = 4;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                        if (pressedButton == 4) {
                            pos = 6;

                            Intent i = new Intent(VG_MainActivity.this, VG_TipsActivity.class);
                            startActivity(i);
                        }
                    }

                    // Requests the next ad after dismissal so a later press of an odd button can
                    // show one again.
                    fbinterstitialAd.loadAd();
                }

            });
            // First request; the listener was attached above, before loading starts.
            fbinterstitialAd.loadAd();
        } catch (Exception e) {

        }
    }


    /**
     * Initialises Mobile Ads with the app id, then loads one unified native ad for the
     * ADMOB_NATIVE_AD unit into the template view; no failure listener is attached, so on failure
     * the template keeps its layout visibility.
     */
    public void loadAdMobNativeAd() {
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);


        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    @SuppressLint("NewApi")
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The template is made visible only once an ad has arrived, and then
                        // receives a style built from the background field followed by the ad
                        // itself.
                        template.setVisibility(View.VISIBLE);

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }


    /**
     * Renders a loaded Facebook native ad by inflating the vigo_unitad_fb unit into
     * native_ad_container, adding an AdChoices view, filling the text fields and registering the
     * views for interaction.
     */
    private void bindFacebookNativeAd(NativeAd nativeAd) {
        // Releases any view this ad was registered with before, so it can be registered again
        // below.
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);


        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching so its layout params come from the container; it is added
        // explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Inserted at index 0 of the same container, so the AdChoices view sits before the
        // inflated ad unit.
        adChoicesContainer.addView(adChoicesView, 0);


        // These lookups search the whole activity and find the views inside the unit just added to
        // the container.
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
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to taps; the media view and icon are
        // passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }


}
