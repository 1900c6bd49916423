/*
 * Wires views from a BaseActivity layout into that activity's fields, and later clears them, under
 * ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. Either way, the layout must already be set
 * before construction. unbind clears the stored target before the fields, so it can succeed only
 * once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.alvovan.mymillenniumdining.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind, which is how a second unbind is detected.
   */
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, and the quoted field name goes into that
    // error; typed lookups also fail when the view has another class.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.containerFrame = Utils.findRequiredViewAsType(source, R.id.containerFrame, "field 'containerFrame'", LinearLayout.class);
    target.facebookLoginHiddenBtn = Utils.findRequiredViewAsType(source, R.id.facebookLoginHiddenBtn, "field 'facebookLoginHiddenBtn'", LoginButton.class);
    // These four are read as plain View, so only their presence is checked, not their class.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.upperView = Utils.findRequiredView(source, R.id.upper_view, "field 'upperView'");
    target.transparentLogo = Utils.findRequiredViewAsType(source, R.id.transparent_logo, "field 'transparentLogo'", ImageView.class);
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.introLayout = Utils.findRequiredViewAsType(source, R.id.intro_layout, "field 'introLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A repeated unbind lands here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.containerFrame = null;
    target.facebookLoginHiddenBtn = null;
    target.leftView = null;
    target.upperView = null;
    target.transparentLogo = null;
    target.rightView = null;
    target.bottomView = null;
    target.introLayout = null;
  }
}
