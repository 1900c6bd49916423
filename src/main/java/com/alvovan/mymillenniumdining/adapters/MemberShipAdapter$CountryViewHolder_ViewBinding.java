/*
 * Binds the name, check icon and arrow views of a membership row to
 * MemberShipAdapter.CountryViewHolder. The constructor finds each id in the row view and casts it,
 * failing at once if an id is absent or of another type, so any layout given to the adapter needs
 * all three ids. unbind drops the three references and throws if it is called a second time.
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

public class MemberShipAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private MemberShipAdapter.CountryViewHolder target;

  @UiThread
  public MemberShipAdapter$CountryViewHolder_ViewBinding(MemberShipAdapter.CountryViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.checkedIcon = Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.checkedIcon = null;
    target.arrowImageView = null;
  }
}
