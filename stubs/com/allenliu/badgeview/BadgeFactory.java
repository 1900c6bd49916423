// Stand-in for allenliu badgeview (no registry serves it): makes the badges.
package com.allenliu.badgeview;

import android.content.Context;

public final class BadgeFactory {

    private BadgeFactory() {
    }

    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
