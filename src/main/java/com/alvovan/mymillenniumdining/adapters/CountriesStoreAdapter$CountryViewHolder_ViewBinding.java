package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

/**
 * Assigns the store holder's three views from the row view and releases them on unbind.
 */
public class CountriesStoreAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountriesStoreAdapter.CountryViewHolder target;

  @UiThread
  public CountriesStoreAdapter$CountryViewHolder_ViewBinding(CountriesStoreAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or of another type, so any resID layout needs all
    // three views.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.checkedIcon = Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.flagIcon, "field 'countryFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesStoreAdapter.CountryViewHolder target = this.target;
    // unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.checkedIcon = null;
    target.countryFlag = null;
  }
}
