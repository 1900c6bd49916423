/*
 * Connects a ProgramsAdapter.CountryViewHolder to the views of its row layout. The constructor
 * finds each required view by id in the source view and stores it in the holder's fields. unbind
 * clears those fields and drops the holder reference, so a second unbind call throws.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class ProgramsAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private ProgramsAdapter.CountryViewHolder target;

  @UiThread
  public ProgramsAdapter$CountryViewHolder_ViewBinding(ProgramsAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the string names the field in that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.checkedIcon = Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramsAdapter.CountryViewHolder target = this.target;
    // The target is cleared first, so any later unbind call fails here rather than clearing a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.checkedIcon = null;
    target.arrowImageView = null;
    target.line = null;
  }
}
