/*
 * Assigns PdfViewFragment's PDF viewer and loader fields from its inflated view and clears them
 * again in unbind; no listeners are set, so unbind has nothing to detach.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alvovan.mymillenniumdining.R;

/**
 * Binds PdfViewFragment's two view fields from pdf_fragment. Both lookups are required.
 */
public class PdfViewFragment_ViewBinding implements Unbinder {
  private PdfViewFragment target;

  @UiThread
  public PdfViewFragment_ViewBinding(PdfViewFragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when pdf_fragment lacks the id or holds another view type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.loading_view = null;
  }
}
