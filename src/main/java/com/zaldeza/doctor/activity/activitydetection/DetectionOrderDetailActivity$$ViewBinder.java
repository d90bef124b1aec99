/*
 * Connects the order detail layout to DetectionOrderDetailActivity through ButterKnife. bind looks
 * up each view by resource id in source, casts it to the type of the matching field and stores it
 * on the target. It then attaches debounced click listeners to four of those views, and all four
 * forward to target.onClick. unbind sets every field that bind wrote back to null. bind has to run
 * after the activity's layout exists, because every lookup is required. The fields are
 * package-private in the activity, so this binder must live in the same package.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.VerticalSwipeRefreshLayout;

/**
 * T is bounded by DetectionOrderDetailActivity, so every field and the onClick method used below
 * exist on any target passed in.
 */
public class DetectionOrderDetailActivity$$ViewBinder<T extends DetectionOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each step reads it right after findRequiredView
    // assigns it. Keep each find/cast pair together when reordering.
    View view;
    // findRequiredView throws when the id is missing from source and puts the quoted description
    // in the message. A layout that drops any of these ids therefore fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_code, "field 'detectionOrderDetailOrderCode'");
    // castView casts to the field's declared type, here TextView. If the layout has another widget
    // type under this id, it fails with the same description.
    target.detectionOrderDetailOrderCode = finder.castView(view, R.id.detection_order_detail_order_code, "field 'detectionOrderDetailOrderCode'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_state, "field 'detectionOrderDetailState'");
    target.detectionOrderDetailState = finder.castView(view, R.id.detection_order_detail_state, "field 'detectionOrderDetailState'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_name, "field 'detectionOrderDetailProjectName'");
    target.detectionOrderDetailProjectName = finder.castView(view, R.id.detection_order_detail_project_name, "field 'detectionOrderDetailProjectName'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_des, "field 'detectionOrderDetailProjectDes'");
    target.detectionOrderDetailProjectDes = finder.castView(view, R.id.detection_order_detail_project_des, "field 'detectionOrderDetailProjectDes'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_img, "field 'detectionOrderDetailProjectImg'");
    // This field is the only ImageView; updateStatusView swaps its image resource per order state.
    target.detectionOrderDetailProjectImg = finder.castView(view, R.id.detection_order_detail_project_img, "field 'detectionOrderDetailProjectImg'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_jiance_code, "field 'detectionOrderDetailProjectJianceCode'");
    target.detectionOrderDetailProjectJianceCode = finder.castView(view, R.id.detection_order_detail_project_jiance_code, "field 'detectionOrderDetailProjectJianceCode'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_go_home_time, "field 'detectionOrderDetailProjectGoHomeTime'");
    target.detectionOrderDetailProjectGoHomeTime = finder.castView(view, R.id.detection_order_detail_project_go_home_time, "field 'detectionOrderDetailProjectGoHomeTime'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_go_home_address, "field 'detectionOrderDetailProjectGoHomeAddress'");
    target.detectionOrderDetailProjectGoHomeAddress = finder.castView(view, R.id.detection_order_detail_project_go_home_address, "field 'detectionOrderDetailProjectGoHomeAddress'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_user_name, "field 'detectionOrderDetailProjectUserName'");
    target.detectionOrderDetailProjectUserName = finder.castView(view, R.id.detection_order_detail_project_user_name, "field 'detectionOrderDetailProjectUserName'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_user_gender, "field 'detectionOrderDetailProjectUserGender'");
    target.detectionOrderDetailProjectUserGender = finder.castView(view, R.id.detection_order_detail_project_user_gender, "field 'detectionOrderDetailProjectUserGender'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_user_age, "field 'detectionOrderDetailProjectUserAge'");
    target.detectionOrderDetailProjectUserAge = finder.castView(view, R.id.detection_order_detail_project_user_age, "field 'detectionOrderDetailProjectUserAge'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_user_code, "field 'detectionOrderDetailProjectUserCode'");
    target.detectionOrderDetailProjectUserCode = finder.castView(view, R.id.detection_order_detail_project_user_code, "field 'detectionOrderDetailProjectUserCode'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_user_phone, "field 'detectionOrderDetailProjectUserPhone'");
    target.detectionOrderDetailProjectUserPhone = finder.castView(view, R.id.detection_order_detail_project_user_phone, "field 'detectionOrderDetailProjectUserPhone'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_money, "field 'detectionOrderDetailOrderMoney'");
    target.detectionOrderDetailOrderMoney = finder.castView(view, R.id.detection_order_detail_order_money, "field 'detectionOrderDetailOrderMoney'");
    // The description names both the field and onClick because this one view backs a field and a
    // click handler.
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_copy, "field 'detectionOrderDetailOrderCopy' and method 'onClick'");
    target.detectionOrderDetailOrderCopy = finder.castView(view, R.id.detection_order_detail_order_copy, "field 'detectionOrderDetailOrderCopy'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, and this applies
    // across all debounced views. A double tap therefore cannot run onClick twice or trigger two
    // handlers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards the clicked view itself, and onClick dispatches on
        // its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_doctor, "field 'detectionOrderDetailOrderDoctor'");
    target.detectionOrderDetailOrderDoctor = finder.castView(view, R.id.detection_order_detail_order_doctor, "field 'detectionOrderDetailOrderDoctor'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_xiadan_time, "field 'detectionOrderDetailOrderXiadanTime'");
    target.detectionOrderDetailOrderXiadanTime = finder.castView(view, R.id.detection_order_detail_order_xiadan_time, "field 'detectionOrderDetailOrderXiadanTime'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_pay_time, "field 'detectionOrderDetailOrderPayTime'");
    target.detectionOrderDetailOrderPayTime = finder.castView(view, R.id.detection_order_detail_order_pay_time, "field 'detectionOrderDetailOrderPayTime'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_tuikuan_time, "field 'detectionOrderDetailOrderTuikuanTime'");
    target.detectionOrderDetailOrderTuikuanTime = finder.castView(view, R.id.detection_order_detail_order_tuikuan_time, "field 'detectionOrderDetailOrderTuikuanTime'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_order_cancle, "field 'detectionOrderDetailOrderCancle'");
    target.detectionOrderDetailOrderCancle = finder.castView(view, R.id.detection_order_detail_order_cancle, "field 'detectionOrderDetailOrderCancle'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_hosptail_time, "field 'detectionOrderDetailProjectHosptailTime'");
    target.detectionOrderDetailProjectHosptailTime = finder.castView(view, R.id.detection_order_detail_project_hosptail_time, "field 'detectionOrderDetailProjectHosptailTime'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_hosptail_name, "field 'detectionOrderDetailProjectHosptailName'");
    target.detectionOrderDetailProjectHosptailName = finder.castView(view, R.id.detection_order_detail_project_hosptail_name, "field 'detectionOrderDetailProjectHosptailName'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_hosptail_address, "field 'detectionOrderDetailProjectHosptailAddress'");
    target.detectionOrderDetailProjectHosptailAddress = finder.castView(view, R.id.detection_order_detail_project_hosptail_address, "field 'detectionOrderDetailProjectHosptailAddress'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_hosptail_phone, "field 'detectionOrderDetailProjectHosptailPhone'");
    target.detectionOrderDetailProjectHosptailPhone = finder.castView(view, R.id.detection_order_detail_project_hosptail_phone, "field 'detectionOrderDetailProjectHosptailPhone'");
    // The cancel button is wired to the same onClick as the other three clickable views.
    view = finder.findRequiredView(source, R.id.detection_order_detail_cancle_btn, "field 'detectionOrderDetailCancleBtn' and method 'onClick'");
    target.detectionOrderDetailCancleBtn = finder.castView(view, R.id.detection_order_detail_cancle_btn, "field 'detectionOrderDetailCancleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detection_order_detail_look_btn, "field 'detectionOrderDetailLookBtn' and method 'onClick'");
    target.detectionOrderDetailLookBtn = finder.castView(view, R.id.detection_order_detail_look_btn, "field 'detectionOrderDetailLookBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to LinearLayout because the field is declared with that type.
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_ll, "field 'detectionOrderDetailProjectLl'");
    target.detectionOrderDetailProjectLl = finder.castView(view, R.id.detection_order_detail_project_ll, "field 'detectionOrderDetailProjectLl'");
    view = finder.findRequiredView(source, R.id.detection_order_detail_project_view, "field 'detectionOrderDetailProjectView'");
    // The field is declared as plain View, so the view found is stored without a cast.
    target.detectionOrderDetailProjectView = view;
    // goKefu is a LinearLayout; tapping it opens the activity's popup menu through onClick.
    view = finder.findRequiredView(source, R.id.go_kefu, "field 'goKefu' and method 'onClick'");
    target.goKefu = finder.castView(view, R.id.go_kefu, "field 'goKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh container is cast to the app's VerticalSwipeRefreshLayout. The activity sets its
    // refresh listener and stops its spinner.
    view = finder.findRequiredView(source, R.id.resh, "field 'resh'");
    target.resh = finder.castView(view, R.id.resh, "field 'resh'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned, in the same order, so the activity no longer
    // references its views. After this, any activity code that touches these fields sees null.
    target.detectionOrderDetailOrderCode = null;
    target.detectionOrderDetailState = null;
    target.detectionOrderDetailProjectName = null;
    target.detectionOrderDetailProjectDes = null;
    target.detectionOrderDetailProjectImg = null;
    target.detectionOrderDetailProjectJianceCode = null;
    target.detectionOrderDetailProjectGoHomeTime = null;
    target.detectionOrderDetailProjectGoHomeAddress = null;
    target.detectionOrderDetailProjectUserName = null;
    target.detectionOrderDetailProjectUserGender = null;
    target.detectionOrderDetailProjectUserAge = null;
    target.detectionOrderDetailProjectUserCode = null;
    target.detectionOrderDetailProjectUserPhone = null;
    target.detectionOrderDetailOrderMoney = null;
    target.detectionOrderDetailOrderCopy = null;
    target.detectionOrderDetailOrderDoctor = null;
    target.detectionOrderDetailOrderXiadanTime = null;
    target.detectionOrderDetailOrderPayTime = null;
    target.detectionOrderDetailOrderTuikuanTime = null;
    target.detectionOrderDetailOrderCancle = null;
    target.detectionOrderDetailProjectHosptailTime = null;
    target.detectionOrderDetailProjectHosptailName = null;
    target.detectionOrderDetailProjectHosptailAddress = null;
    target.detectionOrderDetailProjectHosptailPhone = null;
    target.detectionOrderDetailCancleBtn = null;
    target.detectionOrderDetailLookBtn = null;
    target.detectionOrderDetailProjectLl = null;
    target.detectionOrderDetailProjectView = null;
    target.goKefu = null;
    target.resh = null;
  }
}
