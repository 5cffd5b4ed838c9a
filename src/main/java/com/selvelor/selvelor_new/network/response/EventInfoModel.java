package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;

/** The open event; the directory reads none of its fields. */
public class EventInfoModel extends RealmObject {
}
