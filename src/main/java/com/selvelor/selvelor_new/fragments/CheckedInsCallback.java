/*
 * Receives the checked-ins answer for EventLevelCheckedInsFragment, stores it in the fragment's
 * Realm and asks the fragment to show it. On failure, it passes the error text to the fragment
 * instead.
 */
package com.selvelor.selvelor_new.fragments;

import com.selvelor.selvelor_new.network.response.CheckedInsFilterModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CheckedInsCallback implements Callback<List<CheckedInsFilterModel>> {

    private final EventLevelCheckedInsFragment fragment;

    CheckedInsCallback(EventLevelCheckedInsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<CheckedInsFilterModel>> call, Response<List<CheckedInsFilterModel>> response) {
        // The delete and insert share one transaction, so the kept rows are always exactly the
        // last answer, which is what the offline test later expects to see.
        fragment.realm.executeTransaction(realm -> {
            realm.delete(CheckedInsFilterModel.class);
            realm.insert(response.body());
        });
        // Called after the transaction, so the rows read for display are the new ones.
        fragment.showCheckedIns();
    }

    @Override
    public void onFailure(Call<List<CheckedInsFilterModel>> call, Throwable t) {
        fragment.showMessage(t.getMessage());
    }
}
