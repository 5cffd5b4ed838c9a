/*
 * Reads the Title and FromFilter extras once, at creation, and puts the matching screen fragment
 * into the window's content frame. Title reaches either screen through newInstance, while
 * FromFilter reaches only the directory, through its arguments.
 */
package com.selvelor.selvelor_new.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.selvelor.selvelor_new.fragments.EventLevelCheckedInsFragment;
import com.selvelor.selvelor_new.fragments.EventLevelCommonDirectoryFragment;
import com.selvelor.selvelor_new.utils.preferences.Prefs;

/** The launcher: the directory of the extra "FromFilter", else the checked-ins. */
public class HostActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any fragment is made, because Prefs.getPreferences gives null until
        // init has run.
        Prefs.init(this);
        String title = getIntent().getStringExtra("Title");
        String fromFilter = getIntent().getStringExtra("FromFilter");
        Fragment fragment;
        if (fromFilter == null) {
            fragment = EventLevelCheckedInsFragment.newInstance(title);
        } else {
            fragment = EventLevelCommonDirectoryFragment.newInstance(title);
            // This needs newInstance to have set an arguments Bundle; without one, getArguments
            // gives null and this line throws.
            fragment.getArguments().putString("FromFilter", fromFilter);
        }
        // Using the content frame means the activity needs no layout of its own.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
