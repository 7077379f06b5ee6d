/*
 * Root of the ad server's JSON answer; data stays null when the key is absent.
 */
package com.albeno.volumecontrol.adsModels;

import java.util.List;

public class Models {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
