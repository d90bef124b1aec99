/*
 * Bottom sheet for picking a new date, a half-day slot and a hospital for the order whose id comes
 * from the arguments, then sending either an agreement or a modification request. Three tabs
 * (date, slot, hospital) each swap a child fragment into ll_content through switchFragment, with
 * nowFragment tracking the visible child and a colored underline marking the active tab. All three
 * children report back through one shared listener, which fills VisitDate, afterNameParam and
 * hospitalId. The hospital child exists only after the hospital list request returns rows.
 * Confirming validates those fields, closes the sheet and signals success with RefreshDetailEvent.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetDoctorProfessionalHospitalListByDoctorUserId;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.zaldeza.doctor.module.referral.api.ReferralApi;
import com.zaldeza.doctor.module.referral.ui.bean.RefreshDetailEvent;
import com.zaldeza.doctor.module.referral.ui.utils.ChangeReservationListener;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeReservationFragment extends BottomSheetDialogFragment {
    /**
     * ButterKnife binds these view fields in onCreateView and clears them in onDestroyView, so
     * they are null outside that span.
     */
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_hospitalname)
    TextView tvHospitalname;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;
    /**
     * Shows the chosen slot title. aggreeattending reads this label's text, not afterNameParam,
     * for its same-day check.
     */
    @BindView(R.id.afternoon)
    TextView afternoon;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;

    /**
     * Argument key for the mode. Its value must equal TYPE_UPDATE or TYPE_AGGREE for the confirm
     * button to send anything.
     */
    private static final String TYPE = "TYPE";
    public static final String TYPE_UPDATE = "TYPE_UPDATE";
    public static final String TYPE_AGGREE = "TYPE_AGGREE";
    private static final String TRANSFERORDERID = "transferTreatmentOrderId";
    /**
     * Starts as "上午", so the slot check in both confirm paths passes even if the user never opens
     * the slot tab. getAfternoonTitle overwrites it.
     */
    private String afterNameParam = "上午";
    private String hospitalNameParam;
    private String type = null;
    private String transferTreatmentOrderId = null;
    /**
     * Dash-joined date with unpadded month and day, sent to the server. It is null until a
     * calendar date is picked, and while it is null confirm only shows a toast.
     */
    private String VisitDate = null;
    /**
     * The same date with only the month zero-padded, compared with SystemUtils.getToday(). For
     * month index 2 and day 5, VisitDate is year-3-5 and this is year-03-5; for month index 10 the
     * two are equal.
     */
    private String VisitDate2 = null;
    /**
     * Set only by the hospital wheel. Both confirm paths refuse to send while it is empty.
     */
    private String hospitalId = null;


    private View view;
    private CalendarFragment calendarFragment;
    /**
     * Stays null until initHospital receives a non-empty list, and until then the hospital tab
     * does not switch children.
     */
    private HospitalSelectFragment hospitalSelectFragment;
    private AfternoonSelectFragment afternoonSelectFragment;
    Unbinder unbinder;
    private FragmentTransaction fragmentTransaction;
    /**
     * The child currently shown in ll_content. Each switchFragment call is followed by assigning
     * its target here; otherwise the next switch would hide the wrong child.
     */
    private Fragment nowFragment;

    /**
     * param1 picks the mode, TYPE_UPDATE or TYPE_AGGREE. The bundle is filled after setArguments,
     * which works because the fragment keeps the same Bundle object.
     */
    public static ChangeReservationFragment newInstance(String param1, String transferTreatmentOrderId) {
        Bundle args = new Bundle();
        ChangeReservationFragment fragment = new ChangeReservationFragment();
        fragment.setArguments(args);
        args.putString(TYPE, param1);
        args.putString(TRANSFERORDERID, transferTreatmentOrderId);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        type = getArguments().getString(TYPE);
        transferTreatmentOrderId = getArguments().getString(TRANSFERORDERID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_changereservation, container, false);
        unbinder = ButterKnife.bind(this, view);
        setCancelable(true);
        // New date and slot children are built on every view creation. Both report to the same
        // listener that the hospital child later receives.
        calendarFragment = CalendarFragment.newInstance();
        afternoonSelectFragment = AfternoonSelectFragment.newInstance();
        calendarFragment.setListener(changeReservationListener);
        afternoonSelectFragment.setListener(changeReservationListener);
        // commitAllowingStateLoss does not throw if state was already saved. nowFragment must
        // always name the visible child, because switchFragment hides it.
        // Children restored from saved state are removed first, so only the new ones use ll_content.
        FragmentTransaction initTransaction = getChildFragmentManager().beginTransaction();
        List<Fragment> restoredFragments = getChildFragmentManager().getFragments();
        if (restoredFragments != null) {
            for (Fragment restored : restoredFragments) {
                if (restored != null) {
                    initTransaction.remove(restored);
                }
            }
        }
        initTransaction.add(R.id.ll_content, calendarFragment).commitAllowingStateLoss();
        nowFragment = calendarFragment;

        // Starts the asynchronous hospital request. The tabs below are wired without waiting for
        // its result.
        initHospital();
        // Each tab handler colors its own underline doctor_main and the other two white, then
        // switches the visible child. viewLine belongs to the date tab, viewLine2 to the hospital
        // tab and viewLine3 to the slot tab.
        llTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewLine.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                viewLine2.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                viewLine3.setBackgroundColor(getActivity().getResources().getColor(R.color.doctor_main));
                switchFragment(R.id.ll_content, nowFragment, afternoonSelectFragment);
                nowFragment = afternoonSelectFragment;
            }
        });
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewLine.setBackgroundColor(getActivity().getResources().getColor(R.color.doctor_main));
                viewLine2.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                viewLine3.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                switchFragment(R.id.ll_content, nowFragment, calendarFragment);
                nowFragment = calendarFragment;
            }
        });
        llHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewLine.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                viewLine3.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                viewLine2.setBackgroundColor(getActivity().getResources().getColor(R.color.doctor_main));
                // Before the hospital list has loaded, a tap on this tab changes only the
                // underlines.
                if (hospitalSelectFragment != null) {
                    switchFragment(R.id.ll_content, nowFragment, hospitalSelectFragment);
                    nowFragment = hospitalSelectFragment;
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type comes from the arguments and must be non-null here. Any value other than
                // the two mode constants makes the button do nothing.
                if (type.equals(TYPE_UPDATE)) {
                    updateModifyAttending();
                } else if (type.equals(TYPE_AGGREE)) {
                    aggreeattending();
                }
            }
        });
        return view;
    }

    /**
     * Checks date and slot, then hospital, in that order. On the first missing value it shows a
     * toast and the sheet stays open. Otherwise it dismisses, sends the agreement, and posts
     * RefreshDetailEvent on success, or toasts the error.
     */
    private void aggreeattending() {
        // afterNameParam starts non-empty, so once a date has been picked this branch is normally
        // taken.
        if (!TextUtils.isEmpty(VisitDate) && !TextUtils.isEmpty(afterNameParam)) {
            // Rejects a same-day booking whose slot label reads "上午" once the parsed system hour
            // is above 12. For hour 12 it passes; for hour 13 it returns with a toast.
            if (VisitDate2.equals(SystemUtils.getToday()) && afternoon.getText().toString().equals("上午") && 12 < Integer.parseInt(SystemUtils.getSystemHour())) {
                Toast.makeText(getActivity(), "面试诊时间小于当前时间", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(hospitalId)) {
                Toast.makeText(getActivity(), "请选择医院", Toast.LENGTH_LONG).show();
                return;
            }
            // The sheet closes before the reply arrives, so a success reaches the caller only
            // through RefreshDetailEvent, and an error as a toast.
            final Context appContext = getActivity().getApplicationContext();
            dismiss();
            // Sends the order id, the hospital id, the unpadded VisitDate and the slot title.
            ReferralApi.aggree(ReferralApi.getAction(transferTreatmentOrderId, hospitalId, VisitDate, afterNameParam), new ReferralApi.ReferralApiListener() {
                @Override
                public void onSuccess(Object result, String message) {
                    EventBus.getDefault().post(new RefreshDetailEvent());
                }

                @Override
                public void onError(Object error, String message) {
                    Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(getActivity(), "请选择面诊日期", Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * Builds the hospital child only for a non-null, non-empty result. A null or empty result
     * leaves no way to set hospitalId, so confirm keeps asking for a hospital.
     */
    private void initHospital() {
        GetDoctorProfessionalHospitalListByDoctorUserId action = new GetDoctorProfessionalHospitalListByDoctorUserId();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse>>(null) {
            @Override
            public void onResult(List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> actionResult, String message, int code) {
                if (actionResult != null && actionResult.size() > 0) {
                    hospitalSelectFragment = HospitalSelectFragment.newInstance(actionResult);
                    hospitalSelectFragment.setListener(changeReservationListener);
                }
            }

            @Override
            public void onError(ActionException error, List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> actionResult) {
                // Errors go only to BaseCallBack's default handling, and hospitalSelectFragment
                // stays null.
                super.onError(error, actionResult);
            }
        });
    }

    /**
     * Follows the same flow as aggreeattending but sends a modification request and skips the
     * same-day slot check. It first logs the current system time.
     */
    private void updateModifyAttending() {
        Log.e("GetPublishDynamicListResponse", "" + SystemUtils.getSystemTime());
        if (!TextUtils.isEmpty(VisitDate) && !TextUtils.isEmpty(afterNameParam)) {
            if (TextUtils.isEmpty(hospitalId)) {
                Toast.makeText(getActivity(), "请选择医院", Toast.LENGTH_LONG).show();
                return;
            }
            final Context appContext = getActivity().getApplicationContext();
            dismiss();
            ReferralApi.ModifyAttending(ReferralApi.getModifyAttend(transferTreatmentOrderId, hospitalId, VisitDate, afterNameParam), new ReferralApi.ReferralApiListener() {
                @Override
                public void onSuccess(Object result, String message) {
                    EventBus.getDefault().post(new RefreshDetailEvent());
                }

                @Override
                public void onError(Object error, String message) {
                    Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                }
            });

        } else {
            Toast.makeText(getActivity(), "请选择面诊日期", Toast.LENGTH_LONG).show();
            return;
        }
    }


    /**
     * Compares to with nowFragment, not with from, so switching to the child already showing does
     * nothing. A child not yet in the manager is added into resourceId; one added before is shown
     * again and keeps its state. Callers must update nowFragment afterwards.
     */
    protected void switchFragment(int resourceId, Fragment from, Fragment to) {
        if (nowFragment != to) {
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                fragmentTransaction.hide(from).add(resourceId, to).commitAllowingStateLoss();// 隐藏当前的fragment，add下一个到Activity中
            } else {
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * One listener shared by all three children. It is the only code that sets VisitDate,
     * VisitDate2, afterNameParam and hospitalId.
     */
    private ChangeReservationListener changeReservationListener = new ChangeReservationListener() {
        @Override
        public void onChangeReservation(int year, int month, int day) {
            tvTimer.setText(year + "年" + (month + 1) + "月" + day + "日");
            VisitDate = year + "-" + (month + 1) + "-" + day;
            if (month + 1 < 10) {
                VisitDate2 = year + "-0" + (month + 1) + "-" + day;
            } else {
                VisitDate2 = VisitDate;
            }
            llTime2.setVisibility(View.VISIBLE);
            switchFragment(R.id.ll_content, nowFragment, afternoonSelectFragment);
            nowFragment = afternoonSelectFragment;
            viewLine.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            viewLine2.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            viewLine3.setBackgroundColor(getActivity().getResources().getColor(R.color.doctor_main));
        }

        @Override
        public void getAfternoonTitle(String title) {
            // Updates both the value sent to the server and the label that the same-day check
            // reads.
            afterNameParam = title;
            afternoon.setText(afterNameParam);
        }

        @Override
        public void getHospitalName(String name, String hospitalID) {
            hospitalNameParam = name;
            // hospitalID must belong to the same row as name. name must be non-null, or the
            // substring call throws. A two-character name is shown in full with "..." appended.
            hospitalId = hospitalID;
            // The label shows at most the first four characters of the name followed by "...".
            tvHospitalname.setText(name.substring(0, Math.min(4, name.length())) + "...");
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field through the generated binding.
        unbinder.unbind();
    }
}
