/*
 * Looks up the text view in a TextFragment's layout and stores it in dataTextView; unbind clears
 * that field and forgets the fragment, throwing if called a second time.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class TextFragment_ViewBinding implements Unbinder {

    private TextFragment target;

    @UiThread
    public TextFragment_ViewBinding(TextFragment target, View source) {
        this.target = target;

        // Throws with the quoted description if the layout lacks this id or the view is not a
        // NexaLightTextView.
        target.dataTextView = Utils.findRequiredViewAsType(source, R.id.data_text_view, "field 'dataTextView'", NexaLightTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataTextView = null;

    }
}
