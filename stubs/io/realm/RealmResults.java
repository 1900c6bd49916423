// Stand-in for Realm (no registry serves it): the objects a query found. Once a change listener is
// added, each commit that touched the class runs the query again on the listener's thread and
// then tells the listeners.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Handler handler;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        addAll(query.find());
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
            Realm.track(this);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    Class<E> getType() {
        return query.getType();
    }

    void changed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                clear();
                addAll(query.find());
                for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
                    listener.onChange(RealmResults.this);
                }
            }
        });
    }
}
