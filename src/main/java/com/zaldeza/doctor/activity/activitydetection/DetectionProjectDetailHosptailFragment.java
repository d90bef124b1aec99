/*
 * Shows the address, contact number, notice, transport and introduction of one inspection bean,
 * hiding each section whose source text is null or empty. The bean can arrive before or after the
 * views exist. setInspection stores it and renders at once only if the views are bound, while
 * initData renders a bean stored earlier. createView inflates and binds the layout. onClick turns
 * the number currently shown in the phone view into a dial intent.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.DetectionHosptailDetailInfo;
import com.zaldeza.doctor.bean.DetectionProjectDetailInfo;
import com.zaldeza.doctor.fragment.BaseFragment;
import com.zaldeza.doctor.utils.AppContextUtils;

public class DetectionProjectDetailHosptailFragment extends BaseFragment {
    @Bind(R.id.pager_detection_project_hosptail_go_map_text)
    TextView pagerDetectionProjectHosptailGoMapText;
    @Bind(R.id.pager_detection_project_hosptail_call_phone)
    TextView pagerDetectionProjectHosptailCallPhone;
    @Bind(R.id.pager_detection_project_hosptail_yuyue_xuzhi)
    TextView pagerDetectionProjectHosptailYuyueXuzhi;
    @Bind(R.id.pager_detection_project_hosptail_jiaotongfangshi)
    TextView pagerDetectionProjectHosptailJiaotongfangshi;
    @Bind(R.id.pager_detection_project_hosptail_hosptail_detail)
    TextView pagerDetectionProjectHosptailHosptailDetail;
    @Bind(R.id.pager_detection_project_hosptail_go_map_ll)
    LinearLayout pagerDetectionProjectHosptailGoMapLl;
    @Bind(R.id.pager_detection_project_hosptail_yuyue_xuzhi_ll)
    LinearLayout pagerDetectionProjectHosptailYuyueXuzhiLl;
    @Bind(R.id.pager_detection_project_hosptail_jiaotongfangshi_ll)
    LinearLayout pagerDetectionProjectHosptailJiaotongfangshiLl;
    @Bind(R.id.pager_detection_project_hosptail_hosptail_detail_ll)
    LinearLayout pagerDetectionProjectHosptailHosptailDetailLl;
    /**
     * Rebuilt on every showDetail call from the bean's name, latitude, longitude and address.
     */
    private DetectionHosptailDetailInfo.HosptailMap hosptailMap;
    /**
     * Set in initData. The cast requires the host activity to be a DetectionProjectDetailActivity.
     * onClick uses it to start the dialer.
     */
    private DetectionProjectDetailActivity activity;

    /**
     * The last bean passed to setInspection, kept so that initData can render it once the views
     * exist.
     */
    DetectionProjectDetailInfo.InspectionListBean inspection;

    //展现数据
    private void showDetail(DetectionProjectDetailInfo.InspectionListBean beans) {
        hosptailMap = new DetectionHosptailDetailInfo.HosptailMap(
                beans.HospitalName,
                beans.Latitude,
                beans.Longitude,
                beans.HospitalAddress
        );
        // A null or zero-length address hides the whole map row, container included. A
        // whitespace-only address still counts as present and is shown.
        if (beans.HospitalAddress != null && !TextUtils.isEmpty(beans.HospitalAddress)) {
            pagerDetectionProjectHosptailGoMapText.setText(beans.HospitalAddress);
            pagerDetectionProjectHosptailGoMapLl.setVisibility(View.VISIBLE);
        } else {
            pagerDetectionProjectHosptailGoMapLl.setVisibility(View.GONE);
        }
        // Unlike the other sections, a missing number hides the text view itself rather than a
        // container. A hidden number cannot be tapped, so onClick is never reached for it.
        if (beans.ContactNum != null && !TextUtils.isEmpty(beans.ContactNum)) {
            pagerDetectionProjectHosptailCallPhone.setText(beans.ContactNum);
            pagerDetectionProjectHosptailCallPhone.setVisibility(View.VISIBLE);
        } else {

            pagerDetectionProjectHosptailCallPhone.setVisibility(View.GONE);
        }
        // The remaining three sections follow the same rule, each toggling its own container.
        if (beans.MakeNotice != null && !TextUtils.isEmpty(beans.MakeNotice)) {
            pagerDetectionProjectHosptailYuyueXuzhi.setText(beans.MakeNotice);
            pagerDetectionProjectHosptailYuyueXuzhiLl.setVisibility(View.VISIBLE);
        } else {
            pagerDetectionProjectHosptailYuyueXuzhiLl.setVisibility(View.GONE);
        }
        if (beans.Transport != null && !TextUtils.isEmpty(beans.Transport)) {
            pagerDetectionProjectHosptailJiaotongfangshi.setText(beans.Transport);
            pagerDetectionProjectHosptailJiaotongfangshiLl.setVisibility(View.VISIBLE);
        } else {
            pagerDetectionProjectHosptailJiaotongfangshiLl.setVisibility(View.GONE);
        }
        if (beans.HospitalIntroduction != null && !TextUtils.isEmpty(beans.HospitalIntroduction)) {
            pagerDetectionProjectHosptailHosptailDetail.setText(beans.HospitalIntroduction);
            pagerDetectionProjectHosptailHosptailDetailLl.setVisibility(View.VISIBLE);
        } else {
            pagerDetectionProjectHosptailHosptailDetailLl.setVisibility(View.GONE);
        }


    }


    @Override
    public View createView() {
        // ButterKnife.bind must follow inflation before any field is used. Before it, every bound
        // field is null.
        View view = AppContextUtils.inflate(R.layout.fragment_detection_project_detail_hosptail);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Can be called before or after the views exist. The bean is stored either way, so a later
     * initData can still render it.
     */
    public void setInspection(DetectionProjectDetailInfo.InspectionListBean inspection) {
        this.inspection = inspection;
        // The go-map text view stands in for "views are bound". It is null before createView and
        // again after unbind.
        if (pagerDetectionProjectHosptailGoMapText != null) {
            showDetail(inspection);
        }
    }

    @Override
    public void initData() {
        // Obtained here, not in createView, so onClick depends on initData having run first.
        activity = (DetectionProjectDetailActivity) getActivity();
        if (inspection != null) {
            showDetail(inspection);
        }

    }

    @OnClick({R.id.pager_detection_project_hosptail_go_map_ll, R.id.pager_detection_project_hosptail_call_phone})
    public void onClick(View view) {
        // Both ids come from the listeners attached in bind, so any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.pager_detection_project_hosptail_go_map_ll:

                break;
            case R.id.pager_detection_project_hosptail_call_phone:
                // The number is read from the displayed text and trimmed, not from the bean. For
                // example, " 123 " becomes the URI "tel:123".
                String phone = pagerDetectionProjectHosptailCallPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL opens the dialer with the number filled in but places no call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
