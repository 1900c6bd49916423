/*
 * Binds the single name view of a legal-document row to LegalsAdapter.ViewHolder and later clears
 * it. The lookup fails when the holder is built if the id is missing or is not a TextView, and
 * unbind throws when called a second time because the target is already null.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class LegalsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LegalsAdapter.ViewHolder target;

  @UiThread
  public LegalsAdapter$ViewHolder_ViewBinding(LegalsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
