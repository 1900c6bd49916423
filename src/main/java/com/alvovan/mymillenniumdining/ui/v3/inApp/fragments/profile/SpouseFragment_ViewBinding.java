/*
 * Wires a SpouseFragment to its inflated layout, which holds spouse name, dates, nationality,
 * contact number fields, card details, a hint area and four permission switches with their labels.
 * The constructor finds each required view under the source view, casts it to the declared widget
 * type and stores it in the matching fragment field. It attaches click handlers to three views:
 * submit, deactivate spouse and add spouse. unbind nulls every field and removes those three
 * listeners, keeping the references it saved for that purpose. The constructor runs on the UI
 * thread against an already inflated layout, and unbind works once only.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class SpouseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Its being null is the signal that unbind has already run.
   */
  private SpouseFragment target;

  /**
   * Submit button, kept so unbind can detach its listener.
   */
  private View view7f09056d;

  /**
   * Deactivate-spouse button, kept so unbind can detach its listener.
   */
  private View view7f0901aa;

  /**
   * Add-spouse view, kept so unbind can detach its listener.
   */
  private View view7f090066;

  /**
   * Every lookup throws IllegalStateException, with the quoted field description in the message,
   * when the id is absent from source or the view is not of the requested class. Any mismatch
   * between this list and the layout therefore stops binding at once, leaving earlier fields
   * already set on the fragment.
   */
  @UiThread
  public SpouseFragment_ViewBinding(final SpouseFragment target, View source) {
    this.target = target;

    View view;
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", NexaLightEditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaLightTextView.class);
    target.dobTextView = Utils.findRequiredViewAsType(source, R.id.dobTextView, "field 'dobTextView'", NexaLightTextView.class);
    target.weddingAnniversaryTextView = Utils.findRequiredViewAsType(source, R.id.weddingAnniversaryTextView, "field 'weddingAnniversaryTextView'", NexaLightTextView.class);
    target.nationalityTextView = Utils.findRequiredViewAsType(source, R.id.nationalityTextView, "field 'nationalityTextView'", NexaLightTextView.class);
    // Fetched as a plain View so one reference serves both the typed field and the saved listener
    // handle.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f09056d = view;
    // Submit goes to the no-argument onViewClicked, so that handler does not learn which view was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.nationalityBtn = Utils.findRequiredViewAsType(source, R.id.nationalityBtn, "field 'nationalityBtn'", LinearLayout.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.titleBtn, "field 'titleBtn'", LinearLayout.class);
    target.weddingAnniversaryBtn = Utils.findRequiredViewAsType(source, R.id.weddingAnniversaryBtn, "field 'weddingAnniversaryBtn'", LinearLayout.class);
    target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", LinearLayout.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", NexaLightEditText.class);
    target.cardLabelTextView = Utils.findRequiredViewAsType(source, R.id.cardLabelTextView, "field 'cardLabelTextView'", NexaBoldTextView.class);
    target.emailLabelTextView = Utils.findRequiredViewAsType(source, R.id.emailLabelTextView, "field 'emailLabelTextView'", NexaBoldTextView.class);
    target.mobileNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberLabelTextView, "field 'mobileNumberLabelTextView'", NexaBoldTextView.class);
    target.phoneNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberLabelTextView, "field 'phoneNumberLabelTextView'", NexaBoldTextView.class);
    target.businessNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.businessNumberLabelTextView, "field 'businessNumberLabelTextView'", NexaBoldTextView.class);
    // Deactivate and add-spouse both call the one-argument onViewClicked(View). The fragment must
    // tell them apart from the passed view, so changing either id means checking that handler too.
    view = Utils.findRequiredView(source, R.id.deactivateSpouseButton, "field 'deactivateSpouseButton' and method 'onViewClicked'");
    target.deactivateSpouseButton = Utils.castView(view, R.id.deactivateSpouseButton, "field 'deactivateSpouseButton'", Button.class);
    view7f0901aa = view;
    // Debouncing drops extra taps until the main thread re-enables the listener, so a double tap
    // deactivates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
    // The add-spouse control is a NexaBoldTextView rather than a Button, yet it gets the same
    // clickable wiring as the buttons.
    view = Utils.findRequiredView(source, R.id.add_spouse_button, "field 'addSpouseButton' and method 'onViewClicked'");
    target.addSpouseButton = Utils.castView(view, R.id.add_spouse_button, "field 'addSpouseButton'", NexaBoldTextView.class);
    view7f090066 = view;
    // Shares the one-argument handler with the deactivate button. The view passed in is what
    // separates the two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addSpouseLayout = Utils.findRequiredViewAsType(source, R.id.add_spouse_layout, "field 'addSpouseLayout'", RelativeLayout.class);
    target.firstNameLabelTextView = Utils.findRequiredViewAsType(source, R.id.firstNameLabelTextView, "field 'firstNameLabelTextView'", TextView.class);
    target.lastNameLabelTextView = Utils.findRequiredViewAsType(source, R.id.lastNameLabelTextView, "field 'lastNameLabelTextView'", TextView.class);
    target.titleLabelTextView = Utils.findRequiredViewAsType(source, R.id.titleLabelTextView, "field 'titleLabelTextView'", TextView.class);
    target.dobLabelTextView = Utils.findRequiredViewAsType(source, R.id.dobLabelTextView, "field 'dobLabelTextView'", TextView.class);
    target.weddingAnniversaryLabelTextView = Utils.findRequiredViewAsType(source, R.id.weddingAnniversaryLabelTextView, "field 'weddingAnniversaryLabelTextView'", TextView.class);
    target.nationalLabelTextView = Utils.findRequiredViewAsType(source, R.id.nationalLabelTextView, "field 'nationalLabelTextView'", TextView.class);
    // The field name differs from its layout id, and the view is typed as a text view rather than
    // an edit text, so a search by field name will not find the id.
    target.cardTextView = Utils.findRequiredViewAsType(source, R.id.cardEditText, "field 'cardTextView'", NexaLightTextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", NexaLightEditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", NexaLightEditText.class);
    target.mobileCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.mobileCountryCodeEditText, "field 'mobileCountryCodeEditText'", NexaLightEditText.class);
    target.phoneCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.phoneCountryCodeEditText, "field 'phoneCountryCodeEditText'", NexaLightEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", NexaLightEditText.class);
    target.businessCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.businessCountryCodeEditText, "field 'businessCountryCodeEditText'", NexaLightEditText.class);
    target.businessNumberEditText = Utils.findRequiredViewAsType(source, R.id.businessNumberEditText, "field 'businessNumberEditText'", NexaLightEditText.class);
    target.cardLabelLayoyt = Utils.findRequiredViewAsType(source, R.id.card_label_layoyt, "field 'cardLabelLayoyt'", LinearLayout.class);
    target.cardTextLayout = Utils.findRequiredViewAsType(source, R.id.card_text_layout, "field 'cardTextLayout'", LinearLayout.class);
    target.fullNameLabelTextView = Utils.findRequiredViewAsType(source, R.id.full_name_label_text_view, "field 'fullNameLabelTextView'", NexaLightTextView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    // Each of the four switch and label pairs is bound separately. The fragment gets no listener
    // from here for switch changes, so any toggle handling lives in the fragment itself.
    target.allowTrackMembershipUsageSwitch = Utils.findRequiredViewAsType(source, R.id.allow_track_membership_usage_switch, "field 'allowTrackMembershipUsageSwitch'", SwitchCompat.class);
    target.allowTrackMembershipUsageTextView = Utils.findRequiredViewAsType(source, R.id.allow_track_membership_usage_text_view, "field 'allowTrackMembershipUsageTextView'", NexaLightTextView.class);
    target.allowRedeemVoucherSwitch = Utils.findRequiredViewAsType(source, R.id.allow_redeem_voucher_switch, "field 'allowRedeemVoucherSwitch'", SwitchCompat.class);
    target.allowRedeemVoucherTextView = Utils.findRequiredViewAsType(source, R.id.allow_redeem_voucher_text_view, "field 'allowRedeemVoucherTextView'", NexaLightTextView.class);
    target.allowRedeemCoinsSwitch = Utils.findRequiredViewAsType(source, R.id.allow_redeem_coins_switch, "field 'allowRedeemCoinsSwitch'", SwitchCompat.class);
    target.allowRedeemCoinsTextView = Utils.findRequiredViewAsType(source, R.id.allow_redeem_coins_text_view, "field 'allowRedeemCoinsTextView'", NexaLightTextView.class);
    target.allowRedeemPointsSwitch = Utils.findRequiredViewAsType(source, R.id.allow_redeem_points_switch, "field 'allowRedeemPointsSwitch'", SwitchCompat.class);
    target.allowRedeemPointsTextView = Utils.findRequiredViewAsType(source, R.id.allow_redeem_points_text_view, "field 'allowRedeemPointsTextView'", NexaLightTextView.class);
  }

  /**
   * Clearing this.target before anything else makes a second call throw IllegalStateException
   * rather than repeat the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastNameEditText = null;
    target.titleTextView = null;
    target.dobTextView = null;
    target.weddingAnniversaryTextView = null;
    target.nationalityTextView = null;
    target.submitBtn = null;
    target.nationalityBtn = null;
    target.titleBtn = null;
    target.weddingAnniversaryBtn = null;
    target.dateBtn = null;
    target.firstNameEditText = null;
    target.cardLabelTextView = null;
    target.emailLabelTextView = null;
    target.mobileNumberLabelTextView = null;
    target.phoneNumberLabelTextView = null;
    target.businessNumberLabelTextView = null;
    target.deactivateSpouseButton = null;
    target.contentLayout = null;
    target.addSpouseButton = null;
    target.addSpouseLayout = null;
    target.firstNameLabelTextView = null;
    target.lastNameLabelTextView = null;
    target.titleLabelTextView = null;
    target.dobLabelTextView = null;
    target.weddingAnniversaryLabelTextView = null;
    target.nationalLabelTextView = null;
    target.cardTextView = null;
    target.emailEditText = null;
    target.mobileNumberEditText = null;
    target.mobileCountryCodeEditText = null;
    target.phoneCountryCodeEditText = null;
    target.phoneNumberEditText = null;
    target.businessCountryCodeEditText = null;
    target.businessNumberEditText = null;
    target.cardLabelLayoyt = null;
    target.cardTextLayout = null;
    target.fullNameLabelTextView = null;
    target.hintTextView = null;
    target.hintLayout = null;
    target.allowTrackMembershipUsageSwitch = null;
    target.allowTrackMembershipUsageTextView = null;
    target.allowRedeemVoucherSwitch = null;
    target.allowRedeemVoucherTextView = null;
    target.allowRedeemCoinsSwitch = null;
    target.allowRedeemCoinsTextView = null;
    target.allowRedeemPointsSwitch = null;
    target.allowRedeemPointsTextView = null;

    // All three listeners are anonymous classes that capture the fragment. Removing each one and
    // dropping its saved view stops the layout from keeping the fragment reachable after unbind.
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
