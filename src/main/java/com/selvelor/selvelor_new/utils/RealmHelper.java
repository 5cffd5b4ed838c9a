/*
 * Reads every stored row of one model class from the default Realm, which is opened when the
 * helper is built.
 */
package com.selvelor.selvelor_new.utils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class RealmHelper {

    private final Realm realm = Realm.getDefaultInstance();

    public <E extends RealmObject> RealmResults<E> findAll(Class<E> clazz) {
        return realm.where(clazz).findAll();
    }
}
