/*
 * Connects a CountriesAdapter row holder to the views of its row and lets it drop them again. The
 * constructor finds the name text, check icon and flag image in the row by id, failing if one is
 * missing or of another type, and stores them in the holder. unbind() nulls those fields and
 * forgets the holder.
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

public class CountriesAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.CountryViewHolder target;

  @UiThread
  public CountriesAdapter$CountryViewHolder_ViewBinding(CountriesAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.checkedIcon = Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.flagIcon, "field 'countryFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAdapter.CountryViewHolder target = this.target;
    // A second call to unbind() throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.checkedIcon = null;
    target.countryFlag = null;
  }
}
