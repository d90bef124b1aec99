/*
 * Screen where a doctor edits image-consultation settings: switches, daily and free counts, a
 * receiving time window and a price. On start it reads the doctor id from SpUtils, fetches the
 * stored settings with a GET, and fills the form from the first record returned. The price comes
 * either from a preset button, kept as text in the price field, or from a custom amount typed into
 * doctorRequestMoneyEdit; a valid custom amount clears the preset field. Back and save both run
 * checkAndSave, which turns the form into strings and then closes the screen, asks for
 * confirmation, or calls saveSettings to post the form to AddDisConsulted_Set. The save button and
 * the confirm dialog run saving on a new thread after a 300 ms pause, so messages are posted back
 * with runOnUiThread.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorImageRequestInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;

/**
 * 问诊设置
 */
public class HomeImageRequestActivity extends BaseActivity {

    @Bind(R.id.doctor_image_switch)
    SwitchButton doctorImageSwitch;//图片会诊
    @Bind(R.id.doctor_request_num_edit)
    EditText doctorRequestNumEdit;//每天接受咨询数量
    @Bind(R.id.doctor_request_time_start)
    TextView doctorRequestTimestrtEdit;//开始时间
    @Bind(R.id.doctor_request_time_end)
    TextView doctorRequestTimeendEdit;//结束时间
    @Bind(R.id.doctor_request_free_switch)
    SwitchButton doctorRequestFreeSwitch;//开通免费会诊
    @Bind(R.id.doctor_request_free_num_edit)
    EditText doctorRequestFreeNumEdit;//免费问诊次数
    @Bind(R.id.doctor_image_money_edit)
    EditText doctorRequestMoneyEdit;//图片会诊费用
    @Bind(R.id.home_request_1)
    TextView homeRequest1;
    @Bind(R.id.home_request_2)
    TextView homeRequest2;
    @Bind(R.id.home_request_5)
    TextView homeRequest5;
    @Bind(R.id.home_request_6)
    TextView homeRequest6;
    @Bind(R.id.home_request_7)
    TextView homeRequest7;
    @Bind(R.id.home_request_8)
    TextView homeRequest8;
    @Bind(R.id.doctor_request_free_num_rl)
    RelativeLayout doctor_request_free_num_rl;


    /**
     * Read from SpUtils in initView and sent as DoctorId in both the load and the save request.
     */
    private String doctorId;
    /**
     * First record from the load response, or null until it arrives or when none exist.
     * checkAndSave compares the form against it, and saveSettings copies its IsFace and
     * FaceCondition into the post.
     */
    private DoctorImageRequestInfo.DisConsultedSetBean disConsultedSet;
    /**
     * Id of the loaded record, sent as Id on save; stays 0 when no record was loaded.
     */
    private int consultId = 0;
    /**
     * Filled by selectPriceButton with the six preset views and empty until the first preset
     * selection, so the text watcher has nothing to unhighlight before then.
     */
    private ArrayList<TextView> homeRequestViews = new ArrayList<>();
    private DatePickerView timePicker;
    /**
     * Preset price text such as "20", set by onClick or from a loaded record; checkAndSave uses it
     * only when the custom field is empty.
     */
    private String price = "";
    /**
     * Used only to parse the date-plus-time string built in showTimePicker.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 弹出确认保存
     *
     * @param consultState 图片会诊的开关状态
     * @param isopen       免费会诊的开关状态
     * @param receive      每天接收问诊数量
     * @param start        问诊 开始时间
     * @param end          问诊 结束时间
     * @param free         免费问诊次数
     * @param p            问诊 价格
     */
    private void confirmAndSave(final int consultState, final int isopen, final String receive, final String start,
                                final String end, final String free, final String p) {

        // Confirming shows progress and saves; declining closes the screen without saving.
        new ConfirmDialog(this, "是否保存设置？", "", getResources().getString(R.string.save), getResources().getString(R.string.no_save)) {
            @Override
            protected void onConfirm() {
                SVProgressHUD.showWithStatus(HomeImageRequestActivity.this,getString(R.string.save_now));
                // saveSettings runs off the UI thread after a 300 ms pause, which is why its
                // messages go through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SystemClock.sleep(300);
                        saveSettings(consultState, isopen, receive, start, end, free, p);
                    }
                }).start();
            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        };
    }

    /**
     * Sends the event each time the field gains focus, not when it loses focus or when its text
     * changes.
     */
    private void bindFocusTracking(EditText editText, String eventName) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsUtils.track(eventName);
                }
            }
        });
    }

    /**
     * 选择价格
     *
     * @param view
     */
    private void selectPriceButton(TextView view) {
        AnalyticsUtils.track("udoctor_Consult_PriceBtn");
        // Clearing the custom field fires the text watcher from initData, which removes every
        // preset highlight; the chosen view is highlighted only after that.
        doctorRequestMoneyEdit.setText("");
        // The six views are appended on every call, so the list can hold repeats; the loop below
        // still reaches each preset view.
        homeRequestViews.add(homeRequest1);
        homeRequestViews.add(homeRequest2);
        homeRequestViews.add(homeRequest5);
        homeRequestViews.add(homeRequest6);
        homeRequestViews.add(homeRequest7);
        homeRequestViews.add(homeRequest8);
        view.setSelected(true);
        view.setTextColor(AppContextUtils.getColor(R.color.white));
        // Every other preset is unselected and greyed, so at most one preset shows as selected.
        for (int i = 0; i < homeRequestViews.size(); i++) {
            if (!view.equals(homeRequestViews.get(i))) {
                homeRequestViews.get(i).setSelected(false);
                homeRequestViews.get(i).setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
            }
        }
    }

    /**
     * 时间选择器
     *
     * @param textView
     * @param time     标题
     */
    @SuppressLint("WrongConstant")
    private void showTimePicker(final TextView textView, String time) {
        AnalyticsUtils.track("udoctor_Consult_ConsultTime");
        View inflate = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        View year = inflate.findViewById(R.id.year); //年
        View month = inflate.findViewById(R.id.month); //月
        View day = inflate.findViewById(R.id.day); //日
        // The year, month and day columns are hidden, so the dialog picks only the hour and
        // minute.
        year.setVisibility(View.GONE);
        month.setVisibility(View.GONE);
        day.setVisibility(View.GONE);
        final DatePickerDialogBuilder builder = new DatePickerDialogBuilder(this);
        timePicker = new DatePickerView(inflate, true);
        timePicker.screenHeight = builder.getScreenHeight();
        String currentTime = DateUtils.format(ScreenUtils.currentTimeMillis());
        // Prefixes today's date text from DateUtils.format to the label text. For example, a label
        // of 08:30 gives that date followed by 08:30, so the picker starts on the time already
        // shown.
        String trim = currentTime + " " + textView.getText().toString().trim();
        final Calendar calendar = Calendar.getInstance();
        // If the combined text does not match yyyy-MM-dd HH:mm, or parsing throws, the calendar
        // keeps the current moment and the picker starts at now.
        if (DateValidator.isValid(trim, "yyyy-MM-dd HH:mm")) {
            try {
                calendar.setTime(dateFormat.parse(trim));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The date fields come from the calendar as well, although only the hour and minute are
        // visible.
        int Y = calendar.get(Calendar.YEAR);
        int M = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        timePicker.setDate(Y, M, d, h, m);
        final MyAlertDialog alertDialog = new MyAlertDialog(this)
                .buildView()
                .setTitle(time)
                .addContentView(inflate)
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    // The cancel handler does nothing, so the label keeps its old text.
                    @Override
                    public void onClick(View v) {
                    }
                });
        alertDialog.setPositiveButton(getResources().getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends :00 seconds before DateUtils.parse, then keeps only HH:mm for the label.
                // The picker is read through the timePicker field, which each call of this method
                // replaces.
                String time1 = DateUtils.format(DateUtils.parse(timePicker.getTime() + ":00"), "HH:mm");
                textView.setText(time1);
            }
        });
        alertDialog.show();
    }

    /**
     * 监听开关
     */
    private void setupFreeSwitchListener(final SwitchButton switchButton) {
        // setOnClickListener replaces any listener already on this view. This one only records an
        // analytics event; the switch state is read later by checkAndSave.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.track("udoctor_ConsultOpenFreeConsult");
                switchButton.isChecked();
            }
        });
    }

    /**
     * 显示问诊设置
     *
     * @param disConsultedSetBean
     */
    private void applySettings(DoctorImageRequestInfo.DisConsultedSetBean disConsultedSetBean) {
        // Stores the record id so the next save sends it back. A flag equal to 1 turns its switch
        // on; any other value leaves it off.
        consultId = disConsultedSetBean.Id;
        doctorImageSwitch.setChecked(disConsultedSetBean.ConsultState == 1);
        doctorRequestFreeSwitch.setChecked(disConsultedSetBean.IsOpen == 1);
        // An empty or null Price leaves the price field as it was; the raw value is still passed
        // on so a custom amount can be shown.
        if (disConsultedSetBean.Price != null && !TextUtils.isEmpty(disConsultedSetBean.Price)) {
            price = disConsultedSetBean.Price;
        }
        // "10", "20" and "50" to "80" highlight the matching preset; any other numeric text goes
        // into the custom field instead.
        selectPriceByValue(disConsultedSetBean.Price);
        // -1 marks an unset count and shows an empty field; for example, 15 shows "15".
        doctorRequestNumEdit.setText(disConsultedSetBean.ReceiveCounts != -1 ? "" + disConsultedSetBean.ReceiveCounts : "");
        // FreeCounts -1 shows empty, 0 shows "3", and any other value, such as 5, shows itself.
        doctorRequestFreeNumEdit.setText(disConsultedSetBean.FreeCounts != -1
                ?
                disConsultedSetBean.FreeCounts == 0 ? "3" : "" + disConsultedSetBean.FreeCounts
                :
                "");

        // A null or empty start time falls back to 08:30.
        if (disConsultedSetBean.ReceiveStartTime == null || TextUtils.isEmpty(disConsultedSetBean.ReceiveStartTime)) {
            doctorRequestTimestrtEdit.setText("08:30");
        } else {
            doctorRequestTimestrtEdit.setText(disConsultedSetBean.ReceiveStartTime);
        }

        // A null or empty end time falls back to 18:00.
        if (disConsultedSetBean.ReceiveEndTime == null || TextUtils.isEmpty(disConsultedSetBean.ReceiveEndTime)) {
            doctorRequestTimeendEdit.setText("18:00");
        } else {
            doctorRequestTimeendEdit.setText(disConsultedSetBean.ReceiveEndTime);
        }
    }

    /**
     * 获取问诊设置
     *
     * @param ddoctorId
     */
    private void loadSettings(String ddoctorId) {
        // Only the first record in DisConsulted_Set is used. A null or empty list leaves the form
        // as initView set it and disConsultedSet null.
        String url = "getDisConsulted_SetById?DoctorId=" + ddoctorId;
        ApiUtils.get(this, url, true, new ApiCallback(new TypeToken<ApiResult<DoctorImageRequestInfo>>() {
        }.getType(), true) {
            public void handleSuccess(int status, String message, DoctorImageRequestInfo info) {
                List<DoctorImageRequestInfo.DisConsultedSetBean> disConsultedSets = info.DisConsulted_Set;
                if (disConsultedSets != null && disConsultedSets.size() != 0) {
                    final DoctorImageRequestInfo.DisConsultedSetBean disConsulted = disConsultedSets.get(0);
                    disConsultedSet = disConsulted;
                    // applySettings changes views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applySettings(disConsultedSet);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(int status, String message, Object data) {
                DoctorImageRequestInfo info = (DoctorImageRequestInfo) data;
                handleSuccess(status, message, info);
            }

            // A failed load leaves the form as initView set it.
            @Override
            public void onFail(int status, String message) {

            }
        });
    }

    /**
     * 保存问诊设置
     *
     * @param consultState 图片会诊的开关状态
     * @param isOpen       免费会诊的开关状态
     * @param receive      每天接收问诊数量
     * @param start        问诊 开始时间
     * @param end          问诊 结束时间
     * @param free         免费问诊次数
     * @param price        问诊 价格
     */
    private void saveSettings(final int consultState, final int isOpen, final String receive, final String start, final String end,
                              final String free, String price) {
        // Without a network the save is dropped: the progress HUD the caller showed is dismissed
        // and nothing is posted.
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.cancel();
                    SVProgressHUD.dismiss(HomeImageRequestActivity.this);
                }
            });
        } else {
            // A free count of exactly "0" is refused. checkAndSave has already turned an empty one
            // into "-1", which passes.
            if ("0".equals(free)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showError(HomeImageRequestActivity.this, "咨询次数不能设置为0");
                    }
                });
            } else {
                // Face settings are not edited on this screen. They are copied from the loaded
                // record, or sent as 0 and empty when none was loaded.
                int isFace = 0;
                String FaceCondition = "";
                if (disConsultedSet != null) {
                    isFace = disConsultedSet.IsFace;
                    if (disConsultedSet.FaceCondition != null) {
                        FaceCondition = disConsultedSet.FaceCondition;
                    }
                }

                if (isOpen == 1) {
                    AnalyticsUtils.track("udoctor_Consult_ConsultoOpen");
                }

                // A price is required only while the image switch is on; with the switch off, an
                // empty price can be sent.
                if (TextUtils.isEmpty(price) && doctorImageSwitch.isChecked()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showError(HomeImageRequestActivity.this, "必须设置价格");
                        }
                    });
                } else {
                    // The parameter shadows the field, so this rewrite changes only the posted
                    // value. "0" and non-numeric text such as "abc" are both sent as empty, while
                    // "35" is sent unchanged.
                    try {
                        if (Integer.valueOf(price) == 0) {
                            price = "";
                        }
                    } catch (Exception e) {
                        price = "";
                        e.printStackTrace();
                    }
                    // Counts keep the -1 that checkAndSave uses for unset, and the switches are
                    // sent as "1" or "0".
                    FormBody body = new FormBody.Builder()
                            .add("DoctorId", "" + doctorId)
                            .add("Id", "" + consultId)
                            .add("Price", price)
                            .add("ReceiveCounts", receive)
                            .add("ReceiveStartTime", start)
                            .add("ReceiveEndTime", end)
                            .add("FreeCounts", free)
                            .add("ConsultState", "" + consultState)
                            .add("isOpen", "" + isOpen)
                            .add("IsFace", "" + isFace)
                            .add("FaceCondition", FaceCondition)
                            .build();


                    // On success the HUD shows success, the doctor id from SpUtils is saved
                    // through DoctorDao, and the screen closes after 300 ms. On failure,
                    // AppContextUtils.handleError reports the status and message.
                    ApiUtils.post(this, "AddDisConsulted_Set", body, false, new ApiCallback(new TypeToken<ApiResult<String>>() {
                    }.getType(), true) {
                        protected void handleSuccess(int status, String message, String data) {
                            SVProgressHUD.showSuccess(HomeImageRequestActivity.this, getString(R.string.save_success));
                            DoctorDao.saveDoctorId(SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id"));
                            SystemClock.sleep(300);
                            finish();
                            overridePendingTransition(R.anim.up_in, R.anim.up_out);

                        }

                        @Override
                        protected void onFail(int status, String message) {
                            AppContextUtils.handleError(status, message, HomeImageRequestActivity.this);
                        }

                        @Override
                        protected void onSuccess(int status, String message, Object data) {
                            String s = (String) data;
                            handleSuccess(status, message, s);
                        }
                    });
                }
            }
        }


    }

    /**
     * 根据值去选中价格
     *
     * @param valuePrice 价格
     */
    private void selectPriceByValue(String valuePrice) {

        // Matches exact strings only, so "10.0" or " 10" fall through to the custom branch.
        if ("10".equals(valuePrice)) {
            selectPriceButton(homeRequest1);
        } else if ("20".equals(valuePrice)) {
            selectPriceButton(homeRequest2);
        } else if ("50".equals(valuePrice)) {
            selectPriceButton(homeRequest5);
        } else if ("60".equals(valuePrice)) {
            selectPriceButton(homeRequest6);
        } else if ("70".equals(valuePrice)) {
            selectPriceButton(homeRequest7);
        } else if ("80".equals(valuePrice)) {
            selectPriceButton(homeRequest8);
        } else {
            // Integer.valueOf normalises the text, so "035" shows as "35"; non-integer text
            // throws, is only logged, and leaves the field unchanged. Setting the text fires the
            // watcher, so a loaded amount up to 500 also clears the price field set in
            // applySettings, and the amount is then read back from this field.
            try {
                if (valuePrice != null && !TextUtils.isEmpty(valuePrice)) {
                    doctorRequestMoneyEdit.setText("" + Integer.valueOf(valuePrice));
                    doctorRequestMoneyEdit.setSelection(doctorRequestMoneyEdit.getText().toString().trim().length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 校验价格并保存
     *
     * @param doubleClicked
     */
    private void checkAndSave(boolean doubleClicked) {
        // Reads the form into the same string forms that saveSettings posts.
        boolean isChecked = doctorImageSwitch.isChecked();
        boolean isOpen = doctorRequestFreeSwitch.isChecked();
        int consultState = isChecked ? 1 : 0;//图片会诊的开关状态
        int isopen = isOpen ? 1 : 0;//免费会诊的开关状态
        String receive = doctorRequestNumEdit.getText().toString().trim();//每天接收问诊数量
        String start = doctorRequestTimestrtEdit.getText().toString().trim();//问诊 开始时间
        String end = doctorRequestTimeendEdit.getText().toString().trim();//问诊 结束时间
        String free = doctorRequestFreeNumEdit.getText().toString().trim();//免费问诊次数
        String inputPrice = doctorRequestMoneyEdit.getText().toString().trim();//问诊 价格自定义
        // An empty or "0" daily count becomes "-1".
        if (TextUtils.isEmpty(receive) || "0".equals(receive)) {
            receive = "-1";

        }
        // An empty free count becomes "-1"; a typed "0" is kept and refused later in saveSettings.
        if (TextUtils.isEmpty(free)) {
            free = "-1";
        }
        // A non-empty custom entry wins over the preset. For example, price "20" with custom "35"
        // gives p "35"; with the custom field empty, p stays "20", or empty if no preset was set.
        String p = price;
        if (!TextUtils.isEmpty(inputPrice)) {
            p = inputPrice;
        }
        // A custom "0" is refused here, although the watcher normally empties the field first.
        if ("0".equals(inputPrice)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SVProgressHUD.showError(HomeImageRequestActivity.this, "自定义价格不能为0");
                }
            });
        } else {
            // p can be "0" only through the price field, for example from a loaded Price of "0":
            // the custom field shows "0", the watcher empties it, and price stays "0".
            if ("0".equals(p)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showError(HomeImageRequestActivity.this, "请选择或自定义咨询价格");
                    }
                });
            } else {
                // The save button passes true and saves without a prompt; back passes false.
                if (doubleClicked) {
                    saveSettings(consultState, isopen, receive, start, end, free, p);
                } else {
                    // With no loaded record, every exit that reaches this point asks for
                    // confirmation.
                    if (disConsultedSet == null) {
                        confirmAndSave(consultState, isopen, receive, start, end, free, p);
                    } else {
                        // If the switches, daily count, free count, price and times all match the
                        // loaded record, the screen closes without asking. FreeCounts is compared as
                        // text, so a loaded 0 shown as "3" counts as a change.
                        if (disConsultedSet.ConsultState == consultState && disConsultedSet.IsOpen == isopen
                                && receive.equals("" + disConsultedSet.ReceiveCounts)
                                && free.equals("" + disConsultedSet.FreeCounts) && p.equals(disConsultedSet.Price)
                                && start.equals(disConsultedSet.ReceiveStartTime) && end.equals(disConsultedSet.ReceiveEndTime)) {
                            finish();
                            overridePendingTransition(R.anim.up_in, R.anim.up_out);
                        } else {
                            confirmAndSave(consultState, isopen, receive, start, end, free, p);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after every edit of the custom field. "0" empties the field and shows an error. Any
     * other amount up to 500 clears the preset price so the typed amount is used. Above 500, for
     * example 600, the field is reset to "500", whose own change event then clears the preset.
     * Non-numeric text is only logged.
     */
    private void validateCustomPrice(String p) {
        if ("0".equals(p)) {
            doctorRequestMoneyEdit.setText("");
            SVProgressHUD.showError(HomeImageRequestActivity.this, "自定义价格必须大于0");
        } else {
            try {
                if (!TextUtils.isEmpty(p)) {
                    int priceValue = Integer.valueOf(p);
                    if (priceValue > 500) {
                        SVProgressHUD.showError(HomeImageRequestActivity.this, "自定义价格最高不可以超过500元/次");
                        doctorRequestMoneyEdit.setText("500");
                        doctorRequestMoneyEdit.setSelection(doctorRequestMoneyEdit.getText().toString().trim().length());
                    } else {
                        price = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView() {
        // The id has to be read before loading, since it is part of the request URL.
        doctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        loadSettings(doctorId);
        setupFreeSwitchListener(doctorRequestFreeSwitch);
        doctorImageSwitch.setChecked(false);
        doctorRequestFreeSwitch.setChecked(false);
        //埋点
        bindFocusTracking(doctorRequestMoneyEdit, "udoctor_ConsultSetting_PriceTF");
        bindFocusTracking(doctorRequestNumEdit, "udoctor_Consult_ConsultCountTF");
        bindFocusTracking(doctorRequestFreeNumEdit, "udoctor_Consult_ConsultFreeNum");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_image_request;
    }

    @Override
    protected void initData() {
        // Any setText on the custom field runs this watcher, including the ones in
        // selectPriceButton and selectPriceByValue.
        doctorRequestMoneyEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including clearing the field, unhighlights all presets;
                // selectPriceButton re-highlights its view after its own clear.
                for (int i = 0; i < homeRequestViews.size(); i++) {
                    TextView textView = homeRequestViews.get(i);
                    textView.setSelected(false);
                    textView.setTextColor(getResources().getColor(R.color.text_gray_ab));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // validateCustomPrice may call setText, which re-enters this watcher with the new
                // text.
                validateCustomPrice(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Without a network the screen closes with no prompt and no save; otherwise checkAndSave
        // checks for changes first.
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            finish();
            overridePendingTransition(R.anim.up_in, R.anim.up_out);
        } else {
            checkAndSave(false);
        }

    }

    @OnClick({R.id.back, R.id.save, R.id.doctor_request_time_start_rl, R.id.doctor_request_time_end_rl,
            R.id.home_request_1, R.id.home_request_2, R.id.home_request_5, R.id.home_request_6, R.id.home_request_7,
            R.id.home_request_8, R.id.doctor_request_num_edit, R.id.doctor_request_free_switch,
            R.id.doctor_request_free_num_edit, R.id.doctor_image_money_edit,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Same handling as onBackPressed.
                if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
                    finish();
                    overridePendingTransition(R.anim.up_in, R.anim.up_out);
                } else {
                    checkAndSave(false);
                }
                break;
            case R.id.save:
                AnalyticsUtils.track("udoctor_ConsultSetting_SaveBtn");
                // The HUD is shown on the UI thread, and checkAndSave runs on a worker thread
                // after 300 ms; validation errors are posted back through runOnUiThread.
                SVProgressHUD.showWithStatus(this, getString(R.string.save_now));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SystemClock.sleep(300);
                        checkAndSave(true);
                    }
                }).start();
                break;
            // Each preset highlights its view and stores its fixed price. selectPriceButton clears
            // the custom field first, so checkAndSave uses the preset.
            case R.id.home_request_1:
                selectPriceButton(homeRequest1);
                price = "10";
                break;
            case R.id.home_request_2:
                selectPriceButton(homeRequest2);
                price = "20";
                break;
            case R.id.home_request_5:
                selectPriceButton(homeRequest5);
                price = "50";
                break;
            case R.id.home_request_6:
                selectPriceButton(homeRequest6);
                price = "60";
                break;
            case R.id.home_request_7:
                selectPriceButton(homeRequest7);
                price = "70";
                break;
            case R.id.home_request_8:
                selectPriceButton(homeRequest8);
                price = "80";
                break;
            // Each row opens the time picker for its own label, with a matching title.
            case R.id.doctor_request_time_start_rl:
                showTimePicker(doctorRequestTimestrtEdit, "选择开始时间");
                break;
            case R.id.doctor_request_time_end_rl:
                showTimePicker(doctorRequestTimeendEdit, "选择结束时间");
                break;

        }
    }
}
