/*
 * Gives static access to one private preferences file named after the package. init must run
 * before the getters, which throw until then.
 */
package com.selvelor.selvelor_new.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Calling init again stores the same file's preferences again, since Android keeps one
        // instance per file name.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
