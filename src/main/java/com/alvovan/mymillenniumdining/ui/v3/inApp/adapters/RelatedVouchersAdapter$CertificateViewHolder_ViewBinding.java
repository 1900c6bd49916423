/*
 * Connects the voucher row holder's view fields to the views inside an inflated row, and later
 * releases them. The constructor looks up each id under the given source view and stores the
 * result on the target holder. unbind clears every one of those fields and the stored target, so
 * each binding can be released only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RelatedVouchersAdapter$CertificateViewHolder_ViewBinding implements Unbinder {
  private RelatedVouchersAdapter.CertificateViewHolder target;

  @UiThread
  public RelatedVouchersAdapter$CertificateViewHolder_ViewBinding(
      RelatedVouchersAdapter.CertificateViewHolder target, View source) {
    this.target = target;

    // Optional lookups give null instead of failing when an id is absent, which matches the holder
    // fields being marked @Nullable.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameTextView = Utils.findOptionalViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaLightTextView.class);
    target.checkedIcon = Utils.findOptionalViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
    target.x = Utils.findOptionalViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
    target.numTextView = Utils.findOptionalViewAsType(source, R.id.numTextView, "field 'numTextView'", NexaLightTextView.class);
    target.instIcon = Utils.findOptionalViewAsType(source, R.id.instIcon, "field 'instIcon'", ImageView.class);
    target.nextBtn = Utils.findOptionalViewAsType(source, R.id.nextBtn, "field 'nextBtn'", ImageView.class);
    // line and separator are plain View fields, so they are fetched with findViewById and need no
    // type cast.
    target.line = source.findViewById(R.id.line);
    target.usedTextView = Utils.findOptionalViewAsType(source, R.id.used_text_view, "field 'usedTextView'", TextView.class);
    target.availableTextView = Utils.findOptionalViewAsType(source, R.id.available_text_view, "field 'availableTextView'", TextView.class);
    target.vouchersNumLayout = Utils.findOptionalViewAsType(source, R.id.vouchers_num_layout, "field 'vouchersNumLayout'", RelativeLayout.class);
    target.separator = source.findViewById(R.id.separator);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedVouchersAdapter.CertificateViewHolder target = this.target;
    // A second call finds target already null and throws, which stops the same binding from being
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them reachable.
    target.titleTextView = null;
    target.icon = null;
    target.nameTextView = null;
    target.checkedIcon = null;
    target.x = null;
    target.numTextView = null;
    target.instIcon = null;
    target.nextBtn = null;
    target.line = null;
    target.usedTextView = null;
    target.availableTextView = null;
    target.vouchersNumLayout = null;
    target.separator = null;
  }
}
