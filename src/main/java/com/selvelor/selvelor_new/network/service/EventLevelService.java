/*
 * Declares the two POST calls of the event screens and builds a Retrofit client for them; Gson
 * writes each call's JSON body and parses the answer back into the models.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.network.response.CheckedInsFilterModel;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventLevelService {

    @POST("GetCheckedIns")
    Call<List<CheckedInsFilterModel>> getCheckedIns(@Body Map<String, String> params);

    @POST("GetEventLevelDirectory")
    Call<EventLevelDirectoryModel> getEventLevelDirectory(@Body EventLevelDirectoryModel model);

    static EventLevelService getInstance(Context context) {
        // Builds a new client on every call. base_url must end in a slash or Retrofit's builder
        // throws, and the relative paths above resolve against it. The callback executor posts
        // onResponse and onFailure to the main thread whatever platform Retrofit detects, so
        // callbacks may touch views.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(EventLevelService.class);
    }
}
