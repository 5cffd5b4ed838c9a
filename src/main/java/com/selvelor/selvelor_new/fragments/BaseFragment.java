/*
 * Gives the event screens shared helpers: a Realm reader made together with the fragment, a
 * connectivity check, the app's shared preferences and string lookup.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;

import com.selvelor.selvelor_new.utils.RealmHelper;
import com.selvelor.selvelor_new.utils.preferences.Prefs;

public abstract class BaseFragment extends Fragment {

    /**
     * Built when the fragment is constructed, so the default Realm must be ready by then.
     */
    private final RealmHelper realmHelper = new RealmHelper();

    public abstract int getLayoutId();

    public Context getActivityContext() {
        // Null while the fragment is detached, and isNetworkAvailable then throws.
        return getActivity();
    }

    public RealmHelper getRealmHelper() {
        return realmHelper;
    }

    public boolean isNetworkAvailable(boolean flag) {
        ConnectivityManager manager = (ConnectivityManager) getActivityContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // True only for an active network that is connected; with no active network, as in the
        // tests' offline mode, it is false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public SharedPreferences getPreferences() {
        // Null until Prefs.init has run, which HostActivity does first.
        return Prefs.getPreferences();
    }

    public String getStringResource(int resId) {
        return getString(resId);
    }
}
