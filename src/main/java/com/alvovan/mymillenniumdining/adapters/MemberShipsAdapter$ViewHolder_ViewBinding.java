/*
 * Connects the header holder's single title view to its row and disconnects it on unbind. The
 * constructor finds the view by id and checks that it is a TextView. unbind clears the field and
 * throws if called a second time.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class MemberShipsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberShipsAdapter.ViewHolder target;

  @UiThread
  public MemberShipsAdapter$ViewHolder_ViewBinding(MemberShipsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
