// Stand-in for Realm's results: live, as Realm's are, so rows written after the query are seen.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> table;

    RealmResults(List<E> table) {
        this.table = table;
    }

    @Override
    public E get(int location) {
        // Reads from any thread, unlike Realm's results, which throw when used off their own
        // thread.
        return table.get(location);
    }

    @Override
    public int size() {
        return table.size();
    }
}
