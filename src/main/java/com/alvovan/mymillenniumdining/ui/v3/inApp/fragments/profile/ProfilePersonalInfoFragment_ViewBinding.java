/*
 * Wires a ProfilePersonalInfoFragment to its inflated layout. The constructor finds each required
 * view under the source view, casts it to the expected widget type and stores it in the matching
 * fragment field. It also routes taps on the submit button to the fragment's onViewClicked. unbind
 * undoes all of this, nulling every field and detaching the single click listener. The constructor
 * must run on the UI thread after the layout exists, and unbind may be called only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ProfilePersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ProfilePersonalInfoFragment target;

  /**
   * Holds the submit button so unbind can remove its click listener after the fragment's own field
   * has already been nulled.
   */
  private View view7f09056d;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has a
   * different widget type, and the quoted description names the field in the message. So a layout
   * edit that drops or retypes one of these views fails at bind time rather than later as a null
   * or wrong field.
   */
  @UiThread
  public ProfilePersonalInfoFragment_ViewBinding(final ProfilePersonalInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", NexaLightEditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaLightTextView.class);
    target.dobTextView = Utils.findRequiredViewAsType(source, R.id.dobTextView, "field 'dobTextView'", NexaLightTextView.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.genderTextView, "field 'genderTextView'", NexaLightTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", NexaLightTextView.class);
    target.nationalityTextView = Utils.findRequiredViewAsType(source, R.id.nationalityTextView, "field 'nationalityTextView'", NexaLightTextView.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also kept
    // in view7f09056d for the listener.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f09056d = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // first one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.nationalityBtn = Utils.findRequiredViewAsType(source, R.id.nationalityBtn, "field 'nationalityBtn'", LinearLayout.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.titleBtn, "field 'titleBtn'", LinearLayout.class);
    target.genderBtn = Utils.findRequiredViewAsType(source, R.id.genderBtn, "field 'genderBtn'", LinearLayout.class);
    target.statusBtn = Utils.findRequiredViewAsType(source, R.id.statusBtn, "field 'statusBtn'", LinearLayout.class);
    target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", LinearLayout.class);
    target.fullNameLabelTextView = Utils.findRequiredViewAsType(source, R.id.full_name_label_text_view, "field 'fullNameLabelTextView'", NexaLightTextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", NexaLightEditText.class);
    target.firstNameLabelTextView = Utils.findRequiredViewAsType(source, R.id.firstNameLabelTextView, "field 'firstNameLabelTextView'", TextView.class);
    target.lastNameLabelTextView = Utils.findRequiredViewAsType(source, R.id.lastNameLabelTextView, "field 'lastNameLabelTextView'", TextView.class);
    target.titleLabelTextView = Utils.findRequiredViewAsType(source, R.id.titleLabelTextView, "field 'titleLabelTextView'", TextView.class);
    target.dobLabelTextView = Utils.findRequiredViewAsType(source, R.id.dobLabelTextView, "field 'dobLabelTextView'", TextView.class);
    target.genderLabelTextView = Utils.findRequiredViewAsType(source, R.id.genderLabelTextView, "field 'genderLabelTextView'", TextView.class);
    target.statusLabelTextView = Utils.findRequiredViewAsType(source, R.id.statusLabelTextView, "field 'statusLabelTextView'", TextView.class);
    target.nationalLabelTextView = Utils.findRequiredViewAsType(source, R.id.nationalLabelTextView, "field 'nationalLabelTextView'", TextView.class);
    target.fullNameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.full_name_edit_text_layout, "field 'fullNameEditTextLayout'", LinearLayout.class);
  }

  /**
   * Copying and clearing this.target before any other work makes a repeated call throw instead of
   * nulling fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfilePersonalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastNameEditText = null;
    target.titleTextView = null;
    target.dobTextView = null;
    target.genderTextView = null;
    target.statusTextView = null;
    target.nationalityTextView = null;
    target.submitBtn = null;
    target.nationalityBtn = null;
    target.titleBtn = null;
    target.genderBtn = null;
    target.statusBtn = null;
    target.dateBtn = null;
    target.fullNameLabelTextView = null;
    target.firstNameEditText = null;
    target.firstNameLabelTextView = null;
    target.lastNameLabelTextView = null;
    target.titleLabelTextView = null;
    target.dobLabelTextView = null;
    target.genderLabelTextView = null;
    target.statusLabelTextView = null;
    target.nationalLabelTextView = null;
    target.fullNameEditTextLayout = null;

    // The anonymous listener captures the fragment through target, so removing it stops the button
    // from keeping the fragment reachable after unbind.
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
  }
}
