/*
 * Ad ids in mutable statics, read whenever an ad is built.
 */
package com.albeno.volumecontrol.util;

public class AdGlob {
    public static String App_ID = "";
    public static String Banner = "";
    public static String Interstitial = "";
    public static String Native_Advanced = "";
}
