/*
 * Binds a RateFragment to its inflated layout. The constructor finds each required view, stores it
 * in the fragment's field and attaches click listeners. The five face icons forward to
 * onImagesClicked, while sendBtn and backBtn forward to onViewClicked, and backBtn is only
 * listened to, never stored on the fragment. Each clickable view is also kept in a private field
 * so unbind can remove its listener; unbind clears the fragment fields and throws if called a
 * second time.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RateFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as already released.
   */
  private RateFragment target;

  /**
   * Kept only so unbind can detach this view's listener; the other View fields below do the same
   * for their views.
   */
  private View view2131297805;

  private View view2131297761;

  private View view2131297207;

  private View view2131296860;

  private View view2131297804;

  private View view2131297585;

  private View view2131296411;

  @UiThread
  public RateFragment_ViewBinding(final RateFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description in its message if source lacks this id, so a mismatch
    // between layout and fragment shows up at bind time.
    view = Utils.findRequiredView(source, R.id.very_un_happy, "field 'very_un_happy' and method 'onImagesClicked'");
    target.very_un_happy = Utils.castView(view, R.id.very_un_happy, "field 'very_un_happy'", ImageView.class);
    view2131297805 = view;
    // A debouncing listener filters clicks that arrive in quick succession, so a rapid double tap
    // does not run onImagesClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImagesClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_happy, "field 'un_happy' and method 'onImagesClicked'");
    target.un_happy = Utils.castView(view, R.id.un_happy, "field 'un_happy'", ImageView.class);
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImagesClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.neutral, "field 'neutral' and method 'onImagesClicked'");
    target.neutral = Utils.castView(view, R.id.neutral, "field 'neutral'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImagesClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy, "field 'happy' and method 'onImagesClicked'");
    target.happy = Utils.castView(view, R.id.happy, "field 'happy'", ImageView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImagesClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.very_happy, "field 'very_happy' and method 'onImagesClicked'");
    target.very_happy = Utils.castView(view, R.id.very_happy, "field 'very_happy'", ImageView.class);
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImagesClicked(clicked);
      }
    });
    // Views used only for text get no listener, so they need no private field.
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", NexaLightEditText.class);
    target.rateHeader = Utils.findRequiredViewAsType(source, R.id.rate_header, "field 'rateHeader'", NexaLightTextView.class);
    target.rateFeedbackHeader = Utils.findRequiredViewAsType(source, R.id.rate_feedback_header, "field 'rateFeedbackHeader'", NexaLightTextView.class);
    target.writeLineOrTwo = Utils.findRequiredViewAsType(source, R.id.write_line_or_two, "field 'writeLineOrTwo'", NexaLightTextView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", NexaBoldTextView.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // backBtn must exist in the layout but has no fragment field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // backBtn has no fragment field, so only eleven fields are cleared here.
    target.very_un_happy = null;
    target.un_happy = null;
    target.neutral = null;
    target.happy = null;
    target.very_happy = null;
    target.feedbackEditText = null;
    target.rateHeader = null;
    target.rateFeedbackHeader = null;
    target.writeLineOrTwo = null;
    target.screenTitleTextView = null;
    target.sendBtn = null;

    // All seven listeners are removed, including backBtn's, so the views stop referencing the
    // fragment through them.
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
