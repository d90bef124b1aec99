/*
 * Shows the header of a personal page: the user icon, the name and work texts, and three tap
 * targets. At construction it inflates the layout, binds the views and asks GlideUtils to load the
 * user image URL, with the token joined on, into the icon along with a mipmap resource. The image
 * is requested only once, here. Taps on the user info row, the info icon and the settings icon
 * each start one activity with the constructor's Context.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.mine.ui.activity.MyInfoActivity;
import com.zaldeza.doctor.module.policy.ui.activity.SettingActivity;
import com.zaldeza.doctor.ui.activity.mine.MineInfoActivity;
import com.zaldeza.doctor.utils.UserInfoUtils;

public class MineHeadView extends LinearLayout {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.home_message_red)
    ImageView homeMessageRed;
    @BindView(R.id.home_message)
    RelativeLayout homeMessage;
    @BindView(R.id.doctor_user_icon)
    ImageView doctorUserIcon;
    @BindView(R.id.doctor_name_text)
    TextView doctorNameText;
    @BindView(R.id.doctor_work_text)
    TextView doctorWorkText;
    @BindView(R.id.doctor_name_work)
    LinearLayout doctorNameWork;
    @BindView(R.id.doctor_hospital_text)
    TextView doctorHospitalText;
    @BindView(R.id.doctor_keshi_text)
    TextView doctorKeshiText;
    @BindView(R.id.go_user_info)
    LinearLayout goUserInfo;
    @BindView(R.id.iv_mineinfo)
    ImageView ivMineinfo;
    private Context context;
    private final View view;

    public MineHeadView(Context context) {
        this(context, null);
    }

    public MineHeadView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineHeadView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field is set before inflation, while the listeners below capture the final parameter
        // instead of reading it.
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_minehead, this);
        ButterKnife.bind(this, view);
        // The token is concatenated directly onto the URL string, with no separator added here.
        // The call must follow ButterKnife.bind because it targets the bound doctorUserIcon.
        GlideUtils.loadCircleCropImage(context, UserInfoUtils.getUserImageUrl() + UserInfoUtils.getToken(), doctorUserIcon, R.mipmap.mine_doctor_icon);

        goUserInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyInfoActivity.class));
            }
        });

        ivMineinfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MineInfoActivity.class));
            }
        });

        ivSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SettingActivity.class));
            }
        });
    }
}
