/*
 * Binds a GuestNewTicketFragment's view fields to views in a source hierarchy by resource id and
 * wires three click targets. The close and submit buttons call the fragment's onViewClicked with
 * the tapped view, and the mainView background calls onMainViewClick. unbind clears the target,
 * nulls every bound field and detaches all three listeners; it may run only once after
 * construction.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class GuestNewTicketFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to reject a second call.
   */
  private GuestNewTicketFragment target;

  private View closeButtonView;

  private View submitButtonView;

  /**
   * The background view has no field on the fragment; this reference is the only handle unbind has
   * for removing its listener.
   */
  private View mainView;

  /**
   * Every lookup uses the required-view helpers, so a layout missing any of these ids fails during
   * construction with the given description.
   */
  @UiThread
  public GuestNewTicketFragment_ViewBinding(final GuestNewTicketFragment target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The close button's description names both its field and the click method, since the same
    // view serves both.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.nameLabelTextView = Utils.findRequiredViewAsType(source, R.id.name_label_text_view, "field 'nameLabelTextView'", NexaBoldTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", NexaLightEditText.class);
    target.emailLabelTextView = Utils.findRequiredViewAsType(source, R.id.email_label_text_view, "field 'emailLabelTextView'", NexaBoldTextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", NexaLightEditText.class);
    target.mobileLabelTextView = Utils.findRequiredViewAsType(source, R.id.mobile_label_text_view, "field 'mobileLabelTextView'", NexaBoldTextView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobile_text_view, "field 'mobileTextView'", NexaLightEditText.class);
    target.membershipLabelTextView = Utils.findRequiredViewAsType(source, R.id.membership_label_text_view, "field 'membershipLabelTextView'", NexaBoldTextView.class);
    target.membershipTextView = Utils.findRequiredViewAsType(source, R.id.membership_text_view, "field 'membershipTextView'", NexaLightEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // Submit goes to the same onViewClicked as close and is told apart by id there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageLabelTextView = Utils.findRequiredViewAsType(source, R.id.message_label_text_view, "field 'messageLabelTextView'", NexaBoldTextView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'messageEditText'", NexaLightEditText.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", NexaBoldTextView.class);
    // Only a click method is bound to mainView, so the view is found but never cast or assigned to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.mainView, "method 'onMainViewClick'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onMainViewClick takes no arguments, so the clicked view is dropped.
        target.onMainViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestNewTicketFragment target = this.target;
    // A second unbind is rejected here, before the listener removal below can meet null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen bound fields are nulled so the fragment holds no references into its destroyed
    // view.
    target.image = null;
    target.closeButton = null;
    target.nameLabelTextView = null;
    target.nameTextView = null;
    target.emailLabelTextView = null;
    target.emailTextView = null;
    target.mobileLabelTextView = null;
    target.mobileTextView = null;
    target.membershipLabelTextView = null;
    target.membershipTextView = null;
    target.submitButton = null;
    target.messageLabelTextView = null;
    target.messageEditText = null;
    target.headerTextView = null;

    // Detaching the listeners keeps later taps from calling into a fragment whose fields are now
    // null.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
