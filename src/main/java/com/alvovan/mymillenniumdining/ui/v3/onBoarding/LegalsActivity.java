/*
 * Shows LegalsFragment as this activity's only screen, and sends back presses either to an
 * InterfaceListener set from outside or to its own back-stack handling.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.LegalsFragment;

public class LegalsActivity extends FragmentActivity {
    private InterfaceListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legals_layout);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, so adding it again would leave a second back-stack entry.
        if (savedInstanceState == null)
            openLegalsFragment();
    }

    public void setListener(InterfaceListener listener) {
        this.listener = listener;
    }

    public interface InterfaceListener {
        void onBackClick();

    }

    public void openLegalsFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.findFragmentById(R.id.contentPlaceholder);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Putting even the first fragment on the back stack makes the count 1. onBackPressed
        // treats that as the root and finishes, rather than popping to an empty container.
        ft.addToBackStack(null);
        ft.replace(R.id.contentPlaceholder, new LegalsFragment());
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        if (listener != null)
            listener.onBackClick();
        else {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

}
