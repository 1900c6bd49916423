/*
 * Attaches a FriendsAdapter contact-row holder to its name text, phone text and divider line, each
 * found by id and required to exist. The two text views must have the font-specific text view
 * types. unbind() nulls the three fields and the target, so it can run only once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class FriendsAdapter$EliteContactsHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.EliteContactsHolder target;

  @UiThread
  public FriendsAdapter$EliteContactsHolder_ViewBinding(FriendsAdapter.EliteContactsHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaBoldTextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", NexaLightTextView.class);
    // The divider is taken as a plain View, so a view of any type with that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter.EliteContactsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.phoneTextView = null;
    target.line = null;
  }
}
