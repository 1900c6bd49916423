/*
 * Attaches a FriendsAdapter invite-row holder to its name text, invite button and round picture
 * view, finding each one by id and failing if one is missing or mistyped. unbind() nulls these
 * fields and drops the target; calling it again throws IllegalStateException.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendsAdapter$FacebookContactsHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.FacebookContactsHolder target;

  @UiThread
  public FriendsAdapter$FacebookContactsHolder_ViewBinding(FriendsAdapter.FacebookContactsHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.inviteBtn = Utils.findRequiredViewAsType(source, R.id.inviteBtn, "field 'inviteBtn'", Button.class);
    // The view must be a CircleImageView for the type check to pass.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter.FacebookContactsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.inviteBtn = null;
    target.icon = null;
  }
}
