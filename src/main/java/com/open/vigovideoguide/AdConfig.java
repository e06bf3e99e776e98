package com.open.vigovideoguide;

/**
 * App-wide ad settings. The ids are filled from the first entry of the remote ad config;
 * ADMOB_FETCH_IDS stays false until that config has arrived.
 */
public class AdConfig {
    public static String ADMOB_APP_ID = "";
    public static String ADMOB_BANNER_AD = "";
    public static String ADMOB_INTER_AD = "";
    public static String ADMOB_NATIVE_AD = "";
    public static String STARTAPPAD = "";
    public static String MOREAPPS = "";
    public static String PRIVACY_POLICY = "";
    /**
     * Each id stays empty until the first config entry is copied in, so screens opened earlier
     * read empty ids.
     */
    public static boolean ADMOB_FETCH_IDS = false;
    // The ads switch every screen checks before it sets up any ad.
    public static boolean isActive_adMob = true;
}
