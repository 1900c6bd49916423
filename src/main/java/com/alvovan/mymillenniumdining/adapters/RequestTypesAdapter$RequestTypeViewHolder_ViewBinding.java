/*
 * Connects a RequestTypesAdapter.RequestTypeViewHolder to its row views and routes its clicks. The
 * constructor finds each required view by id and stores it in the holder. For the four clickable
 * views (the type, start-date and end-date layouts and the delete button) it also keeps the view
 * in a field here and installs a listener that calls the holder's onViewClicked. unbind clears the
 * holder's fields, then removes those four listeners and drops the kept views. Calling unbind a
 * second time throws.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RequestTypesAdapter$RequestTypeViewHolder_ViewBinding implements Unbinder {
  private RequestTypesAdapter.RequestTypeViewHolder target;

  /**
   * Each of these click fields holds a view whose listener unbind must remove; clearing only the
   * holder's fields would leave the listeners in place.
   */
  private View requestTypeLayoutClick;

  private View requestTypeStartDateLayoutClick;

  private View requestTypeEndDateLayoutClick;

  private View deleteButtonClick;

  @UiThread
  public RequestTypesAdapter$RequestTypeViewHolder_ViewBinding(final RequestTypesAdapter.RequestTypeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.requestTypeValue = Utils.findRequiredViewAsType(source, R.id.request_type_value, "field 'requestTypeValue'", NexaLightTextView.class);
    target.requestTypeArrow = Utils.findRequiredViewAsType(source, R.id.request_type_arrow, "field 'requestTypeArrow'", ImageView.class);
    // The view is first found as a plain View, so the same reference can be cast into the holder's
    // field and also be given the listener.
    view = Utils.findRequiredView(source, R.id.request_type_layout, "field 'requestTypeLayout' and method 'onViewClicked'");
    // castView throws if the view found is not a LinearLayout, and the message names the field.
    target.requestTypeLayout = Utils.castView(view, R.id.request_type_layout, "field 'requestTypeLayout'", LinearLayout.class);
    requestTypeLayoutClick = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps give one onViewClicked call rather than opening several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can choose its action by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.requestTypeStartDateImage = Utils.findRequiredViewAsType(source, R.id.request_type_start_date_image, "field 'requestTypeStartDateImage'", ImageView.class);
    target.requestTypeStartDateValue = Utils.findRequiredViewAsType(source, R.id.request_type_start_date_value, "field 'requestTypeStartDateValue'", NexaLightTextView.class);
    target.requestTypeStartDateArrow = Utils.findRequiredViewAsType(source, R.id.request_type_start_date_arrow, "field 'requestTypeStartDateArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.request_type_start_date_layout, "field 'requestTypeStartDateLayout' and method 'onViewClicked'");
    target.requestTypeStartDateLayout = Utils.castView(view, R.id.request_type_start_date_layout, "field 'requestTypeStartDateLayout'", LinearLayout.class);
    requestTypeStartDateLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requestTypeEndDateImage = Utils.findRequiredViewAsType(source, R.id.request_type_end_date_image, "field 'requestTypeEndDateImage'", ImageView.class);
    target.requestTypeEndDateValue = Utils.findRequiredViewAsType(source, R.id.request_type_end_date_value, "field 'requestTypeEndDateValue'", NexaLightTextView.class);
    target.requestTypeEndDateArrow = Utils.findRequiredViewAsType(source, R.id.request_type_end_date_arrow, "field 'requestTypeEndDateArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.request_type_end_date_layout, "field 'requestTypeEndDateLayout' and method 'onViewClicked'");
    target.requestTypeEndDateLayout = Utils.castView(view, R.id.request_type_end_date_layout, "field 'requestTypeEndDateLayout'", LinearLayout.class);
    requestTypeEndDateLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button is routed to the same onViewClicked, where its id selects removal of the
    // row's entry.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onViewClicked'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", ImageView.class);
    deleteButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The note field gets no listener here; the holder attaches its text watcher in bindData.
    target.requestNoteValue = Utils.findRequiredViewAsType(source, R.id.request_note_value, "field 'requestNoteValue'", NexaLightEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestTypesAdapter.RequestTypeViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are cleared first, then the listeners, so after unbinding the holder keeps no
    // row views and the row views no longer call into the holder.
    target.requestTypeValue = null;
    target.requestTypeArrow = null;
    target.requestTypeLayout = null;
    target.requestTypeStartDateImage = null;
    target.requestTypeStartDateValue = null;
    target.requestTypeStartDateArrow = null;
    target.requestTypeStartDateLayout = null;
    target.requestTypeEndDateImage = null;
    target.requestTypeEndDateValue = null;
    target.requestTypeEndDateArrow = null;
    target.requestTypeEndDateLayout = null;
    target.deleteButton = null;
    target.requestNoteValue = null;

    requestTypeLayoutClick.setOnClickListener(null);
    requestTypeLayoutClick = null;
    requestTypeStartDateLayoutClick.setOnClickListener(null);
    requestTypeStartDateLayoutClick = null;
    requestTypeEndDateLayoutClick.setOnClickListener(null);
    requestTypeEndDateLayoutClick = null;
    deleteButtonClick.setOnClickListener(null);
    deleteButtonClick = null;
  }
}
