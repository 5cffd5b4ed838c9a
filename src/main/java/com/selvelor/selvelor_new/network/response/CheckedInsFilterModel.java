/*
 * Represents one checked-in person as stored in Realm; the capitalised fields match the JSON keys
 * that Gson maps by field name.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;

public class CheckedInsFilterModel extends RealmObject {

    private String Name;
    private String Designation;

    public String getName() {
        return Name;
    }

    public String getDesignation() {
        return Designation;
    }
}
