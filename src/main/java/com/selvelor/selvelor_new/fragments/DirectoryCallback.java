/*
 * Forwards one directory page answer to EventLevelCommonDirectoryFragment, or sends its failure
 * text to showMessage.
 */
package com.selvelor.selvelor_new.fragments;

import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DirectoryCallback implements Callback<EventLevelDirectoryModel> {

    private final EventLevelCommonDirectoryFragment fragment;

    DirectoryCallback(EventLevelCommonDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<EventLevelDirectoryModel> call, Response<EventLevelDirectoryModel> response) {
        // The rows of the page are in the model's PersonDetails list.
        fragment.onDirectoryLoaded(response.body());
    }

    @Override
    public void onFailure(Call<EventLevelDirectoryModel> call, Throwable t) {
        // Retrofit calls this for I/O and conversion failures, not for an HTTP error status.
        fragment.showMessage(t.getMessage());
    }
}
