/*
 * Connects the search list fragment's annotated fields to views in its inflated layout, and sends
 * clicks on the close button to onViewClicked. The fragment's ButterKnife.bind call creates it,
 * and the Unbinder it returns clears everything again. All six views are required lookups that
 * fail if missing or of the wrong type. The select button gets no listener here because the
 * fragment attaches its own.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class SearchListDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a second unbind throws instead of running again.
   */
  private SearchListDialogFragment target;

  /**
   * Held only so unbind can detach the close button's click listener.
   */
  private View closeButtonView;

  @UiThread
  public SearchListDialogFragment_ViewBinding(SearchListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // Debounced so that repeated fast taps reach onViewClicked only once until the listener
    // re-enables on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.selectBtn = Utils.findRequiredViewAsType(source, R.id.selectBtn, "field 'selectBtn'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.selectBtnTextView = Utils.findRequiredViewAsType(source, R.id.selectBtnTextView, "field 'selectBtnTextView'", TextView.class);
    // The search field is bound here, and the fragment attaches its text watcher to it after
    // binding.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListDialogFragment target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail fast with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.closeButton = null;
    target.selectBtn = null;
    target.listView = null;
    target.selectBtnTextView = null;
    target.editText = null;

    // Removing the listener stops the close button's view from keeping the listener, which
    // references the fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
