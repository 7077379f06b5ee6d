/*
 * One entry of the ad server's data list; Gson fills google from the JSON.
 */
package com.albeno.volumecontrol.adsModels;

public class Datum {
    private Google google;

    public Google getGoogle() {
        return google;
    }
}
