/*
 * Shows one consultation question's details as a centred dialog. newInstance stores the response
 * in the arguments, onCreate reads it back, and onCreateView uses ButterKnife to bind the layout
 * before filling it. Each detail row is shown only when its text is non-empty, and the images
 * become a horizontal strip of thumbnails that open a picture viewer at the tapped index. onStart
 * sizes the window after it exists, and onDestroyView releases the bindings.
 */
package com.zaldeza.doctor.module.chat.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.utils.DeviceUtil;
import com.zaldeza.doctor.utils.FrescoUtils;

import java.util.ArrayList;

public class QuestDialogFragment extends DialogFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are valid only between those two calls.
     */
    Unbinder unbinder;
    private View view;
    @BindView(R.id.tv_pername)
    TextView tv_pername;
    @BindView(R.id.tv_consultperson)
    TextView tv_consultperson;
    @BindView(R.id.tv_consultquestion)
    TextView tv_consultquestion;
    @BindView(R.id.tv_consultobjective)
    TextView tv_consultobjective;
    @BindView(R.id.tv_pregnancy)
    TextView tv_pregnancy;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_discese)
    TextView tv_discese;
    @BindView(R.id.tv_imagenum)
    TextView tv_imagenum;
    @BindView(R.id.ll_imagelist)
    LinearLayout ll_imagelist;
    @BindView(R.id.ll_hsimagelist)
    LinearLayout ll_hsimagelist;
    @BindView(R.id.hs_imagelist)
    HorizontalScrollView hs_imagelist;
    @BindView(R.id.ll_questiton)
    LinearLayout llQuestiton;
    @BindView(R.id.ll_consultobjective)
    LinearLayout llConsultobjective;
    @BindView(R.id.ll_pregnancy)
    LinearLayout llPregnancy;
    @BindView(R.id.ll_duration)
    LinearLayout llDuration;
    @BindView(R.id.ll_disease)
    LinearLayout llDisease;
    /**
     * Read from the arguments in onCreate; it stays null if the argument was never stored, and
     * then onCreateView leaves every field at its layout default.
     */
    private GetConsultQuestionDetailResponse getConsultQuestionDetailResponse;

    /**
     * The key written here must match the one read in onCreate, or the fragment gets a null
     * response.
     */
    public static QuestDialogFragment newInstance(GetConsultQuestionDetailResponse serializable) {
        Bundle bundle = new Bundle();
        QuestDialogFragment questDialogFragment = new QuestDialogFragment();
        bundle.putSerializable("getConsultQuestionDetailResponse", serializable);
        questDialogFragment.setArguments(bundle);
        return questDialogFragment;
    }

    /**
     * Window sizing happens here, not in onCreateDialog, because the dialog window only has its
     * final attributes once the dialog is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window main = getDialog().getWindow();
        WindowManager.LayoutParams params = main.getAttributes();
        // The window is centred with no vertical offset and wraps its content height, so the final
        // height follows how many detail rows are visible.
        params.y = 0;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        main.setAttributes(params);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true); // 触摸对话框之外时取消对话框
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取窗体信息
            // Both branches set the width to 80% of the screen and keep the wrap-content height;
            // for example, a 1080 px wide display gives (int)(1080 * 0.8) = 864 px.
            if (getConsultQuestionDetailResponse == null || TextUtils.isEmpty(getConsultQuestionDetailResponse.getConsultGoal())) {
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8) // 对话框宽度根据屏幕宽度进行调整
                        , main.getAttributes().height);   // 对话框高度根据内容包裹

            } else {
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8) // 对话框宽度根据屏幕宽度进行调整
                        , main.getAttributes().height);   // 对话框高度自适应
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Supplies a plain Dialog with the app's custom dialog style in place of the default
        // DialogFragment dialog.
        return new Dialog(getContext(), R.style.custom_dialogx);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created through newInstance; with no arguments bundle,
        // getArguments() returns null and this line throws.
        getConsultQuestionDetailResponse = (GetConsultQuestionDetailResponse) getArguments().getSerializable("getConsultQuestionDetailResponse");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_questiondialog, container, false);
        // Binding must come before any access to the annotated fields, which are null until bind
        // assigns them.
        unbinder = ButterKnife.bind(this, view);

        // TextUtils.isEmpty is true for both null and "", so a missing field and a blank field
        // both hide their row.
        if (getConsultQuestionDetailResponse != null) {
            if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getDiseaseName())) {
                llDisease.setVisibility(View.GONE);
            } else {
                llDisease.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getQuestionDescription())) {
                llQuestiton.setVisibility(View.GONE);
            } else {
                llQuestiton.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getConsultGoal())) {
                llConsultobjective.setVisibility(View.GONE);
            } else {
                llConsultobjective.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getSymptomDuration())) {
                llDuration.setVisibility(View.GONE);
            } else {
                llDuration.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getIsConceptionStr())) {
                llPregnancy.setVisibility(View.GONE);
            } else {
                llPregnancy.setVisibility(View.VISIBLE);
            }
            // The image row needs a non-null list with at least one entry; an empty list hides it
            // just like a null one.
            if (getConsultQuestionDetailResponse.getImageList() != null && getConsultQuestionDetailResponse.getImageList().size() > 0) {
                ll_imagelist.setVisibility(View.VISIBLE);
            } else {
                ll_imagelist.setVisibility(View.GONE);
            }
            // Java string concatenation writes a null part as the text "null", so a missing name,
            // sex or age shows up literally between the dashes.
            tv_consultperson.setText(getConsultQuestionDetailResponse.getPatientName() + "-" +
                    getConsultQuestionDetailResponse.getPatientSexName() + "-" +
                    getConsultQuestionDetailResponse.getPatientAgeStr());
            tv_consultquestion.setText(getConsultQuestionDetailResponse.getQuestionDescription());
            tv_consultobjective.setText(getConsultQuestionDetailResponse.getConsultGoal());
            tv_pregnancy.setText(getConsultQuestionDetailResponse.getIsConceptionStr());
            tv_duration.setText(getConsultQuestionDetailResponse.getSymptomDuration());
            tv_discese.setText(getConsultQuestionDetailResponse.getDiseaseName());
            if (getConsultQuestionDetailResponse.getImageList() != null) {
                // Fills the image-count label, for example a list of 3 images puts 3 between the
                // label's fixed characters; an empty list still sets a count of 0.
                tv_imagenum.setText("共" + getConsultQuestionDetailResponse.getImageList().size() + "张");
            }

            if (getConsultQuestionDetailResponse != null && getConsultQuestionDetailResponse.getImageList() != null
                    && getConsultQuestionDetailResponse.getImageList().size() > 0) {
                ll_imagelist.setVisibility(View.VISIBLE);
                hs_imagelist.setVisibility(View.VISIBLE);
                // Thumbnails are added only while the strip has no children, so the images are
                // never appended a second time to a strip that already holds them.
                if (ll_hsimagelist.getChildCount() == 0) {
                    for (int i = 0; i < getConsultQuestionDetailResponse.getImageList().size(); i++) {
                        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getActivity());
                        // Both width and height use dipToPx of 82.5, so each thumbnail is square.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dipToPx(getActivity(), 82.50f),
                                DeviceUtil.dipToPx(getActivity(), 82.50f));
                        simpleDraweeView.setLayoutParams(layoutParams);
                        // The right padding leaves a gap between neighbouring thumbnails inside
                        // the horizontal strip.
                        simpleDraweeView.setPadding(0, 0, DeviceUtil.dipToPx(getActivity(), 6.00f), 0);
                        ll_hsimagelist.addView(simpleDraweeView);
                        FrescoUtils.loadImage(simpleDraweeView, getConsultQuestionDetailResponse.getImageList().get(i).getImageThumnailUrl());
                        // The loop index is copied to a final local so the anonymous listener can
                        // capture it; the tap on the third thumbnail passes 2.
                        final int finalI = i;
                        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes a new ArrayList built from the image list, so the viewer
                                // gets its own list holding the same image entries.
                                Intent intent = PictrueLookActivity.getIntent(getActivity(), finalI, new ArrayList<GetConsultQuestionDetailResponse.ImageListBean>(getConsultQuestionDetailResponse.getImageList()),
                                        "isVisibleDelete");
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields when the view is torn down; unbind throws if it has already been
        // called.
        unbinder.unbind();

    }
}
