/*
 * Binds the membership usage fragment's views to its fields in the Butterknife view-binding
 * pattern. The constructor looks up each required view in the inflated hierarchy by id, casts it
 * and assigns it. It also routes back-button clicks to the fragment's onViewClicked. unbind
 * reverses this by nulling every field and detaching the click listener. It must be called at most
 * once, after the constructor has run.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MembershipUsageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment, and unbind nulls it. A null here means the bindings were already
   * cleared.
   */
  private MembershipUsageFragment target;

  /**
   * Keeps the back button view so unbind can remove its click listener even after the fragment's
   * own backBtn field has been nulled.
   */
  private View view7f09009b;

  @UiThread
  public MembershipUsageFragment_ViewBinding(final MembershipUsageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source hierarchy. The quoted field
    // name appears in that error so a layout mismatch points to the failing field.
    target.membershipUsageViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'membershipUsageViewPager'", ViewPager.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // The back button is looked up once and used twice, as the field value and as the click
    // source, so the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view7f09009b = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tabs_indicator, "field 'tabsIndicator'", MagicIndicator.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.totalTextView, "field 'totalTextView'", NexaBoldTextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.card_number_text_view, "field 'cardNumberTextView'", TextView.class);
    target.cardExpirationTextView = Utils.findRequiredViewAsType(source, R.id.card_expiration_text_view, "field 'cardExpirationTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.points_text_view, "field 'pointsTextView'", TextView.class);
    target.cardLabelTextView = Utils.findRequiredViewAsType(source, R.id.cardLabelTextView, "field 'cardLabelTextView'", TextView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipUsageFragment target = this.target;
    // A second unbind call fails fast here rather than silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.membershipUsageViewPager = null;
    target.screenTitleTextView = null;
    target.backBtn = null;
    target.nameTextView = null;
    target.right = null;
    target.tabsIndicator = null;
    target.totalTextView = null;
    target.loadingView = null;
    target.cardNumberTextView = null;
    target.cardExpirationTextView = null;
    target.pointsTextView = null;
    target.cardLabelTextView = null;
    target.hintTextView = null;
    target.hintLayout = null;

    // Removing the listener drops the back button's reference to the anonymous class, which
    // captures the fragment.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
