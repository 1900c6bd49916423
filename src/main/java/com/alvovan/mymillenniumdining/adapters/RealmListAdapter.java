package com.alvovan.mymillenniumdining.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * Shows the rows that a query finds in the default Realm and hears of each change to them through
 * onChange. The adapter holds a Realm of its own while it is on a RecyclerView, and gives it back,
 * with its change listener, when it leaves one.
 */
public abstract class RealmListAdapter<E extends RealmModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RealmChangeListener<RealmResults<E>> {

    protected RealmResults<E> items;
    private Realm realm;

    /**
     * The rows to show, found in this Realm.
     */
    protected abstract RealmResults<E> query(Realm realm);

    /**
     * Runs the query on a Realm of this adapter's own, after giving back the one it held.
     */
    protected void load() {
        release();
        realm = Realm.getDefaultInstance();
        items = query(realm);
        items.addChangeListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (realm == null)
            load();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        release();
    }

    /**
     * Gives back this adapter's own Realm reference and listener; realm is null while released.
     */
    private void release() {
        if (realm != null) {
            items.removeChangeListener(this);
            realm.close();
            realm = null;
        }
    }
}
