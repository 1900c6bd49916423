/*
 * Connects a ProfileFragment to the views of its layout. The constructor looks up each required
 * view in source by id, casts it to the declared type and stores it in the matching fragment
 * field. It then attaches debounced click listeners to two buttons, and both forward to
 * target.onViewClicked. unbind reverses this by clearing every field the constructor set and
 * detaching both listeners, and it may run only once per binding. Between the two calls the
 * binding holds the fragment and the two clicked views, so unbind is what releases them.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ProfileFragment target;

  /**
   * Navigation button, kept only so unbind can remove the listener the constructor attached to it.
   */
  private View view7f0903b5;

  /**
   * Back button, kept for the same reason as the field above.
   */
  private View view7f09009b;

  /**
   * Must run on the UI thread, with source as the root of the fragment's layout.
   * Utils.findRequiredViewAsType throws if the id is not found in source, and the quoted field
   * name appears in the message.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for both clickable buttons.
    View view;
    target.facebookIcon = Utils.findRequiredViewAsType(source, R.id.facebookIcon, "field 'facebookIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.cardNumberValueTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberValueTextView, "field 'cardNumberValueTextView'", TextView.class);
    target.cardValidValueTextView = Utils.findRequiredViewAsType(source, R.id.cardValidValueTextView, "field 'cardValidValueTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'pointsTextView'", TextView.class);
    target.connectToFacebookTextView = Utils.findRequiredViewAsType(source, R.id.connectToFacebookTextView, "field 'connectToFacebookTextView'", TextView.class);
    target.cardLabelTextView = Utils.findRequiredViewAsType(source, R.id.cardLabelTextView, "field 'cardLabelTextView'", TextView.class);
    target.expTextView = Utils.findRequiredViewAsType(source, R.id.expTextView, "field 'expTextView'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
    target.tabsTrangleView = Utils.findRequiredViewAsType(source, R.id.tabsTrangleView, "field 'tabsTrangleView'", ImageView.class);
    target.tabsView = Utils.findRequiredViewAsType(source, R.id.tabsView, "field 'tabsView'", LinearLayout.class);
    target.membershipPanel = Utils.findRequiredViewAsType(source, R.id.membershipPanel, "field 'membershipPanel'", RelativeLayout.class);
    target.dataPanel = Utils.findRequiredViewAsType(source, R.id.dataPanel, "field 'dataPanel'", LinearLayout.class);
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connectBtn, "field 'connectBtn'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tabs_indicator, "field 'tabsIndicator'", MagicIndicator.class);
    target.profileCompletionProgressBar = Utils.findRequiredViewAsType(source, R.id.profile_completion_progress_bar, "field 'profileCompletionProgressBar'", MaterialProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", LinearLayout.class);
    target.profilePercentageTextView = Utils.findRequiredViewAsType(source, R.id.profile_percentage_text_view, "field 'profilePercentageTextView'", NexaLightTextView.class);
    // The navigation and back buttons share one handler. Each listener passes on the clicked view
    // p0, which is what lets onViewClicked tell the two apart.
    view = Utils.findRequiredView(source, R.id.navigationBtn, "method 'onViewClicked'");
    view7f0903b5 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable once: a second call finds target null and throws IllegalStateException. target is
   * copied to a local and the field is nulled first, so the binding stops holding the fragment
   * while the fragment's fields are cleared through the local copy.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to views of a layout that is being
    // torn down.
    target.facebookIcon = null;
    target.viewPager = null;
    target.screenTitleTextView = null;
    target.loadingView = null;
    target.profileImage = null;
    target.nameTextView = null;
    target.cardNumberValueTextView = null;
    target.cardValidValueTextView = null;
    target.pointsTextView = null;
    target.connectToFacebookTextView = null;
    target.cardLabelTextView = null;
    target.expTextView = null;
    target.relativeLayout = null;
    target.tabsTrangleView = null;
    target.tabsView = null;
    target.membershipPanel = null;
    target.dataPanel = null;
    target.connectBtn = null;
    target.mScrollView = null;
    target.tabsIndicator = null;
    target.profileCompletionProgressBar = null;
    target.linearLayout = null;
    target.profilePercentageTextView = null;

    // Each listener is removed before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the fragment reachable from the button.
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
