/*
 * Assigns the news screen's header views to its fields from the inflated layout and clears them
 * again on unbind. Each lookup fails if its id is missing from source.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MedicalNewsFragment_ViewBinding<T extends MedicalNewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalNewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup also throws if the view found is not of the given class. The quoted text
    // names the field in that error message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.titleviewV2 = Utils.findRequiredViewAsType(source, R.id.titleviewV2, "field 'titleviewV2'", LinearLayout.class);
    // statusview is declared as a plain View, so an untyped lookup is enough. It still throws if
    // the id is absent.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding can happen once. target is nulled at the end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, so the fragment keeps no references to the
    // destroyed view hierarchy.
    target.ivSearch = null;
    target.editSearch = null;
    target.tv_cancel = null;
    target.titleviewV2 = null;
    target.statusview = null;
    target.titleview = null;

    this.target = null;
  }
}
