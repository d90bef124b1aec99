/*
 * Screen where the signed-in doctor fills in a consultation request: title, start and end time, a
 * patient record, invited doctors and a reason, then posts it to the addDisConsultedInfo API. The
 * tile grid is driven by doctorList, which always ends with an invite tile. selectedDoctors holds
 * the full invitation list sent to the server, and both lists are rebuilt together from a
 * doctor-selection result. A patient choice arrives through onActivityResult or a PID event on
 * EventBus, and both paths go through showPatientFragment, which also records patientId. Times are
 * edited in a picker dialog whose save handler clamps the value before writing it to the text
 * field that submission reads.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.actvityfriends.FriendsPatientSelectActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ContactModel;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.PID;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.fragment.PatientDianoseFragment;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HomeGridView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationStartActivity extends BaseActivity {

    /**
     * The six bound fields are package-visible so the ViewBinder can assign them directly; they
     * are null after unbind.
     */
    @Bind(R.id.start_consultation_title)
    EditText startConsultationTitle;
    //开始时间
    @Bind(R.id.start_consultation_starttime)
    TextView startConsultationStarttime;
    //结束时间
    @Bind(R.id.start_consultation_endtime)
    TextView startConsultationEndtime;
    //添加的会诊人数
    @Bind(R.id.start_consultation_start_doctor_count)
    TextView start_consultation_start_doctor_count;
    /**
     * Grid of doctor tiles backed by doctorAdapter; only the tile at the last position reacts to
     * taps.
     */
    @Bind(R.id.start_consultation_start_doctor_lv)
    HomeGridView start_consultation_start_doctor_lv;
    //会诊原因及目的
    @Bind(R.id.start_consultation_reason)
    EditText startConsultationReason;

    /**
     * Last time picked in the dialog, in milliseconds with 59 seconds appended, after clamping;
     * only the save handler writes and reads it.
     */
    private long selectedTime;
    /**
     * Clock value captured at each save, used as the earliest allowed start time.
     */
    private long currentTime;

    /**
     * Replaced by a new picker every time showTimePicker runs, so the save handler reads from the
     * most recently opened dialog.
     */
    private DatePickerView timePicker;


    /**
     * Display list for the grid: at most seven doctors after a selection result, always followed
     * by the invite tile whose UserId is "-10".
     */
    private ArrayList<ContactModel> doctorList = new ArrayList<>();

    private CommonAdapter<ContactModel> doctorAdapter;
    /**
     * Full, uncapped invitation list, passed to the selection screens and serialized into
     * Participants on submit. It starts with the current doctor when profile data exists.
     */
    private ArrayList<ContactModel> selectedDoctors = new ArrayList<>();

    /**
     * Both codes are matched against the result code in onActivityResult; SELECT is also the
     * request code when launching selection screens.
     */
    public static final int SELECT = 100;
    public static final int SELECT_ALL = 101;


    /**
     * doctorId and userName come from the cached profile in initView. patientId is filled by the
     * patient selection paths.
     */
    private String doctorId, userName, patientId;

    /**
     * Parses the text already shown in a time field when seeding the picker; same pattern that
     * DateValidator checks.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_start;
    }


    @Override
    protected void initView() {

        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }
        UserInfo.UserInfoBean userInfo = UserInfoDao.getUserInfo();
        DoctorSelfInfo.DoctorDetailBean doctorInfo = DoctorDao.getDoctorDetail();
        // Both cached records must exist to put the current doctor first in both lists. Otherwise
        // the grid starts with only the invite tile and selectedDoctors is empty.
        if (userInfo != null && doctorInfo != null) {
            doctorId = userInfo.Doctorid;
            userName = userInfo.UserName;

            ContactModel modelParent = new ContactModel(userInfo.UserName, userInfo.Mobile, "", doctorInfo.HospitalName, doctorInfo.LocationName, true, userInfo.Icon, true, doctorId);
            modelParent.ProfessionalId = doctorInfo.ProfessionalId;
            doctorList.add(0, modelParent);
            selectedDoctors.add(0, modelParent);
        }


        // Sentinel tile: UserId "-10" makes the adapter draw the add icon, and because it is last
        // it is the position the click listener treats as the invite button.
        ContactModel modelSon = new ContactModel("邀请", "", "", "", "", true, "", false, "-10");
        doctorList.add(modelSon);

        doctorAdapter = new ConsultationDoctorAdapter(AppContextUtils.getContext(), doctorList, R.layout.item_start_consultation_doctor_start);

        start_consultation_start_doctor_lv.setAdapter(doctorAdapter);

        // Taps on doctor tiles fall outside the check below and do nothing.
        start_consultation_start_doctor_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == doctorList.size() - 1) {
                    //跳转到选择医生的界面
                    Intent intent = new Intent(AppContextUtils.getContext(), ConsultationSelectDoctorActivity.class);
                    // The current selection travels along so the next screen can show it; the new
                    // list returns under the same "selectDatas" key.
                    intent.putExtra("selectDatas", selectedDoctors);
                    startActivityForResult(intent, SELECT);
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                }
            }
        });

    }

    @Override
    protected void initData() {
    }

    /**
     * Renders each ContactModel as a grid tile. It sizes the delete button from the screen width
     * and picks between the add icon and the doctor's avatar.
     */
    private class ConsultationDoctorAdapter extends CommonAdapter<ContactModel> {

        public ConsultationDoctorAdapter(Context context, List<ContactModel> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, ContactModel item) {

            TextView start_consultation_doctor_name = holder.getView(R.id.start_consultation_doctor_name);

            if (item.name != null) {
                holder.setText(R.id.start_consultation_doctor_name, item.name);
            }

            int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            // Scales a 180-pixel design size to the real width. On a 720-pixel screen, size =
            // 180*720/1080 = 120, so the delete button becomes 100 wide and 40 high with a
            // 50-pixel left margin.
            int size = 180 * screenWidth / 1080;


            Button start_consultation_doctor_delete = holder.getView(R.id.start_consultation_doctor_delete);
            // The cast holds only while the button's parent in the item layout is a
            // RelativeLayout; any other parent throws ClassCastException here.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) start_consultation_doctor_delete.getLayoutParams();

            p.width = (int) (size / 1.2);
            p.height = size / 3;
            p.setMargins((int) (size / 2.4), 0, 0, 0);
            start_consultation_doctor_delete.setLayoutParams(p);

            // The delete button shows only on the tile whose UserId equals the signed-in doctor's
            // id; every other tile, the invite tile included, hides it.
            if (doctorId != null && doctorId.equals(item.UserId)) {
                start_consultation_doctor_delete.setVisibility(View.VISIBLE);
            } else {
                start_consultation_doctor_delete.setVisibility(View.GONE);
            }

            //头像
            ImageView start_consultation_doctor_icon = holder.getView(R.id.start_consultation_doctor_icon);
            // The "-10" branch is decided before the icon is looked at, so the invite tile's Icon
            // value never matters.
            if ("-10".equals(item.UserId)) {
                //添加按钮
                start_consultation_doctor_icon.setImageResource(R.mipmap.patient_add_pink_circle);
                start_consultation_doctor_name.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
            } else {
                start_consultation_doctor_name.setTextColor(AppContextUtils.getColor(R.color.text_black_4b));
                // Null and empty icon URLs both fall back to the default doctor icon; otherwise
                // ImageLoader loads the URL with that icon as placeholder.
                if (item.Icon == null || TextUtils.isEmpty(item.Icon)) {
                    start_consultation_doctor_icon.setImageResource(R.mipmap.doctor_icon);
                } else {
                    ImageLoader.displayImage(item.Icon, R.mipmap.doctor_icon, start_consultation_doctor_icon, 360, 0);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode, so a returning screen must set SELECT,
        // SELECT_ALL or PATIENT_CODES as its result code. Any other code, a cancelled return
        // included, matches no case and changes nothing.
        switch (resultCode) {
            case SELECT_ALL:
            case SELECT:
                // The list comes back as a Serializable ArrayList under the same "selectDatas" key
                // used when launching.
                ArrayList<ContactModel> datas = (ArrayList<ContactModel>) data.getExtras().getSerializable("selectDatas");
                // A null or empty list leaves both lists and the count label as they were.
                if (datas != null && datas.size() != 0) {
                    doctorList.clear();
                    selectedDoctors.clear();
                    selectedDoctors.addAll(datas);
                    // The label counts the full selection, which can exceed the seven tiles drawn.
                    start_consultation_start_doctor_count.setText("共" + selectedDoctors.size() + "人");
                    //显示到GridView上
                    if (doctorAdapter != null) {
                        // This invite tile is built with other flags than the one in initView, but
                        // the adapter keys on UserId "-10", so it renders the same.
                        ContactModel modelSon = new ContactModel("邀请", "", "", "", "", false, "icon", false, "-10");
                        for (int i = 0; i < selectedDoctors.size(); i++) {
                            ContactModel doctor = selectedDoctors.get(i);
                            // Only the first seven selected doctors get tiles. For example, ten
                            // selected gives seven doctor tiles plus the invite tile, while all
                            // ten stay in selectedDoctors for submission.
                            if (i < 7) {
                                doctorList.add(doctor);
                            }
                        }
                        doctorList.add(modelSon);
                        doctorAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The patient id arrives under "p_id"; a null id leaves the current patient view
            // unchanged.
            case PATIENT_CODES:
                patientId = data.getExtras().getString("p_id");
                if (patientId != null) {
                    showPatientFragment(patientId);
                }
                break;
        }
    }

    /**
     * Finishes with the upward exit animation, the same pair the back button uses.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.up_in, R.anim.up_out);
    }

    /**
     * Result code that onActivityResult treats as a returned patient choice.
     */
    public static final int PATIENT_CODES = 300;


    /**
     * Single handler for all ids wired by the ViewBinder; the switch routes by view id.
     */
    @OnClick({R.id.back, R.id.start_consultation_starttime_rl, R.id.start_consultation_start_add_doctor,
            R.id.start_consultation_endtime_rl, R.id.start_consultation_select_patient, R.id.start_consultation_start_consulation,
            R.id.friends_fragment_patient_diagonse
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
                finish();
                break;
            case R.id.start_consultation_select_patient:

                Intent intent = new Intent(this, FriendsPatientSelectActivity.class);
                // onActivityResult never looks at request code 55. A patient choice is handled
                // there only when the result code is PATIENT_CODES, or else through a PID event in
                // updateInfo.
                startActivityForResult(intent, 55);

                this.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);

                break;

            case R.id.start_consultation_start_add_doctor:
                // Opens a different selection screen than the grid's invite tile, with the same
                // extra and request code, so both feed the same onActivityResult branch.
                Intent intentSelectDoctor = new Intent(AppContextUtils.getContext(), ConsultationStartCenterDoctorActivity.class);
                intentSelectDoctor.putExtra("selectDatas", selectedDoctors);
                startActivityForResult(intentSelectDoctor, SELECT);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;

            case R.id.start_consultation_starttime_rl:
                // The boolean picks which validation rule the dialog's save handler applies.
                showTimePicker(this, startConsultationStarttime, "选择开始时间", true);
                break;

            case R.id.start_consultation_endtime_rl:
                showTimePicker(this, startConsultationEndtime, "选择结束时间", false);
                break;

            case R.id.start_consultation_start_consulation:
                //发起会诊
                AnalyticsUtils.onEvent("udoctor_ConsultApply_ApplyBtn");
                submitConsultation();
                break;
        }
    }


    /**
     * Opens a dialog whose picker is seeded from the field's current text. On save it validates
     * the chosen time against the other field and writes a formatted value into view; cancel
     * leaves the field untouched.
     */
    private void showTimePicker(Activity mContext, TextView view, String title, boolean isStartTime) {

        View timepickerview = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        DatePickerDialogBuilder builder = new DatePickerDialogBuilder(mContext);

        // Assigning the field before the dialog opens is what lets the save handler read this
        // dialog's selection.
        timePicker = new DatePickerView(timepickerview, true);
        timePicker.screenHeight = builder.getScreenHeight();

        // This local String shadows the timePicker field, which is reached through this.timePicker
        // below.
        String timePicker = view.getText().toString();
        int year, month, date, hour, minute;

        Calendar cal = Calendar.getInstance();

        // Empty or malformed text leaves cal at the current time, so the picker opens on now; a
        // parse failure after validation also falls back to now.
        boolean validDate = DateValidator.isValid(timePicker, "yyyy-MM-dd HH:mm");
        //普通类型的时间戳类型 xxxx-xx-xx xx:xx
        if (validDate) {
            try {
                cal.setTime(dateFormat.parse(timePicker));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to setDate unchanged.
        month = cal.get(Calendar.MONTH);
        date = cal.get(Calendar.DATE);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);

        this.timePicker.setDate(year, month, date, hour, minute);

        MyAlertDialog myAlertDialog = new MyAlertDialog(mContext)
                .buildView()
                .setTitle(title)
                .addContentView(timepickerview)
                .setNegativeButton(mContext.getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        // Every minute-precision string gets ":59" before comparison, so picked and stored times
        // line up to the same second.
        myAlertDialog.setPositiveButton(mContext.getResources().getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //校验选择的开始/结束时间是否合理
                //比较前统一给选择的时间补上59秒

                String time = ConsultationStartActivity.this.timePicker.getTime();
                String startTime = startConsultationStarttime.getText().toString().trim();
                String endTime = startConsultationEndtime.getText().toString().trim();
                long startMillis = 0;
                long endMillis = 0;
                // An empty start field counts as now, so an end time is then checked against the
                // moment of saving.
                if (!TextUtils.isEmpty(startTime)) {
                    startMillis = DateUtils.parseTime(startTime + ":59");
                } else {
                    startMillis = ScreenUtils.getCurrentTimeMillis();
                }

                if (!TextUtils.isEmpty(endTime)) {
                    endMillis = DateUtils.parseTime(endTime + ":59");
                } else {
                    endMillis = ScreenUtils.getCurrentTimeMillis();
                }

                currentTime = ScreenUtils.getCurrentTimeMillis();

                // With 59 seconds added, picking the current minute still passes the start check.
                selectedTime = DateUtils.parseTime(time + ":59");

                String timeStamp = null;

                if (isStartTime) {
                    // && binds tighter than ||, so this reads "in the past, or later than an end
                    // time that is already set". Either case shows a toast and falls back to now.
                    if (currentTime > selectedTime || (!TextUtils.isEmpty(endTime)) && selectedTime > endMillis) {
                        ToastUtils.show("请选择正确的开始时间");
                        selectedTime = currentTime;
                    }
                    timeStamp = DateUtils.formatTime(selectedTime);
                } else {
                    // The end must fall within 1296000000 ms after the start, which is 15 × 24 ×
                    // 3600 × 1000, or fifteen days. Outside that window it is set to exactly start
                    // plus fifteen days.
                    if ((startMillis <= selectedTime) && (selectedTime <= startMillis + 1296000000L)) {
                        // Inside the window, a gap under 900000 ms (15 minutes) is widened. For
                        // example, start 10:00:59 and picked 10:05 (10:05:59) is a 5-minute gap,
                        // so the end becomes 10:15:59.
                        if (selectedTime - startMillis < 60 * 1000 * 15) {
                            //最小值为15分钟
                            ToastUtils.show("会诊时长不能少于15分钟");
                            selectedTime = startMillis + 1000 * 60 * 15;
                        }
                    } else {
                        ToastUtils.show("请选择正确的结束时间");
                        selectedTime = startMillis + 1296000000L;
                    }
                    timeStamp = DateUtils.formatTime(selectedTime);
                }
                // The clamped value goes back into whichever field opened the dialog; submission
                // reads these strings as they are.
                view.setText(timeStamp);
            }
        });
        myAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity stops receiving PID
        // events.
        EventBusUtils.unregister(this);
    }


    /**
     * Stores the id for submission and swaps a fresh PatientDianoseFragment into the container.
     * Any earlier fragment is replaced, so only the latest patient is shown.
     */
    private void showPatientFragment(String patientId) {

        this.patientId = patientId;

        PatientDianoseFragment diaonseFragment = new PatientDianoseFragment();

        // These views are not added to this activity's layout; they are only handed to the
        // fragment's setter.
        Button btnAddPatient = new Button(AppContextUtils.getContext());
        ImageView ivStatus = new ImageView(AppContextUtils.getContext());
        diaonseFragment.setPatientHeaderViews(this.patientId, btnAddPatient, true, ivStatus);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.friends_fragment_patient_diagonse, diaonseFragment).commit();
    }


    /**
     * Without a network only an info message appears. Checks run in order (title, start, end,
     * patient, reason) and stop at the first empty one with a prompt; only when all pass is the
     * form posted.
     */
    private void submitConsultation() {
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            SVProgressHUD.showInfo(this, getString(R.string.net_error));
        } else {
            String title = startConsultationTitle.getText().toString().trim();
            //会诊开始时间
            String starttime = startConsultationStarttime.getText().toString().trim();
            //会诊结束时间
            String endtime = startConsultationEndtime.getText().toString().trim();
            //会诊原因及目的
            String reason = startConsultationReason.getText().toString().trim();
            // A null userName, meaning the profile was missing in initView, skips validation and
            // posting without any message.
            if (userName != null) {
                if (TextUtils.isEmpty(title)) {
                    SVProgressHUD.showInfo(this, "请输入会诊主题");
                } else if (TextUtils.isEmpty(starttime)) {
                    SVProgressHUD.showInfo(this, "请输入会诊的开始时间");
                } else if (TextUtils.isEmpty(endtime)) {
                    SVProgressHUD.showInfo(this, "请输入会诊的结束时间");
                } else if (patientId == null || TextUtils.isEmpty(patientId)) {
                    SVProgressHUD.showInfo(this, "请选择需要的患者病历");
                } else if (TextUtils.isEmpty(reason)) {
                    SVProgressHUD.showInfo(this, "请输入会诊原因及目的");
                } else {
                    //邀请列表
                    String inviteDoctorlist = "";
                    // Each selected doctor becomes name + "※" + phone, joined with "¦". For
                    // example, two doctors give "n1※p1¦n2※p2", and an empty selection sends an
                    // empty string.
                    for (int i = 0; i < selectedDoctors.size(); i++) {
                        ContactModel model = selectedDoctors.get(i);
                        String doctorIcon = model.name + "※" + model.phone;
                        if (selectedDoctors.size() - 1 == i) {
                            inviteDoctorlist += doctorIcon;
                        } else {
                            inviteDoctorlist += doctorIcon + "¦";
                        }
                    }

                    SVProgressHUD.showWithStatus(this, "正在发起邀请");
                    final FormBody body = new FormBody.Builder()
                            .add("Titles", title)
                            .add("UserName", userName)
                            .add("DisConsultedUserID", patientId)
                            .add("DoctorID", doctorId + "")
                            .add("ConsultationStartTime", starttime)
                            .add("ConsultationEndTime", endtime)
                            .add("ConsultationReason", reason)
                            .add("Participants", inviteDoctorlist)
                            .add("ConsultationSummary", "")
                            .build();

                    // The TypeToken tells ApiCallback to parse the response's data as a String.
                    ApiUtils.post(this, "addDisConsultedInfo", body, true,
                            new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                            }.getType(), true) {

                                // The success message shows before data is checked. data must
                                // parse as an integer; otherwise the exception is printed and the
                                // screen stays open.
                                protected void handleResult(int code, String result, String data) {
                                    SVProgressHUD.showSuccess(ConsultationStartActivity.this, "发起成功");
                                    if (data != null) {
                                        try {
                                            EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center");
                                            // For a numeric id the order is: post a string event
                                            // on the default EventBus, open the notice screen with
                                            // the id, then finish this screen.
                                            Integer consulationId = Integer.valueOf(data);
                                            Intent consulationIntent = new Intent(AppContextUtils.getContext(), ConsultationNoticeActivity.class);
                                            consulationIntent.putExtra("consulation_id", consulationId);
                                            startActivity(consulationIntent);
                                            overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                            finish();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                protected void onFail(int code, String msg) {
                                }

                                @Override
                                protected void onSuccess(int code, String result, String data) {
                                    // Success is handled entirely by handleResult.
                                    handleResult(code, result, data);
                                }

                            });
                }
            }
        }
    }

    /**
     * Runs on the main thread when a PID event is posted; a null id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(PID loggedIn) {
        if (loggedIn.p_ID != null) {
            showPatientFragment(loggedIn.p_ID);
        }
    }
}
