/*
 * Ad unit ids parsed by Gson; @SerializedName maps the JSON keys app_id and native (a Java
 * keyword) onto fields, and absent keys stay null.
 */
package com.albeno.volumecontrol.adsModels;

import com.google.gson.annotations.SerializedName;

public class Google {
    @SerializedName("app_id")
    private String appId;
    private String banner;
    private String interstitial;
    @SerializedName("native")
    private String nativeId;

    public String getAppId() {
        return appId;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getNative() {
        return nativeId;
    }
}
