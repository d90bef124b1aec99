/*
 * Assigns each of PatientInfoView's eleven annotated fields from the source view and sets all of
 * them back to null on unbind. The constructor runs on the UI thread. Every lookup demands that
 * the id exists and that the view is of the stated class, so a layout lacking any of these ids
 * makes the constructor throw instead of leaving that field null.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

/**
 * Provides unbinding from butter knife
 */
public class PatientInfoView_ViewBinding<T extends PatientInfoView> implements Unbinder {
    protected T target;

    /**
     * @param target Target class for view binding
     * @param source Source on which the target is found
     */
    @UiThread
    public PatientInfoView_ViewBinding(T target, View source) {
        // The target is stored first so that unbind can reach the same instance later.
        this.target = target;

        target.tvPatientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tvPatientname'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvTentativediagnosis = Utils.findRequiredViewAsType(source, R.id.tv_tentativediagnosis, "field 'tvTentativediagnosis'", TextView.class);
        target.tvIllnessDescription = Utils.findRequiredViewAsType(source, R.id.tv_IllnessDescription, "field 'tvIllnessDescription'", TextView.class);
        target.tvReportmsg = Utils.findRequiredViewAsType(source, R.id.tv_reportmsg, "field 'tvReportmsg'", TextView.class);
        target.tvZhuanzhen = Utils.findRequiredViewAsType(source, R.id.tv_zhuanzhen, "field 'tvZhuanzhen'", TextView.class);
        // RecyclerView and LinearLayout fields are checked against their own classes, not
        // TextView.
        target.reportrecyclerview = Utils.findRequiredViewAsType(source, R.id.reportrecyclerview, "field 'reportrecyclerview'", RecyclerView.class);
        target.llPreliminary = Utils.findRequiredViewAsType(source, R.id.ll_preliminary, "field 'llPreliminary'", LinearLayout.class);
        target.llDescriptionillness = Utils.findRequiredViewAsType(source, R.id.ll_descriptionillness, "field 'llDescriptionillness'", LinearLayout.class);
        target.referralrecyclerview = Utils.findRequiredViewAsType(source, R.id.referralrecyclerview, "field 'referralrecyclerview'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the target's references to the inflated views; this list
        // mirrors the eleven assignments in the constructor.
        target.tvPatientname = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvTentativediagnosis = null;
        target.tvIllnessDescription = null;
        target.tvReportmsg = null;
        target.tvZhuanzhen = null;
        target.reportrecyclerview = null;
        target.llPreliminary = null;
        target.llDescriptionillness = null;
        target.referralrecyclerview = null;

        this.target = null;
    }
}
