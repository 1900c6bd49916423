// Stand-in for Realm (no registry serves it): a query over the stored objects of one class, whose
// string conditions read the named field of each object.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> type;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Class<E> type) {
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        conditions.add(new Condition(field(fieldName), value, casing, false));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        conditions.add(new Condition(field(fieldName), value, casing, true));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    Class<E> getType() {
        return type;
    }

    /**
     * The stored objects that meet every condition, in the order they were stored.
     */
    List<E> find() {
        List<Object> rows;
        synchronized (Realm.STORE) {
            List<Object> stored = Realm.STORE.get(type);
            rows = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        }
        List<E> found = new ArrayList<>();
        for (Object row : rows) {
            boolean matches = true;
            for (Condition condition : conditions) {
                matches = matches && condition.matches(row);
            }
            if (matches) {
                found.add(type.cast(row));
            }
        }
        return found;
    }

    private Field field(String name) {
        for (Field field : Realm.fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        // Only fields of the queried class itself are looked up, so a linked path such as
        // "owner.name", which Realm accepts, throws here.
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    private static class Condition {
        private final Field field;
        private final String value;
        private final Case casing;
        private final boolean partial;

        Condition(Field field, String value, Case casing, boolean partial) {
            this.field = field;
            this.value = value;
            this.casing = casing;
            this.partial = partial;
        }

        boolean matches(Object row) {
            Object stored = Realm.read(field, row);
            if (stored == null || value == null) {
                return stored == value;
            }
            // Unlike Realm, which throws IllegalArgumentException when a string condition names a
            // field that is not a String, this stub compares the field's text, so an int field
            // holding 5 equals "5".
            String text = String.valueOf(stored);
            String wanted = value;
            if (casing == Case.INSENSITIVE) {
                text = text.toLowerCase(Locale.ROOT);
                wanted = wanted.toLowerCase(Locale.ROOT);
            }
            return partial ? text.contains(wanted) : text.equals(wanted);
        }
    }
}
