/*
 * Binds the fragment's title, list and hidden login button fields to their views, and routes
 * clicks on the back button to `onViewClicked`. `unbind` reverses this by clearing the fields and
 * the click listener, and it may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.alvovan.mymillenniumdining.R;

public class InviteFriendsFragment_ViewBinding implements Unbinder {
  private InviteFriendsFragment target;

  private View view7f09009b;

  @UiThread
  public InviteFriendsFragment_ViewBinding(final InviteFriendsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, so a layout without these ids fails at
    // bind time instead of later.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.facebookLoginHiddenBtn = Utils.findRequiredViewAsType(source, R.id.facebookLoginHiddenBtn, "field 'facebookLoginHiddenBtn'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f09009b = view;
    // A debouncing listener ignores quick repeat clicks, so a double tap cannot trigger two back
    // presses.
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
    InviteFriendsFragment target = this.target;
    // Clearing `target` first makes a second `unbind` call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.recycleView = null;
    target.facebookLoginHiddenBtn = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment,
    // from the back button.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
