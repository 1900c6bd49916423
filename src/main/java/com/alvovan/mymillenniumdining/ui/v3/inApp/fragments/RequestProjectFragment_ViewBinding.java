/*
 * Binds the views of the project request form into a RequestProjectFragment's fields and sends
 * clicks on six of them to the fragment's onViewClicked. The constructor finds each view in source
 * by resource id, and ButterKnife's Utils throws if a view is missing or has the wrong type. It
 * keeps each clickable view in a field so that unbind can later detach that view's listener.
 * unbind may run only once after construction: it clears the fragment's fields, then removes every
 * listener and drops the stored views.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RequestProjectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and refused.
   */
  private RequestProjectFragment target;

  /**
   * Each of these six fields holds one clickable view, so unbind can remove the listener the
   * constructor put on it; the names are kept as they stand.
   */
  private View view2131296621;

  private View view2131296249;

  private View view2131296364;

  private View view2131296399;

  private View view2131296615;

  private View view2131297144;

  /**
   * Must run on the UI thread because it reads the view tree and sets listeners. Lookups follow a
   * fixed order, so if a required view is missing, the exception comes after the earlier fields
   * have already been assigned.
   */
  @UiThread
  public RequestProjectFragment_ViewBinding(final RequestProjectFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is found, cast into its field,
    // remembered in a field here and then given a listener.
    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.navigationBtn, "field 'navigationBtn'", ImageButton.class);
    // The description names both the field and the click method, so a lookup failure says which
    // handler depended on this view.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view2131296249 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the clicked view, so the fragment has
        // to tell them apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.bookerBenefitsTextView = Utils.findRequiredViewAsType(source, R.id.booker_benefits_text_view, "field 'bookerBenefitsTextView'", NexaLightTextView.class);
    target.requestTypesRecyclerView = Utils.findRequiredViewAsType(source, R.id.request_types_recycler_view, "field 'requestTypesRecyclerView'", RecyclerView.class);
    // This button is bound as a text view yet acts as a click target, the same as the submit
    // button further down.
    view = Utils.findRequiredView(source, R.id.add_request_type_button, "field 'addRequestTypeButton' and method 'onViewClicked'");
    target.addRequestTypeButton = Utils.castView(view, R.id.add_request_type_button, "field 'addRequestTypeButton'", NexaBoldTextView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectStartDateImage = Utils.findRequiredViewAsType(source, R.id.project_start_date_image, "field 'projectStartDateImage'", ImageView.class);
    target.projectStartDateValue = Utils.findRequiredViewAsType(source, R.id.project_start_date_value, "field 'projectStartDateValue'", NexaLightTextView.class);
    target.projectStartDateArrow = Utils.findRequiredViewAsType(source, R.id.project_start_date_arrow, "field 'projectStartDateArrow'", ImageView.class);
    // The whole start-date row is the click target, not only its image or arrow; the end-date row
    // below works the same way.
    view = Utils.findRequiredView(source, R.id.project_start_date_layout, "field 'projectStartDateLayout' and method 'onViewClicked'");
    target.projectStartDateLayout = Utils.castView(view, R.id.project_start_date_layout, "field 'projectStartDateLayout'", LinearLayout.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectEndDateImage = Utils.findRequiredViewAsType(source, R.id.project_end_date_image, "field 'projectEndDateImage'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.projectEndDateValue = Utils.findRequiredViewAsType(source, R.id.project_end_date_value, "field 'projectEndDateValue'", NexaLightTextView.class);
    target.projectEndDateArrow = Utils.findRequiredViewAsType(source, R.id.project_end_date_arrow, "field 'projectEndDateArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.project_end_date_layout, "field 'projectEndDateLayout' and method 'onViewClicked'");
    target.projectEndDateLayout = Utils.castView(view, R.id.project_end_date_layout, "field 'projectEndDateLayout'", LinearLayout.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectDescriptionImage = Utils.findRequiredViewAsType(source, R.id.project_description_image, "field 'projectDescriptionImage'", ImageView.class);
    target.projectDescriptionValue = Utils.findRequiredViewAsType(source, R.id.project_description_value, "field 'projectDescriptionValue'", NexaLightEditText.class);
    target.projectDescriptionView = Utils.findRequiredViewAsType(source, R.id.project_description_view, "field 'projectDescriptionView'", LinearLayout.class);
    target.attachDocumentsImage = Utils.findRequiredViewAsType(source, R.id.attach_documents_image, "field 'attachDocumentsImage'", ImageView.class);
    // The attach button is a FrameLayout, so whatever sits inside it gets its taps through this
    // one listener.
    view = Utils.findRequiredView(source, R.id.attach_documents_button, "field 'attachDocumentsButton' and method 'onViewClicked'");
    target.attachDocumentsButton = Utils.castView(view, R.id.attach_documents_button, "field 'attachDocumentsButton'", FrameLayout.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.form_layout, "field 'formLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.requestsInformationTextView = Utils.findRequiredViewAsType(source, R.id.requests_information_text_view, "field 'requestsInformationTextView'", NexaBoldTextView.class);
    target.projectInformationTextView = Utils.findRequiredViewAsType(source, R.id.project_information_text_view, "field 'projectInformationTextView'", NexaBoldTextView.class);
    target.attachDocumentsTextView = Utils.findRequiredViewAsType(source, R.id.attach_documents_text_view, "field 'attachDocumentsTextView'", NexaBoldTextView.class);
    // The submit button gets the same shared handler, so the fragment must tell submit apart from
    // the other five clickable views.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", NexaBoldTextView.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
  }

  /**
   * Releases the views so the fragment holds no view references after its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before anything else, so any later call
    // sees null and throws instead of unbinding twice.
    RequestProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the old view tree be garbage collected while the fragment
    // object lives on.
    target.screenTitleTextView = null;
    target.navigationBtn = null;
    target.backBtn = null;
    target.bookerBenefitsTextView = null;
    target.requestTypesRecyclerView = null;
    target.addRequestTypeButton = null;
    target.projectStartDateImage = null;
    target.projectStartDateValue = null;
    target.projectStartDateArrow = null;
    target.projectStartDateLayout = null;
    target.projectEndDateImage = null;
    target.imageView = null;
    target.projectEndDateValue = null;
    target.projectEndDateArrow = null;
    target.projectEndDateLayout = null;
    target.projectDescriptionImage = null;
    target.projectDescriptionValue = null;
    target.projectDescriptionView = null;
    target.attachDocumentsImage = null;
    target.attachDocumentsButton = null;
    target.formLayout = null;
    target.scrollView = null;
    target.loadingView = null;
    target.requestsInformationTextView = null;
    target.projectInformationTextView = null;
    target.attachDocumentsTextView = null;
    target.submitButton = null;
    target.hintTextView = null;
    target.hintLayout = null;

    // Each stored view is non-null here, because the constructor assigns all six before it
    // returns, or throws and never yields a binder.
    view2131296249.setOnClickListener(null);
    view2131296249 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
  }
}
