/*
 * Connects NotificationDetailsFragment's annotated fields and handlers to its inflated layout. The
 * constructor looks up each view by id, assigns it to the fragment's field, and attaches
 * debouncing click listeners that forward to the fragment's methods. unbind reverses this: it
 * nulls the fragment's view fields and clears the listeners, and it can succeed only once per
 * binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class NotificationDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is how a second unbind call is detected.
   */
  private NotificationDetailsFragment target;

  /**
   * These three hold the clickable views, so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View view7f0903b5;

  private View view7f09009b;

  private View view7f090413;

  @UiThread
  public NotificationDetailsFragment_ViewBinding(final NotificationDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing from the layout or the view has another
    // type; the quoted description goes into that message.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBtn, "field 'navigationBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.navigationBtn = Utils.castView(view, R.id.navigationBtn, "field 'navigationBtn'", ImageButton.class);
    view7f0903b5 = view;
    // DebouncingOnClickListener drops further taps until the main thread has processed the first
    // one, so a double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // navigationBtn has two handlers on the fragment, and they run in this order on each tap.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", NexaLightTextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.openLinkBtn, "field 'openLinkBtn' and method 'onLinkClicked'");
    target.openLinkBtn = Utils.castView(view, R.id.openLinkBtn, "field 'openLinkBtn'", NexaBoldTextView.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDetailsFragment target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.title = null;
    target.navigationBtn = null;
    target.backBtn = null;
    target.imageView = null;
    target.date = null;
    target.body = null;
    target.openLinkBtn = null;

    // Removing the listeners drops the views' references back to this binding and, through the
    // anonymous listeners, to the fragment.
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
  }
}
