/*
 * Edits one medical record of a patient. The screen starts blank with today's interrogation date,
 * or filled from a record bean passed in the intent. The user can pick dates, a title, diagnoses
 * from a separate picker screen, a fetal position and report images. Images live in the static
 * mDataList, which is shared with the grid adapter and helper, so it outlives the screen and is
 * cleared when the screen ends or saves. Saving uploads images without isRemote first. Their
 * returned names, together with the paths of the isRemote ones, are joined by '|' and posted with
 * the other fields to AddMedical_RecordInfo. A successful save posts a change event and closes the
 * screen.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ImageInfo;
import com.zaldeza.doctor.bean.PatientAllInfo;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.loadimages.ImageGridAdapter;
import com.zaldeza.doctor.loadimages.ImageGridHelper;
import com.zaldeza.doctor.loadimages.ImageItem;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ChineseTextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.RotateAnimUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.view.HomeGridView;
import com.zaldeza.doctor.view.HomeListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

//病历
public class PatientDiagnoseDetailActivity extends BaseActivity {
    /**
     * All of these ids are bound as required by the generated binder, so each field is non-null
     * from binding until unbind.
     */
    @Bind(R.id.patient_diagonse_title_text)
    TextView patientDiagonseTitleText;
    @Bind(R.id.patient_diagonse_time_text)
    TextView patientDiagonseTimeText;
    @Bind(R.id.patient_diagonse_yuejing_text)
    TextView patientDiagonseYuejingText;
    @Bind(R.id.patient_diagonse_tai_rg)
    RadioGroup patientDiagonseTaiRg;
    @Bind(R.id.patient_diagonse_yuchan_text)
    TextView patientDiagonseYuchanText;
    @Bind(R.id.listview)
    HomeListView listview;
    @Bind(R.id.patient_diagonse_zhusu_edit)
    EditText patientDiagonseZhusuEdit;
    @Bind(R.id.patient_diagonse_bingshi_edit)
    EditText patientDiagonseBingshiEdit;
    @Bind(R.id.patient_diagonse_other_edit)
    EditText patientDiagonseOtherEdit;
    //gridview
    @Bind(R.id.select_image_gridview)
    HomeGridView mGridView;
    @Bind(R.id.patient_diagonse_yunci_edit)
    EditText patient_diagonse_yunci_edit;
    @Bind(R.id.patient_diagonse_chanci_edit)
    EditText patient_diagonse_chanci_edit;


    //展开的个人信息
    @Bind(R.id.patient_detail_content_all_ll)
    LinearLayout patient_detail_content_all_ll;
    @Bind(R.id.patient_detail_content_click_more_text)
    TextView patient_detail_content_click_more_text;
    @Bind(R.id.patient_detail_content_click_more_image)
    ImageView patient_detail_content_click_more_image;
    @Bind(R.id.patient_detail_content_click_more)
    RelativeLayout patient_detail_content_click_more;
    @Bind(R.id.patient_detail_left_text_background)
    View patient_detail_left_text_background;

    /**
     * uploadCall is overwritten for every image, so it refers to the most recent upload only.
     */
    private Call saveCall;
    private Call uploadCall;
    /**
     * Request code for the diagnosis picker. onActivityResult accepts that screen's answer only
     * when the result code is RESULT_FOR_USERNAME.
     */
    public static final int SELECT = 100;
    public static final int RESULT_FOR_USERNAME = 101;
    /**
     * Static, so the image list outlives this activity and is shared with the grid adapter and
     * helper. It is cleared in onDestroy and after a successful save.
     */
    public static List<ImageItem> mDataList = new ArrayList<>();
    /**
     * Static path read by onActivityResult for request code 1. An empty value adds no image.
     */
    public static String path = "";
    private String patientId;
    /**
     * 0 while the record is new. fillRecord sets it to the loaded record's Id, and it is sent as
     * Medical_RecordId.
     */
    private int medicalRecordId = 0;
    private CommonAdapter<String> diagnoseAdapter;
    /**
     * diagnoseAdapter holds this exact list, so changes after the adapter is built must modify it
     * in place.
     */
    private ArrayList<String> diagnoses = new ArrayList<>();
    /**
     * Server names returned by the uploads of the current save, in the order the uploads complete.
     */
    public ArrayList<String> fileNames = new ArrayList<>();
    /**
     * Items of mDataList with isRemote set. They are sent by their imagePath without upload, and
     * the list is rebuilt on every save.
     */
    private ArrayList<ImageItem> localImages = new ArrayList<>();
    /**
     * Items of mDataList without isRemote, each uploaded once per save. Its size is the count
     * uploadImage waits for.
     */
    private ArrayList<ImageItem> pendingImages = new ArrayList<>();
    // adapter
    private ImageGridAdapter imageAdapter;
    //zhankai
    private boolean isExpands = false;
    /**
     * Parses a due date already shown as yyyy-MM-dd so the picker can open on it.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The picked due date and the current time in milliseconds, both set when the picker's save
     * button is pressed.
     */
    private long time;
    private long timenow;
    private DatePickerView datePicker;
    private long start;
    private long end;

    /**
     * Opens a date dialog seeded from the date already in text. Saving writes a date clamped
     * between today and 280 days ahead back into the same text view.
     */
    private void showDatePicker(Activity context, final TextView text, String title) {
        final View view = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        DatePickerDialogBuilder dialogBuilder = new DatePickerDialogBuilder(context);
        datePicker = new DatePickerView(view);
        datePicker.screenHeight = dialogBuilder.getScreenHeight();
        String timeString = text.getText().toString();
        Calendar expected = Calendar.getInstance();
        // Only a valid date is parsed. Otherwise expected keeps the current date, and the picker
        // opens on today.
        if (DateValidator.isValid(timeString, "yyyy-MM-dd")) {
            try {
                expected.setTime(sdf.parse(timeString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int year = expected.get(Calendar.YEAR);
        // Calendar months count from 0, and that value goes to setDate unchanged.
        int month = expected.get(Calendar.MONTH);
        int day = expected.get(Calendar.DAY_OF_MONTH);
        datePicker.setDate(year, month, day);
        MyAlertDialog dialog = new MyAlertDialog(context).buildView().setTitle(title).addContentView(view)
                .setNegativeButton(context.getResources().getString(R.string.cancel),
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        });
        dialog.setPositiveButton(context.getResources().getString(R.string.save),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Midnight is appended so the picked day converts to milliseconds as a
                        // full timestamp.
                        String birthTime = datePicker.getTime() + " 00:00:00";
                        time = DateUtils.toTimeMillis(birthTime);
                        timenow = ScreenUtils.getCurrentTime();
                        //如果选择的时间比当前时间小，那就等于当前时间
                        if (time < timenow) {
                            time = timenow;
                        }
                        //最多为当前时间之后280天
                        if (time > timenow + 280L * 24 * 60 * 60 * 1000) {
                            // The 280L keeps the arithmetic in long. 280 × 24 × 60 × 60 × 1000 is
                            // 24,192,000,000 ms, far above int's 2,147,483,647. A date a year
                            // ahead becomes now plus 280 days.
                            time = timenow + 280L * 24 * 60 * 60 * 1000;
                        }
                        // The clamped value goes back into the same view, so reopening the picker
                        // starts from it.
                        String birthDay = DateUtils.formatDate(time);
                        text.setText(birthDay);
                    }
                });
        dialog.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_diagnose_detail;
    }

    /**
     * Presets the interrogation time to today, which fillRecord replaces when a loaded record has
     * one. Then it wires long-press deletion of diagnoses and the fetal position listener, and
     * reads the patient id.
     */
    @Override
    protected void initView() {
        //获取当前时间，就是每次都写上当前时间
        String text_date = DateUtils.formatDate(ScreenUtils.getCurrentTime());
        patientDiagonseTimeText.setText(text_date);
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                //整条删除
                new ConfirmDialog(PatientDiagnoseDetailActivity.this, "是否删除此诊断？", "", getResources().getString(R.string.save_sure_ding),
                        getResources().getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        // Removing by value drops the first equal string. With duplicate diagnoses
                        // the remaining list comes out the same either way.
                        diagnoses.remove(diagnoses.get(position));
                        if (diagnoseAdapter != null) {
                            diagnoseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onCancel() {

                    }
                };
                // Returning true consumes the long press, so no normal item click follows it.
                return true;
            }
        });
        // fetusIndex changes only through this listener, so a button checked before it is attached
        // does not reach fetusIndex.
        patientDiagonseTaiRg.setOnCheckedChangeListener(new TaiRadioCheckedListener());
        try {
            // This can stay null for a new record, and submitRecord sends nothing while patientId
            // is null. fillRecord overwrites it from the loaded record.
            patientId = getIntent().getStringExtra("p_Id");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {

        // The transparent selector keeps tapped grid cells from showing a highlight.
        mGridView.setSelector(new ColorDrawable(0));
        // The adapter wraps the static list itself, so items added to mDataList appear after
        // notifyDataSetChanged.
        imageAdapter = new ImageGridAdapter(this, mDataList);
        mGridView.setAdapter(imageAdapter);
        ImageGridHelper.initGridView(this, mGridView, mDataList, 1);
        // A record passed as "diagnose" turns the screen into editing that record. Without one,
        // the fields keep what initView set.
        try {
            PatientAllInfo.MedicalrecordListBean info = (PatientAllInfo.MedicalrecordListBean) getIntent()
                    .getSerializableExtra("diagnose");
            if (info != null) {
                fillRecord(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This adapter must be built after fillRecord, which replaces the diagnoses list. An
        // adapter made earlier would keep showing the old, empty list.
        diagnoseAdapter = new CommonAdapter<String>(AppContextUtils.getContext(), diagnoses, R.layout.item_text_line1) {
            @Override
            public void convert(ViewHolder helper, final String item) {
                //将数据放入这里
                helper.setText(R.id.text_line1, item);
            }
        };
        listview.setAdapter(diagnoseAdapter);
    }

    /**
     * Copies a stored record into the form. Null fields leave the defaults in place.
     */
    private void fillRecord(PatientAllInfo.MedicalrecordListBean info) {
        medicalRecordId = info.Id;
        // The numeric P_Id becomes a string and replaces any id read from the intent.
        patientId = info.P_Id + "";

        if (info.Title != null) {
            patientDiagonseTitleText.setText(info.Title);
        }
        if (info.InterrogationTime != null) {
            patientDiagonseTimeText.setText(info.InterrogationTime);
        }
        if (info.LastMenstrualPeriod != null) {
            patientDiagonseYuejingText.setText(info.LastMenstrualPeriod);
        }
        if (info.Complaint != null) {
            patientDiagonseZhusuEdit.setText(info.Complaint);
            // Moves the cursor to the end of the loaded complaint.
            patientDiagonseZhusuEdit.setSelection(patientDiagonseZhusuEdit.getText().length());
        }
        if (info.Duedate != null) {
            patientDiagonseYuchanText.setText(info.Duedate);
        }
        if (info.hpi != null) {
            patientDiagonseBingshiEdit.setText(info.hpi);
        }
        if (info.Remark != null) {
            patientDiagonseOtherEdit.setText(info.Remark);
        }
        if (info.PregnantNum != null) {
            patient_diagonse_yunci_edit.setText(info.PregnantNum);
        }
        if (info.PuerperaNum != null) {
            patient_diagonse_chanci_edit.setText(info.PuerperaNum);
        }

        String diagnose = info.Diagnosis;
        if (!TextUtils.isEmpty(diagnose)) {
            // Assigns a new list. When called from initData, diagnoseAdapter does not exist yet,
            // so the null check skips the notify.
            diagnoses = StringUtils.splitToList(diagnose);
            if (diagnoseAdapter != null) {
                diagnoseAdapter.notifyDataSetChanged();
            }
        }

        String image = info.InspectionReportImage;
        if (!TextUtils.isEmpty(image)) {

            // Stored images arrive as one string, matching what submitRecord builds by joining
            // with '|'. Each part becomes a grid item.
            ArrayList<String> inspectionReportImage = StringUtils.splitToList(image);
            for (int i = 0; i < inspectionReportImage.size(); i++) {
                mDataList.add(new ImageItem("", "", inspectionReportImage.get(i), true, true));
            }
            imageAdapter.notifyDataSetChanged();
        }
        //胎位信息
        if (info.FetusNumber == 0) {
            // Values 0 to 3 check the first to fourth button. Any other value leaves the group
            // unchecked and fetusIndex at -1 unless the user picks one.
            patientDiagonseTaiRg.check(R.id.patient_diagonse_tai_rb_1);
        } else if (info.FetusNumber == 1) {
            patientDiagonseTaiRg.check(R.id.patient_diagonse_tai_rb_2);
        } else if (info.FetusNumber == 2) {
            patientDiagonseTaiRg.check(R.id.patient_diagonse_tai_rb_3);
        } else if (info.FetusNumber == 3) {
            patientDiagonseTaiRg.check(R.id.patient_diagonse_tai_rb_4);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 comes from image capture and SELECT from the diagnosis picker. Other codes are
        // ignored.
        switch (requestCode) {
            case 1: {  //选择图片 拍照
                // The grid holds at most 9 images. An item is added only while fewer than 9 exist,
                // the result is OK and path is set. No notify is needed here, because onResume
                // runs afterwards and refreshes the grid.
                if (mDataList.size() < 9) {
                    if (resultCode == RESULT_OK) {
                        if (!TextUtils.isEmpty(path)) {
                            ImageItem image = new ImageItem();
                            image.imagePath = path;
                            mDataList.add(image);
                        }
                    }
                }
                break;
            }
            case SELECT: {  //选择诊断
                // The picker answers with RESULT_FOR_USERNAME. Any other result code, including a
                // cancel, changes nothing.
                if (resultCode == RESULT_FOR_USERNAME) {
                    Bundle extras = data.getExtras();
                    ArrayList<String> selectDatas = (ArrayList<String>) extras.getSerializable("selectDatas");
                    if (selectDatas != null) {
                        // Cleared and refilled in place so the adapter, which holds this list,
                        // shows the new selection.
                        diagnoses.clear();
                        diagnoses.addAll(selectDatas);
                        if (diagnoseAdapter != null) {
                            diagnoseAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    // onbackpresses
    @Override
    public void onBackPressed() {
        // Back always asks whether to save instead of closing directly.
        confirmExit();
    }

    @OnClick({R.id.save, R.id.back, R.id.patient_diagonse_select_diagnose, R.id.patient_diagonse_title_rl, R.id.patient_diagonse_time_rl, R.id.patient_diagonse_yuejing_rl, R.id.patient_diagonse_yuchan_rl, R.id.patient_detail_content_click_more})
    public void onClick(View view) {
        // The ids are those in the @OnClick list, and the binder attaches all of them through
        // debounced listeners.
        switch (view.getId()) {
            case R.id.back://返回
                confirmExit();
                break;
            case R.id.save: //保存
                saveRecord();
                break;
            case R.id.patient_diagonse_title_rl:
                showDiagnoseDialog();
                break;
            case R.id.patient_diagonse_time_rl:
                //诊察时间
                ProfessionUtils.showDateDialog(this, patientDiagonseTimeText, "诊疗时间");
                break;
            // isExpands true means the panel is open. The first branch hides the panel, rotates
            // the arrow from -90 back to 0 and changes the label, and the other branch does the
            // reverse.
            case R.id.patient_detail_content_click_more:
                //收起
                if (isExpands) {
                    patient_detail_left_text_background.setVisibility(View.GONE);
                    RotateAnimUtils.rotate(patient_detail_content_click_more_image, -90, 0);
                    patient_detail_content_all_ll.setVisibility(View.GONE);
                    patient_detail_content_click_more_text.setText("收起");

                } else {
                    patient_detail_left_text_background.setVisibility(View.VISIBLE);
                    RotateAnimUtils.rotate(patient_detail_content_click_more_image, 0, -90);
                    patient_detail_content_all_ll.setVisibility(View.VISIBLE);
                    patient_detail_content_click_more_text.setText("展开");
                }
                // The flag flips after either branch, so each click alternates the two states.
                isExpands = !isExpands;
                break;
            case R.id.patient_diagonse_yuejing_rl:
                //末次月经
                ProfessionUtils.showDateDialog(this, patientDiagonseYuejingText, "末次月经时间");
                break;
            // The due date uses the local picker, which limits it to today through 280 days ahead.
            // The other dates use ProfessionUtils.
            case R.id.patient_diagonse_yuchan_rl:
                //预产期
                showDatePicker(this, patientDiagonseYuchanText, "预产期时间");
                break;
            case R.id.patient_diagonse_select_diagnose://选择诊断
                Intent intent = new Intent(AppContextUtils.getContext(), PatientSelectDiagnoseActivity.class);
                // The current diagnoses go along as "strings" so the picker can start from them,
                // and the answer returns under SELECT.
                intent.putExtra("strings", diagnoses);
                startActivityForResult(intent, SELECT);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
        }
    }

    /**
     * Does nothing until initData has created the adapter.
     */
    private void refreshImageGrid() {
        if (imageAdapter != null)
            imageAdapter.notifyDataSetChanged();
    }

    /**
     * saveStartTime marks when the current save began. uploadCheckTime is the time of the latest
     * successful upload and is compared against it.
     */
    private long saveStartTime;
    private long uploadCheckTime;
    /**
     * Set once this save has submitted the record, so later uploads do not submit it again.
     */
    private boolean recordSubmitted;

    /**
     * One request per image. Each success adds a name. The record is submitted when every pending
     * image has a name, or on the first success more than 10 s after the save began. With 3
     * pending, 2 successes inside 10 s only wait, and the third submits. A failed upload adds no
     * name, so submit then needs a later success after the 10 s mark. Each save submits once.
     */
    private void uploadImage(String filePath) {
        uploadCall = ApiUtils.postFile(this, "uploadPhoto", StringUtils.toFile(filePath), new ApiCallback<ImageInfo>(new TypeToken<ApiResult<ImageInfo>>() {
        }.getType(), true) {
            @Override
            protected void onFail(final int code, final String message) {
                // The error is handed to the UI thread before it is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showError(PatientDiagnoseDetailActivity.this, message);
                    }
                });
            }

            @Override
            protected void onSuccess(int code, String message, ImageInfo data) {
                // FileName2 is used when present, and FileName otherwise.
                String fileFullName = data.FileName2;
                if (fileFullName == null) {
                    fileFullName = data.FileName;
                }
                //判断发送出去多少张
                fileNames.add(fileFullName);
                uploadCheckTime = ScreenUtils.getCurrentTime();
                if (!recordSubmitted && (fileNames.size() == pendingImages.size() || uploadCheckTime - saveStartTime > 10 * 1000)) {
                    recordSubmitted = true;
                    submitRecord();
                }
            }
        });
    }

    /**
     * Confirming runs saveRecord, and the screen closes only after the record is stored.
     * Cancelling closes the screen without saving.
     */
    private void confirmExit() {
        new ConfirmDialog(this, "是否保存设置信息？", "", getResources().getString(R.string.save_sure_ding),
                getResources().getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                saveRecord();
            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }
        };
    }

    private void saveRecord() {

        // Without a connection nothing is reset or sent, and only the error appears.
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            SVProgressHUD.showError(this, getString(R.string.net_error));
        } else {
            SVProgressHUD.showLoading(this, getString(R.string.save_now));
            // State from any earlier save is reset before this one starts, including the once-only
            // submit flag.
            saveStartTime = ScreenUtils.getCurrentTime();
            pendingImages.clear();
            localImages.clear();
            fileNames.clear();
            recordSubmitted = false;
            // For example, 2 items with isRemote and 3 without give 2 entries in localImages and 3
            // uploads.
            for (ImageItem image : mDataList) {
                if (!image.isRemote) {
                    pendingImages.add(image);
                } else {
                    localImages.add(image);
                }
            }
            // With no new images the record is submitted at once. Otherwise submitRecord runs from
            // an upload's success callback.
            if (pendingImages.size() != 0) {
                for (ImageItem image : pendingImages) {
                    uploadImage(image.imagePath);
                }
            } else {
                submitRecord();
            }
        }
    }

    /**
     * Reads the form, builds the '|'-joined strings and posts them. Nothing is sent when patientId
     * is null.
     */
    private void submitRecord() {
        if (patientId != null) {
            String title = patientDiagonseTitleText.getText().toString().trim();
            String complaint = patientDiagonseZhusuEdit.getText().toString().trim();
            String hpi = patientDiagonseBingshiEdit.getText().toString().trim();
            String remark = patientDiagonseOtherEdit.getText().toString().trim();
            String pregnantnum = patient_diagonse_yunci_edit.getText().toString().trim();
            String puerperanum = patient_diagonse_chanci_edit.getText().toString().trim();
            String time = patientDiagonseTimeText.getText().toString().trim();
            String dueDate = patientDiagonseYuchanText.getText().toString().trim();
            String lastMenstrualPeriod = patientDiagonseYuejingText.getText().toString().trim();
            String reUpLoadDiagonse = "";
            // Puts '|' only between entries: [a, b, c] gives a|b|c, and an empty list gives an
            // empty string.
            for (int i = 0; i < diagnoses.size(); i++) {
                if (diagnoses.size() - 1 != i) {
                    reUpLoadDiagonse += diagnoses.get(i) + "|";
                } else {
                    reUpLoadDiagonse += diagnoses.get(i);
                }
            }

            //如果不填写时间，那就所有时间为空
            if (!ChineseTextUtils.isValid(time)) {
                time = "";
            }

            // All three checks test the interrogation time string, so whether the due date and
            // last period are blanked depends on that field, not on their own values.
            if (!ChineseTextUtils.isValid(time)) {
                dueDate = "";
            }

            if (!ChineseTextUtils.isValid(time)) {
                lastMenstrualPeriod = "";
            }

            // The string lists kept paths first, then one separating '|', then uploaded names in
            // completion order.
            String inspectionReportImage = "";
            //本地图片名称
            for (int i = 0; i < localImages.size(); i++) {
                if (localImages.size() - 1 != i) {
                    inspectionReportImage += localImages.get(i).imagePath + "|";
                } else {
                    inspectionReportImage += localImages.get(i).imagePath;
                }
            }

            // The separator is added whenever kept paths exist, and a trailing one is cut below.
            // Kept r1 and r2 with no uploads give r1|r2|, trimmed to r1|r2. Kept r1 with names n1
            // and n2 give r1|n1|n2.
            if (localImages.size() != 0) {
                inspectionReportImage += "|";
            }

            //新添加图片名称图片
            for (int i = 0; i < fileNames.size(); i++) {
                if (fileNames.size() - 1 != i) {
                    inspectionReportImage += fileNames.get(i) + "|";
                } else {
                    inspectionReportImage += fileNames.get(i);
                }
            }

            //如果这个字符串不为空，并且以|且不是空
            if (inspectionReportImage.length() != 0 && inspectionReportImage.endsWith("|")) {
                inspectionReportImage = inspectionReportImage.substring(0, inspectionReportImage.length() - 1);
            }


            // Medical_RecordId is 0 for a new record, and FetusNumber is -1 when no fetal position
            // has been checked.
            FormBody body = new FormBody.Builder()
                    .add("Medical_RecordId", medicalRecordId + "")
                    .add("P_Id", patientId)
                    .add("Title", title)
                    .add("InterrogationTime", time)
                    .add("Complaint", complaint)
                    .add("Diagnosis", reUpLoadDiagonse)
                    .add("LastMenstrualPeriod", lastMenstrualPeriod)
                    .add("FetusNumber", fetusIndex + "")
                    .add("Duedate", dueDate)
                    .add("PregnantNum", pregnantnum)
                    .add("PuerperaNum", puerperanum)
                    .add("hpi", hpi)
                    .add("InspectionReport", "说明")
                    .add("InspectionReportImage", inspectionReportImage)
                    .add("Remark", remark).build();
            saveCall = ApiUtils.post(this, "AddMedical_RecordInfo", body, true, new ApiCallback<String>(
                    new TypeToken<ApiResult<String>>() {
                    }.getType(), true) {

                @Override
                protected void onFail(int code, String message) {
                    // Failures go to the app-wide handler. The screen stays open, so the user can
                    // save again.
                    AppContextUtils.handleFail(code, message, PatientDiagnoseDetailActivity.this);
                }

                @Override
                protected void onSuccess(int code, String message, String data) {
                    SVProgressHUD.showSuccess(PatientDiagnoseDetailActivity.this, getString(R.string.save_success));
                    // A background thread waits 300 ms while the success message shows. Then it
                    // posts the change event, closes the screen and clears the static image list
                    // so the next screen starts empty.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(300);
                            EventBus.getDefault().post(EventConstants.MEDICAL_RECORD_CHANGED);
                            finish();
                            mDataList.clear();
                            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                        }
                    }).start();
                }
            });

        }
    }

    /**
     * Stays -1 until a fetal position is checked, then holds 0 to 3 for the first to fourth
     * button. It is sent as FetusNumber.
     */
    private int fetusIndex = -1;

    //胎位选择
    private class TaiRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ids other than the four buttons leave fetusIndex unchanged.
            switch (checkedId) {
                case R.id.patient_diagonse_tai_rb_1:
                    fetusIndex = 0;
                    break;
                case R.id.patient_diagonse_tai_rb_2:
                    fetusIndex = 1;
                    break;
                case R.id.patient_diagonse_tai_rb_3:
                    fetusIndex = 2;
                    break;
                case R.id.patient_diagonse_tai_rb_4:
                    fetusIndex = 3;
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the static list would carry this screen's images into the next one.
        mDataList.clear();
        // Only the upload handle is cancelled here, and saveCall is left to finish.
        if (uploadCall != null && uploadCall.isExecuted()) {
            uploadCall.cancel();
        }
    }

    @Override
    protected void onResume() {
        // Redraws the grid whenever the screen returns, which shows images added while it was
        // away, such as through onActivityResult.
        super.onResume();
        refreshImageGrid();
    }

    private void showDiagnoseDialog() {
        // The title choices come from the patients_diagnose array, and picking one only sets the
        // title text.
        String[] strings = getResources().getStringArray(R.array.patients_diagnose);
        new ListDialog(this, strings) {
            @Override
            protected void onItemSelected(int i, String s) {
                patientDiagonseTitleText.setText(s);
            }
        };
    }
}
