/*
 * Connects the membership holder to the name text, buy button and separator views of its inflated
 * row, and disconnects them on unbind. The constructor stores each required view in the holder
 * field of the same name. unbind sets those fields back to null.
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

public class MemberShipsAdapter$MemberShipHolder_ViewBinding implements Unbinder {
  private MemberShipsAdapter.MemberShipHolder target;

  @UiThread
  public MemberShipsAdapter$MemberShipHolder_ViewBinding(MemberShipsAdapter.MemberShipHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buyBtn, "field 'buyBtn'", Button.class);
    // The separator is looked up as a plain View, with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipsAdapter.MemberShipHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.buyBtn = null;
    target.line = null;
  }
}
