/*
 * Carries one ad config entry as public fields, each with a setter that only assigns it; there are
 * no getters, checks or derived values. Booleans start false and Strings null until a setter or a
 * direct write fills them, and both routes leave the same state. AdsTest loads an instance, writes
 * its fields directly and then opens screens, expecting them to follow the edits, so the screens
 * read this object's current values when they set up their ads. The mode values AdsTest uses are
 * fb, admob, unity and none.
 */
package com.open.vigovideoguide;

/**
 * One entry of the remote ad config: for each ad slot its switch (…flag), its network (…mode)
 * and the ad unit or placement ids, under the keys the server sends.
 */
public class VideoConfig {
    /**
     * AdsTest runs the admob tip interstitial with this both true and false and expects the same
     * result each time, with the tip opening only after the tap, so it does not steer that path.
     */
    public boolean check_localad;
    /**
     * Mode fields hold network names as strings; a value that names no network, such as unity in
     * AdsTest, leaves its slot without an ad and lets a tapped screen open at once.
     */
    public String startappmode;
    public String startappnativemode;
    /**
     * AdsTest sets this to none and then expects no Cover among mainLayout1's direct children on
     * the main page; with the loaded value a Cover is there.
     */
    public String startappnativeappnextmode;
    /**
     * From here the native slots come in pairs, a plain mode and an appnext one, each matched
     * further down by a flag and an id of the same slot name.
     */
    public String startonenativemode;
    public String appnextnativestartonemode;
    public String starttwonativemode;
    public String starttwoappnextnativemode;
    /**
     * Pairs with mainnativeadflag and fb_mainnativead; its appnext twin pairs with
     * mainappnextnativeflag and mainappnextnativeid.
     */
    public String mainnativeadmode;
    public String mainappnextnativemode;
    /**
     * In AdsTest the main page (VG_MainPageActivity) fills its two native slots from
     * fb_threebtnnativead and threebtnappnextnativeid, the ids of this threebtn pair.
     */
    public String threebtnnativeadmode;
    public String threebtnappnextnativemode;
    /**
     * Intro pair, whose ids are fb_intronativead and introappnextnativeid.
     */
    public String intronativeadmode;
    public String introappnextnativemode;
    public String aboutitemnativeadmode;
    public String aboutitemappnextnativemode;
    /**
     * The sixbtn and guidesixbtn native pairs follow the same pattern, each with a plain flag and
     * an appnext flag of its own.
     */
    public String sixbtnnativeadmode;
    public String sixbtnappnextnativemode;
    public String guidesixbtnnativeadmode;
    public String guidesixbtnappnextnativemode;
    public String guide1nativeadmode;
    public String guide1appnextnativemode;
    /**
     * Exit native pair with ids fb_exitnativead and appnextnativeexitid; in the appnext name,
     * native comes before exit.
     */
    public String exitnativeadmode;
    public String appnextnativeexitmode;
    /**
     * Interstitial modes start here; each tap point has a plain mode and an appnext mode, and for
     * threebtn AdsTest expects the plain flag to be checked first.
     */
    public String splashmode;
    public String appnextshowingintersplashmode;
    /**
     * tatostart and taptostarttwo are separate slots with different spellings, and starttwoshowing
     * is a third; each has its own mode, flag and inter ids.
     */
    public String tatostartmode;
    public String appnexttatostartmode;
    public String starttwoshowingmode;
    public String taptostarttwomode;
    public String appnexttaptostarttwomode;
    /**
     * With threebtnflag set, AdsTest expects fb here to hold the main page's About Vigo Video tap
     * back until the interstitial is done, and unity to open the tapped screen at once.
     */
    public String threebtnmode;
    /**
     * Consulted when threebtnflag is off and appnextthreebtnflag is on; AdsTest sets it to unity
     * in that case and still expects an immediate start.
     */
    public String appnextthreebtnmode;
    /**
     * AdsTest drives the tip menu (VG_MainActivity) with this: admob holds each tip tap until the
     * interstitial closes, while a blank AdConfig.ADMOB_INTER_AD makes the tip open at once.
     */
    public String introbtnmode;
    public String appnextintrobtnmode;
    /**
     * AdsTest sets this, introbtnmode, threebtnmode and guidesixbtnmode to unity together and
     * checks four menus at once, so it does not tie one mode to one menu.
     */
    public String sixbtnmode;
    public String appnextsixbtnmode;
    public String guidesixbtnmode;
    public String appnextguidesixbtnmode;
    /**
     * Exit interstitial pair, with ids fb_exityesinter and appnext_exityesinter and flags
     * exityesflag and appnextexityesflag.
     */
    public String exityesmode;
    public String appnextexityesmode;
    /**
     * Java makes each flag false until it is set, so a slot whose flag is never set stays off.
     */
    public boolean startappflag;
    public boolean appnextshowingintersplashflag;
    /**
     * Flags are listed in a different order from their modes, and they match by slot name only;
     * for example, startappnativeflag goes with startappnativemode.
     */
    public boolean startappnativeflag;
    public boolean startappnativeappnextflag;
    public boolean starttwoappnextnativeflag;
    public boolean startonenativeflag;
    public boolean appnextnativestartoneflag;
    public boolean starttwonativeflag;
    /**
     * mainnativeadflag and mainappnextnativeflag are separate fields, so the two halves of the
     * main native pair can be on at the same time.
     */
    public boolean mainnativeadflag;
    public boolean mainappnextnativeflag;
    public boolean threebtnnativeadflag;
    public boolean threebtnappnextnativeflag;
    public boolean intronativeadflag;
    public boolean introappnextnativeflag;
    public boolean aboutitemnativeadflag;
    public boolean aboutitemappnextnativeflag;
    public boolean sixbtnnativeadflag;
    public boolean sixbtnappnextnativeflag;
    public boolean guidesixbtnnativeadflag;
    public boolean guidesixbtnappnextnativeflag;
    public boolean guide1nativeadflag;
    public boolean guide1appnextnativeflag;
    /**
     * AdsTest sets this true with threebtnmode fb and expects the loaded interstitial_Ad on the
     * main page to stay unshown, so this flag takes priority over appnextthreebtnflag.
     */
    public boolean threebtnflag;
    /**
     * guidesixbtnflag has its appnext twin just below, while sixbtnflag's twin appnextsixbtnflag
     * sits further down, so the list order follows no fixed pattern.
     */
    public boolean guidesixbtnflag;
    public boolean appnextguidesixbtnflag;
    /**
     * exitnativeadflag pairs with fb_exitnativead, and appnextnativeexitflag with
     * appnextnativeexitid.
     */
    public boolean exitnativeadflag;
    public boolean appnextnativeexitflag;
    /**
     * splashflag pairs with fb_splash_inter; its appnext twin appnextshowingintersplashflag sits
     * near the top of the flag list.
     */
    public boolean splashflag;
    public boolean tatostartflag;
    public boolean appnexttatostartflag;
    /**
     * starttwoshowingflag has no appnext twin, while taptostarttwo, just below, has both a plain
     * flag and an appnext flag.
     */
    public boolean starttwoshowingflag;
    public boolean taptostarttwoflag;
    public boolean appnexttaptostarttwoflag;
    public boolean sixbtnflag;
    public boolean appnextsixbtnflag;
    public boolean exityesflag;
    public boolean appnextexityesflag;
    /**
     * AdsTest turns the four plain button flags off and turns on this one, appnextintrobtnflag,
     * appnextsixbtnflag and appnextguidesixbtnflag, to send taps down the appnext path.
     */
    public boolean appnextthreebtnflag;
    /**
     * AdsTest's admob tip tests do not set introbtnflag, so they run with whatever value was
     * loaded.
     */
    public boolean introbtnflag;
    public boolean appnextintrobtnflag;
    /**
     * AdsTest blanks AdConfig.ADMOB_INTER_AD rather than this field to stop the interstitial from
     * loading, so the screens take that unit from the static.
     */
    public String admob_interid;
    /**
     * The admob_ ids have statics of like name in AdConfig (ADMOB_APP_ID, ADMOB_BANNER_AD,
     * ADMOB_INTER_AD, ADMOB_NATIVE_AD), which AdConfig's comment says come from the first entry.
     */
    public String admob_appid;
    public String admob_bannerid;
    /**
     * In AdsTest this id's ad text shows in the tip menu's VG_TemplateView headline and in the
     * my_mid_template body on guide page 1.
     */
    public String admob_nativeid;
    /**
     * AdConfig.STARTAPPAD is the static of like name.
     */
    public String startappid;
    /**
     * Native ids come in fb_ and appnext pairs for each slot; in AdsTest's config each reads vg-
     * plus its field name.
     */
    public String fb_startonenativead;
    public String appnextnativestartoneid;
    public String fb_starttwonativead;
    public String starttwoappnextnativeid;
    /**
     * Interstitial ids mix prefixes: appnext_threebtninter sits here and fb_threebtninter further
     * down, both for the threebtn slot.
     */
    public String appnext_threebtninter;
    public String fb_introbtninter;
    public String appnext_introbtninter;
    public String fb_mainnativead;
    public String mainappnextnativeid;
    /**
     * An empty string here leaves the main page's native_ad_container with no children and still
     * hides progressBar, as AdsTest checks.
     */
    public String fb_threebtnnativead;
    /**
     * An empty string here leaves na_view GONE on the main page; with an id set, AdsTest expects
     * na_view VISIBLE, the ad's title and a rating of 4.5.
     */
    public String threebtnappnextnativeid;
    public String fb_intronativead;
    public String introappnextnativeid;
    public String fb_aboutitemnativead;
    public String aboutitemappnextnativeid;
    public String fb_sixbtnnativead;
    public String sixbtnappnextnativeid;
    public String fb_guidesixbtnnativead;
    public String guidesixbtnappnextnativeid;
    public String fb_guide1nativead;
    public String guide1appnextnativeid;
    /**
     * Plain interstitial id of the threebtn slot, the counterpart of appnext_threebtninter.
     */
    public String fb_threebtninter;
    public String fb_exitnativead;
    public String appnextnativeexitid;
    /**
     * fb_splash_inter and appnextshowingintersplashid serve the splash pair under unlike names.
     */
    public String fb_splash_inter;
    public String appnextshowingintersplashid;
    /**
     * The tatostart ids are fb_tatostartinter and appnext_tatostartinter; starttwoshowing has only
     * an fb_ id.
     */
    public String fb_tatostartinter;
    public String appnext_tatostartinter;
    public String fb_starttwoshowinginter;
    public String appnext_taptostarttwointer;
    public String fb_taptostarttwointer;
    /**
     * sixbtn and guidesixbtn each get an fb_ and an appnext_ interstitial id.
     */
    public String fb_sixbtninter;
    public String appnext_sixbtninter;
    public String fb_guidesixbtninter;
    public String appnext_guidesixbtninter;
    public String fb_exityesinter;
    public String appnext_exityesinter;
    /**
     * These are not ad ids: moreapps and privacypolicy hold plain values, and AdConfig has statics
     * MOREAPPS and PRIVACY_POLICY of like name.
     */
    public String moreapps;
    public String privacypolicy;
    /**
     * The aboutitem interstitial slot is declared last, apart from its aboutitem native fields;
     * field order has no effect on the setters or on direct access.
     */
    public String aboutitemmode;
    public String appnextaboutitemmode;
    public boolean aboutitemflag;
    public boolean appnextaboutitemflag;
    /**
     * aboutitem interstitial ids, one per network prefix, as for the other interstitial slots.
     */
    public String fb_aboutiteminter;
    public String appnext_aboutiteminter;

    /**
     * Every setter below only assigns, with no null, empty or range check, so a null String stays
     * null and an empty one stays empty, as in AdsTest's empty-id case.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    /**
     * Each setter name is set plus the field name with its first letter capitalised and
     * underscores kept (admob_interid becomes setAdmob_interid), so renaming one without the other
     * breaks that pairing.
     */
    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartappnativemode(String startappnativemode) {
        this.startappnativemode = startappnativemode;
    }

    public void setStartappnativeappnextmode(String startappnativeappnextmode) {
        this.startappnativeappnextmode = startappnativeappnextmode;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setAppnextnativestartonemode(String appnextnativestartonemode) {
        this.appnextnativestartonemode = appnextnativestartonemode;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setStarttwoappnextnativemode(String starttwoappnextnativemode) {
        this.starttwoappnextnativemode = starttwoappnextnativemode;
    }

    /**
     * Setters return void, so calls cannot be chained and each value takes its own call.
     */
    public void setMainnativeadmode(String mainnativeadmode) {
        this.mainnativeadmode = mainnativeadmode;
    }

    public void setMainappnextnativemode(String mainappnextnativemode) {
        this.mainappnextnativemode = mainappnextnativemode;
    }

    public void setThreebtnnativeadmode(String threebtnnativeadmode) {
        this.threebtnnativeadmode = threebtnnativeadmode;
    }

    public void setThreebtnappnextnativemode(String threebtnappnextnativemode) {
        this.threebtnappnextnativemode = threebtnappnextnativemode;
    }

    public void setIntronativeadmode(String intronativeadmode) {
        this.intronativeadmode = intronativeadmode;
    }

    public void setIntroappnextnativemode(String introappnextnativemode) {
        this.introappnextnativemode = introappnextnativemode;
    }

    public void setAboutitemnativeadmode(String aboutitemnativeadmode) {
        this.aboutitemnativeadmode = aboutitemnativeadmode;
    }

    public void setAboutitemappnextnativemode(String aboutitemappnextnativemode) {
        this.aboutitemappnextnativemode = aboutitemappnextnativemode;
    }

    public void setSixbtnnativeadmode(String sixbtnnativeadmode) {
        this.sixbtnnativeadmode = sixbtnnativeadmode;
    }

    public void setSixbtnappnextnativemode(String sixbtnappnextnativemode) {
        this.sixbtnappnextnativemode = sixbtnappnextnativemode;
    }

    public void setGuidesixbtnnativeadmode(String guidesixbtnnativeadmode) {
        this.guidesixbtnnativeadmode = guidesixbtnnativeadmode;
    }

    public void setGuidesixbtnappnextnativemode(String guidesixbtnappnextnativemode) {
        this.guidesixbtnappnextnativemode = guidesixbtnappnextnativemode;
    }

    public void setGuide1nativeadmode(String guide1nativeadmode) {
        this.guide1nativeadmode = guide1nativeadmode;
    }

    public void setGuide1appnextnativemode(String guide1appnextnativemode) {
        this.guide1appnextnativemode = guide1appnextnativemode;
    }

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setAppnextnativeexitmode(String appnextnativeexitmode) {
        this.appnextnativeexitmode = appnextnativeexitmode;
    }

    /**
     * String setters accept any text; a mode the screens do not recognise, such as unity in
     * AdsTest, means no ad rather than an error.
     */
    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setAppnextshowingintersplashmode(String appnextshowingintersplashmode) {
        this.appnextshowingintersplashmode = appnextshowingintersplashmode;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void setAppnexttatostartmode(String appnexttatostartmode) {
        this.appnexttatostartmode = appnexttatostartmode;
    }

    public void setStarttwoshowingmode(String starttwoshowingmode) {
        this.starttwoshowingmode = starttwoshowingmode;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setAppnexttaptostarttwomode(String appnexttaptostarttwomode) {
        this.appnexttaptostarttwomode = appnexttaptostarttwomode;
    }

    public void setThreebtnmode(String threebtnmode) {
        this.threebtnmode = threebtnmode;
    }

    public void setAppnextthreebtnmode(String appnextthreebtnmode) {
        this.appnextthreebtnmode = appnextthreebtnmode;
    }

    public void setIntrobtnmode(String introbtnmode) {
        this.introbtnmode = introbtnmode;
    }

    public void setAppnextintrobtnmode(String appnextintrobtnmode) {
        this.appnextintrobtnmode = appnextintrobtnmode;
    }

    public void setSixbtnmode(String sixbtnmode) {
        this.sixbtnmode = sixbtnmode;
    }

    public void setAppnextsixbtnmode(String appnextsixbtnmode) {
        this.appnextsixbtnmode = appnextsixbtnmode;
    }

    public void setGuidesixbtnmode(String guidesixbtnmode) {
        this.guidesixbtnmode = guidesixbtnmode;
    }

    public void setAppnextguidesixbtnmode(String appnextguidesixbtnmode) {
        this.appnextguidesixbtnmode = appnextguidesixbtnmode;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setAppnextexityesmode(String appnextexityesmode) {
        this.appnextexityesmode = appnextexityesmode;
    }

    /**
     * Boolean setters take primitives, so a flag can never be null, and false is both the default
     * and the off value.
     */
    public void setStartappflag(boolean startappflag) {
        this.startappflag = startappflag;
    }

    public void setAppnextshowingintersplashflag(boolean appnextshowingintersplashflag) {
        this.appnextshowingintersplashflag = appnextshowingintersplashflag;
    }

    public void setStartappnativeflag(boolean startappnativeflag) {
        this.startappnativeflag = startappnativeflag;
    }

    public void setStartappnativeappnextflag(boolean startappnativeappnextflag) {
        this.startappnativeappnextflag = startappnativeappnextflag;
    }

    public void setStarttwoappnextnativeflag(boolean starttwoappnextnativeflag) {
        this.starttwoappnextnativeflag = starttwoappnextnativeflag;
    }

    public void setStartonenativeflag(boolean startonenativeflag) {
        this.startonenativeflag = startonenativeflag;
    }

    public void setAppnextnativestartoneflag(boolean appnextnativestartoneflag) {
        this.appnextnativestartoneflag = appnextnativestartoneflag;
    }

    public void setStarttwonativeflag(boolean starttwonativeflag) {
        this.starttwonativeflag = starttwonativeflag;
    }

    public void setMainnativeadflag(boolean mainnativeadflag) {
        this.mainnativeadflag = mainnativeadflag;
    }

    public void setMainappnextnativeflag(boolean mainappnextnativeflag) {
        this.mainappnextnativeflag = mainappnextnativeflag;
    }

    public void setThreebtnnativeadflag(boolean threebtnnativeadflag) {
        this.threebtnnativeadflag = threebtnnativeadflag;
    }

    public void setThreebtnappnextnativeflag(boolean threebtnappnextnativeflag) {
        this.threebtnappnextnativeflag = threebtnappnextnativeflag;
    }

    public void setIntronativeadflag(boolean intronativeadflag) {
        this.intronativeadflag = intronativeadflag;
    }

    public void setIntroappnextnativeflag(boolean introappnextnativeflag) {
        this.introappnextnativeflag = introappnextnativeflag;
    }

    public void setAboutitemnativeadflag(boolean aboutitemnativeadflag) {
        this.aboutitemnativeadflag = aboutitemnativeadflag;
    }

    public void setAboutitemappnextnativeflag(boolean aboutitemappnextnativeflag) {
        this.aboutitemappnextnativeflag = aboutitemappnextnativeflag;
    }

    public void setSixbtnnativeadflag(boolean sixbtnnativeadflag) {
        this.sixbtnnativeadflag = sixbtnnativeadflag;
    }

    public void setSixbtnappnextnativeflag(boolean sixbtnappnextnativeflag) {
        this.sixbtnappnextnativeflag = sixbtnappnextnativeflag;
    }

    public void setGuidesixbtnnativeadflag(boolean guidesixbtnnativeadflag) {
        this.guidesixbtnnativeadflag = guidesixbtnnativeadflag;
    }

    public void setGuidesixbtnappnextnativeflag(boolean guidesixbtnappnextnativeflag) {
        this.guidesixbtnappnextnativeflag = guidesixbtnappnextnativeflag;
    }

    public void setGuide1nativeadflag(boolean guide1nativeadflag) {
        this.guide1nativeadflag = guide1nativeadflag;
    }

    public void setGuide1appnextnativeflag(boolean guide1appnextnativeflag) {
        this.guide1appnextnativeflag = guide1appnextnativeflag;
    }

    /**
     * Writes the flag that AdsTest shows taking priority over appnextthreebtnflag for the main
     * page's interstitial.
     */
    public void setThreebtnflag(boolean threebtnflag) {
        this.threebtnflag = threebtnflag;
    }

    public void setGuidesixbtnflag(boolean guidesixbtnflag) {
        this.guidesixbtnflag = guidesixbtnflag;
    }

    public void setAppnextguidesixbtnflag(boolean appnextguidesixbtnflag) {
        this.appnextguidesixbtnflag = appnextguidesixbtnflag;
    }

    public void setExitnativeadflag(boolean exitnativeadflag) {
        this.exitnativeadflag = exitnativeadflag;
    }

    public void setAppnextnativeexitflag(boolean appnextnativeexitflag) {
        this.appnextnativeexitflag = appnextnativeexitflag;
    }

    public void setSplashflag(boolean splashflag) {
        this.splashflag = splashflag;
    }

    public void setTatostartflag(boolean tatostartflag) {
        this.tatostartflag = tatostartflag;
    }

    public void setAppnexttatostartflag(boolean appnexttatostartflag) {
        this.appnexttatostartflag = appnexttatostartflag;
    }

    public void setStarttwoshowingflag(boolean starttwoshowingflag) {
        this.starttwoshowingflag = starttwoshowingflag;
    }

    public void setTaptostarttwoflag(boolean taptostarttwoflag) {
        this.taptostarttwoflag = taptostarttwoflag;
    }

    public void setAppnexttaptostarttwoflag(boolean appnexttaptostarttwoflag) {
        this.appnexttaptostarttwoflag = appnexttaptostarttwoflag;
    }

    public void setSixbtnflag(boolean sixbtnflag) {
        this.sixbtnflag = sixbtnflag;
    }

    public void setAppnextsixbtnflag(boolean appnextsixbtnflag) {
        this.appnextsixbtnflag = appnextsixbtnflag;
    }

    public void setExityesflag(boolean exityesflag) {
        this.exityesflag = exityesflag;
    }

    public void setAppnextexityesflag(boolean appnextexityesflag) {
        this.appnextexityesflag = appnextexityesflag;
    }

    /**
     * The appnext interstitial flags for threebtn and introbtn are set last in this group, and
     * each is independent of its plain twin.
     */
    public void setAppnextthreebtnflag(boolean appnextthreebtnflag) {
        this.appnextthreebtnflag = appnextthreebtnflag;
    }

    public void setIntrobtnflag(boolean introbtnflag) {
        this.introbtnflag = introbtnflag;
    }

    public void setAppnextintrobtnflag(boolean appnextintrobtnflag) {
        this.appnextintrobtnflag = appnextintrobtnflag;
    }

    /**
     * Id setters start here; writing the field directly, as AdsTest does, has the same effect.
     */
    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    /**
     * Stores the id only; nothing in this class copies it into AdConfig.STARTAPPAD.
     */
    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setAppnextnativestartoneid(String appnextnativestartoneid) {
        this.appnextnativestartoneid = appnextnativestartoneid;
    }

    public void setFb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setStarttwoappnextnativeid(String starttwoappnextnativeid) {
        this.starttwoappnextnativeid = starttwoappnextnativeid;
    }

    public void setAppnext_threebtninter(String appnext_threebtninter) {
        this.appnext_threebtninter = appnext_threebtninter;
    }

    public void setFb_introbtninter(String fb_introbtninter) {
        this.fb_introbtninter = fb_introbtninter;
    }

    public void setAppnext_introbtninter(String appnext_introbtninter) {
        this.appnext_introbtninter = appnext_introbtninter;
    }

    public void setFb_mainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setMainappnextnativeid(String mainappnextnativeid) {
        this.mainappnextnativeid = mainappnextnativeid;
    }

    /**
     * Sets the value that AdsTest expects to appear in the main page's native_ad_title.
     */
    public void setFb_threebtnnativead(String fb_threebtnnativead) {
        this.fb_threebtnnativead = fb_threebtnnativead;
    }

    public void setThreebtnappnextnativeid(String threebtnappnextnativeid) {
        this.threebtnappnextnativeid = threebtnappnextnativeid;
    }

    public void setFb_intronativead(String fb_intronativead) {
        this.fb_intronativead = fb_intronativead;
    }

    public void setIntroappnextnativeid(String introappnextnativeid) {
        this.introappnextnativeid = introappnextnativeid;
    }

    public void setFb_aboutitemnativead(String fb_aboutitemnativead) {
        this.fb_aboutitemnativead = fb_aboutitemnativead;
    }

    public void setAboutitemappnextnativeid(String aboutitemappnextnativeid) {
        this.aboutitemappnextnativeid = aboutitemappnextnativeid;
    }

    public void setFb_sixbtnnativead(String fb_sixbtnnativead) {
        this.fb_sixbtnnativead = fb_sixbtnnativead;
    }

    public void setSixbtnappnextnativeid(String sixbtnappnextnativeid) {
        this.sixbtnappnextnativeid = sixbtnappnextnativeid;
    }

    public void setFb_guidesixbtnnativead(String fb_guidesixbtnnativead) {
        this.fb_guidesixbtnnativead = fb_guidesixbtnnativead;
    }

    public void setGuidesixbtnappnextnativeid(String guidesixbtnappnextnativeid) {
        this.guidesixbtnappnextnativeid = guidesixbtnappnextnativeid;
    }

    public void setFb_guide1nativead(String fb_guide1nativead) {
        this.fb_guide1nativead = fb_guide1nativead;
    }

    public void setGuide1appnextnativeid(String guide1appnextnativeid) {
        this.guide1appnextnativeid = guide1appnextnativeid;
    }

    /**
     * This setter and setAppnext_threebtninter set the two threebtn interstitial ids independently
     * of each other.
     */
    public void setFb_threebtninter(String fb_threebtninter) {
        this.fb_threebtninter = fb_threebtninter;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setAppnextnativeexitid(String appnextnativeexitid) {
        this.appnextnativeexitid = appnextnativeexitid;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setAppnextshowingintersplashid(String appnextshowingintersplashid) {
        this.appnextshowingintersplashid = appnextshowingintersplashid;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setAppnext_tatostartinter(String appnext_tatostartinter) {
        this.appnext_tatostartinter = appnext_tatostartinter;
    }

    public void setFb_starttwoshowinginter(String fb_starttwoshowinginter) {
        this.fb_starttwoshowinginter = fb_starttwoshowinginter;
    }

    public void setAppnext_taptostarttwointer(String appnext_taptostarttwointer) {
        this.appnext_taptostarttwointer = appnext_taptostarttwointer;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFb_sixbtninter(String fb_sixbtninter) {
        this.fb_sixbtninter = fb_sixbtninter;
    }

    public void setAppnext_sixbtninter(String appnext_sixbtninter) {
        this.appnext_sixbtninter = appnext_sixbtninter;
    }

    public void setFb_guidesixbtninter(String fb_guidesixbtninter) {
        this.fb_guidesixbtninter = fb_guidesixbtninter;
    }

    public void setAppnext_guidesixbtninter(String appnext_guidesixbtninter) {
        this.appnext_guidesixbtninter = appnext_guidesixbtninter;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setAppnext_exityesinter(String appnext_exityesinter) {
        this.appnext_exityesinter = appnext_exityesinter;
    }

    /**
     * These set plain values, not ad ids, and follow the same assign-only rule.
     */
    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setAboutitemmode(String aboutitemmode) {
        this.aboutitemmode = aboutitemmode;
    }

    public void setAppnextaboutitemmode(String appnextaboutitemmode) {
        this.appnextaboutitemmode = appnextaboutitemmode;
    }

    /**
     * The aboutitem flags are set like the others, and the two are independent.
     */
    public void setAboutitemflag(boolean aboutitemflag) {
        this.aboutitemflag = aboutitemflag;
    }

    public void setAppnextaboutitemflag(boolean appnextaboutitemflag) {
        this.appnextaboutitemflag = appnextaboutitemflag;
    }

    public void setFb_aboutiteminter(String fb_aboutiteminter) {
        this.fb_aboutiteminter = fb_aboutiteminter;
    }

    /**
     * This is the last setter; a new config key would follow the same pattern of one field plus
     * one setter of matching name.
     */
    public void setAppnext_aboutiteminter(String appnext_aboutiteminter) {
        this.appnext_aboutiteminter = appnext_aboutiteminter;
    }
}
