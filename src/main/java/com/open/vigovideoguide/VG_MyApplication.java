/*
 * Custom Application that fetches the app's ad configuration from a remote endpoint and publishes
 * it through a static list and the global AdConfig fields. A caller passes a StartAdListener to
 * fetchAdConfig, which stores it and posts the package name to the URL held in the config_url
 * string resource. The asynchronous JSON reply is parsed into one VideoConfig per element of its
 * data array. Element 0 also fills AdConfig's shared ids, and the listener's onConfigLoaded is
 * called once the array is done. A failed request, a success value other than 1 and a malformed
 * element all go through configFailed, which leaves at least one entry in the list before calling
 * the same listener.
 */
package com.open.vigovideoguide;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.context.ContextInstaller;

/**
 * The parse fields below and startAdListener are shared by every request this instance starts. The
 * response callback reads startAdListener when the reply arrives, not when the request was made.
 */
public class VG_MyApplication extends Application {
    /**
     * One client per Application instance; requestAdConfig is its only user here, and each call
     * posts a new request through it.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Static, so the parsed config outlives any screen and is read by class name elsewhere. A
     * successful parse clears it and adds one VideoConfig per data element. configFailed adds a
     * single default entry only when it is empty, so config from an earlier successful fetch
     * survives a later failure.
     */
    public static ArrayList<VideoConfig> xnsvideo_data = new ArrayList<>();

    /**
     * Holds the last "success" value read from a reply; any value other than 1 is treated as a
     * failed config.
     */
    int success = 0;

    /**
     * Overwritten for every data element, so after the loop it holds the last element's value; the
     * per-element copy lives in that element's VideoConfig.
     */
    boolean check_localad;

    /**
     * Mode strings for each ad placement, used as scratch while one element is parsed. Each
     * iteration overwrites them, so after a multi-element reply they hold the last element's
     * values, not element 0's.
     */
    String startappmode, startappnativemode, startappnativeappnextmode, startonenativemode, appnextnativestartonemode, starttwonativemode, starttwoappnextnativemode, mainnativeadmode, mainappnextnativemode, threebtnnativeadmode, threebtnappnextnativemode, intronativeadmode, introappnextnativemode, aboutitemnativeadmode, aboutitemappnextnativemode, sixbtnnativeadmode, sixbtnappnextnativemode, guidesixbtnnativeadmode, guidesixbtnappnextnativemode, guide1nativeadmode, guide1appnextnativemode, exitnativeadmode, appnextnativeexitmode, splashmode, appnextshowingintersplashmode, tatostartmode, appnexttatostartmode, starttwoshowingmode, taptostarttwomode, appnexttaptostarttwomode, sixbtnmode, appnextsixbtnmode, guidesixbtnmode, appnextguidesixbtnmode, exityesmode, appnextexityesmode, threebtnmode, appnextthreebtnmode, introbtnmode, appnextintrobtnmode;

    /**
     * Enable flags paired with the mode strings above, filled and overwritten the same way, one
     * per element parsed.
     */
    boolean startappflag, startonenativeflag, appnextnativestartoneflag, starttwonativeflag, starttwoappnextnativeflag, mainnativeadflag, mainappnextnativeflag, threebtnnativeadflag, threebtnappnextnativeflag, intronativeadflag, introappnextnativeflag, aboutitemnativeadflag, aboutitemappnextnativeflag, sixbtnnativeadflag, sixbtnappnextnativeflag, guidesixbtnnativeadflag, guidesixbtnappnextnativeflag, guide1nativeadflag, guide1appnextnativeflag, exitnativeadflag, appnextnativeexitflag, splashflag, appnextshowingintersplashflag, tatostartflag, appnexttatostartflag, starttwoshowingflag, taptostarttwoflag, appnexttaptostarttwoflag, sixbtnflag, appnextsixbtnflag, guidesixbtnflag, appnextguidesixbtnflag, exityesflag, appnextexityesflag, threebtnflag, appnextthreebtnflag, introbtnflag, appnextintrobtnflag;

    /**
     * Flags for the two startapp native placements, declared apart from the other flags but filled
     * and overwritten in the same loop.
     */
    boolean startappnativeflag,startappnativeappnextflag;

    /**
     * Set by fetchAdConfig and may be null, which is why both callers of onConfigLoaded check it
     * first.
     */
    private StartAdListener startAdListener;

    /**
     * Callback fired on both success and failure, so a listener cannot tell the outcome from the
     * call itself; it has to inspect xnsvideo_data, which is never empty after a failure.
     */
    public interface StartAdListener {
        void onConfigLoaded();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextInstaller.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Sends the config request and handles all three outcomes: a JSON object reply, a non-JSON or
     * text failure, and a JSON error reply. Every outcome ends in onConfigLoaded on the stored
     * listener, when one is set.
     */
    private void requestAdConfig() {
        RequestParams params = new RequestParams();
        // Taken from the application context, so the value is the same whichever component
        // triggered the fetch; it is the only parameter the server receives.
        String packagename = getApplicationContext().getPackageName();
        params.put("packagename", packagename);
        // AsyncHttpClient sends the form-encoded POST in the background and delivers the result to
        // the overridden handler methods below.
        client_snaptube.post(getString(R.string.config_url), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // getInt throws JSONException when "success" is missing or not numeric, which
                    // sends control to the catch and so to configFailed.
                    success = response.getInt("success");
                    // For example, a reply of {"success":0} skips parsing entirely and goes to
                    // configFailed, keeping whatever the list already held.
                    if (success == 1) {
                        // Read before the clear on purpose. If "data" is missing or not an array,
                        // the exception fires while the previous config is still in the list, and
                        // configFailed keeps it.
                        JSONArray jsonArray = response.getJSONArray("data");
                        xnsvideo_data.clear();
                        // With an empty data array the list stays cleared, AdConfig is left
                        // untouched and the listener is still called with zero entries, because
                        // configFailed is not reached on this path.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Throws JSONException when an element is not a JSON object, ending
                            // the loop with only the earlier elements added.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + jsonObject);
                            // Each getString or getBoolean throws JSONException when its key is
                            // absent, so every element must carry every key read below; getBoolean
                            // also accepts the strings "true" and "false".
                            check_localad = jsonObject.getBoolean("check_localad");
                            startappmode = jsonObject.getString("startappmode");
                            startappflag = jsonObject.getBoolean("startappflag");
                            // Network ids are kept in locals rather than fields; they reach the
                            // rest of the app only through this element's VideoConfig and, for
                            // element 0, through AdConfig.
                            String startappid = jsonObject.getString("startappid");

                            startappnativemode = jsonObject.getString("startappnativemode");
                            startappnativeflag = jsonObject.getBoolean("startappnativeflag");
                            startappnativeappnextmode = jsonObject.getString("startappnativeappnextmode");
                            startappnativeappnextflag = jsonObject.getBoolean("startappnativeappnextflag");

                            // The JSON keys for the AdMob ids are shorter than the local names:
                            // admob_interid feeds admob_interstitial_id, admob_bannerid feeds
                            // admob_banner_id and so on. Any rename must keep the key strings the
                            // server sends.
                            String admob_app_id = jsonObject.getString("admob_appid");
                            String admob_interstitial_id = jsonObject.getString("admob_interid");
                            String admob_banner_id = jsonObject.getString("admob_bannerid");
                            String admob_native_id = jsonObject.getString("admob_nativeid");

                            startonenativemode = jsonObject.getString("startonenativemode");
                            startonenativeflag = jsonObject.getBoolean("startonenativeflag");
                            // Most placements follow one six-key pattern: a mode, a flag and an
                            // fb_ id for the first network, then a mode, a flag and an id for
                            // appnext. Keep the key strings exact when adding a placement.
                            String facebook_startonenativead_id = jsonObject.getString("fb_startonenativead");
                            appnextnativestartonemode = jsonObject.getString("appnextnativestartonemode");
                            appnextnativestartoneflag = jsonObject.getBoolean("appnextnativestartoneflag");
                            String appnextnativestartoneid = jsonObject.getString("appnextnativestartoneid");

                            starttwonativemode = jsonObject.getString("starttwonativemode");
                            starttwonativeflag = jsonObject.getBoolean("starttwonativeflag");
                            String facebook_starttwonativead_id = jsonObject.getString("fb_starttwonativead");
                            starttwoappnextnativemode = jsonObject.getString("starttwoappnextnativemode");
                            starttwoappnextnativeflag = jsonObject.getBoolean("starttwoappnextnativeflag");
                            String starttwoappnextnativeid = jsonObject.getString("starttwoappnextnativeid");

                            mainnativeadmode = jsonObject.getString("mainnativeadmode");
                            mainnativeadflag = jsonObject.getBoolean("mainnativeadflag");
                            String facebook_mainnativead_id = jsonObject.getString("fb_mainnativead");
                            mainappnextnativemode = jsonObject.getString("mainappnextnativemode");
                            mainappnextnativeflag = jsonObject.getBoolean("mainappnextnativeflag");
                            String mainappnextnativeid = jsonObject.getString("mainappnextnativeid");

                            threebtnnativeadmode = jsonObject.getString("threebtnnativeadmode");
                            threebtnnativeadflag = jsonObject.getBoolean("threebtnnativeadflag");
                            String facebook_threebtnnativead_id = jsonObject.getString("fb_threebtnnativead");
                            threebtnappnextnativemode = jsonObject.getString("threebtnappnextnativemode");
                            threebtnappnextnativeflag = jsonObject.getBoolean("threebtnappnextnativeflag");
                            String threebtnappnextnativeid = jsonObject.getString("threebtnappnextnativeid");

                            intronativeadmode = jsonObject.getString("intronativeadmode");
                            intronativeadflag = jsonObject.getBoolean("intronativeadflag");
                            String facebook_intronativead_id = jsonObject.getString("fb_intronativead");
                            introappnextnativemode = jsonObject.getString("introappnextnativemode");
                            introappnextnativeflag = jsonObject.getBoolean("introappnextnativeflag");
                            String introappnextnativeid = jsonObject.getString("introappnextnativeid");

                            aboutitemnativeadmode = jsonObject.getString("aboutitemnativeadmode");
                            aboutitemnativeadflag = jsonObject.getBoolean("aboutitemnativeadflag");
                            String facebook_aboutitemnativead_id = jsonObject.getString("fb_aboutitemnativead");
                            aboutitemappnextnativemode = jsonObject.getString("aboutitemappnextnativemode");
                            aboutitemappnextnativeflag = jsonObject.getBoolean("aboutitemappnextnativeflag");
                            String aboutitemappnextnativeid = jsonObject.getString("aboutitemappnextnativeid");

                            sixbtnnativeadmode = jsonObject.getString("sixbtnnativeadmode");
                            sixbtnnativeadflag = jsonObject.getBoolean("sixbtnnativeadflag");
                            String facebook_sixbtnnativead_id = jsonObject.getString("fb_sixbtnnativead");
                            sixbtnappnextnativemode = jsonObject.getString("sixbtnappnextnativemode");
                            sixbtnappnextnativeflag = jsonObject.getBoolean("sixbtnappnextnativeflag");
                            String sixbtnappnextnativeid = jsonObject.getString("sixbtnappnextnativeid");

                            guidesixbtnnativeadmode = jsonObject.getString("guidesixbtnnativeadmode");
                            guidesixbtnnativeadflag = jsonObject.getBoolean("guidesixbtnnativeadflag");
                            String facebook_guidesixbtnnativead_id = jsonObject.getString("fb_guidesixbtnnativead");
                            guidesixbtnappnextnativemode = jsonObject.getString("guidesixbtnappnextnativemode");
                            guidesixbtnappnextnativeflag = jsonObject.getBoolean("guidesixbtnappnextnativeflag");
                            String guidesixbtnappnextnativeid = jsonObject.getString("guidesixbtnappnextnativeid");

                            guide1nativeadmode = jsonObject.getString("guide1nativeadmode");
                            guide1nativeadflag = jsonObject.getBoolean("guide1nativeadflag");
                            String facebook_guide1nativead_id = jsonObject.getString("fb_guide1nativead");
                            guide1appnextnativemode = jsonObject.getString("guide1appnextnativemode");
                            guide1appnextnativeflag = jsonObject.getBoolean("guide1appnextnativeflag");
                            String guide1appnextnativeid = jsonObject.getString("guide1appnextnativeid");

                            exitnativeadmode = jsonObject.getString("exitnativeadmode");
                            exitnativeadflag = jsonObject.getBoolean("exitnativeadflag");
                            String facebook_exitnativead_id = jsonObject.getString("fb_exitnativead");
                            appnextnativeexitmode = jsonObject.getString("appnextnativeexitmode");
                            appnextnativeexitflag = jsonObject.getBoolean("appnextnativeexitflag");
                            String appnextnativeexitid = jsonObject.getString("appnextnativeexitid");

                            splashmode = jsonObject.getString("splashmode");
                            splashflag = jsonObject.getBoolean("splashflag");
                            // The key for this id is fb_splash_inter, not fb_splash, unlike the
                            // native placements whose keys end in nativead.
                            String facebook_splash_id = jsonObject.getString("fb_splash_inter");
                            appnextshowingintersplashmode = jsonObject.getString("appnextshowingintersplashmode");
                            appnextshowingintersplashflag = jsonObject.getBoolean("appnextshowingintersplashflag");
                            String appnextshowingintersplashid = jsonObject.getString("appnextshowingintersplashid");

                            tatostartmode = jsonObject.getString("tatostartmode");
                            tatostartflag = jsonObject.getBoolean("tatostartflag");
                            String facebook_tatostart_id = jsonObject.getString("fb_tatostartinter");
                            appnexttatostartmode = jsonObject.getString("appnexttatostartmode");
                            appnexttatostartflag = jsonObject.getBoolean("appnexttatostartflag");
                            String appnext_tatostart_id = jsonObject.getString("appnext_tatostartinter");

                            starttwoshowingmode = jsonObject.getString("starttwoshowingmode");
                            starttwoshowingflag = jsonObject.getBoolean("starttwoshowingflag");
                            String facebook_starttwoshowing_id = jsonObject.getString("fb_starttwoshowinginter");
                            // The appnexttaptostarttwo keys are read in this starttwoshowing
                            // group, but their values go to the taptostarttwo setters further
                            // down.
                            appnexttaptostarttwomode = jsonObject.getString("appnexttaptostarttwomode");
                            appnexttaptostarttwoflag = jsonObject.getBoolean("appnexttaptostarttwoflag");
                            String appnext_taptostarttwo_id = jsonObject.getString("appnext_taptostarttwointer");

                            taptostarttwomode = jsonObject.getString("taptostarttwomode");
                            taptostarttwoflag = jsonObject.getBoolean("taptostarttwoflag");
                            String facebook_taptostarttwo_id = jsonObject.getString("fb_taptostarttwointer");
                            // The threebtn interstitial keys are read next to taptostarttwo; their
                            // grouping here carries no ordering rule, since every read finishes
                            // before the VideoConfig is built.
                            threebtnmode = jsonObject.getString("threebtnmode");
                            threebtnflag = jsonObject.getBoolean("threebtnflag");
                            String facebook_threebtn_id = jsonObject.getString("fb_threebtninter");

                            appnextthreebtnmode = jsonObject.getString("appnextthreebtnmode");
                            appnextthreebtnflag = jsonObject.getBoolean("appnextthreebtnflag");
                            String appnextthreebtn_id = jsonObject.getString("appnext_threebtninter");

                            // The introbtn placement has only interstitial keys, a first-network
                            // set and an appnext set, with no native keys of its own here.
                            introbtnmode = jsonObject.getString("introbtnmode");
                            introbtnflag = jsonObject.getBoolean("introbtnflag");
                            String facebook_introbtn_id = jsonObject.getString("fb_introbtninter");

                            appnextintrobtnmode = jsonObject.getString("appnextintrobtnmode");
                            appnextintrobtnflag = jsonObject.getBoolean("appnextintrobtnflag");
                            String appnextintrobtn_id = jsonObject.getString("appnext_introbtninter");

                            sixbtnmode = jsonObject.getString("sixbtnmode");
                            sixbtnflag = jsonObject.getBoolean("sixbtnflag");
                            String facebook_sixbtninter_id = jsonObject.getString("fb_sixbtninter");
                            appnextsixbtnmode = jsonObject.getString("appnextsixbtnmode");
                            appnextsixbtnflag = jsonObject.getBoolean("appnextsixbtnflag");
                            String appnextsixbtninter_id = jsonObject.getString("appnext_sixbtninter");

                            guidesixbtnmode = jsonObject.getString("guidesixbtnmode");
                            guidesixbtnflag = jsonObject.getBoolean("guidesixbtnflag");
                            String facebook_guidesixbtninter_id = jsonObject.getString("fb_guidesixbtninter");
                            appnextguidesixbtnmode = jsonObject.getString("appnextguidesixbtnmode");
                            appnextguidesixbtnflag = jsonObject.getBoolean("appnextguidesixbtnflag");
                            String appnextguidesixbtninter_id = jsonObject.getString("appnext_guidesixbtninter");

                            exityesmode = jsonObject.getString("exityesmode");
                            exityesflag = jsonObject.getBoolean("exityesflag");
                            String facebook_exityesinter_id = jsonObject.getString("fb_exityesinter");
                            appnextexityesmode = jsonObject.getString("appnextexityesmode");
                            appnextexityesflag = jsonObject.getBoolean("appnextexityesflag");
                            String appnextexityesinter_id = jsonObject.getString("appnext_exityesinter");

                            // Plain strings copied both into each VideoConfig and, for element 0,
                            // into AdConfig.MOREAPPS and AdConfig.PRIVACY_POLICY.
                            String moreapps = jsonObject.getString("moreapps");
                            String privacypolicy = jsonObject.getString("privacypolicy");

                            // Built only after every key of the element was read, so an element
                            // missing any key is never added. With three elements where the second
                            // lacks splashflag, the list ends with just the first, and
                            // configFailed leaves it that way.
                            VideoConfig video_obj = new VideoConfig();
                            video_obj.setCheck_localad(check_localad);
                            video_obj.setStartappmode(startappmode);
                            video_obj.setStartappnativemode(startappnativemode);
                            video_obj.setStartappnativeappnextmode(startappnativeappnextmode);
                            video_obj.setStartonenativemode(startonenativemode);
                            video_obj.setAppnextnativestartonemode(appnextnativestartonemode);
                            video_obj.setStarttwonativemode(starttwonativemode);
                            video_obj.setStarttwoappnextnativemode(starttwoappnextnativemode);
                            video_obj.setMainnativeadmode(mainnativeadmode);
                            video_obj.setMainappnextnativemode(mainappnextnativemode);
                            video_obj.setThreebtnnativeadmode(threebtnnativeadmode);
                            video_obj.setThreebtnappnextnativemode(threebtnappnextnativemode);
                            video_obj.setIntronativeadmode(intronativeadmode);
                            video_obj.setIntroappnextnativemode(introappnextnativemode);
                            video_obj.setAboutitemnativeadmode(aboutitemnativeadmode);
                            video_obj.setAboutitemappnextnativemode(aboutitemappnextnativemode);
                            video_obj.setSixbtnnativeadmode(sixbtnnativeadmode);
                            video_obj.setSixbtnappnextnativemode(sixbtnappnextnativemode);
                            video_obj.setGuidesixbtnnativeadmode(guidesixbtnnativeadmode);
                            video_obj.setGuidesixbtnappnextnativemode(guidesixbtnappnextnativemode);
                            video_obj.setGuide1nativeadmode(guide1nativeadmode);
                            video_obj.setGuide1appnextnativemode(guide1appnextnativemode);
                            video_obj.setThreebtnmode(threebtnmode);
                            video_obj.setExitnativeadmode(exitnativeadmode);
                            video_obj.setAppnextnativeexitmode(appnextnativeexitmode);
                            video_obj.setSplashmode(splashmode);
                            video_obj.setAppnextshowingintersplashmode(appnextshowingintersplashmode);
                            video_obj.setTatostartmode(tatostartmode);
                            video_obj.setAppnexttatostartmode(appnexttatostartmode);
                            video_obj.setStarttwoshowingmode(starttwoshowingmode);
                            video_obj.setTaptostarttwomode(taptostarttwomode);
                            video_obj.setAppnexttaptostarttwomode(appnexttaptostarttwomode);
                            video_obj.setSixbtnmode(sixbtnmode);
                            video_obj.setAppnextsixbtnmode(appnextsixbtnmode);
                            video_obj.setGuidesixbtnmode(guidesixbtnmode);
                            video_obj.setAppnextguidesixbtnmode(appnextguidesixbtnmode);
                            video_obj.setExityesmode(exityesmode);
                            video_obj.setAppnextexityesmode(appnextexityesmode);
                            video_obj.setAppnextthreebtnmode(appnextthreebtnmode);
                            video_obj.setIntrobtnmode(introbtnmode);
                            video_obj.setAppnextintrobtnmode(appnextintrobtnmode);

                            video_obj.setStartappflag(startappflag);
                            video_obj.setAppnextshowingintersplashflag(appnextshowingintersplashflag);
                            video_obj.setStartappnativeflag(startappnativeflag);
                            video_obj.setStartappnativeappnextflag(startappnativeappnextflag);
                            video_obj.setStarttwoappnextnativeflag(starttwoappnextnativeflag);
                            video_obj.setStartonenativeflag(startonenativeflag);
                            video_obj.setAppnextnativestartoneflag(appnextnativestartoneflag);
                            video_obj.setStarttwonativeflag(starttwonativeflag);
                            video_obj.setMainnativeadflag(mainnativeadflag);
                            video_obj.setMainappnextnativeflag(mainappnextnativeflag);
                            video_obj.setThreebtnnativeadflag(threebtnnativeadflag);
                            video_obj.setThreebtnappnextnativeflag(threebtnappnextnativeflag);
                            video_obj.setIntronativeadflag(intronativeadflag);
                            video_obj.setIntroappnextnativeflag(introappnextnativeflag);
                            video_obj.setAboutitemnativeadflag(aboutitemnativeadflag);
                            video_obj.setAboutitemappnextnativeflag(aboutitemappnextnativeflag);
                            video_obj.setSixbtnnativeadflag(sixbtnnativeadflag);
                            video_obj.setSixbtnappnextnativeflag(sixbtnappnextnativeflag);
                            video_obj.setGuidesixbtnnativeadflag(guidesixbtnnativeadflag);
                            video_obj.setGuidesixbtnappnextnativeflag(guidesixbtnappnextnativeflag);
                            video_obj.setGuide1nativeadflag(guide1nativeadflag);
                            video_obj.setGuide1appnextnativeflag(guide1appnextnativeflag);
                            video_obj.setThreebtnflag(threebtnflag);
                            video_obj.setGuidesixbtnflag(guidesixbtnflag);
                            video_obj.setAppnextguidesixbtnflag(appnextguidesixbtnflag);
                            video_obj.setExitnativeadflag(exitnativeadflag);
                            video_obj.setAppnextnativeexitflag(appnextnativeexitflag);
                            video_obj.setSplashflag(splashflag);
                            video_obj.setTatostartflag(tatostartflag);
                            video_obj.setAppnexttatostartflag(appnexttatostartflag);
                            video_obj.setStarttwoshowingflag(starttwoshowingflag);
                            video_obj.setTaptostarttwoflag(taptostarttwoflag);
                            video_obj.setAppnexttaptostarttwoflag(appnexttaptostarttwoflag);
                            video_obj.setSixbtnflag(sixbtnflag);
                            video_obj.setAppnextsixbtnflag(appnextsixbtnflag);
                            video_obj.setExityesflag(exityesflag);
                            video_obj.setAppnextexityesflag(appnextexityesflag);
                            video_obj.setAppnextthreebtnflag(appnextthreebtnflag);
                            video_obj.setIntrobtnflag(introbtnflag);
                            video_obj.setAppnextintrobtnflag(appnextintrobtnflag);

                            // Each element keeps its own AdMob and startapp ids, even though only
                            // element 0's copies become the global values in AdConfig.
                            video_obj.setAdmob_interid(admob_interstitial_id);
                            video_obj.setAdmob_appid(admob_app_id);
                            video_obj.setAdmob_bannerid(admob_banner_id);
                            video_obj.setAdmob_nativeid(admob_native_id);
                            video_obj.setStartappid(startappid);

                            // Native-ad ids per placement, first network then appnext, stored only
                            // on this element's VideoConfig.
                            video_obj.setFb_startonenativead(facebook_startonenativead_id);
                            video_obj.setAppnextnativestartoneid(appnextnativestartoneid);
                            video_obj.setFb_starttwonativead(facebook_starttwonativead_id);
                            video_obj.setStarttwoappnextnativeid(starttwoappnextnativeid);

                            video_obj.setAppnext_threebtninter(appnextthreebtn_id);
                            video_obj.setFb_introbtninter(facebook_introbtn_id);
                            video_obj.setAppnext_introbtninter(appnextintrobtn_id);
                            video_obj.setFb_mainnativead(facebook_mainnativead_id);
                            video_obj.setMainappnextnativeid(mainappnextnativeid);
                            video_obj.setFb_threebtnnativead(facebook_threebtnnativead_id);
                            video_obj.setThreebtnappnextnativeid(threebtnappnextnativeid);
                            video_obj.setFb_intronativead(facebook_intronativead_id);
                            video_obj.setIntroappnextnativeid(introappnextnativeid);
                            video_obj.setFb_aboutitemnativead(facebook_aboutitemnativead_id);
                            video_obj.setAboutitemappnextnativeid(aboutitemappnextnativeid);
                            video_obj.setFb_sixbtnnativead(facebook_sixbtnnativead_id);
                            video_obj.setSixbtnappnextnativeid(sixbtnappnextnativeid);
                            video_obj.setFb_guidesixbtnnativead(facebook_guidesixbtnnativead_id);
                            video_obj.setGuidesixbtnappnextnativeid(guidesixbtnappnextnativeid);
                            video_obj.setFb_guide1nativead(facebook_guide1nativead_id);
                            video_obj.setGuide1appnextnativeid(guide1appnextnativeid);
                            video_obj.setFb_threebtninter(facebook_threebtn_id);
                            video_obj.setFb_exitnativead(facebook_exitnativead_id);
                            video_obj.setAppnextnativeexitid(appnextnativeexitid);
                            video_obj.setFb_splash_inter(facebook_splash_id);
                            video_obj.setAppnextshowingintersplashid(appnextshowingintersplashid);
                            video_obj.setFb_tatostartinter(facebook_tatostart_id);
                            video_obj.setAppnext_tatostartinter(appnext_tatostart_id);
                            video_obj.setFb_starttwoshowinginter(facebook_starttwoshowing_id);
                            video_obj.setFb_taptostarttwointer(facebook_taptostarttwo_id);
                            video_obj.setAppnext_taptostarttwointer(appnext_taptostarttwo_id);
                            video_obj.setFb_sixbtninter(facebook_sixbtninter_id);
                            video_obj.setAppnext_sixbtninter(appnextsixbtninter_id);
                            video_obj.setFb_guidesixbtninter(facebook_guidesixbtninter_id);
                            video_obj.setAppnext_guidesixbtninter(appnextguidesixbtninter_id);
                            video_obj.setFb_exityesinter(facebook_exityesinter_id);
                            video_obj.setAppnext_exityesinter(appnextexityesinter_id);

                            video_obj.setMoreapps(moreapps);
                            video_obj.setPrivacypolicy(privacypolicy);

                            // The first entry supplies the global ad ids.
                            if (i == 0) {
                                // Assigned only for element 0, so later elements never overwrite
                                // the globals. With two elements, AdConfig holds element 0's ids
                                // while the mode and flag fields end with element 1's values.
                                AdConfig.ADMOB_INTER_AD = admob_interstitial_id;
                                AdConfig.ADMOB_BANNER_AD = admob_banner_id;
                                AdConfig.ADMOB_NATIVE_AD = admob_native_id;
                                AdConfig.ADMOB_APP_ID = admob_app_id;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.MOREAPPS = moreapps;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                // Set only after the other globals from element 0 are assigned. If
                                // element 0 fails to parse, this line is never reached in this
                                // response.
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }

                            // Added after AdConfig is updated, so when the list gains its first
                            // entry the global ids already match it.
                            xnsvideo_data.add(video_obj);
                        }
                        // Called once, after the whole array is parsed, so the listener sees every
                        // element together rather than one at a time.
                        if (startAdListener != null) {
                            startAdListener.onConfigLoaded();
                        }
                    } else {
                        // Covers a well-formed reply whose success value is not 1; the list is
                        // left as it was because the clear happens only inside the success branch.
                        configFailed();
                    }
                } catch (JSONException e) {
                    // Elements added before the failing one stay in the list. A non-empty list
                    // means configFailed adds no default entry but still calls the listener.
                    e.printStackTrace();
                    configFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                configFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                configFailed();
            }
        });
    }

    // Without a usable config the app goes on with no ads: an entry whose every ad switch is off.
    private void configFailed() {
        // The default entry is added only to an empty list. If an earlier fetch or this reply's
        // earlier elements filled it, those entries stay, so readers can always take index 0.
        if (xnsvideo_data.isEmpty()) {
            xnsvideo_data.add(new VideoConfig());
        }
        // The listener gets the same call as on success, so code waiting on it proceeds whichever
        // way the fetch ended.
        if (startAdListener != null) {
            startAdListener.onConfigLoaded();
        }
    }

    /**
     * Replaces any earlier listener before sending, so the reply, even the reply to an older call
     * still in flight, is delivered to the most recent listener. Each call starts a new POST;
     * passing null still fetches but notifies no one.
     */
    public void fetchAdConfig(StartAdListener listener) {
        this.startAdListener = listener;
        requestAdConfig();
    }
}
