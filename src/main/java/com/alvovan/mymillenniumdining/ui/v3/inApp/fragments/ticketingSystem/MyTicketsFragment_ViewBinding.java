/*
 * Connects MyTicketsFragment's annotated fields to the views in its inflated layout and sends taps
 * on the back and add buttons to onViewClicked. The constructor runs when the fragment calls
 * ButterKnife.bind, and unbind clears everything it set. The two clickable views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class MyTicketsFragment_ViewBinding implements Unbinder {
  private MyTicketsFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View backBtnClickView;

  private View addButtonClickView;

  @UiThread
  public MyTicketsFragment_ViewBinding(final MyTicketsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error message. The view is looked up once and used both for the field and for
    // the click handler.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    // DebouncingOnClickListener drops a second tap that arrives while the first is still being
    // handled, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Throws if the view is missing or is not a NexaBoldTextView.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onViewClicked'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", FrameLayout.class);
    addButtonClickView = view;
    // Uses the same handler as the back button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tickets_recycler_view, "field 'ticketsRecyclerView'", RecyclerView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketsFragment target = this.target;
    // A second unbind throws here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure part way through still counts the
    // bindings as released.
    this.target = null;

    target.backBtn = null;
    target.screenTitleTextView = null;
    target.addButton = null;
    target.ticketsRecyclerView = null;
    target.hintTextView = null;
    target.hintLayout = null;

    // Removing the listeners stops the old views from holding the fragment through the anonymous
    // listeners after the view is destroyed.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    addButtonClickView.setOnClickListener(null);
    addButtonClickView = null;
  }
}
