/*
 * Retrofit interface for one GET of "list" under the base URL, parsed into Models.
 */
package com.albeno.volumecontrol.adsService;

import com.albeno.volumecontrol.adsModels.Models;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Service {
    @GET("list")
    Call<Models> getAdsDataList();
}
