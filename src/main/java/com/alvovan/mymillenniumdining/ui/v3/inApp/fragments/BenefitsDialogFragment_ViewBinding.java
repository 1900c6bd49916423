/*
 * Finds the dialog's three views in the inflated layout, stores them in the fragment's fields and
 * sends close taps to onViewClicked. unbind undoes all of this. Every lookup is required, so a
 * layout missing one of the ids fails during binding with a message naming the field.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Binds BenefitsDialogFragment's title, close button and list from benefits_dialog_layout.
 */
public class BenefitsDialogFragment_ViewBinding implements Unbinder {
  private BenefitsDialogFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the click listener after
   * that field has been set to null.
   */
  private View viewCloseButton;

  @UiThread
  public BenefitsDialogFragment_ViewBinding(final BenefitsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    viewCloseButton = view;
    // A DebouncingOnClickListener drops taps that arrive before an earlier tap has finished being
    // handled, so a fast double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_recycler_view, "field 'dataRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitsDialogFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here and never touches
    // the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.closeButton = null;
    target.dataRecyclerView = null;

    // Detaching the listeners drops their references to the fragment.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
