// Stand-in for Realm, whose native core does not load on the JVM: an in-memory store with only the
// calls this app makes. Each model class is one table, shared by every instance, as in one database.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final Realm DEFAULT_INSTANCE = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(Realm.<E>table(clazz));
    }

    /**
     * Runs the block with no rollback, unlike Realm, which cancels the transaction when the block
     * throws.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        table(clazz).clear();
    }

    public void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            table(object.getClass()).add(object);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> table(Class<?> clazz) {
        return (List<E>) TABLES.computeIfAbsent(clazz, key -> new ArrayList<>());
    }
}
