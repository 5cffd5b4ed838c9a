// Stand-in for Realm's query over one table: this app asks only for all of its rows.
package io.realm;

import java.util.List;

/**
 * Only findAll exists here; Realm's query also filters, for example with equalTo.
 */
public class RealmQuery<E> {

    private final List<E> table;

    RealmQuery(List<E> table) {
        this.table = table;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(table);
    }
}
