// Stand-in for the PayFort SDK (billing; no registry serves it): no payment screen is ever
// started, so no activity result is the manager's.
package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

public interface FortCallBackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() {
            return new FortCallBackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
