// Stand-in for Realm (no registry serves it): an in-memory object store, one list of objects per
// model class, shared by every instance. Writes happen in one transaction at a time.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final List<WeakReference<RealmResults<?>>> LIVE_RESULTS = new ArrayList<>();
    private static boolean initialised;
    // The store as it was when the open transaction began, put back if the Realm closes before
    // the commit. touched holds the classes that the open transaction wrote.
    private static Map<Class<?>, List<Object>> snapshot;
    private static final Set<Class<?>> touched = new HashSet<>();

    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        initialised = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialised) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        }
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
        synchronized (STORE) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : STORE.entrySet()) {
                snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        touched.clear();
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<Class<?>> changed = new HashSet<>(touched);
        snapshot = null;
        WRITE_LOCK.unlock();
        synchronized (LIVE_RESULTS) {
            Iterator<WeakReference<RealmResults<?>>> iterator = LIVE_RESULTS.iterator();
            while (iterator.hasNext()) {
                RealmResults<?> results = iterator.next().get();
                if (results == null) {
                    iterator.remove();
                } else if (changed.isEmpty() || changed.contains(results.getType())) {
                    // A transaction that wrote only through the setters of stored objects may
                    // have changed any class.
                    results.changed();
                }
            }
        }
    }

    public boolean isInTransaction() {
        return WRITE_LOCK.isHeldByCurrentThread();
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        store(object);
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            store(object);
            stored.add(object);
        }
        return stored;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (STORE) {
            STORE.remove(clazz);
        }
        touched.add(clazz);
    }

    /**
     * Closing while a transaction is open cancels it: the store goes back to how it was when the
     * transaction began.
     */
    @Override
    public void close() {
        if (isInTransaction()) {
            synchronized (STORE) {
                STORE.clear();
                STORE.putAll(snapshot);
            }
            snapshot = null;
            WRITE_LOCK.unlock();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    static void track(RealmResults<?> results) {
        synchronized (LIVE_RESULTS) {
            LIVE_RESULTS.add(new WeakReference<RealmResults<?>>(results));
        }
    }

    /**
     * Stores the object in place of the stored one with the same primary key, or after the others,
     * then the stored models that it holds, alone or in a list.
     */
    private void store(Object object) {
        Class<?> type = object.getClass();
        List<Field> fields = fields(type);
        Field key = null;
        for (Field field : fields) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        synchronized (STORE) {
            List<Object> rows = STORE.get(type);
            if (rows == null) {
                rows = new ArrayList<>();
                STORE.put(type, rows);
            }
            int index = -1;
            for (int i = 0; key != null && i < rows.size() && index < 0; i++) {
                if (Objects.equals(read(key, rows.get(i)), read(key, object))) {
                    index = i;
                }
            }
            if (index >= 0) {
                rows.set(index, object);
            } else {
                rows.add(object);
            }
        }
        touched.add(type);
        for (Field field : fields) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                store(value);
            } else if (value instanceof RealmList) {
                for (Object item : (RealmList<?>) value) {
                    if (item instanceof RealmModel) {
                        store(item);
                    }
                }
            }
        }
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Realm data can only be changed inside a transaction.");
        }
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
