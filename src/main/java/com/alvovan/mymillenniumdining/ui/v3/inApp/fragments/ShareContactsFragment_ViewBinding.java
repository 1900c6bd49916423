/*
 * Connects ShareContactsFragment's annotated fields and clicks to the inflated layout. The
 * constructor looks up each view by id and assigns it to the fragment; a missing view or one of
 * the wrong type raises an error at bind time. The share and back buttons both route to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and works
 * only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ShareContactsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShareContactsFragment target;

  /**
   * Kept so unbind can detach the share button's listener.
   */
  private View view7f090539;

  private View view7f09009b;

  @UiThread
  public ShareContactsFragment_ViewBinding(final ShareContactsFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'contactsRecyclerView'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    // The share button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", Button.class);
    view7f090539 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'textLayout'", RelativeLayout.class);
    target.allItemsCheckBox = Utils.findRequiredViewAsType(source, R.id.all_items_check_box, "field 'allItemsCheckBox'", AppCompatCheckBox.class);
    target.checkAllContactsLayout = Utils.findRequiredViewAsType(source, R.id.check_all_contacts_layout, "field 'checkAllContactsLayout'", LinearLayout.class);
    target.privacyPolicyCheckBox = Utils.findRequiredViewAsType(source, R.id.privacy_policy_check_box, "field 'privacyPolicyCheckBox'", AppCompatCheckBox.class);
    // The back button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareContactsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.contactsRecyclerView = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.shareBtn = null;
    target.loadingView = null;
    target.hintTextView = null;
    target.hintLayout = null;
    target.textLayout = null;
    target.allItemsCheckBox = null;
    target.checkAllContactsLayout = null;
    target.privacyPolicyCheckBox = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment.
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
