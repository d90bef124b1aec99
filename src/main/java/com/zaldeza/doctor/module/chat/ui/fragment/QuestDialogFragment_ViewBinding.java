/*
 * Connects QuestDialogFragment's annotated fields to views in an inflated layout. The constructor
 * looks up each required id in the source view and assigns it to the matching field with the
 * expected type. unbind sets the same fields back to null and forgets the target, so a second call
 * is rejected.
 */
package com.zaldeza.doctor.module.chat.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class QuestDialogFragment_ViewBinding<T extends QuestDialogFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields are bound; set to null by unbind, which marks the binding as
   * released.
   */
  protected T target;

  @UiThread
  public QuestDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_pername = Utils.findRequiredViewAsType(source, R.id.tv_pername, "field 'tv_pername'", TextView.class);
    target.tv_consultperson = Utils.findRequiredViewAsType(source, R.id.tv_consultperson, "field 'tv_consultperson'", TextView.class);
    target.tv_consultquestion = Utils.findRequiredViewAsType(source, R.id.tv_consultquestion, "field 'tv_consultquestion'", TextView.class);
    target.tv_consultobjective = Utils.findRequiredViewAsType(source, R.id.tv_consultobjective, "field 'tv_consultobjective'", TextView.class);
    target.tv_pregnancy = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy, "field 'tv_pregnancy'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_discese = Utils.findRequiredViewAsType(source, R.id.tv_discese, "field 'tv_discese'", TextView.class);
    target.tv_imagenum = Utils.findRequiredViewAsType(source, R.id.tv_imagenum, "field 'tv_imagenum'", TextView.class);
    target.ll_imagelist = Utils.findRequiredViewAsType(source, R.id.ll_imagelist, "field 'll_imagelist'", LinearLayout.class);
    target.ll_hsimagelist = Utils.findRequiredViewAsType(source, R.id.ll_hsimagelist, "field 'll_hsimagelist'", LinearLayout.class);
    target.hs_imagelist = Utils.findRequiredViewAsType(source, R.id.hs_imagelist, "field 'hs_imagelist'", HorizontalScrollView.class);
    target.llQuestiton = Utils.findRequiredViewAsType(source, R.id.ll_questiton, "field 'llQuestiton'", LinearLayout.class);
    target.llConsultobjective = Utils.findRequiredViewAsType(source, R.id.ll_consultobjective, "field 'llConsultobjective'", LinearLayout.class);
    target.llPregnancy = Utils.findRequiredViewAsType(source, R.id.ll_pregnancy, "field 'llPregnancy'", LinearLayout.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    target.llDisease = Utils.findRequiredViewAsType(source, R.id.ll_disease, "field 'llDisease'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pername = null;
    target.tv_consultperson = null;
    target.tv_consultquestion = null;
    target.tv_consultobjective = null;
    target.tv_pregnancy = null;
    target.tv_duration = null;
    target.tv_discese = null;
    target.tv_imagenum = null;
    target.ll_imagelist = null;
    target.ll_hsimagelist = null;
    target.hs_imagelist = null;
    target.llQuestiton = null;
    target.llConsultobjective = null;
    target.llPregnancy = null;
    target.llDuration = null;
    target.llDisease = null;

    // Dropping the target reference lets the fragment be collected independently of this binding
    // object.
    this.target = null;
  }
}
