/*
 * Shows a full-screen splash, obtains storage permission, then fetches a per-package ad
 * configuration from a remote endpoint and decides whether to show a splash interstitial before
 * moving on to VG_Start_Activity. fetchConfig and startSplashTimer are always started together, so
 * a config response and a 7-second timer race each other. The shared flag isTimerStarted and the
 * timer field decide the winner: a Facebook or AdMob splash cancels the timer, and the timer, once
 * fired, stops any later ad from loading. The parsed configuration is kept in the static list
 * xnsvideo_data, and its first record also seeds the static fields of AdConfig. Each path (ad
 * closed, ad error, request failure, or timer expiry) ends by starting VG_Start_Activity without
 * animation and finishing this screen.
 */
package com.open.vigovideoguide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class VG_SplashScreen extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * the two values must stay equal or the result is ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds one VideoConfig per element of the server's "data" array, or a single default record
     * after a failed request. It is public and static, so it outlives this activity. Most reads in
     * this class use only index 0.
     */
    public static ArrayList<VideoConfig> xnsvideo_data = new ArrayList<>();
    /**
     * One HTTP client instance is reused for the config POST; its callbacks are delivered to the
     * anonymous JsonHttpResponseHandler in fetchConfig.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Last value of the response's "success" field; parsing of the data array only runs when it
     * equals 1.
     */
    int success = 0;
    /**
     * Spinner shown for two seconds between an AdMob interstitial loading and being shown.
     */
    KProgressHUD hud;
    private Activity activity;
    private Context mContext;
    /**
     * Spinner shown for two seconds between a Facebook interstitial loading and being shown.
     */
    private ProgressDialog progressDialog;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * One-shot timer from startSplashTimer; kept in a field so the config callbacks can cancel it
     * when they take over navigation.
     */
    private Timer timer;
    private InterstitialAd interstitialAd;//For FB
    Interstitial interstitial_Ad1;//Appnext SDK Splash
    /**
     * These flags and the mode strings below are filled from each parsed JSON element, so after
     * parsing they hold the values of the last element, not the first. They are then copied into a
     * VideoConfig, and the splash decision reads them from xnsvideo_data.get(0) rather than from
     * these fields.
     */
    boolean check_localad, startappflag, intronativeadflag, guide1nativeadflag, guidesixbtnnativeadflag, sixbtnnativeadflag, threebtnnativeadflag, guide1appnextnativeflag, guidesixbtnappnextnativeflag, sixbtnappnextnativeflag, threebtnappnextnativeflag, introappnextnativeflag, aboutitemnativeadflag, aboutitemappnextnativeflag, exitnativeadflag, appnextnativeexitflag, splashflag, appnextshowingintersplashflag, tatostartflag, appnexttatostartflag, starttwoshowingflag, appnexttaptostarttwoflag, taptostarttwoflag, threebtnflag, appnextthreebtnflag, introbtnflag, appnextintrobtnflag, sixbtnflag, appnextsixbtnflag, exityesflag, appnextexityesflag, guidesixbtnflag, appnextguidesixbtnflag;
    String startappmode, startappnativemode, startappnativeappnextmode, intronativeadmode, introappnextnativemode, guide1nativeadmode, guidesixbtnnativeadmode, sixbtnnativeadmode, threebtnnativeadmode, guide1appnextnativemode, guidesixbtnappnextnativemode, sixbtnappnextnativemode, threebtnappnextnativemode, aboutitemnativeadmode, aboutitemappnextnativemode, exitnativeadmode, appnextnativeexitmode, splashmode, appnextshowingintersplashmode, tatostartmode, appnexttatostartmode, starttwoshowingmode, taptostarttwomode, appnexttaptostarttwomode, threebtnmode, appnextthreebtnmode, introbtnmode, appnextintrobtnmode, sixbtnmode, appnextsixbtnmode, guidesixbtnmode, appnextguidesixbtnmode, exityesmode, appnextexityesmode;
    /**
     * Set to true by the timer task just before it navigates and reset to false in onResume. The
     * config callbacks check it so that no splash ad is loaded and no second navigation starts
     * after the timer has already moved on.
     */
    boolean isTimerStarted;
    boolean mainnativeadflag,mainappnextnativeflag,starttwonativeflag,starttwoappnextnativeflag,startonenativeflag,appnextnativestartoneflag,startappnativeflag,startappnativeappnextflag;
    String mainnativeadmode,mainappnextnativemode,starttwonativemode,starttwoappnextnativemode,startonenativemode,appnextnativestartonemode;
    /**
     * Overlay view that is made visible while an Appnext interstitial waits five seconds before
     * being shown.
     */
    public LinearLayout showingAd;

    /**
     * Reports permission as present when either the write or the read storage permission is
     * granted, so a grant of only one of them is enough to skip the request.
     */
    private boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        int res1 = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED || res1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Asks for both permissions in one dialog; the order here (write first, read second) is
        // the order of the entries in grantResults later on.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }


    /**
     * Sets up the full-screen layout and either starts the config fetch and timer right away or
     * defers them until the permission result arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.vigo_activity_splash);
        showingAd = findViewById(R.id.showingAd);
        // mContext must be assigned before hasStoragePermission runs, because that method passes
        // it to checkSelfPermission.
        mContext=VG_SplashScreen.this;
        activity=VG_SplashScreen.this;

        try {
            // Only API levels above 21 go through the permission check. Level 21 and below start
            // the fetch and the timer directly.
            if (Build.VERSION.SDK_INT > 21) {
                if (hasStoragePermission()) {
                    fetchConfig();
                    startSplashTimer();
                } else {
                    // Nothing else starts here: neither the fetch nor the timer runs until
                    // onRequestPermissionsResult sees both permissions granted.
                    requestStoragePermission();
                }
            } else {
                fetchConfig();
                startSplashTimer();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Completes the deferred start from onCreate. If both requested permissions come back granted,
     * it runs the same fetch and timer pair; any other outcome closes the splash screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Both entries must be granted, index 0 for write and index 1 for read, which is
                // stricter than hasStoragePermission. That method accepts either one.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    fetchConfig();
                    startSplashTimer();
                } else {
                    // A refusal finishes the activity without starting VG_Start_Activity, so the
                    // app leaves the splash with nothing else opened from here.
                    finish();
                }
                break;
        }
    }

    /**
     * Loads an AdMob interstitial using the IDs in the first config record. Once it loads, a
     * two-second spinner is shown and then the ad. Closing the ad or a load failure starts
     * VG_Start_Activity. Any exception during setup is swallowed, and the still-running or
     * already-cancelled timer decides what happens next.
     */
    private void loadAdMobInterstitial() {
        try {
            // Initialises the Mobile Ads SDK with the app ID from the first config record before
            // any ad object is created.
            MobileAds.initialize(this, xnsvideo_data.get(0).admob_appid);
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd( VG_SplashScreen.this);
            // When AdConfig.isActive_adMob is false, no ad unit is set, no request is made and no
            // listener is attached. In that case this method starts no navigation at all, even
            // though fetchConfig has already cancelled the timer.
            if (AdConfig.isActive_adMob) {
                mInterstitialAd.setAdUnitId(xnsvideo_data.get(0).admob_interid);
                AdRequest admobrequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(admobrequest);
                // The listener is attached right after loadAd is called. Its callbacks are the
                // only way this path moves on to VG_Start_Activity.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Either value of check_localad leads to the same navigation:
                        // VG_Start_Activity is started without animation and the splash finishes.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // The spinner cannot be cancelled, so the user waits the full two seconds
                        // before the ad appears.
                        hud = KProgressHUD.create( VG_SplashScreen.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("Showing Ad")
                                .setCancellable(false);
                        hud.show();
                        // Posts to a Handler created on the callback's thread, so HudDismissTask
                        // runs 2000 ms later on that same looper.
                        new Handler().postDelayed(new HudDismissTask(), 2000);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // A failed load navigates straight away, exactly like a closed ad, so the
                        // user never waits for the timer on this path.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent( VG_SplashScreen.this, VG_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent( VG_SplashScreen.this, VG_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }


                    @Override
                    public void onAdOpened() {
                    }
                    @Override
                    public void onAdLeftApplication() {
                    }

                    // Runs after the two-second delay. It dismisses the spinner first and then
                    // shows the loaded interstitial, which in turn later triggers onAdClosed.
                    class HudDismissTask implements Runnable {
                        @Override
                        public void run() {
                            hud.dismiss();
                            mInterstitialAd.show();
                        }
                    }
                });

            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts the app's package name to the URL in the config_url string resource. Each element of
     * the returned "data" array is parsed into a VideoConfig, and from the first record it decides
     * which splash interstitial to load, if any. A transport failure instead appends a default
     * record and navigates on.
     */
    private void fetchConfig() {
        RequestParams params = new RequestParams();
        // The only request parameter sent is the package name under the key "packagename".
        params.put("packagename", getPackageName());

        client_snaptube.post(getString(R.string.config_url), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // getInt throws JSONException when "success" is missing, which skips
                    // everything below. The timer is then left running and navigates after seven
                    // seconds.
                    success = response.getInt("success");
                    // Any value other than 1 leaves xnsvideo_data untouched and loads no ad.
                    // Navigation then relies on the timer.
                    if (success == 1) {
                        JSONArray jsonarray = response.getJSONArray("data");
                        // The list is cleared before being refilled, so a successful parse
                        // replaces any earlier records instead of adding to them.
                        xnsvideo_data.clear();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + jsonobject);
                            // Every key below is read with getString or getBoolean, which throw
                            // JSONException when the key is missing or has the wrong type. For
                            // example, if the second of two elements lacks "privacypolicy", the
                            // loop stops there with one record in the list. The splash decision
                            // after the loop is then skipped, and the timer handles navigation.
                            check_localad = jsonobject.getBoolean("check_localad");
                            startappmode = jsonobject.getString("startappmode");
                            startappflag = jsonobject.getBoolean("startappflag");
                            // IDs such as this one are kept in locals only and stored just in the
                            // VideoConfig, unlike the mode and flag values, which also go into the
                            // activity's fields.
                            String startappid = jsonobject.getString("startappid");

                            startappnativemode = jsonobject.getString("startappnativemode");
                            startappnativeflag = jsonobject.getBoolean("startappnativeflag");
                            startappnativeappnextmode = jsonobject.getString("startappnativeappnextmode");
                            startappnativeappnextflag = jsonobject.getBoolean("startappnativeappnextflag");

                            String admob_appid = jsonobject.getString("admob_appid");
                            String admob_interid = jsonobject.getString("admob_interid");
                            String admob_bannerid = jsonobject.getString("admob_bannerid");
                            String admob_nativeid = jsonobject.getString("admob_nativeid");

                            startonenativemode = jsonobject.getString("startonenativemode");
                            startonenativeflag = jsonobject.getBoolean("startonenativeflag");
                            String fb_startonenativead = jsonobject.getString("fb_startonenativead");
                            appnextnativestartonemode = jsonobject.getString("appnextnativestartonemode");
                            appnextnativestartoneflag = jsonobject.getBoolean("appnextnativestartoneflag");
                            String appnextnativestartoneid = jsonobject.getString("appnextnativestartoneid");

                            starttwonativemode = jsonobject.getString("starttwonativemode");
                            starttwonativeflag = jsonobject.getBoolean("starttwonativeflag");
                            String fb_starttwonativead = jsonobject.getString("fb_starttwonativead");
                            starttwoappnextnativemode = jsonobject.getString("starttwoappnextnativemode");
                            starttwoappnextnativeflag = jsonobject.getBoolean("starttwoappnextnativeflag");
                            String starttwoappnextnativeid = jsonobject.getString("starttwoappnextnativeid");

                            mainnativeadmode = jsonobject.getString("mainnativeadmode");
                            mainnativeadflag = jsonobject.getBoolean("mainnativeadflag");
                            String fb_mainnativead = jsonobject.getString("fb_mainnativead");
                            mainappnextnativemode = jsonobject.getString("mainappnextnativemode");
                            mainappnextnativeflag = jsonobject.getBoolean("mainappnextnativeflag");
                            String mainappnextnativeid = jsonobject.getString("mainappnextnativeid");


                            threebtnnativeadmode = jsonobject.getString("threebtnnativeadmode");
                            threebtnnativeadflag = jsonobject.getBoolean("threebtnnativeadflag");
                            String fb_threebtnnativead = jsonobject.getString("fb_threebtnnativead");
                            threebtnappnextnativemode = jsonobject.getString("threebtnappnextnativemode");
                            threebtnappnextnativeflag = jsonobject.getBoolean("threebtnappnextnativeflag");
                            String threebtnappnextnativeid = jsonobject.getString("threebtnappnextnativeid");

                            intronativeadmode = jsonobject.getString("intronativeadmode");
                            intronativeadflag = jsonobject.getBoolean("intronativeadflag");
                            String fb_intronativead = jsonobject.getString("fb_intronativead");
                            introappnextnativemode = jsonobject.getString("introappnextnativemode");
                            introappnextnativeflag = jsonobject.getBoolean("introappnextnativeflag");
                            String introappnextnativeid = jsonobject.getString("introappnextnativeid");

                            aboutitemnativeadmode = jsonobject.getString("aboutitemnativeadmode");
                            aboutitemnativeadflag = jsonobject.getBoolean("aboutitemnativeadflag");
                            String fb_aboutitemnativead = jsonobject.getString("fb_aboutitemnativead");
                            aboutitemappnextnativemode = jsonobject.getString("aboutitemappnextnativemode");
                            aboutitemappnextnativeflag = jsonobject.getBoolean("aboutitemappnextnativeflag");
                            String aboutitemappnextnativeid = jsonobject.getString("aboutitemappnextnativeid");

                            sixbtnnativeadmode = jsonobject.getString("sixbtnnativeadmode");
                            sixbtnnativeadflag = jsonobject.getBoolean("sixbtnnativeadflag");
                            String fb_sixbtnnativead = jsonobject.getString("fb_sixbtnnativead");
                            sixbtnappnextnativemode = jsonobject.getString("sixbtnappnextnativemode");
                            sixbtnappnextnativeflag = jsonobject.getBoolean("sixbtnappnextnativeflag");
                            String sixbtnappnextnativeid = jsonobject.getString("sixbtnappnextnativeid");

                            guidesixbtnnativeadmode = jsonobject.getString("guidesixbtnnativeadmode");
                            guidesixbtnnativeadflag = jsonobject.getBoolean("guidesixbtnnativeadflag");
                            String fb_guidesixbtnnativead = jsonobject.getString("fb_guidesixbtnnativead");
                            guidesixbtnappnextnativemode = jsonobject.getString("guidesixbtnappnextnativemode");
                            guidesixbtnappnextnativeflag = jsonobject.getBoolean("guidesixbtnappnextnativeflag");
                            String guidesixbtnappnextnativeid = jsonobject.getString("guidesixbtnappnextnativeid");


                            guide1nativeadmode = jsonobject.getString("guide1nativeadmode");
                            guide1nativeadflag = jsonobject.getBoolean("guide1nativeadflag");
                            String fb_guide1nativead = jsonobject.getString("fb_guide1nativead");
                            guide1appnextnativemode = jsonobject.getString("guide1appnextnativemode");
                            guide1appnextnativeflag = jsonobject.getBoolean("guide1appnextnativeflag");
                            String guide1appnextnativeid = jsonobject.getString("guide1appnextnativeid");

                            exitnativeadmode = jsonobject.getString("exitnativeadmode");
                            exitnativeadflag = jsonobject.getBoolean("exitnativeadflag");
                            String fb_exitnativead = jsonobject.getString("fb_exitnativead");
                            appnextnativeexitmode = jsonobject.getString("appnextnativeexitmode");
                            appnextnativeexitflag = jsonobject.getBoolean("appnextnativeexitflag");
                            String appnextnativeexitid = jsonobject.getString("appnextnativeexitid");


                            splashmode = jsonobject.getString("splashmode");
                            splashflag = jsonobject.getBoolean("splashflag");
                            String fb_splash_inter = jsonobject.getString("fb_splash_inter");
                            appnextshowingintersplashmode = jsonobject.getString("appnextshowingintersplashmode");
                            appnextshowingintersplashflag = jsonobject.getBoolean("appnextshowingintersplashflag");
                            String appnextshowingintersplashid = jsonobject.getString("appnextshowingintersplashid");

                            tatostartmode = jsonobject.getString("tatostartmode");
                            tatostartflag = jsonobject.getBoolean("tatostartflag");
                            String fb_tatostartinter = jsonobject.getString("fb_tatostartinter");
                            appnexttatostartmode = jsonobject.getString("appnexttatostartmode");
                            appnexttatostartflag = jsonobject.getBoolean("appnexttatostartflag");
                            String appnext_tatostartinter = jsonobject.getString("appnext_tatostartinter");

                            starttwoshowingmode = jsonobject.getString("starttwoshowingmode");
                            starttwoshowingflag = jsonobject.getBoolean("starttwoshowingflag");
                            String fb_starttwoshowinginter = jsonobject.getString("fb_starttwoshowinginter");
                            appnexttaptostarttwomode = jsonobject.getString("appnexttaptostarttwomode");
                            appnexttaptostarttwoflag = jsonobject.getBoolean("appnexttaptostarttwoflag");
                            String appnext_taptostarttwointer = jsonobject.getString("appnext_taptostarttwointer");

                            taptostarttwomode = jsonobject.getString("taptostarttwomode");
                            taptostarttwoflag = jsonobject.getBoolean("taptostarttwoflag");
                            String fb_taptostarttwointer = jsonobject.getString("fb_taptostarttwointer");

                            threebtnmode = jsonobject.getString("threebtnmode");
                            threebtnflag = jsonobject.getBoolean("threebtnflag");
                            String fb_threebtninter = jsonobject.getString("fb_threebtninter");
                            appnextthreebtnmode = jsonobject.getString("appnextthreebtnmode");
                            appnextthreebtnflag = jsonobject.getBoolean("appnextthreebtnflag");
                            String appnext_threebtninter = jsonobject.getString("appnext_threebtninter");

                            introbtnmode = jsonobject.getString("introbtnmode");
                            introbtnflag = jsonobject.getBoolean("introbtnflag");
                            String fb_introbtninter = jsonobject.getString("fb_introbtninter");
                            appnextintrobtnmode = jsonobject.getString("appnextintrobtnmode");
                            appnextintrobtnflag = jsonobject.getBoolean("appnextintrobtnflag");
                            String appnext_introbtninter = jsonobject.getString("appnext_introbtninter");

                            sixbtnmode = jsonobject.getString("sixbtnmode");
                            sixbtnflag = jsonobject.getBoolean("sixbtnflag");
                            String fb_sixbtninter = jsonobject.getString("fb_sixbtninter");
                            appnextsixbtnmode = jsonobject.getString("appnextsixbtnmode");
                            appnextsixbtnflag = jsonobject.getBoolean("appnextsixbtnflag");
                            String appnext_sixbtninter = jsonobject.getString("appnext_sixbtninter");

                            guidesixbtnmode = jsonobject.getString("guidesixbtnmode");
                            guidesixbtnflag = jsonobject.getBoolean("guidesixbtnflag");
                            String fb_guidesixbtninter = jsonobject.getString("fb_guidesixbtninter");
                            appnextguidesixbtnmode = jsonobject.getString("appnextguidesixbtnmode");
                            appnextguidesixbtnflag = jsonobject.getBoolean("appnextguidesixbtnflag");
                            String appnext_guidesixbtninter = jsonobject.getString("appnext_guidesixbtninter");

                            exityesmode = jsonobject.getString("exityesmode");
                            exityesflag = jsonobject.getBoolean("exityesflag");
                            String fb_exityesinter = jsonobject.getString("fb_exityesinter");
                            appnextexityesmode = jsonobject.getString("appnextexityesmode");
                            appnextexityesflag = jsonobject.getBoolean("appnextexityesflag");
                            String appnext_exityesinter = jsonobject.getString("appnext_exityesinter");

                            String moreapps = jsonobject.getString("moreapps");
                            String privacypolicy = jsonobject.getString("privacypolicy");

                            // Copies every value read above into a fresh record. Modes, flags and
                            // ad IDs go through separate setters, so a key added to the JSON needs
                            // both a read above and a setter call here.
                            VideoConfig videoConfig = new VideoConfig();

                            videoConfig.setCheck_localad(check_localad);
                            videoConfig.setStartappmode(startappmode);
                            videoConfig.setStartappnativemode(startappnativemode);
                            videoConfig.setStartappnativeappnextmode(startappnativeappnextmode);
                            videoConfig.setStartonenativemode(startonenativemode);
                            videoConfig.setAppnextnativestartonemode(appnextnativestartonemode);
                            videoConfig.setStarttwonativemode(starttwonativemode);
                            videoConfig.setStarttwoappnextnativemode(starttwoappnextnativemode);
                            videoConfig.setMainnativeadmode(mainnativeadmode);
                            videoConfig.setMainappnextnativemode(mainappnextnativemode);
                            videoConfig.setThreebtnnativeadmode(threebtnnativeadmode);
                            videoConfig.setThreebtnappnextnativemode(threebtnappnextnativemode);
                            videoConfig.setIntronativeadmode(intronativeadmode);
                            videoConfig.setIntroappnextnativemode(introappnextnativemode);
                            videoConfig.setAboutitemnativeadmode(aboutitemnativeadmode);
                            videoConfig.setAboutitemappnextnativemode(aboutitemappnextnativemode);
                            videoConfig.setSixbtnnativeadmode(sixbtnnativeadmode);
                            videoConfig.setSixbtnappnextnativemode(sixbtnappnextnativemode);
                            videoConfig.setGuidesixbtnnativeadmode(guidesixbtnnativeadmode);
                            videoConfig.setGuidesixbtnappnextnativemode(guidesixbtnappnextnativemode);
                            videoConfig.setGuide1nativeadmode(guide1nativeadmode);
                            videoConfig.setGuide1appnextnativemode(guide1appnextnativemode);
                            videoConfig.setExitnativeadmode(exitnativeadmode);
                            videoConfig.setAppnextnativeexitmode(appnextnativeexitmode);
                            videoConfig.setSplashmode(splashmode);
                            videoConfig.setAppnextshowingintersplashmode(appnextshowingintersplashmode);
                            videoConfig.setTatostartmode(tatostartmode);
                            videoConfig.setAppnexttatostartmode(appnexttatostartmode);
                            videoConfig.setStarttwoshowingmode(starttwoshowingmode);
                            videoConfig.setTaptostarttwomode(taptostarttwomode);
                            videoConfig.setAppnexttaptostarttwomode(appnexttaptostarttwomode);
                            videoConfig.setThreebtnmode(threebtnmode);
                            videoConfig.setAppnextthreebtnmode(appnextthreebtnmode);
                            videoConfig.setIntrobtnmode(introbtnmode);
                            videoConfig.setAppnextintrobtnmode(appnextintrobtnmode);
                            videoConfig.setSixbtnmode(sixbtnmode);
                            videoConfig.setAppnextsixbtnmode(appnextsixbtnmode);
                            videoConfig.setGuidesixbtnmode(guidesixbtnmode);
                            videoConfig.setAppnextguidesixbtnmode(appnextguidesixbtnmode);
                            videoConfig.setExityesmode(exityesmode);
                            videoConfig.setAppnextexityesmode(appnextexityesmode);
                            videoConfig.setStartappflag(startappflag);
                            videoConfig.setAppnextshowingintersplashflag(appnextshowingintersplashflag);
                            videoConfig.setStartappnativeflag(startappnativeflag);
                            videoConfig.setStartappnativeappnextflag(startappnativeappnextflag);
                            videoConfig.setStarttwoappnextnativeflag(starttwoappnextnativeflag);
                            videoConfig.setStartonenativeflag(startonenativeflag);
                            videoConfig.setAppnextnativestartoneflag(appnextnativestartoneflag);
                            videoConfig.setStarttwonativeflag(starttwonativeflag);
                            videoConfig.setMainnativeadflag(mainnativeadflag);
                            videoConfig.setMainappnextnativeflag(mainappnextnativeflag);
                            videoConfig.setThreebtnnativeadflag(threebtnnativeadflag);
                            videoConfig.setThreebtnappnextnativeflag(threebtnappnextnativeflag);
                            videoConfig.setIntronativeadflag(intronativeadflag);
                            videoConfig.setIntroappnextnativeflag(introappnextnativeflag);
                            videoConfig.setAboutitemnativeadflag(aboutitemnativeadflag);
                            videoConfig.setAboutitemappnextnativeflag(aboutitemappnextnativeflag);
                            videoConfig.setSixbtnnativeadflag(sixbtnnativeadflag);
                            videoConfig.setSixbtnappnextnativeflag(sixbtnappnextnativeflag);
                            videoConfig.setGuidesixbtnnativeadflag(guidesixbtnnativeadflag);
                            videoConfig.setGuidesixbtnappnextnativeflag(guidesixbtnappnextnativeflag);
                            videoConfig.setGuide1nativeadflag(guide1nativeadflag);
                            videoConfig.setGuide1appnextnativeflag(guide1appnextnativeflag);
                            videoConfig.setThreebtnflag(threebtnflag);
                            videoConfig.setGuidesixbtnflag(guidesixbtnflag);
                            videoConfig.setAppnextguidesixbtnflag(appnextguidesixbtnflag);
                            videoConfig.setExitnativeadflag(exitnativeadflag);
                            videoConfig.setAppnextnativeexitflag(appnextnativeexitflag);
                            videoConfig.setSplashflag(splashflag);
                            videoConfig.setTatostartflag(tatostartflag);
                            videoConfig.setAppnexttatostartflag(appnexttatostartflag);
                            videoConfig.setStarttwoshowingflag(starttwoshowingflag);
                            videoConfig.setTaptostarttwoflag(taptostarttwoflag);
                            videoConfig.setAppnexttaptostarttwoflag(appnexttaptostarttwoflag);
                            videoConfig.setSixbtnflag(sixbtnflag);
                            videoConfig.setAppnextsixbtnflag(appnextsixbtnflag);
                            videoConfig.setExityesflag(exityesflag);
                            videoConfig.setAppnextexityesflag(appnextexityesflag);
                            videoConfig.setAppnextthreebtnflag(appnextthreebtnflag);
                            videoConfig.setIntrobtnflag(introbtnflag);
                            videoConfig.setAppnextintrobtnflag(appnextintrobtnflag);
                            videoConfig.setAdmob_interid(admob_interid);
                            videoConfig.setAdmob_appid(admob_appid);
                            videoConfig.setAdmob_bannerid(admob_bannerid);
                            videoConfig.setAdmob_nativeid(admob_nativeid);
                            videoConfig.setStartappid(startappid);
                            videoConfig.setFb_startonenativead(fb_startonenativead);
                            videoConfig.setAppnextnativestartoneid(appnextnativestartoneid);
                            videoConfig.setFb_starttwonativead(fb_starttwonativead);
                            videoConfig.setStarttwoappnextnativeid(starttwoappnextnativeid);
                            videoConfig.setAppnext_threebtninter(appnext_threebtninter);
                            videoConfig.setFb_introbtninter(fb_introbtninter);
                            videoConfig.setAppnext_introbtninter(appnext_introbtninter);
                            videoConfig.setFb_mainnativead(fb_mainnativead);
                            videoConfig.setMainappnextnativeid(mainappnextnativeid);
                            videoConfig.setFb_threebtnnativead(fb_threebtnnativead);
                            videoConfig.setThreebtnappnextnativeid(threebtnappnextnativeid);
                            videoConfig.setFb_intronativead(fb_intronativead);
                            videoConfig.setIntroappnextnativeid(introappnextnativeid);
                            videoConfig.setFb_aboutitemnativead(fb_aboutitemnativead);
                            videoConfig.setAboutitemappnextnativeid(aboutitemappnextnativeid);
                            videoConfig.setFb_sixbtnnativead(fb_sixbtnnativead);
                            videoConfig.setSixbtnappnextnativeid(sixbtnappnextnativeid);
                            videoConfig.setFb_guidesixbtnnativead(fb_guidesixbtnnativead);
                            videoConfig.setGuidesixbtnappnextnativeid(guidesixbtnappnextnativeid);
                            videoConfig.setFb_guide1nativead(fb_guide1nativead);
                            videoConfig.setGuide1appnextnativeid(guide1appnextnativeid);
                            videoConfig.setFb_threebtninter(fb_threebtninter);
                            videoConfig.setFb_exitnativead(fb_exitnativead);
                            videoConfig.setAppnextnativeexitid(appnextnativeexitid);
                            videoConfig.setFb_splash_inter(fb_splash_inter);
                            videoConfig.setAppnextshowingintersplashid(appnextshowingintersplashid);
                            videoConfig.setFb_tatostartinter(fb_tatostartinter);
                            videoConfig.setAppnext_tatostartinter(appnext_tatostartinter);
                            videoConfig.setFb_starttwoshowinginter(fb_starttwoshowinginter);
                            videoConfig.setAppnext_taptostarttwointer(appnext_taptostarttwointer);
                            videoConfig.setFb_taptostarttwointer(fb_taptostarttwointer);
                            videoConfig.setFb_sixbtninter(fb_sixbtninter);
                            videoConfig.setAppnext_sixbtninter(appnext_sixbtninter);
                            videoConfig.setFb_guidesixbtninter(fb_guidesixbtninter);
                            videoConfig.setAppnext_guidesixbtninter(appnext_guidesixbtninter);
                            videoConfig.setFb_exityesinter(fb_exityesinter);
                            videoConfig.setAppnext_exityesinter(appnext_exityesinter);
                            videoConfig.setMoreapps(moreapps);
                            videoConfig.setPrivacypolicy(privacypolicy);


                            // Only the first element sets the global AdConfig IDs and links, so
                            // later elements never overwrite them.
                            if (i == 0) {
                                AdConfig.ADMOB_INTER_AD = admob_interid;
                                AdConfig.ADMOB_BANNER_AD = admob_bannerid;
                                AdConfig.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConfig.ADMOB_APP_ID = admob_appid;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.MOREAPPS = moreapps;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                // Marks that AdConfig now holds IDs from the server rather than
                                // its initial values.
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }
                            // Records are appended in array order, so index 0 is always the first
                            // element of "data".
                            xnsvideo_data.add(videoConfig);

                        }

                        // The splash decision depends only on the first record. splashflag selects
                        // a Facebook or AdMob interstitial by splashmode. Otherwise the Appnext
                        // splash flag and mode are checked.
                        if (xnsvideo_data.get(0).splashflag) {
                            if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                                // The timer is cancelled before the isTimerStarted check. If it
                                // has already fired, cancel and purge have no further effect, and
                                // the check below stops the ad load.
                                if (timer != null) {
                                    timer.cancel();
                                    timer.purge();
                                }
                                // Example: a response that arrives eight seconds after start finds
                                // isTimerStarted true, since the timer fired at seven seconds, so
                                // no ad is loaded after VG_Start_Activity has opened.
                                if (!isTimerStarted)
                                    loadFacebookInterstitial();

                            } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer.purge();
                                }
                                if (!isTimerStarted)
                                    loadAdMobInterstitial();

                            }
                        } else {
                            // This branch does not cancel the timer, so even with an Appnext ad
                            // loading, the timer still starts VG_Start_Activity seven seconds
                            // after it was scheduled.
                            if (xnsvideo_data.get(0).appnextshowingintersplashflag) {
                                if (xnsvideo_data.get(0).appnextshowingintersplashmode.equals("appnext")) {
                                    loadAppnextInterstitial();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Handles a failed request. It cancels the timer, appends a default configuration, and
            // navigates immediately unless the timer has already done so.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                // The default record sets check_localad and every ad flag to true and every mode,
                // ID and link it sets to an empty string, so the screens reading
                // xnsvideo_data.get(0) find a record even without a server response.
                VideoConfig videoConfig = new VideoConfig();
                // Unlike onSuccess, this path does not clear xnsvideo_data first; the default
                // record is appended to whatever the list already holds.
                videoConfig.setCheck_localad(true);
                videoConfig.setStartappmode("");
                videoConfig.setStartappnativemode("");
                videoConfig.setStartappnativeappnextmode("");
                videoConfig.setStartonenativemode("");
                videoConfig.setStarttwonativemode("");
                videoConfig.setStarttwoappnextnativemode("");
                videoConfig.setMainnativeadmode("");
                videoConfig.setMainappnextnativemode("");
                videoConfig.setThreebtnnativeadmode("");
                videoConfig.setThreebtnappnextnativemode("");
                videoConfig.setIntronativeadmode("");
                videoConfig.setIntroappnextnativemode("");
                videoConfig.setAboutitemnativeadmode("");
                videoConfig.setAboutitemappnextnativemode("");
                videoConfig.setSixbtnnativeadmode("");
                videoConfig.setSixbtnappnextnativemode("");
                videoConfig.setGuidesixbtnnativeadmode("");
                videoConfig.setGuidesixbtnappnextnativemode("");
                videoConfig.setGuide1nativeadmode("");
                videoConfig.setGuide1appnextnativemode("");
                videoConfig.setExitnativeadmode("");
                videoConfig.setSplashmode("");
                videoConfig.setTatostartmode("");
                videoConfig.setStarttwoshowingmode("");
                videoConfig.setTaptostarttwomode("");
                videoConfig.setThreebtnmode("");
                videoConfig.setAppnextthreebtnmode("");
                videoConfig.setIntrobtnmode("");
                videoConfig.setAppnextintrobtnmode("");
                videoConfig.setSixbtnmode("");
                videoConfig.setAppnextsixbtnmode("");
                videoConfig.setGuidesixbtnmode("");
                videoConfig.setAppnextguidesixbtnmode("");
                videoConfig.setExityesmode("");
                videoConfig.setAboutitemmode("");
                videoConfig.setAppnextaboutitemmode("");
                // Some setters used here, such as the about-item mode and flag, have no
                // counterpart in onSuccess, and some setters used in onSuccess are not called
                // here.
                videoConfig.setStartappflag(true);
                videoConfig.setStartappnativeflag(true);
                videoConfig.setStartappnativeappnextflag(true);
                videoConfig.setStarttwoappnextnativeflag(true);
                videoConfig.setStartonenativeflag(true);
                videoConfig.setStarttwonativeflag(true);
                videoConfig.setMainnativeadflag(true);
                videoConfig.setMainappnextnativeflag(true);
                videoConfig.setThreebtnnativeadflag(true);
                videoConfig.setThreebtnappnextnativeflag(true);
                videoConfig.setIntronativeadflag(true);
                videoConfig.setIntroappnextnativeflag(true);
                videoConfig.setAboutitemnativeadflag(true);
                videoConfig.setAboutitemappnextnativeflag(true);
                videoConfig.setSixbtnnativeadflag(true);
                videoConfig.setSixbtnappnextnativeflag(true);
                videoConfig.setGuidesixbtnnativeadflag(true);
                videoConfig.setGuidesixbtnappnextnativeflag(true);
                videoConfig.setGuide1nativeadflag(true);
                videoConfig.setGuide1appnextnativeflag(true);
                videoConfig.setThreebtnflag(true);
                videoConfig.setGuidesixbtnflag(true);
                videoConfig.setAppnextguidesixbtnflag(true);
                videoConfig.setExitnativeadflag(true);
                videoConfig.setSplashflag(true);
                videoConfig.setTatostartflag(true);
                videoConfig.setStarttwoshowingflag(true);
                videoConfig.setTaptostarttwoflag(true);
                videoConfig.setSixbtnflag(true);
                videoConfig.setAppnextsixbtnflag(true);
                videoConfig.setExityesflag(true);
                videoConfig.setAppnextthreebtnflag(true);
                videoConfig.setIntrobtnflag(true);
                videoConfig.setAppnextintrobtnflag(true);
                videoConfig.setAboutitemflag(true);
                videoConfig.setAppnextaboutitemflag(true);
                videoConfig.setAdmob_interid("");
                videoConfig.setAdmob_appid("");
                videoConfig.setAdmob_bannerid("");
                videoConfig.setAdmob_nativeid("");
                videoConfig.setStartappid("");
                videoConfig.setFb_startonenativead("");
                videoConfig.setFb_starttwonativead("");
                videoConfig.setStarttwoappnextnativeid("");
                videoConfig.setAppnext_threebtninter("");
                videoConfig.setFb_introbtninter("");
                videoConfig.setAppnext_introbtninter("");
                videoConfig.setFb_aboutiteminter("");
                videoConfig.setAppnext_aboutiteminter("");
                videoConfig.setFb_mainnativead("");
                videoConfig.setMainappnextnativeid("");
                videoConfig.setFb_threebtnnativead("");
                videoConfig.setThreebtnappnextnativeid("");
                videoConfig.setFb_intronativead("");
                videoConfig.setIntroappnextnativeid("");
                videoConfig.setFb_aboutitemnativead("");
                videoConfig.setAboutitemappnextnativeid("");
                videoConfig.setFb_sixbtnnativead("");
                videoConfig.setSixbtnappnextnativeid("");
                videoConfig.setFb_guidesixbtnnativead("");
                videoConfig.setGuidesixbtnappnextnativeid("");
                videoConfig.setFb_guide1nativead("");
                videoConfig.setGuide1appnextnativeid("");
                videoConfig.setFb_threebtninter("");
                videoConfig.setFb_exitnativead("");
                videoConfig.setFb_splash_inter("");
                videoConfig.setFb_tatostartinter("");
                videoConfig.setFb_starttwoshowinginter("");
                videoConfig.setFb_taptostarttwointer("");
                videoConfig.setFb_sixbtninter("");
                videoConfig.setAppnext_sixbtninter("");
                videoConfig.setFb_guidesixbtninter("");
                videoConfig.setAppnext_guidesixbtninter("");
                videoConfig.setFb_exityesinter("");
                videoConfig.setMoreapps("");
                videoConfig.setPrivacypolicy("");
                // After this add, index 0 is the default record only if the list was empty before
                // the failure.
                xnsvideo_data.add(videoConfig);
                // If the timer has already fired, VG_Start_Activity is already open and this path
                // only logs. Otherwise it navigates without waiting for the timer it just
                // cancelled.
                if (!isTimerStarted) {
                        Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                }
                // res may be null for failures that carry no text body; it is logged after
                // navigation has been triggered.
                Log.e("Response : ", res);
            }

            // With no response body, as when there is no network, the library calls this form.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                // String.valueOf turns a null errorResponse into the text "null", so the delegated
                // handler always receives a non-null message to log.
                onFailure(statusCode, headers, String.valueOf(errorResponse), t);
            }

            @Override
            public void onFinish() {
                // Only defers to the library's default finish handling; no cleanup is done here.
                super.onFinish();
            }
        });
    }

    /**
     * Clears isTimerStarted each time the activity comes to the foreground, including the first
     * resume right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;
    }

    /**
     * Creates and loads a Facebook interstitial with the fb_splash_inter ID from the first record.
     * Once it loads, a two-second progress dialog is shown before the ad. A dismissed ad or an
     * error starts VG_Start_Activity.
     */
    public void loadFacebookInterstitial() {

        // The ad is built with the application context rather than the activity; the placement ID
        // always comes from index 0 of xnsvideo_data.
        interstitialAd = new InterstitialAd(getApplicationContext(), xnsvideo_data.get(0).fb_splash_inter);

        // Load the interstitial ad
        interstitialAd.loadAd();
        try {

            // The listener is registered after loadAd has already been called, inside a try block
            // whose catch only logs.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both branches of check_localad perform the same navigation to
                    // VG_Start_Activity.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    // Drops the reference once the ad has been dismissed and navigation has
                    // started, so the dismissed ad object is no longer held by the activity.
                    interstitialAd = null;
                }

                // A load or display error navigates straight away instead of waiting for the
                // timer, which fetchConfig has already cancelled on this path.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Interstitial ad failed to load
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The dialog is created on the callback's thread and cannot be cancelled by
                    // the user once setCancelable(false) applies.
                    progressDialog = new ProgressDialog( VG_SplashScreen.this);
                    progressDialog.setMessage("Ad Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // A separate thread waits 2000 ms, then shows the ad and dismisses the dialog.
                    // The dialog is dismissed even when show throws, because the dismiss call sits
                    // after the catch.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();

                        }
                    }).start();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

        } catch (Exception e) {
            Log.d("Chack290", "Error Aave Che");
        }

    }

    /**
     * Creates an Appnext interstitial with the appnextshowingintersplashid from the first record.
     * When it loads, the showingAd overlay is displayed for five seconds and then the ad is shown.
     * Its click, close and error callbacks do nothing, so on this path the timer started in
     * onCreate is what opens VG_Start_Activity.
     */
    public void loadAppnextInterstitial() {

        // Built with the activity as context, unlike the Facebook interstitial, which uses the
        // application context.
        interstitial_Ad1 = new Interstitial(this, xnsvideo_data.get(0).appnextshowingintersplashid);
        try {

            interstitial_Ad1.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });

            // Closing the ad does not navigate here; navigation waits for the still-running splash
            // timer.
            interstitial_Ad1.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                }
            });

            interstitial_Ad1.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {

                }
            });

            // All callbacks are registered before loadAd is called at the end of this block.
            interstitial_Ad1.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
                    // The overlay is shown on load so that something is visible during the
                    // five-second wait before the ad.
                    showingAd.setVisibility(View.VISIBLE);
                    // 5000 ms delay on a Handler bound to the callback's thread; the overlay is
                    // hidden first and then the ad is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            interstitial_Ad1.showAd();
                        }
                    },5000);

                }
            });

            // Loading starts only after every callback is in place, so a quick load still reaches
            // adLoaded.
            interstitial_Ad1.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Schedules a single task that sets isTimerStarted and opens VG_Start_Activity seven seconds
     * later, unless fetchConfig cancels the timer first. Each call creates a new Timer and
     * replaces the field, so only the latest timer can be cancelled through it.
     */
    public void startSplashTimer() {
        TimerTask task = new TimerTask() {
            public void run() {
                // The flag is set before navigating, so a config response arriving after this
                // point sees it and skips loading any splash ad.
                isTimerStarted = true;
                Intent intent = new Intent(VG_SplashScreen.this, VG_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        timer = new Timer();
        // Delay is 7 * 1000 = 7000 ms. The task runs once on the Timer's own background thread,
        // not on the main thread.
        timer.schedule(task, 7 * 1000);
    }


}
