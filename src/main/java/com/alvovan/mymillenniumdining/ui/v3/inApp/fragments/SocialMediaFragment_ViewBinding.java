/*
 * Wires SocialMediaFragment to an inflated layout: the constructor looks up each bound view by id,
 * stores it in the fragment's field and attaches DebouncingOnClickListener instances that forward
 * clicks to onViewClicked or onSocialClicked. unbind reverses this by nulling the fragment's
 * fields, detaching every listener and dropping its own references, and it works only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * ButterKnife.bind(this, view) in SocialMediaFragment yields an instance of this class, kept there
 * as the fragment's unbinder.
 */
public class SocialMediaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null target is how unbind detects bindings that are
   * already cleared.
   */
  private SocialMediaFragment target;

  /**
   * view7f09009b and the five fields after it keep the clickable views so unbind can remove their
   * listeners; view7f09009b holds the back button.
   */
  private View view7f09009b;

  private View view7f090214;

  private View view7f0902c6;

  private View view7f0905dc;

  private View view7f09031c;

  private View view7f090641;

  @UiThread
  public SocialMediaFragment_ViewBinding(final SocialMediaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted text names the field in that message.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.weAreTextView = Utils.findRequiredViewAsType(source, R.id.weAreTextView, "field 'weAreTextView'", NexaBoldTextView.class);
    target.socialTextView = Utils.findRequiredViewAsType(source, R.id.socialTextView, "field 'socialTextView'", NexaBoldTextView.class);
    target.likeShareCommentWinTextView = Utils.findRequiredViewAsType(source, R.id.likeShareCommentWinTextView, "field 'likeShareCommentWinTextView'", NexaBoldTextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.bodyTextView, "field 'bodyTextView'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f09009b = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five social buttons forward to the same onSocialClicked, which tells them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.facebookBtn, "method 'onSocialClicked'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instgramBtn, "method 'onSocialClicked'");
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitterBtn, "method 'onSocialClicked'");
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedBtn, "method 'onSocialClicked'");
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youtubeBtn, "method 'onSocialClicked'");
    view7f090641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of
    // touching nulled fields.
    this.target = null;

    target.screenTitleTextView = null;
    target.loadingView = null;
    target.weAreTextView = null;
    target.socialTextView = null;
    target.likeShareCommentWinTextView = null;
    target.bodyTextView = null;

    // Detaching listeners stops clicks on views that outlive the binding from reaching the
    // fragment.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090641.setOnClickListener(null);
    view7f090641 = null;
  }
}
