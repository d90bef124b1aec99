/*
 * Shows one user's basic profile as read-only text: name, gender, birthday, due date, height,
 * weight and menstrual data. The constructor keeps the bean, createView inflates pager_health_left
 * and binds the fields, and initData fills them when the bean is non-null. A null field leaves the
 * layout's text untouched. The due-date row is the only view whose visibility this code changes.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.bean.UserSelfHealthInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;

public class HealthSelfLeftPager extends BasePager {

    @Bind(R.id.health_height_edit)
    TextView healthHeightEdit;
    @Bind(R.id.health_weight_edit)
    TextView healthWeightEdit;
    @Bind(R.id.health_yuejing_last_text)
    TextView healthYuejingLastText;
    @Bind(R.id.health_yuejing_pingjun_text)
    TextView healthYuejingPingjunText;
    @Bind(R.id.health_yuejing_pingjun_long_text)
    TextView healthYuejingPingjunLongText;
    @Bind(R.id.health_yuhcan_text)
    TextView healthYuhcanText;
    @Bind(R.id.health_yuchanqi_time_ll)
    LinearLayout health_yuchanqi_time_ll;
    @Bind(R.id.health_name_edit)
    TextView healthNameEdit;
    @Bind(R.id.health_gender_edit)
    TextView healthGenderEdit;
    @Bind(R.id.health_birthday_edit)
    TextView healthBirthdayEdit;
    private Activity activity;
    /**
     * May be null, in which case no view is filled and the layout shows its own defaults.
     */
    private UserSelfHealthInfo.UserListBean userListBean;

    public HealthSelfLeftPager(Activity activity, UserSelfHealthInfo.UserListBean userListBean) {
        super(activity);
        this.activity = activity;
        this.userListBean = userListBean;
    }

    @Override
    public View createView() {
        // The fields are null until this bind call, so initData must not run before createView.
        View view = AppContextUtils.inflate(R.layout.pager_health_left);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String data) {
        if (userListBean != null) {
            fillViews();
        }
    }

    private void fillViews() {
        //怀孕状态
        if (userListBean.Pregnancy == 2) {
            // Only a Pregnancy value of 2 shows the due-date row. Values such as 0, 1 or 3 hide it
            // with GONE.
            health_yuchanqi_time_ll.setVisibility(View.VISIBLE);
        } else {
            health_yuchanqi_time_ll.setVisibility(View.GONE);
        }
        //用户姓名
        if (userListBean.UserName != null) {
            healthNameEdit.setText(userListBean.UserName);
        }
        if (userListBean.Gender != null) {
            healthGenderEdit.setText(userListBean.Gender);
        }
        //出生日期
        if (userListBean.Birthday != null) {
            // Birthday and LastPeriodTime both pass through DateUtils.formatDate with the pattern
            // "yyyy-MM-dd". DueDate is shown as received, without formatting.
            String birthday = DateUtils.formatDate(userListBean.Birthday, "yyyy-MM-dd");
            healthBirthdayEdit.setText((birthday));
        }
        //预产期
        if (userListBean.DueDate != null) {
            healthYuhcanText.setText((userListBean.DueDate));
        }
        //身高身体
        if (userListBean.Height != null) {
            // The unit is appended as plain text with no conversion. A Height of "165" is shown as
            // "165cm", and a Weights value of "52" as "52kg".
            healthHeightEdit.setText(userListBean.Height + "cm");
        }
        if (userListBean.Weights != null) {
            healthWeightEdit.setText(userListBean.Weights + "kg");
        }

        //上次月经时间
        if (userListBean.LastPeriodTime != null) {
            String lastPeriodTime = DateUtils.formatDate(userListBean.LastPeriodTime, "yyyy-MM-dd");
            healthYuejingLastText.setText(lastPeriodTime);
        }
        //月经周期
        if (userListBean.AVGMenstrualCycle != null) {
            // Both menstrual averages are shown as received, with no unit appended.
            healthYuejingPingjunText.setText(userListBean.AVGMenstrualCycle);
        }
        //平均月经时间
        if (userListBean.AVGMenstrualTime != null) {
            healthYuejingPingjunLongText.setText(userListBean.AVGMenstrualTime);
        }
    }
}
