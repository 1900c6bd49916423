/*
 * Binds the country picker's list, title, submit button, search field and search button into a
 * SelectCountryStoreFragment, and wires the submit and close buttons to its handlers. The
 * constructor throws an IllegalStateException at once if the layout lacks an id or has a view of
 * the wrong type. unbind clears every field and detaches both listeners, and it throws if called
 * twice.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class SelectCountryStoreFragment_ViewBinding implements Unbinder {
  private SelectCountryStoreFragment target;

  private View submitBtnClickView;

  private View closeBtnClickView;

  @UiThread
  public SelectCountryStoreFragment_ViewBinding(final SelectCountryStoreFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    // submitBtn is both a field and a click target, so it is found once as a View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", NexaBoldTextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", NexaLightEditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageButton.class);
    // closeBtn is wired only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseClicked'");
    closeBtnClickView = view;
    // The debouncing listener skips a click that arrives while one is still being handled. A fast
    // double tap on close therefore runs onCloseClicked once, rather than leaving search mode and
    // then the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.screenTitleTextView = null;
    target.submitBtn = null;
    target.editText = null;
    target.searchBtn = null;

    // Listeners are removed before the views are dropped, since each listener captures the
    // fragment.
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    closeBtnClickView.setOnClickListener(null);
    closeBtnClickView = null;
  }
}
