// Stand-in for tamir7 contacts (no registry serves it): queries the phone's contacts through the
// ContentResolver of the context given to initialize.
package com.github.tamir7.contacts;

import android.content.Context;

public final class Contacts {

    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context context) {
        Contacts.context = context.getApplicationContext();
    }

    public static Query getQuery() {
        if (context == null) {
            throw new IllegalStateException("Call Contacts.initialize(Context) first.");
        }
        return new Query(context);
    }
}
