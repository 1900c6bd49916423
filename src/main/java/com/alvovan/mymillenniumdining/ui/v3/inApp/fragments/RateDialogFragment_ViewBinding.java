/*
 * Connects a RateDialogFragment to the views under a given root view. The constructor looks up
 * each required view by id, stores it in the matching field of the fragment, and attaches click
 * listeners that all forward to the fragment's onViewClicked. Seven views get listeners and are
 * also kept in private fields so that unbind can detach those listeners later. The constructor
 * must run on the UI thread after the layout is inflated, and unbind may run only once, because a
 * second call finds the target already cleared and throws.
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
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RateDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RateDialogFragment target;

  /**
   * Held only so that unbind can remove the listener set on this view; the six View fields below
   * serve the same role for the other clickable views.
   */
  private View view2131296570;

  private View view2131297805;

  private View view2131297761;

  private View view2131297207;

  private View view2131296860;

  private View view2131297804;

  private View view2131297649;

  @UiThread
  public RateDialogFragment_ViewBinding(final RateDialogFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception whose message includes the quoted description if source lacks
    // this id, so a layout without this view fails at bind time rather than leaving a null field.
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", NexaLightTextView.class);
    // Views that carry a listener are found as a plain View first, so the same reference can be
    // cast into the fragment field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    view2131296570 = view;
    // Every clickable view shares the fragment's single onViewClicked handler, which must tell
    // them apart by the view passed in; a tap on the close button, for instance, passes that
    // ImageView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.howDoYouRateQuestion = Utils.findRequiredViewAsType(source, R.id.how_do_you_rate_question, "field 'howDoYouRateQuestion'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.very_un_happy, "field 'veryUnHappy' and method 'onViewClicked'");
    target.veryUnHappy = Utils.castView(view, R.id.very_un_happy, "field 'veryUnHappy'", ImageView.class);
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_happy, "field 'unHappy' and method 'onViewClicked'");
    target.unHappy = Utils.castView(view, R.id.un_happy, "field 'unHappy'", ImageView.class);
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.neutral, "field 'neutral' and method 'onViewClicked'");
    target.neutral = Utils.castView(view, R.id.neutral, "field 'neutral'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy, "field 'happy' and method 'onViewClicked'");
    target.happy = Utils.castView(view, R.id.happy, "field 'happy'", ImageView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.very_happy, "field 'veryHappy' and method 'onViewClicked'");
    target.veryHappy = Utils.castView(view, R.id.very_happy, "field 'veryHappy'", ImageView.class);
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views used only for text or input get no listener, so they need no private field.
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", NexaLightEditText.class);
    target.writeLineOrTwo = Utils.findRequiredViewAsType(source, R.id.write_line_or_two, "field 'writeLineOrTwo'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.submit_review_button, "field 'submitReviewButton' and method 'onViewClicked'");
    target.submitReviewButton = Utils.castView(view, R.id.submit_review_button, "field 'submitReviewButton'", NexaLightTextView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rateFeedbackHeader = Utils.findRequiredViewAsType(source, R.id.rate_feedback_header, "field 'rateFeedbackHeader'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateDialogFragment target = this.target;
    // Because target is cleared before anything else, a second unbind throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy.
    target.hotelName = null;
    target.closeButton = null;
    target.howDoYouRateQuestion = null;
    target.veryUnHappy = null;
    target.unHappy = null;
    target.neutral = null;
    target.happy = null;
    target.veryHappy = null;
    target.feedbackEditText = null;
    target.writeLineOrTwo = null;
    target.submitReviewButton = null;
    target.rateFeedbackHeader = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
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
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
  }
}
