package com.albeno.volumecontrol.util;

/**
 * Ad unit ids from the ad server. They stay empty until the splash screen's request is answered.
 */
public class AdGlob {
    public static String App_ID = "";
    public static String Banner = "";
    public static String Interstitial = "";
    public static String Native_Advanced = "";
}
