/*
 * Shows one patient row with name, sex, birthday, relationship type, relationship time and a
 * wrapping list of tags. The constructor inflates the layout, binds the annotated fields through
 * ButterKnife and connects the tag list to an ItemAdapter with a flex-wrap layout manager. setData
 * then fills the texts and hands the tags to the adapter. setSelectBg toggles a highlighted
 * background and a check icon, and the row takes every touch itself instead of passing it to the
 * checkbox or the tags.
 */
package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.ui.adpater.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientItemView extends RelativeLayout {
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_oldnum)
    TextView tvOldnum;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private View view;
    private ItemAdapter adapter;
    @BindView(R.id.rel_allcontent)
    RelativeLayout rel_allcontent;
    @BindView(R.id.tv_RelationShipTypeStr)
    TextView tvRelationShipTypeStr;
    @BindView(R.id.rl_bottominfo)
    RelativeLayout rlBottominfo;
    @BindView(R.id.iv_selcticon)
    ImageView iv_selcticon;
    private int selectbg = R.drawable.selectpaitentbg;
    private PatientItemListener patientItemListener;
    private List<String> array = new ArrayList<>();

    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean.DoctorPatientTagListBean> DoctorPatientTagList = new ArrayList<>();

    public PatientItemView(Context context) {
        this(context, null);
    }

    public PatientItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatientItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_patient, this);
        // Binding must come before any use of the annotated fields, which stay null until then. It
        // fills them by id from the inflated layout and throws if a required id is missing.
        ButterKnife.bind(this, view);


        // Lays tags out left to right and wraps them onto new lines. Vertical scrolling is turned
        // off so the tag list does not scroll on its own inside the row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        adapter = new ItemAdapter();
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(layoutManager);
        // With nested scrolling off, an enclosing scrolling list handles drags instead of this
        // inner list.
        recyclerview.setNestedScrollingEnabled(false);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Passing 0 to setBackgroundResource removes the background, so an unselected row has none,
     * and GONE takes the check icon out of the layout.
     */
    public void setSelectBg(boolean isselect) {
        if (isselect) {
            rel_allcontent.setBackgroundResource(selectbg);
            iv_selcticon.setVisibility(VISIBLE);
        } else {
            rel_allcontent.setBackgroundResource(0);
            iv_selcticon.setVisibility(GONE);
        }
    }


    /**
     * When many rows share one pool, tag item views recycled by one row can be reused by another.
     */
    public void setRecyclerViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        recyclerview.setRecycledViewPool(recycledViewPool);
    }

    public interface PatientItemListener {
        void getData();
    }

    /**
     * Expects a non-null bean. The tag list goes straight to the adapter, which decides how an
     * empty or null list is shown.
     */
    public void setData(GetGridDoctorPatientRelationShipListResponse.RowsBean rowsBean) {

        tvName.setText(rowsBean.getDoctorPatientName());
        tvSex.setText( rowsBean.getSexStr());
        tvOldnum.setText(rowsBean.getBirthdayStr());
        tvRelationShipTypeStr.setText(rowsBean.getBuildDoctorPatientRelationShipTypeStr());
        tvTime.setText(rowsBean.getBuildRelationShipTimeStr());

        adapter.setData(rowsBean.getDoctorPatientTagList());

    }

    /**
     * Intercepts every touch so child views never receive it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
