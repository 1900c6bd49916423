/*
 * Binds the fragment's annotated fields to views found by id in the given root view. It also
 * attaches debounced click listeners to the two arrow buttons and the date label, and every click
 * is routed to onViewClicked. unbind reverses this: it nulls the fields and removes the listeners.
 * A second call to unbind throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.view.View;
import android.widget.ImageView;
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

public class ECPlatformReportsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw instead of acting twice.
   */
  private ECPlatformReportsFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields are already null.
   */
  private View leftCalendarButtonView;
  private View dateTextViewView;
  private View rightCalendarButtonView;

  @UiThread
  public ECPlatformReportsFragment_ViewBinding(final ECPlatformReportsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing. castView checks the
    // view's type, and assigning view inline lets the same instance get the listener.
    target.leftCalendarButton= Utils.castView(view = Utils.findRequiredView(
            source, R.id.left_calendar_button, "field 'leftCalendarButton' and method 'onViewClicked'"),
            R.id.left_calendar_button, "field 'leftCalendarButton'", ImageView.class);
    leftCalendarButtonView = view;
    // A debouncing listener drops a click that follows too quickly after one already being
    // handled, so a double tap does not step the day twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTextView= Utils.castView(view = Utils.findRequiredView(
            source, R.id.date_text_view, "field 'dateTextView' and method 'onViewClicked'"),
            R.id.date_text_view, "field 'dateTextView'", NexaBoldTextView.class);
    dateTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightCalendarButton= Utils.castView(view = Utils.findRequiredView(
            source, R.id.right_calendar_button, "field 'rightCalendarButton' and method 'onViewClicked'"),
            R.id.right_calendar_button, "field 'rightCalendarButton'", ImageView.class);
    rightCalendarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.reportsRecycleView= Utils.findRequiredViewAsType(source, R.id.reports_recycleView, "field 'reportsRecycleView'", RecyclerView.class);
    target.hintTextView= Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout= Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    target.loadingView= Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECPlatformReportsFragment target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.leftCalendarButton = null;
    target.dateTextView = null;
    target.rightCalendarButton = null;
    target.reportsRecycleView = null;
    target.hintTextView = null;
    target.hintLayout = null;
    target.loadingView = null;

    // Removing the listeners stops the views from holding references to the fragment through the
    // click callbacks.
    leftCalendarButtonView.setOnClickListener(null);
    leftCalendarButtonView = null;
    dateTextViewView.setOnClickListener(null);
    dateTextViewView = null;
    rightCalendarButtonView.setOnClickListener(null);
    rightCalendarButtonView = null;
  }
}
