/*
 * ButterKnife view binding for DataMapFragment: the constructor looks up the map view in the
 * inflated layout and assigns mMapView, and unbind clears that reference and the target.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.alvovan.mymillenniumdining.R;

public class DataMapFragment_ViewBinding implements Unbinder {
  private DataMapFragment target;

  @UiThread
  public DataMapFragment_ViewBinding(DataMapFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a MapView, naming the field in
    // the message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.data_map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMapFragment target = this.target;
    // A second unbind throws instead of passing silently, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
