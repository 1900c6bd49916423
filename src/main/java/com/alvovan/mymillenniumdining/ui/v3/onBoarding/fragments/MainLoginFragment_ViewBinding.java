/*
 * Wires MainLoginFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's field, and attaches debounced click listeners that call the fragment's
 * handlers. unbind reverses all of it and can run only once. Four views route to onViewClicked and
 * one to privacyPolicyText. facebookBtn gets only a listener, no field.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class MainLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings are already cleared.
   */
  private MainLoginFragment target;

  /**
   * These click-bearing views are kept so unbind can detach their listeners, including
   * facebookBtn, which the fragment holds no field for.
   */
  private View loginBtnView;
  private View signUpBtnView;
  private View privacyPolicyTextView;
  private View openLiveChatButtonView;
  private View facebookBtnView;

  @UiThread
  public MainLoginFragment_ViewBinding(final MainLoginFragment target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step. A missing view or a wrong type raises an error whose message
    // names the field.
    target.facebookLoginHiddenBtn = Utils.findRequiredViewAsType(source, R.id.facebookLoginHiddenBtn, "field 'facebookLoginHiddenBtn'", LoginButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", NexaBoldTextView.class);
    loginBtnView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap does not open an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpBtn, "field 'signUpBtn' and method 'onViewClicked'");
    target.signUpBtn = Utils.castView(view, R.id.signUpBtn, "field 'signUpBtn'", NexaBoldTextView.class);
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signUpLabelTextView = Utils.findRequiredViewAsType(source, R.id.signUpLabelTextView, "field 'signUpLabelTextView'", NexaLightTextView.class);
    target.orLabelTextView = Utils.findRequiredViewAsType(source, R.id.orLabelTextView, "field 'orLabelTextView'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.privacyPolicyText, "field 'privacyPolicyText' and method 'privacyPolicyText'");
    target.privacyPolicyText = Utils.castView(view, R.id.privacyPolicyText, "field 'privacyPolicyText'", NexaLightTextView.class);
    privacyPolicyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The privacy text uses a handler that takes no arguments, so no view is passed.
        target.privacyPolicyText();
      }
    });
    target.signUpFacebookBtn = Utils.findRequiredViewAsType(source, R.id.signUpFacebookBtn, "field 'signUpFacebookBtn'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.open_live_chat_button, "field 'openLiveChatButton' and method 'onViewClicked'");
    target.openLiveChatButton = Utils.castView(view, R.id.open_live_chat_button, "field 'openLiveChatButton'", FrameLayout.class);
    openLiveChatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the fragment declares no field for this id, but onViewClicked
    // lists it.
    view = Utils.findRequiredView(source, R.id.facebookBtn, "method 'onViewClicked'");
    facebookBtnView = view;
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
    MainLoginFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookLoginHiddenBtn = null;
    target.progressBar = null;
    target.loadingView = null;
    target.loginBtn = null;
    target.signUpBtn = null;
    target.signUpLabelTextView = null;
    target.orLabelTextView = null;
    target.privacyPolicyText = null;
    target.signUpFacebookBtn = null;
    target.openLiveChatButton = null;

    // Detaching each listener drops the anonymous classes' references to the fragment, so the
    // views no longer keep it alive.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
    privacyPolicyTextView.setOnClickListener(null);
    privacyPolicyTextView = null;
    openLiveChatButtonView.setOnClickListener(null);
    openLiveChatButtonView = null;
    facebookBtnView.setOnClickListener(null);
    facebookBtnView = null;
  }
}
