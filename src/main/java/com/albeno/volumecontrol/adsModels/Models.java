package com.albeno.volumecontrol.adsModels;

import java.util.List;

/** The ad server's answer, read by Gson. */
public class Models {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
