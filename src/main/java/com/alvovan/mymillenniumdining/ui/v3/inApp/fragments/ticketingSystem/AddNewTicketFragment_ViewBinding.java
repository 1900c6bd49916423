/*
 * Binds an AddNewTicketFragment's view fields to the views with matching resource ids in a source
 * hierarchy, and routes clicks on the back and submit buttons to the fragment's onViewClicked. The
 * constructor does all lookups and listener wiring at once, and unbind reverses it by nulling
 * every bound field and detaching both listeners. Each instance is meant to be unbound once, after
 * construction; a second unbind throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class AddNewTicketFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AddNewTicketFragment target;

  /**
   * The raw back button view is kept apart from the fragment field so unbind can still remove its
   * click listener after that field is nulled.
   */
  private View backBtnView;

  private View submitButtonView;

  /**
   * Lookups use ButterKnife's required-view helpers, which fail with the given description when
   * the id is absent, so a layout without any of these ids fails here rather than later with a
   * null field.
   */
  @UiThread
  public AddNewTicketFragment_ViewBinding(final AddNewTicketFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // The description names both the field and the click method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton before assigning it, so a type
    // mismatch in the layout fails here.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener suppresses rapid repeated taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the back and submit buttons
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.ticketTypeLabelTextView = Utils.findRequiredViewAsType(source, R.id.ticket_type_label_text_view, "field 'ticketTypeLabelTextView'", NexaBoldTextView.class);
    target.ticketTypeTextView = Utils.findRequiredViewAsType(source, R.id.ticket_type_text_view, "field 'ticketTypeTextView'", NexaLightTextView.class);
    target.messageLabelTextView = Utils.findRequiredViewAsType(source, R.id.message_label_text_view, "field 'messageLabelTextView'", NexaBoldTextView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'messageEditText'", NexaLightEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // Submit shares the same onViewClicked handler as back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ticketVoucherLabelTextView = Utils.findRequiredViewAsType(source, R.id.ticket_voucher_label_text_view, "field 'ticketVoucherLabelTextView'", NexaBoldTextView.class);
    target.voucherNameTextView = Utils.findRequiredViewAsType(source, R.id.voucher_name_text_view, "field 'voucherNameTextView'", NexaLightTextView.class);
    // Field and id names are used exactly as declared in the fragment and layout.
    target.texView = Utils.findRequiredViewAsType(source, R.id.texView, "field 'texView'", NexaBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTicketFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener removal below with
    // already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the instance counts as unbound even if a later
    // step throws.
    this.target = null;

    target.screenTitleTextView = null;
    target.backBtn = null;
    target.ticketTypeLabelTextView = null;
    target.ticketTypeTextView = null;
    target.messageLabelTextView = null;
    target.messageEditText = null;
    target.submitButton = null;
    target.ticketVoucherLabelTextView = null;
    target.voucherNameTextView = null;
    target.texView = null;

    // Removing the listeners stops the views from calling into the fragment after its fields are
    // gone.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
