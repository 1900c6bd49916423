/*
 * Wires PersonalInfoFragment's fields and clicks to its inflated layout and clears them again on
 * unbind. The constructor fills nine view fields, each of them required, and attaches debounced
 * listeners to two of them. The privacy text calls privacyPolicyText() and the submit button calls
 * onViewClicked(). The two Facebook views get no listener here; the fragment attaches
 * facebookButton's own listener after binding returns. unbind may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.signup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  private PersonalInfoFragment target;

  private View view7f0a03cd;

  private View view7f0a0406;

  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    this.target = target;

    View view;
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", NexaLightEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", NexaLightEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", NexaLightEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", NexaLightEditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", NexaLightEditText.class);
    // One lookup serves both the field and the click handler. castView then checks the type and
    // throws if the view is not a NexaLightTextView.
    view = Utils.findRequiredView(source, R.id.privacyPolicyText, "field 'privacyPolicyText' and method 'privacyPolicyText'");
    target.privacyPolicyText = Utils.castView(view, R.id.privacyPolicyText, "field 'privacyPolicyText'", NexaLightTextView.class);
    view7f0a0406 = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not open the legals screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicyText();
      }
    });
    // Same pattern as the privacy text: submitBtn is both a field and the trigger for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f0a03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing id here throws after the earlier fields and listeners are already set.
    target.facebookLoginHiddenBtn = Utils.findRequiredViewAsType(source, R.id.facebookLoginHiddenBtn, "field 'facebookLoginHiddenBtn'", LoginButton.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebookBtn, "field 'facebookButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // Clearing the bindings a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields gets null, so view access must stop at
    // onDestroyView.
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.privacyPolicyText = null;
    target.submitBtn = null;
    target.facebookLoginHiddenBtn = null;
    target.facebookButton = null;

    // Only the two listeners set in the constructor are removed; the fragment's own listener on
    // facebookButton is left as is.
    view7f0a0406.setOnClickListener(null);
    view7f0a0406 = null;
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
  }
}
