/*
 * Fills and clears the view fields of HomeBookWebActivity. The constructor looks each annotated id
 * up under the given source view and stores the result on the target. unbind nulls every field and
 * then the target reference, so a second unbind call fails its null check.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class HomeBookWebActivity_ViewBinding<T extends HomeBookWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBookWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view. The typed variant also throws
    // when the view found is not of the requested class, so a mismatched layout fails here at
    // construction.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.homeBreedTimeWeb = Utils.findRequiredViewAsType(source, R.id.home_breed_time_web, "field 'homeBreedTimeWeb'", WebView.class);
    target.bookCollect = Utils.findRequiredViewAsType(source, R.id.book_collect, "field 'bookCollect'", TextView.class);
    target.bookShare = Utils.findRequiredViewAsType(source, R.id.book_share, "field 'bookShare'", TextView.class);
    target.lookPdf = Utils.findRequiredViewAsType(source, R.id.look_pdf, "field 'lookPdf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvTest = null;
    target.titleview = null;
    target.homeBreedTimeWeb = null;
    target.bookCollect = null;
    target.bookShare = null;
    target.lookPdf = null;

    this.target = null;
  }
}
