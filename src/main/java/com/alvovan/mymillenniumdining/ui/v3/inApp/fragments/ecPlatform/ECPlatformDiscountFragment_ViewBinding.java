/*
 * Connects an ECPlatformDiscountFragment to its inflated layout. The constructor looks up each
 * required view by resource id, casts it into the matching field on the fragment, and attaches
 * debounced click listeners to seven of those views. Four of the listeners pass the clicked view
 * to onViewClicked. The other three call onBarCodeViewClick, onScanQrCodeClick and onQrCodeClick
 * with no argument. unbind must run once after the constructor to clear the fragment's view fields
 * and detach the listeners; a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ECPlatformDiscountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as proof that the bindings
   * were already cleared.
   */
  private ECPlatformDiscountFragment target;

  /**
   * Each of the seven View fields keeps the view that got a click listener, so unbind can still
   * remove the listener after the fragment's own field is nulled. The names here differ from the
   * fragment fields: barCodeLayoutView holds barCodeView, scanCodeView holds scanCodeTextView and
   * membershipNameValueView holds membershipNameValueTextViewa.
   */
  private View mainDiscountContainerView;

  private View currencyBtnView;

  private View submitDiscountBtnView;

  private View showBenefitsBtnView;

  private View barCodeLayoutView;

  private View scanCodeView;

  private View membershipNameValueView;

  /**
   * Runs on the UI thread, with source being the fragment's root view. If any id below is missing
   * under source, or a view has a different class, Utils throws at bind time and puts the quoted
   * description in the message, so the layout must contain every listed id.
   */
  @UiThread
  public ECPlatformDiscountFragment_ViewBinding(final ECPlatformDiscountFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step, so a wrong layout
    // fails here instead of at the first use of the field.
    target.uploadInvoiceTextView = Utils.findRequiredViewAsType(source, R.id.upload_invoice_text_view, "field 'uploadInvoiceTextView'", NexaLightTextView.class);
    target.invoiceTextView = Utils.findRequiredViewAsType(source, R.id.invoiceTextView, "field 'invoiceTextView'", NexaLightTextView.class);
    target.invoiceIcon = Utils.findRequiredViewAsType(source, R.id.invoiceIcon, "field 'invoiceIcon'", ImageView.class);
    // Clickable views are first looked up as plain View, so the same reference can be cast into
    // the fragment field and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.mainDiscountContainer, "field 'mainDiscountContainer' and method 'onViewClicked'");
    target.mainDiscountContainer = Utils.castView(view, R.id.mainDiscountContainer, "field 'mainDiscountContainer'", CardView.class);
    mainDiscountContainerView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the view has run, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through because onViewClicked branches on its id; currencyBtn,
        // submitDiscountBtn and showBenefitsBtn share this same handler.
        target.onViewClicked(p0);
      }
    });
    target.enterOriginalTextView = Utils.findRequiredViewAsType(source, R.id.enterOriginalTextView, "field 'enterOriginalTextView'", NexaLightTextView.class);
    target.originalAmount = Utils.findRequiredViewAsType(source, R.id.original_amount, "field 'originalAmount'", NexaLightEditText.class);
    target.enterPaidAmountTextView = Utils.findRequiredViewAsType(source, R.id.enterPaid_amountTextView, "field 'enterPaidAmountTextView'", NexaBoldTextView.class);
    target.paidAmount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paidAmount'", NexaLightEditText.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.currencyTextView, "field 'currencyTextView'", NexaBoldTextView.class);
    target.currencyNameTextView = Utils.findRequiredViewAsType(source, R.id.currencyNameTextView, "field 'currencyNameTextView'", NexaLightTextView.class);
    // openCurrencyBtn is bound as a field only and gets no listener here.
    target.openCurrencyBtn = Utils.findRequiredViewAsType(source, R.id.openCurrencyBtn, "field 'openCurrencyBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.currencyBtn, "field 'currencyBtn' and method 'onViewClicked'");
    target.currencyBtn = Utils.castView(view, R.id.currencyBtn, "field 'currencyBtn'", RelativeLayout.class);
    currencyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitDiscountBtn, "field 'submitDiscountBtn' and method 'onViewClicked'");
    target.submitDiscountBtn = Utils.castView(view, R.id.submitDiscountBtn, "field 'submitDiscountBtn'", Button.class);
    submitDiscountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showBenefitsBtn, "field 'showBenefitsBtn' and method 'onViewClicked'");
    target.showBenefitsBtn = Utils.castView(view, R.id.showBenefitsBtn, "field 'showBenefitsBtn'", Button.class);
    showBenefitsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.barCodeView, "field 'barCodeView' and method 'onBarCodeViewClick'");
    target.barCodeView = Utils.castView(view, R.id.barCodeView, "field 'barCodeView'", LinearLayout.class);
    barCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the four onViewClicked listeners, this one discards the clicked view.
        target.onBarCodeViewClick();
      }
    });
    target.qrCodeBorder = Utils.findRequiredViewAsType(source, R.id.qrCodeBorder, "field 'qrCodeBorder'", ImageView.class);
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.qrCodeEditText = Utils.findRequiredViewAsType(source, R.id.qrCodeEditText, "field 'qrCodeEditText'", NexaLightEditText.class);
    target.membershipNameTextView = Utils.findRequiredViewAsType(source, R.id.membershipNameTextView, "field 'membershipNameTextView'", NexaBoldTextView.class);
    target.numberOfGuestTextView = Utils.findRequiredViewAsType(source, R.id.numberOfGuestTextView, "field 'numberOfGuestTextView'", NexaBoldTextView.class);
    target.checkNumberTextView = Utils.findRequiredViewAsType(source, R.id.checkNumberTextView, "field 'checkNumberTextView'", NexaBoldTextView.class);
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.orTextView, "field 'orTextView'", NexaBoldTextView.class);
    target.enterPasswordTextView = Utils.findRequiredViewAsType(source, R.id.enterPasswordTextView, "field 'enterPasswordTextView'", NexaBoldTextView.class);
    target.checkNumberEditText = Utils.findRequiredViewAsType(source, R.id.checkNumberEditText, "field 'checkNumberEditText'", NexaLightEditText.class);
    target.numberOfGuestEditText = Utils.findRequiredViewAsType(source, R.id.numberOfGuestEditText, "field 'numberOfGuestEditText'", NexaLightEditText.class);
    view = Utils.findRequiredView(source, R.id.scanCodeTextView, "field 'scanCodeTextView' and method 'onScanQrCodeClick'");
    target.scanCodeTextView = Utils.castView(view, R.id.scanCodeTextView, "field 'scanCodeTextView'", NexaBoldTextView.class);
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicking scanCodeTextView goes to onScanQrCodeClick, not to onViewClicked.
        target.onScanQrCodeClick();
      }
    });
    target.outletHotelTextView = Utils.findRequiredViewAsType(source, R.id.outletHotelTextView, "field 'outletHotelTextView'", NexaLightTextView.class);
    target.outletHotelLabelTextView = Utils.findRequiredViewAsType(source, R.id.outletHotelLabelTextView, "field 'outletHotelLabelTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.membershipNameValueTextViewa, "field 'membershipNameValueTextViewa' and method 'onQrCodeClick'");
    target.membershipNameValueTextViewa = Utils.castView(view, R.id.membershipNameValueTextViewa, "field 'membershipNameValueTextViewa'", NexaLightTextView.class);
    membershipNameValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicking the membership value text calls onQrCodeClick.
        target.onQrCodeClick();
      }
    });
  }

  /**
   * Drops every reference the fragment holds to views of this layout, so they are not reached
   * after the view is destroyed. It throws IllegalStateException if called again, because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ECPlatformDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the local copy is what the assignments below write through.
    this.target = null;

    target.uploadInvoiceTextView = null;
    target.invoiceTextView = null;
    target.invoiceIcon = null;
    target.mainDiscountContainer = null;
    target.enterOriginalTextView = null;
    target.originalAmount = null;
    target.enterPaidAmountTextView = null;
    target.paidAmount = null;
    target.currencyTextView = null;
    target.currencyNameTextView = null;
    target.openCurrencyBtn = null;
    target.currencyBtn = null;
    target.submitDiscountBtn = null;
    target.showBenefitsBtn = null;
    target.barCodeView = null;
    target.qrCodeBorder = null;
    target.qrCodeReaderView = null;
    target.qrCodeEditText = null;
    target.membershipNameTextView = null;
    target.numberOfGuestTextView = null;
    target.checkNumberTextView = null;
    target.orTextView = null;
    target.enterPasswordTextView = null;
    target.checkNumberEditText = null;
    target.numberOfGuestEditText = null;
    target.scanCodeTextView = null;
    target.outletHotelTextView = null;
    target.outletHotelLabelTextView = null;
    target.membershipNameValueTextViewa = null;

    // Removing each listener releases the anonymous listener objects, which capture the fragment,
    // so the views no longer keep the fragment reachable.
    mainDiscountContainerView.setOnClickListener(null);
    mainDiscountContainerView = null;
    currencyBtnView.setOnClickListener(null);
    currencyBtnView = null;
    submitDiscountBtnView.setOnClickListener(null);
    submitDiscountBtnView = null;
    showBenefitsBtnView.setOnClickListener(null);
    showBenefitsBtnView = null;
    barCodeLayoutView.setOnClickListener(null);
    barCodeLayoutView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    membershipNameValueView.setOnClickListener(null);
    membershipNameValueView = null;
  }
}
