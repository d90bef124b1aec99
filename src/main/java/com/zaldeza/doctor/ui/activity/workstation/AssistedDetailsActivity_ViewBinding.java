/*
 * Generated ButterKnife binder that connects AssistedDetailsActivity to the views of its inflated
 * layout. The constructor resolves each id under source, checks its type and stores it in the
 * matching package-private field of target, in field declaration order; unbind later sets every
 * one of those fields back to null and drops target. The two methods must mirror each other: a
 * field added to the constructor but not to unbind would keep its view referenced after unbinding.
 * Construction and unbinding are meant for the UI thread.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AssistedDetailsActivity_ViewBinding<T extends AssistedDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * source is the root of the view tree searched for every id; when a lookup fails, ButterKnife
   * throws IllegalStateException naming the field from the description string, and fields assigned
   * before the failure stay set.
   */
  @UiThread
  public AssistedDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusview is declared as plain View, so it is fetched without a type check; every other
    // field below goes through findRequiredViewAsType, which also verifies the class.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    // The class argument is the field's declared type; if the view under iv_add were not an
    // ImageView, binding would throw IllegalStateException instead of a later ClassCastException.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.consultationOrderDetailAccepteTime = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_accepte_time, "field 'consultationOrderDetailAccepteTime'", TextView.class);
    target.consultationOrderDetailAccepteTimeRl = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_accepte_time_rl, "field 'consultationOrderDetailAccepteTimeRl'", RelativeLayout.class);
    target.consultationOrderDetailProjectType = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_project_type, "field 'consultationOrderDetailProjectType'", TextView.class);
    target.consultationOrderDetailProjectName = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_project_name, "field 'consultationOrderDetailProjectName'", TextView.class);
    // The expected type follows the field declaration, not its suffix: this _ll id is required to
    // be a RelativeLayout.
    target.consultationOrderDetailProjectNameLl = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_project_name_ll, "field 'consultationOrderDetailProjectNameLl'", RelativeLayout.class);
    target.consultationOrderDetailDoctorName = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_doctor_name, "field 'consultationOrderDetailDoctorName'", TextView.class);
    target.consultationOrderDetailDoctorNameRl = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_doctor_name_rl, "field 'consultationOrderDetailDoctorNameRl'", RelativeLayout.class);
    target.consultationOrderDetailDoctorHosptail = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_doctor_hosptail, "field 'consultationOrderDetailDoctorHosptail'", TextView.class);
    target.consultationOrderDetailDoctorHosptailLl = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_doctor_hosptail_ll, "field 'consultationOrderDetailDoctorHosptailLl'", LinearLayout.class);
    target.consultationOrderDetailZhenduanTitle = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_zhenduan_title, "field 'consultationOrderDetailZhenduanTitle'", TextView.class);
    target.consultationOrderDetailZhenduan = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_zhenduan, "field 'consultationOrderDetailZhenduan'", TextView.class);
    target.messagePatientName = Utils.findRequiredViewAsType(source, R.id.message_patient_name, "field 'messagePatientName'", TextView.class);
    target.fragmentPatientGender = Utils.findRequiredViewAsType(source, R.id.fragment_patient_gender, "field 'fragmentPatientGender'", TextView.class);
    target.fragmentPatientAge = Utils.findRequiredViewAsType(source, R.id.fragment_patient_age, "field 'fragmentPatientAge'", TextView.class);
    target.fragmentPatientNameLl = Utils.findRequiredViewAsType(source, R.id.fragment_patient_name_ll, "field 'fragmentPatientNameLl'", LinearLayout.class);
    // Bound here and given its adapter and three-column grid by the activity's onCreate, which
    // depends on this assignment having succeeded.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.consultationOrderDetailPatientBingqing = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_patient_bingqing, "field 'consultationOrderDetailPatientBingqing'", TextView.class);
    target.consultationOrderDetailReason = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_reason, "field 'consultationOrderDetailReason'", TextView.class);
    target.consultationOrderDetailRequestListTitle = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_request_list_title, "field 'consultationOrderDetailRequestListTitle'", TextView.class);
    target.consultationOrderDetailRequestDoctorName = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_request_doctor_name, "field 'consultationOrderDetailRequestDoctorName'", TextView.class);
    target.consultationOrderDetailRequestDoctorHosptail = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_request_doctor_hosptail, "field 'consultationOrderDetailRequestDoctorHosptail'", TextView.class);
    target.consultationOrderDetailRequestDoctorInfo = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_request_doctor_info, "field 'consultationOrderDetailRequestDoctorInfo'", LinearLayout.class);
    // A second, separately bound RecyclerView lookup; the id must exist in the layout or
    // construction fails here even though earlier fields are already assigned.
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.consultationOrderDetailRequestListLl = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_request_list_ll, "field 'consultationOrderDetailRequestListLl'", LinearLayout.class);
    target.consultationOrderDetailMoney = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_money, "field 'consultationOrderDetailMoney'", TextView.class);
    target.consultationOrderDetailMoneyRl = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_money_rl, "field 'consultationOrderDetailMoneyRl'", RelativeLayout.class);
    target.consultationOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_number, "field 'consultationOrderDetailNumber'", TextView.class);
    target.consultationOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.consultation_order_detail_time, "field 'consultationOrderDetailTime'", TextView.class);
    // scrollView is looked up with its exact support-library NestedScrollView type, so a plain
    // ScrollView in the layout would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.consulteChangeRefuseText = Utils.findRequiredViewAsType(source, R.id.consulte_change_refuse_text, "field 'consulteChangeRefuseText'", TextView.class);
    target.consulteChangeAgreeText = Utils.findRequiredViewAsType(source, R.id.consulte_change_agree_text, "field 'consulteChangeAgreeText'", TextView.class);
    target.consulteChangeAgreeRefuseLl = Utils.findRequiredViewAsType(source, R.id.consulte_change_agree_refuse_ll, "field 'consulteChangeAgreeRefuseLl'", LinearLayout.class);
    target.consulteChangeStateRl = Utils.findRequiredViewAsType(source, R.id.consulte_change_state_rl, "field 'consulteChangeStateRl'", LinearLayout.class);
    // Last lookup: for example, if the layout had no tv_code view, every field above would already
    // be set when this line throws, and target would still be held.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's references to the view tree; the activity's own
    // code must not touch these fields afterwards or it will hit null.
    target.statusview = null;
    target.ivAdd = null;
    target.titleview = null;
    target.consultationOrderDetailAccepteTime = null;
    target.consultationOrderDetailAccepteTimeRl = null;
    target.consultationOrderDetailProjectType = null;
    target.consultationOrderDetailProjectName = null;
    target.consultationOrderDetailProjectNameLl = null;
    target.consultationOrderDetailDoctorName = null;
    target.consultationOrderDetailDoctorNameRl = null;
    target.consultationOrderDetailDoctorHosptail = null;
    target.consultationOrderDetailDoctorHosptailLl = null;
    target.consultationOrderDetailZhenduanTitle = null;
    target.consultationOrderDetailZhenduan = null;
    target.messagePatientName = null;
    target.fragmentPatientGender = null;
    target.fragmentPatientAge = null;
    target.fragmentPatientNameLl = null;
    // Clearing this reference does not detach assistedAdapter; it only drops the activity's handle
    // to the list.
    target.recyclerview = null;
    target.consultationOrderDetailPatientBingqing = null;
    target.consultationOrderDetailReason = null;
    target.consultationOrderDetailRequestListTitle = null;
    target.consultationOrderDetailRequestDoctorName = null;
    target.consultationOrderDetailRequestDoctorHosptail = null;
    target.consultationOrderDetailRequestDoctorInfo = null;
    target.recyclerview2 = null;
    target.consultationOrderDetailRequestListLl = null;
    target.consultationOrderDetailMoney = null;
    target.consultationOrderDetailMoneyRl = null;
    target.consultationOrderDetailNumber = null;
    target.consultationOrderDetailTime = null;
    target.scrollView = null;
    target.consulteChangeRefuseText = null;
    target.consulteChangeAgreeText = null;
    target.consulteChangeAgreeRefuseLl = null;
    target.consulteChangeStateRl = null;
    target.tvCode = null;

    // Dropping target last is what makes the null check above reject later calls.
    this.target = null;
  }
}
