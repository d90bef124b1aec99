/*
 * Binds the activity's view fields by resource id: the constructor looks up each view in the
 * source view and assigns it to the matching field of the target, and unbind clears them again.
 * Binding happens in the activity's onCreate before initData, so the fields are set before any
 * listener or network callback reads them.
 */
package com.zaldeza.doctor.module.advisorysetup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AdvisorySetupActivity_ViewBinding<T extends AdvisorySetupActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which makes a second unbind fail.
     */
    protected T target;

    /**
     * Every lookup is required: a missing id, or a view not of the requested class, throws with
     * the quoted field name in the message, so the layout and the field declarations must agree.
     * statusview is fetched as a plain View with no type check.
     */
    @UiThread
    public AdvisorySetupActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.tvChargetip = Utils.findRequiredViewAsType(source, R.id.tv_chargetip, "field 'tvChargetip'", TextView.class);
        target.doctorImageMoneyEdit = Utils.findRequiredViewAsType(source, R.id.doctor_image_money_edit, "field 'doctorImageMoneyEdit'", EditText.class);
        target.doctorRequestTimeStart = Utils.findRequiredViewAsType(source, R.id.doctor_request_time_start, "field 'doctorRequestTimeStart'", TextView.class);
        target.doctorRequestTimeStartRl = Utils.findRequiredViewAsType(source, R.id.doctor_request_time_start_rl, "field 'doctorRequestTimeStartRl'", RelativeLayout.class);
        target.doctorRequestTimeEnd = Utils.findRequiredViewAsType(source, R.id.doctor_request_time_end, "field 'doctorRequestTimeEnd'", TextView.class);
        target.doctorRequestTimeEndRl = Utils.findRequiredViewAsType(source, R.id.doctor_request_time_end_rl, "field 'doctorRequestTimeEndRl'", RelativeLayout.class);
        target.tvFreetip = Utils.findRequiredViewAsType(source, R.id.tv_freetip, "field 'tvFreetip'", TextView.class);
        target.doctorRequestFreeNumEdit = Utils.findRequiredViewAsType(source, R.id.doctor_request_free_num_edit, "field 'doctorRequestFreeNumEdit'", EditText.class);
        target.doctorRequestFreeNumRl = Utils.findRequiredViewAsType(source, R.id.doctor_request_free_num_rl, "field 'doctorRequestFreeNumRl'", RelativeLayout.class);
        target.chargeSwitchButton = Utils.findRequiredViewAsType(source, R.id.charge_switch_button, "field 'chargeSwitchButton'", SwitchButton.class);
        target.freeSwitchButton = Utils.findRequiredViewAsType(source, R.id.free_switch_button, "field 'freeSwitchButton'", SwitchButton.class);
        target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", ScrollView.class);
        target.rel_setup = Utils.findRequiredViewAsType(source, R.id.rel_setup, "field 'rel_setup'", RelativeLayout.class);
    }

    /**
     * Nulls every bound field so the activity no longer holds its views, then drops the target; a
     * second call throws IllegalStateException, and an override must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusview = null;
        target.tvSave = null;
        target.titleview = null;
        target.tvChargetip = null;
        target.doctorImageMoneyEdit = null;
        target.doctorRequestTimeStart = null;
        target.doctorRequestTimeStartRl = null;
        target.doctorRequestTimeEnd = null;
        target.doctorRequestTimeEndRl = null;
        target.tvFreetip = null;
        target.doctorRequestFreeNumEdit = null;
        target.doctorRequestFreeNumRl = null;
        target.chargeSwitchButton = null;
        target.freeSwitchButton = null;
        target.scrollerview = null;
        target.rel_setup = null;

        this.target = null;
    }
}
