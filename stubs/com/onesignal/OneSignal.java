// Stand-in for OneSignal push (no registry serves it): startInit(context).init() starts it, and this
// device's user id is then one the stand-in made and keeps in its preferences; idsAvailable hands that
// id on, with no registration id, as no push service is reached. Before the start it never calls back.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class OneSignal {

    private static String userId;

    private OneSignal() {
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public void init() {
            SharedPreferences preferences = context.getSharedPreferences("onesignal", Context.MODE_PRIVATE);
            if (!preferences.contains("user_id")) {
                preferences.edit().putString("user_id", UUID.randomUUID().toString()).apply();
            }
            userId = preferences.getString("user_id", null);
        }
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        if (userId != null) {
            handler.idsAvailable(userId, null);
        }
    }
}
