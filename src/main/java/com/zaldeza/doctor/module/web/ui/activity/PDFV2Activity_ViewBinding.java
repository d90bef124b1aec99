/*
 * Binds the status view, title view and PDFView of PDFV2Activity by id from the source view,
 * throwing on a missing or wrongly typed view. unbind nulls those fields and the target, so a
 * repeated unbind throws.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PDFV2Activity_ViewBinding<T extends PDFV2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public PDFV2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // The typed lookup requires the view under the pdfView id to be a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.pdfView = null;

    this.target = null;
  }
}
