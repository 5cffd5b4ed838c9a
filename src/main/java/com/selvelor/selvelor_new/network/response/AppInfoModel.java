/*
 * Holds the stored app settings; a fresh instance reports AllowGuestLogin as false.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;

public class AppInfoModel extends RealmObject {

    private boolean AllowGuestLogin;

    public boolean isAllowGuestLogin() {
        return AllowGuestLogin;
    }
}
