/*
 * Shows a message as a long toast whose whole view is a padded, centred text view built in code.
 */
package com.alvovan.mymillenniumdining.customViews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

/**
 * A long toast in the app's main colour with the message in the bold app font.
 */
public class CustomToast {

    public static void showToast(Context context, String message) {
        NexaBoldTextView textView = new NexaBoldTextView(context);
        // Converts 16 dp to pixels, truncated by the cast: density 1.5 gives 24 px and density 2.0
        // gives 32 px. The same value is used on all four sides.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_main_color_1));
        textView.setText(message);

        // Only the text view uses the passed context; the toast itself is made from the
        // application context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(textView);
        toast.show();
    }
}
