/*
 * Binds the two views of a language row to a LanguagesAdapter.ViewHolder and later releases them.
 * The constructor finds each id in the row view and casts it, so a missing or wrongly typed view
 * fails when the holder is built; unbind clears both fields so the holder no longer holds the
 * views.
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

public class LanguagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguagesAdapter.ViewHolder target;

  @UiThread
  public LanguagesAdapter$ViewHolder_ViewBinding(LanguagesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.checkedIcon = Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguagesAdapter.ViewHolder target = this.target;
    // Clearing target below makes a second unbind call land here and throw, so each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.checkedIcon = null;
  }
}
