/*
 * Screen for creating or editing a follow-up plan: a start time type with a start date, and a list
 * of reminder rows, each holding an offset (a number plus a day, week or month unit), a content
 * type and free text. onResume either loads an existing plan by FollowplanId through loadContents
 * and applyPlanInfo, or starts a new plan with one blank row and today's date. contentList is the
 * list that TimeVisitAdapter renders and edits in place; originalContents keeps the server rows
 * for change detection, and deletedContents collects removed rows. The pickers write straight into
 * the row beans and the shared selected* fields, and saveVisitPlan turns every row, deleted ones
 * included, into one form field before posting.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TimeVisitContentInfo;
import com.zaldeza.doctor.bean.TimeVisitReminderContentInfo;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CacheUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.CycleWheelView;
import com.zaldeza.doctor.view.HomeListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;

@SuppressLint("WrongConstant")
public class SettingTimeVisitAcitvity extends BaseActivity {


    /**
     * Shows the chosen time type and start date as label(date); a tap on its surrounding row opens
     * showTimeUnitPicker.
     */
    @Bind(R.id.select_time_text)
    TextView selectTimeText;
    @Bind(R.id.listview)
    HomeListView listview;
    /**
     * Rows store ContentType as a 1-based position in this list, and the content type dialog shows
     * the names in this same order.
     */
    private List<TimeVisitReminderContentInfo.DisConsultedFollowListBean> contentTypes = new ArrayList<>();// 回访提醒内容类型

    /**
     * Labels from R.array.visit_times, indexed by selectedDateType, followplanDetail.DateType and
     * ReminderTypeCache; null until initView runs.
     */
    private String[] timeUnits;
    /**
     * Server rows exactly as received; applyPlanInfo edits copies instead, so checkChangesAndExit
     * can compare current rows against these values by Id.
     */
    private List<TimeVisitContentInfo.FollowplanContentListBean> originalContents = new ArrayList<>();// 之前的数据集合，在修改或者添加，删除时用的
    private TimeVisitAdapter contentAdapter;
    /**
     * The adapter is built over this same list object, so rows added or removed here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<TimeVisitContentInfo.FollowplanContentListBean> contentList = new ArrayList<>();
    /**
     * Rows the user removed; saveVisitPlan sends them again with status -1.
     */
    private ArrayList<TimeVisitContentInfo.FollowplanContentListBean> deletedContents = new ArrayList<>();
    /**
     * Index into timeUnits: the time type dialog's 1-based position minus one.
     */
    private int selectedDateType;// 选择的类型
    /**
     * Start date as yyyy-MM-dd text; saveVisitPlan refuses to post while it is empty.
     */
    private String selectedDate;// 当前选中的时间，默认当前时间
    private String selectedTimeLabel;// 当前选中的时间类型
    /**
     * Only ever set to true, in checkChangesAndExit, so once it is set every later back press
     * shows the save prompt.
     */
    boolean changed = false;
    /**
     * Chosen start date in milliseconds, clamped to the range from five years ago up to now.
     */
    private long selectedTime;
    /**
     * Plan header from the server. It stays null for a new plan, which changes how saveVisitPlan
     * picks each row's date and type.
     */
    private TimeVisitContentInfo.FollowplanDetailBean followplanDetail;
    /**
     * Value-wheel labels shared with the open duration picker; the list is refilled in place
     * whenever the unit changes.
     */
    private List<String> wheelLabels = new ArrayList<>();
    private DatePickerView datePicker;
    /**
     * Set by the adapter just before the duration picker opens. The first unit-wheel callback then
     * consumes it, so the value labels prepared from the row's current text are not rebuilt.
     */
    private boolean suppressWheelEvent = false;
    private String patientId;
    /**
     * Same yyyy-MM-dd form that selectedDate holds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 选择随访开始时间
     */
    private void showDatePickerDialog(final Activity context, final TextView visits_start_time
            , String title, final int position) {
        // Builds the date dialog for the time type at position, a 1-based index into timeUnits. On
        // save it writes label(date) into visits_start_time and updates selectedDateType,
        // selectedDate and selectedTimeLabel.
        View view = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        DatePickerDialogBuilder dialogBuilder = new DatePickerDialogBuilder(context);

        datePicker = new DatePickerView(view);

        datePicker.screenHeight = dialogBuilder.getScreenHeight();

        String text = visits_start_time.getText().toString();
        Calendar c = Calendar.getInstance();
        // If the text is not a yyyy-MM-dd date, or parsing fails, c keeps the current date and the
        // picker opens on today.
        if (DateValidator.isValid(text, "yyyy-MM-dd")) {
            try {
                c.setTime(dateFormat.parse(text));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int year = c.get(Calendar.YEAR);
        // Calendar months are 0-based, so January reaches setDate as 0.
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        datePicker.setDate(year, month, date);

        MyAlertDialog myAlertDialog = new MyAlertDialog(context).buildView()
                .setTitle(title)
                .addContentView(view)
                .setNegativeButton(context.getResources().getString(R.string.cancel), new View.OnClickListener() {
                    // Cancel has no action of its own; no field is changed.
                    @Override
                    public void onClick(View v) {
                    }
                });
        myAlertDialog.setPositiveButton(context.getResources().getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending midnight lets DateUtils.toMillis read the picked day as a full
                // timestamp.
                String timeString = datePicker.getTime() + " 00:00:00";// 拿到选择的时间，转成long时间
                selectedTime = DateUtils.toMillis(timeString);

                long currentTime = ScreenUtils.currentTimeMillis();
                // The long cast keeps the product 5 × 365 × 86400 × 1000 = 157,680,000,000 ms out
                // of int arithmetic, where it would overflow past 2,147,483,647.
                long fiveyearAgo = currentTime - (long) 5 * 365 * 86400 * 1000;

                // Clamps the pick into the range from five years ago to now. A date six years back
                // becomes exactly 157,680,000,000 ms before now, and a future date becomes now;
                // each case shows a toast.
                if (fiveyearAgo > selectedTime) {
                    selectedTime = fiveyearAgo;
                    ToastUtils.show("请选择正确的时间");
                }

                if (currentTime < selectedTime) {
                    selectedTime = currentTime;
                    ToastUtils.show("请选择正确的时间");
                }
                final String day = DateUtils.formatDate(selectedTime);//这个是拿到选择的时间
                // position is 1-based, so picking the first label shows timeUnits[0](date) and
                // stores type 0.
                visits_start_time.setText(timeUnits[position - 1] + "(" + day + ")");
                selectedDateType = position - 1;
                selectedDate = day;// 修改当前时间，添加之后的回访时使用

                selectedTimeLabel = timeUnits[position - 1];

                // Every editable row shows selectedTimeLabel in its heading, so the list is
                // redrawn to show the new type.
                if (null != contentAdapter) {
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });

        myAlertDialog.show();
    }


    private void showDurationPicker(final Activity context,
                                    final TextView timeTv,
                                    String title,
                                    final TimeVisitContentInfo.FollowplanContentListBean mFollowplanContentListBean) {
        // Opens two wheels, a value wheel and a unit wheel, prefilled from the row's current text,
        // and writes the choice into mFollowplanContentListBean on confirm. Unit positions 0, 1
        // and 2 match DateType, with value ranges 1–30, 1–52 and 1–24.
        View inflate = View.inflate(context, R.layout.dialog_time_visit_select, null);

        final CycleWheelView valueWheel = (CycleWheelView) inflate.findViewById(R.id.cycleWheelView1);
        final CycleWheelView unitWheel = (CycleWheelView) inflate.findViewById(R.id.cycleWheelView2);

        String a = timeTv.getText().toString().trim();

        // A one-element array, so the anonymous listeners can update the chosen unit; it holds the
        // DateType value 0, 1 or 2.
        final int[] unitType = {0};
        int defaultValue = 0;
        try {
            // The unit is the last character of the text getView built. Months carry an extra 个
            // before the unit, so two characters are stripped: 3个月 gives value 3 and unit 2, and
            // 5天 gives value 5 and unit 0.
            String substring = a.substring(a.length() - 1, a.length());
            String substring1 = "";
            wheelLabels.clear();
            switch (substring) {
                case "天":
                    unitType[0] = 0;
                    substring1 = a.substring(0, a.length() - 1);
                    for (int i = 1; i < 31; i++) {
                        wheelLabels.add(i + "");
                    }
                    break;
                case "周":
                    unitType[0] = 1;
                    substring1 = a.substring(0, a.length() - 1);
                    for (int i = 1; i < 53; i++) {
                        wheelLabels.add(i + "");
                    }
                    break;
                case "月":
                    unitType[0] = 2;
                    substring1 = a.substring(0, a.length() - 2);
                    for (int i = 1; i < 25; i++) {
                        wheelLabels.add(i + "");
                    }
                    break;
            }
            // Any other ending leaves substring1 empty. valueOf then throws, the exception is
            // printed, defaultValue stays 0 and wheelLabels stays empty.
            defaultValue = Integer.valueOf(substring1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> labels = new ArrayList<String>();
        labels.add("天");
        labels.add("周");
        labels.add("月");
        unitWheel.setLabels(labels);

        // Passes the shared wheelLabels list; the unit listener refills it and passes it again.
        valueWheel.setLabels(wheelLabels);

        try {
            valueWheel.setWheelSize(3);
            unitWheel.setWheelSize(3);
        } catch (CycleWheelView.CycleWheelViewException e) {
            e.printStackTrace();
        }

        unitWheel.setCycleEnable(false);
        unitWheel.setSelection(unitType[0]);
        unitWheel.setAlphaGradual(0.6f);
        unitWheel.setDivider(AppContextUtils.getColor(R.color.color_dialog_line), 0);
        unitWheel.setSolid(-1, -1);
        unitWheel.setLabelColor(0xff0000ff);
        unitWheel.setLabelSelectColor(0xffff0000);
        unitWheel.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
                // The first callback after the adapter sets suppressWheelEvent is skipped and
                // clears the flag. Later unit changes rebuild the value labels for the new range.
                if (suppressWheelEvent) {
                    suppressWheelEvent = false;
                } else {
                    wheelLabels.clear();
                    unitType[0] = position;
                    switch (position) {
                        case 0:
                            for (int i = 1; i < 31; i++) {
                                wheelLabels.add(i + "");
                            }
                            break;
                        case 1:
                            for (int i = 1; i < 53; i++) {
                                wheelLabels.add(i + "");
                            }
                            break;
                        case 2:
                            for (int i = 1; i < 25; i++) {
                                wheelLabels.add(i + "");
                            }
                            break;
                    }
                    valueWheel.setLabels(wheelLabels);
                }
            }
        });

        valueWheel.setCycleEnable(false);
        // Labels start at 1, so value n sits at index n - 1; for example, 5天 selects index 4.
        valueWheel.setSelection(defaultValue - 1);
        valueWheel.setAlphaGradual(0.6f);
        valueWheel.setDivider(AppContextUtils.getColor(R.color.color_dialog_line), 0);
        valueWheel.setSolid(-1, -1);
        valueWheel.setLabelColor(0xff0000ff);
        valueWheel.setLabelSelectColor(0xffff0000);
        valueWheel.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {

            }
        });

        new ConfirmDialog(context, title, "", inflate, context.getString(R.string.save_sure_ding), context.getString(R.string.cancel), false) {
            @Override
            protected void onConfirm() {
                // Reads labels, not indexes; the value labels are built as decimal numbers, so
                // valueOf can parse them.
                final String value = valueWheel.getSelectLabel();
                final String unit = unitWheel.getSelectLabel();

                Integer integer = Integer.valueOf(value);

                mFollowplanContentListBean.DateType = unitType[0];
                mFollowplanContentListBean.reminderDate = integer;
                // Clearing isNetData makes getView treat the row as editable whatever its RStatus
                // or date.
                mFollowplanContentListBean.isNetData = false;
                // Months get 个 inserted, matching the two-character strip at the top of this
                // method the next time the picker opens.
                if (unitType[0] == 2) {
                    timeTv.setText(value + "个" + unit);

                } else {
                    timeTv.setText(value + unit);
                }
            }

            @Override
            protected void onCancel() {

            }
        };
    }


    /**
     * 选择回访提醒内容
     *
     * @param contentTypeTv   当前textview中的回访提醒内容
     * @param content         当前item中的回访内容
     * @param timeVisitBean   当前item中的回访实体类
     * @param edit_remind_lin 添加提醒的选择部分。可以改变是否可见
     * @param default_tip     添加提醒的默认提示文字，可以改变是否可见
     */
    private void showContentTypePicker(final TextView contentTypeTv, final EditText content, final TimeVisitContentInfo.FollowplanContentListBean timeVisitBean, final LinearLayout edit_remind_lin, final TextView default_tip) {
        // Lists the content type names in contentTypes order. The chosen type's Contents goes into
        // the row's text, its Id is stored as ContentType, and the type row is shown in place of
        // the hint. The method does nothing while no types are loaded.
        LogUtils.d("disConsulted_followList..." + contentTypes.size());
        if (contentTypes == null || contentTypes.size() == 0) {
            return;
        }
        String[] strings = new String[contentTypes.size()];
        for (int i = 0; i < contentTypes.size(); i++) {
            String content_type = contentTypes.get(i).ContentTypeName;
            strings[i] = content_type;
        }
        for (int i = 0; i < strings.length; i++) {
            LogUtils.d("strings..." + strings[i]);
        }

        new ListDialog(this, strings) {

            @Override
            protected void onItemSelected(int index, String text) {
                // ListDialog indexes here are 1-based, so index 1 maps to contentTypes.get(0).
                String reminder = contentTypes.get(index - 1).Contents;
                // The picker is opened only from a field whose trimmed text is empty, so the
                // appended result equals the type's Contents.
                String contentMaybe = content.getText().toString().trim() + reminder;
                content.setText(contentMaybe);
                content.setSelection(contentMaybe.length());

                contentTypeTv.setText(text);
                timeVisitBean.followplanContent = reminder;
                // The last entry counts as "other". isClickOther keeps the type row visible on the
                // newest row even while its text is empty.
                if (index == contentTypes.size()) {// 选择的是最后一项（其它）
                    timeVisitBean.isClickOther = true;
                }

                // Stores the type's Id, while getView looks the name up at ContentType - 1, so the
                // shown name matches only when Ids run 1..n in list order.
                int contentType = contentTypes.get(index - 1).Id;
                timeVisitBean.ContentType = contentType;
                edit_remind_lin.setVisibility(View.VISIBLE);
                default_tip.setVisibility(View.GONE);
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }

            }
        };

    }

    /**
     * Renders the contentList rows plus one trailing footer that adds a row. The footer position
     * returns type 0, held in the field named itemViewType, and content rows return type 1.
     */
    public class TimeVisitAdapter extends BaseListAdapter<TimeVisitContentInfo.FollowplanContentListBean> {
        private final int footer = 1;
        private final int itemViewType = 0;
        private List<TimeVisitContentInfo.FollowplanContentListBean> list;

        protected TimeVisitAdapter(List<TimeVisitContentInfo.FollowplanContentListBean> list) {
            super(list);
            this.list = list;
        }

        @Override
        public int getCount() {
            // One extra position for the footer, so an empty list still shows the footer on its
            // own.
            return list.size() + 1;
        }

        @Override
        public int getViewTypeCount() {
            return super.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits just past the last row: with 3 rows it is position 3.
            if (position == list.size()) {
                return itemViewType;
            }
            return getNormalitemViewtype(position);
        }

        private int getNormalitemViewtype(int position) {
            return 1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            int itemViewType = getItemViewType(position);
            TimeVisitViewHolder holder;
            switch (itemViewType) {
                // A recycled content view carries the previous row's listeners and state, so
                // everything below is rebound on each call.
                case 1:
                    if (convertView == null) {
                        convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_visit_time, null);
                        holder = new TimeVisitViewHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (TimeVisitViewHolder) convertView.getTag();
                    }
                    // Only the first row shows the empty layout.
                    holder.empty.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

                    final TimeVisitContentInfo.FollowplanContentListBean item = list.get(position);

                    // getDay combines the row's offset, unit, plan and cached date into a date.
                    // That date decides whether the row is editable and appears in the summary of
                    // read-only rows.
                    String day = TimeVisitContentInfo.getDay(item.reminderDate, item.DateType, followplanDetail, item.ReminderDateCache);
                    holder.visit_time_selecttime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Makes the picker about to open skip its first unit-wheel callback.
                            suppressWheelEvent = true;
                            showDurationPicker(SettingTimeVisitAcitvity.this,holder.visit_time_selecttime,"选择日期",item);
                        }
                    });

                    /*回访提醒内容类型*/
                    if (contentTypes.size() >= item.ContentType) {
                        // ContentType is a 1-based position, so 2 shows contentTypes.get(1). A
                        // value above the list size clears the label; 0 or less leaves whatever
                        // text the view already had.
                        if (item.ContentType - 1 >= 0) {
                            TimeVisitReminderContentInfo.DisConsultedFollowListBean bean = contentTypes.get(item.ContentType - 1);
                            holder.visit_time_edit_type.setText(bean.ContentTypeName + ":");
                        }
                    } else {
                        holder.visit_time_edit_type.setText("");
                    }

                    // Builds the number, then 个 for months, then the unit string from
                    // getDateString; showDurationPicker parses this text back.
                    String s = item.reminderDate + "";

                    if (item.DateType == 2) {
                        s += "个";
                    }
                    s = s + TimeVisitContentInfo.getDateString(item.DateType);
                    holder.visit_time_selecttime.setText(s);

                    // The tag lets the listeners fetch the bean currently bound to this recycled
                    // view.
                    holder.visit_time_edit.setTag(item);
                    holder.visit_time_edit.clearFocus();

                    // Without the removal, each rebind would stack one more watcher on the same
                    // field.
                    if (holder.textWatcher != null) {
                        holder.visit_time_edit.removeTextChangedListener(holder.textWatcher);
                    }
                    holder.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            TimeVisitContentInfo.FollowplanContentListBean bean = (TimeVisitContentInfo.FollowplanContentListBean) holder.visit_time_edit.getTag();
                            bean.followplanContent = s.toString();//回访内容
                            // 内容为空时显示添加，否则显示清空
                            if (TextUtils.isEmpty(s.toString())) {
                                holder.visit_time_check.setRotation(0);
                            } else {
                                holder.visit_time_check.setRotation(45);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    // The watcher is attached before the text is set below, so that setText also
                    // runs it and writes the shown text back into the bean; a null content becomes
                    // empty.
                    holder.visit_time_edit.addTextChangedListener(holder.textWatcher);

                    holder.visit_time_check.setOnClickListener(new View.OnClickListener() {// 清空、添加提醒
                        @Override
                        public void onClick(View v) {
                            // An empty field means the button adds: it opens the type picker for
                            // the tagged bean. Otherwise, after confirmation, it clears the text
                            // and swaps the type row for the hint.
                            if (TextUtils.isEmpty(holder.visit_time_edit.getText().toString().trim())) {
                                // 点击添加
                                TimeVisitContentInfo.FollowplanContentListBean content = (TimeVisitContentInfo.FollowplanContentListBean) holder.visit_time_edit.getTag();
                                showContentTypePicker(holder.visit_time_edit_type, holder.visit_time_edit, content, holder.visit_time_edit_type_ll, holder.visit_time_remind);
                            } else {// 点击清空

                                new ConfirmDialog(SettingTimeVisitAcitvity.this, "是否清空随访内容?", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
                                    @Override
                                    protected void onConfirm() {
                                        holder.visit_time_edit.setText("");
                                        TimeVisitContentInfo.FollowplanContentListBean bean = (TimeVisitContentInfo.FollowplanContentListBean) holder.visit_time_edit.getTag();
                                        bean.followplanContent = "";
                                        holder.visit_time_edit_type_ll.setVisibility(View.GONE);
                                        holder.visit_time_remind.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    protected void onCancel() {

                                    }
                                };
                            }
                        }
                    });

                    if (TextUtils.isEmpty(item.followplanContent)) {
                        holder.visit_time_edit.setText("");
                        holder.visit_time_check.setRotation(0);
                    } else {
                        holder.visit_time_edit.setText(item.followplanContent);
                        holder.visit_time_edit.setSelection(item.followplanContent.length());
                        holder.visit_time_check.setRotation(45);
                    }


                    holder.img_line.setOnClickListener(new View.OnClickListener() {// 删除
                        @Override
                        public void onClick(View v) {
                            new ConfirmDialog(SettingTimeVisitAcitvity.this, "是否删除当前随访内容？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {

                                @Override
                                protected void onConfirm() {

                            /*存放deleted数据，回传给服务器*/
                                    deletedContents.add(item);

                                    // list is contentList, so the size check sees this removal.
                                    // Deleting the only row leaves one blank row: value 1, unit 0,
                                    // ContentType 6. Rows that were never saved (Id 0) are queued
                                    // in deletedContents too and later sent with status -1.
                                    contentList.remove(item);
                                    if (list.size() == 0) {
                                        TimeVisitContentInfo.FollowplanContentListBean followplanContentListBean = new TimeVisitContentInfo.FollowplanContentListBean(0, 1, 0, "", 0, false, false, 6, selectedDate, selectedDateType);
                                        followplanContentListBean.isNewAdd = true;
                                        contentList.add(followplanContentListBean);
                                    }
                                    if (null != contentAdapter) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                protected void onCancel() {

                                }
                            };
                        }
                    });

                    // A row is editable when it is pending (RStatus 0) and its date's midnight has
                    // not passed, or when isNetData is false, as after a duration edit. For
                    // example, a server row with RStatus 0 dated tomorrow stays editable; the same
                    // row dated yesterday is greyed out.
                    if ((item.RStatus == 0 && DateUtils.toMillis(day + " 00:00:00") >= ScreenUtils.currentTimeMillis()) || !item.isNetData) {// 已完成的设为不可以编辑状态
                        holder.visit_time_edit.setClickable(true);
                        holder.visit_time_edit.setEnabled(true);
                        holder.img_line.setClickable(true);
                        holder.img_line.setEnabled(true);
                        holder.img_line.setBackgroundResource(R.mipmap.time_visit_circle_one);
                        holder.visit_time_selecttime.setVisibility(View.VISIBLE);
                        holder.item_visit_time_type.setText("距离" + selectedTimeLabel + "后");
                        holder.visit_time_check.setVisibility(View.VISIBLE);
                        holder.visit_time_edit_type.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                        holder.visit_time_title.setTextColor(AppContextUtils.getColor(R.color.black));
                        holder.item_visit_time_type.setTextColor(AppContextUtils.getColor(R.color.black));
                        holder.visit_time_edit.setTextColor(AppContextUtils.getColor(R.color.black));
                        // Only the last row, when added locally, may show the add hint; every
                        // other editable row shows its type row.
                        if (item.isNewAdd && position == list.size() - 1) {
                            if (TextUtils.isEmpty(holder.visit_time_edit.getText().toString().trim()) && !item.isClickOther) {
                                // 添加
                                holder.visit_time_edit_type_ll.setVisibility(View.GONE);
                                holder.visit_time_remind.setVisibility(View.VISIBLE);
                            } else {
                                // 清空

                                holder.visit_time_remind.setVisibility(View.GONE);
                                holder.visit_time_edit_type_ll.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.visit_time_edit_type_ll.setVisibility(View.VISIBLE);
                            holder.visit_time_remind.setVisibility(View.GONE);
                        }
                    } else {
                        // Read-only row: the offset picker and the add/clear button are hidden,
                        // the edit field and the delete button are disabled, and the texts are
                        // greyed.
                        holder.img_line.setBackgroundResource(R.mipmap.time_visit_circle_no);

                        holder.visit_time_selecttime.setVisibility(View.GONE);
                        holder.visit_time_edit_type_ll.setVisibility(View.VISIBLE);
                        holder.visit_time_remind.setVisibility(View.GONE);
                        holder.item_visit_time_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        holder.visit_time_edit.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        holder.visit_time_title.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        holder.visit_time_edit.setClickable(false);
                        holder.img_line.setClickable(false);
                        holder.img_line.setEnabled(false);
                        holder.visit_time_edit_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        holder.visit_time_edit.setEnabled(false);

                        // The summary uses the row's cached type: label, then offset and unit,
                        // then two spaces and the day when getDay returned one. ReminderTypeCache
                        // must be a valid timeUnits index.
                        String content = "距离" + timeUnits[item.ReminderTypeCache] + "后";
                        if (item.DateType != 2) {
                            content += item.reminderDate + TimeVisitContentInfo.getDateString(item.DateType);
                        } else {
                            content += item.reminderDate + "个" + TimeVisitContentInfo.getDateString(item.DateType);
                        }
                        if (day != null) {
                            content = content + "  " + day;
                        }

                        holder.item_visit_time_type.setText(content);
                        holder.visit_time_check.setVisibility(View.GONE);
                    }

                    break;
                case 0:
                    // The footer is inflated anew on every call, without reusing convertView.
                    convertView = View.inflate(AppContextUtils.getContext(), R.layout.footer_visit_time, null);
                    final LinearLayout visit = (LinearLayout) convertView.findViewById(R.id.add_visit_time);

                    visit.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {

                                                     // Reads the last row, so contentList must hold at
                                                     // least one row; a new row is added only once that
                                                     // row has text.
                                                     TimeVisitContentInfo.FollowplanContentListBean followplanContentListBean = contentList.get(contentList.size() - 1);
                                                     if (followplanContentListBean.followplanContent != null && !TextUtils.isEmpty(followplanContentListBean.followplanContent)) {

                                                         //添加默认日期
                                                         int type = followplanContentListBean.reminderDate;
                                                         int type_type = followplanContentListBean.DateType;

                                                         // Proposes the next offset: one more than the last
                                                         // row's, capped at the wheel maximum for its unit.
                                                         // For example, 30 days stays 30, and 10 weeks
                                                         // becomes 11.
                                                         int date = type + 1;
                                                         switch (type_type) {
                                                             case 0:
                                                                 if (date > 30) {
                                                                     date = 30;
                                                                 }
                                                                 break;
                                                             case 1:
                                                                 if (date > 52) {
                                                                     date = 52;
                                                                 }
                                                                 break;
                                                             case 2:
                                                                 if (date > 24) {
                                                                     date = 24;
                                                                 }
                                                                 break;
                                                         }
                                                         // The new row keeps the last row's unit, has empty
                                                         // text and ContentType 6, and caches the current
                                                         // start date and type.
                                                         TimeVisitContentInfo.FollowplanContentListBean bean = new TimeVisitContentInfo.FollowplanContentListBean(0, date, type_type, "", 0, false, false, 6, selectedDate, selectedDateType);
                                                         bean.isNewAdd = true;

                                                         contentList.add(bean);
                                                         if (null != contentAdapter) {
                                                             contentAdapter.notifyDataSetChanged();
                                                         }
                                                     } else {
                                                         ToastUtils.show("请补充随访内容");
                                                     }

                                                 }
                                             }

                    );

                    break;
            }
            return convertView;
        }

        /**
         * Holds one row's views, bound by ButterKnife, plus the watcher currently attached to
         * visit_time_edit so the next bind can remove it.
         */
        class TimeVisitViewHolder {
            @Bind(R.id.visit_time_edit)
            EditText visit_time_edit;
            @Bind(R.id.visit_time_check)
            ImageView visit_time_check;
            @Bind(R.id.visit_time_selecttime)
            TextView visit_time_selecttime;
            @Bind(R.id.item_visit_time_type)
            TextView item_visit_time_type;
            @Bind(R.id.visit_time_edit_type)
            TextView visit_time_edit_type;
            @Bind(R.id.visit_time_title)
            TextView visit_time_title;
            @Bind(R.id.visit_time_remind)
            TextView visit_time_remind;
            @Bind(R.id.img_line)
            ImageView img_line;
            @Bind(R.id.visit_time_edit_type_ll)
            LinearLayout visit_time_edit_type_ll;
            @Bind(R.id.empty)
            LinearLayout empty;
            TextWatcher textWatcher;

            TimeVisitViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * 根据回访计划id，获取回访内容列表
     *
     * @param followplanId
     */
    private void loadContents(String followplanId, int followplanContentId) {
        // Fetches the plan and its rows, passing followplanContentId as nextRow; onResume passes
        // 0. The result is applied on the UI thread because applyPlanInfo changes views. A null
        // result or a failure leaves the screen as it was.
        ApiUtils.get(this, "followplan_content_Getist?" + "&followplanId=" + followplanId + "&nextRow=" + followplanContentId, true, new ApiCallback(new TypeToken<ApiResult<TimeVisitContentInfo>>() {
        }.getType(), true) {
            public void onResult(int result, String msg, final TimeVisitContentInfo timeVisitContentInfo) {
                SettingTimeVisitAcitvity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (timeVisitContentInfo != null) {

                            applyPlanInfo(timeVisitContentInfo);
                        }
                    }
                });

            }

            @Override
            public void onFail(int result, String msg) {
                // 请求失败

            }

            @Override
            public void onSuccess(int result, String msg, Object data) {
                // Casts data to the type named in the TypeToken and hands it to onResult.
                onResult(result, msg, (TimeVisitContentInfo) data);
            }
        });

    }

    /**
     * Replaces all local state with the server plan. The three row lists are cleared first, then
     * the start label, date and type are taken from followplanDetail, and each server row is
     * copied into contentList. Because only the copies are edited, originalContents keeps the
     * server values that checkChangesAndExit compares against.
     */
    private void applyPlanInfo(TimeVisitContentInfo timeVisitContentInfo) {
        followplanDetail = timeVisitContentInfo.followplanDetail;

        originalContents.clear();
        contentList.clear();// 数据集合
        deletedContents.clear();

        if (followplanDetail != null) {
            // 应用随访计划值
            selectedTimeLabel = timeUnits[followplanDetail.DateType];

            // selectedDate and selectedDateType change only when FollowDate is present.
            if (followplanDetail.FollowDate != null) {
                selectTimeText.setText(selectedTimeLabel + "(" + followplanDetail.FollowDate + ")");
                selectedDate = followplanDetail.FollowDate;
                selectedDateType = followplanDetail.DateType;
            }
        }

        // When the server list is null or the adapter does not exist yet, no rows are added and
        // nothing is redrawn.
        if (timeVisitContentInfo.followplan_contentList != null && contentAdapter != null) {
            if (timeVisitContentInfo.followplan_contentList.size() != 0) {
                // Keeps the server list object itself; the loop below builds separate beans for
                // editing.
                originalContents = timeVisitContentInfo.followplan_contentList;

                for (int i = 0; i < timeVisitContentInfo.followplan_contentList.size(); i++) {
                    TimeVisitContentInfo.FollowplanContentListBean bean = timeVisitContentInfo.followplan_contentList.get(i);
                    TimeVisitContentInfo.FollowplanContentListBean copy = new TimeVisitContentInfo.FollowplanContentListBean(
                            bean.Id,
                            bean.reminderDate,
                            bean.DateType,
                            bean.followplanContent,
                            bean.RStatus, false, true,
                            bean.ContentType, bean.ReminderDateCache, bean.ReminderTypeCache);

                    if (bean.followplanContent != null && !TextUtils.isEmpty(bean.followplanContent)) {
                        copy.isCheckAdd = true;
                    }
                    contentList.add(copy);
                }
            } else {
                // 没有内容时添加一条空数据
                addBlankContent();
            }

            contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        // Loads the labels that the time type dialogs, row headings and the saved plan name all
        // index into.
        timeUnits = getResources().getStringArray(R.array.visit_times);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_time_visit;
    }

    @Override
    protected void initData() {
        // Types come from the cache when present, otherwise from the network. A cached JSON that
        // fails to parse leaves the initial empty list, and the network is not tried.
        String json = CacheUtils.get("timeVisitReminderContentInfo");
        if (json != null) {
            try {
                contentTypes = new Gson().fromJson(json, TimeVisitReminderContentInfo.class).DisConsulted_followList;

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loadContentTypes();
        }
        contentAdapter = new TimeVisitAdapter(contentList);
        listview.setAdapter(contentAdapter);

        hideKeyboardOnScroll();

    }

    /**
     * 连接网络，拿要选择的回访提醒内容数据
     */
    private void loadContentTypes() {
        // Posts an empty form. On success it stores the types and caches the response as JSON
        // under the key initData reads; failures are ignored.
        FormBody formBody = new FormBody.Builder().build();
        ApiUtils.post(this, "reminderContentType_Get", formBody, true, new ApiCallback(new TypeToken<ApiResult<TimeVisitReminderContentInfo>>() {
        }.getType(), true) {
            protected void onResult(int i, String s, TimeVisitReminderContentInfo timeVisitReminderContentInfo) {
                if (timeVisitReminderContentInfo != null) {
                    contentTypes = timeVisitReminderContentInfo.DisConsulted_followList;
                    CacheUtils.put(new Gson().toJson(timeVisitReminderContentInfo), "timeVisitReminderContentInfo");
                }
            }

            @Override
            protected void onFail(int i, String s) {

            }

            @Override
            protected void onSuccess(int i, String s, Object data) {
                onResult(i, s, (TimeVisitReminderContentInfo) data);
            }
        });
    }

    private void hideKeyboardOnScroll() {
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // The keyboard is hidden only when the user starts dragging the list; fling
                    // and idle do nothing.
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                        View focus = SettingTimeVisitAcitvity.this.getCurrentFocus();
                        if (focus != null) {
                            ((InputMethodManager) SettingTimeVisitAcitvity.this.getSystemService(INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(focus.getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                        break;
                }


            }
        });
    }

    /**
     * Resets contentList to one blank row added locally: value 1, unit 0, ContentType 0, caching
     * the current start date and type. Callers redraw the list themselves.
     */
    private void addBlankContent() {
        contentList.clear();

        TimeVisitContentInfo.FollowplanContentListBean followplanContentListBean = new TimeVisitContentInfo.FollowplanContentListBean(0, 1, 0, "", 1, false, false, 0, selectedDate, selectedDateType);
        followplanContentListBean.isNewAdd = true;

        contentList.add(followplanContentListBean);
    }


    @Override
    public void onBackPressed() {
        // The system back key goes through the same change check as the on-screen back button.
        checkChangesAndExit();
    }

    @OnClick({R.id.save_time_visit, R.id.select_time_rl, R.id.back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                checkChangesAndExit();
                break;

            case R.id.save_time_visit:
                ScreenUtils.hideKeyboard(this);
                saveVisitPlan();
                break;
            case R.id.select_time_rl:
                showTimeUnitPicker();

                break;
        }
    }

    /**
     * 判断时间是否变化或者内容集合，是否变化
     */
    private void checkChangesAndExit() {

        // The plan counts as changed when its start date or type differs from the loaded plan; for
        // a new plan, where followplanDetail is null, this check is skipped.
        if (followplanDetail != null && ((selectedDate != null && !selectedDate.equals(followplanDetail.FollowDate)) || selectedDateType != followplanDetail.DateType)) {
            changed = true;
        }
        // Rows are matched to originals by Id, and any difference in type, unit, offset or text
        // marks a change. For example, an original with Id 7 and offset 2 against a current row
        // with Id 7 and offset 3 sets changed. Each break leaves only the inner loop.
        for (int j = 0; j < contentList.size(); j++) {
            TimeVisitContentInfo.FollowplanContentListBean currItem = contentList.get(j);
            if (originalContents.size() != 0) {
                for (int i = 0; i < originalContents.size(); i++) {
                    TimeVisitContentInfo.FollowplanContentListBean originItem = originalContents.get(i);

                    if (currItem.Id == originItem.Id) {
                        if (originItem.ContentType != currItem.ContentType) {
                            changed = true;
                            break;
                        }

                        // Text is compared only when the original text is non-null.
                        if (originItem.DateType != currItem.DateType
                                || originItem.reminderDate != currItem.reminderDate
                                || (originItem.followplanContent != null && !originItem.followplanContent.equals(currItem.followplanContent))) {
                            changed = true;
                            break;
                        }


                    }
                }
            }

            // An unsaved row (Id 0) counts only once it has text, so an untouched blank row does
            // not trigger the prompt.
            if (currItem.Id == 0) {
                if (currItem.followplanContent != null && !TextUtils.isEmpty(currItem.followplanContent)) {
                    changed = true;
                }
            }
        }

        // Any original whose Id appears among the deleted rows counts as a change.
        for (int i = 0; i < originalContents.size(); i++) {
            int originId = originalContents.get(i).Id;
            for (int j = 0; j < deletedContents.size(); j++) {
                int deletedId = deletedContents.get(j).Id;

                if (deletedId == originId) {
                    changed = true;
                    break;
                }
            }
        }

        // With no change the screen closes with the back animation; otherwise the user chooses
        // between saving and discarding.
        if (changed) {
            showSaveConfirmDialog();
        } else {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }

    /**
     * Confirm runs saveVisitPlan, which can stop on a validation message and keep the screen open.
     * Cancel discards the edits and closes.
     */
    private void showSaveConfirmDialog() {
        new ConfirmDialog(this, "是否保存设置信息？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {

            @Override
            protected void onConfirm() {
                saveVisitPlan();
            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }
        };
    }

    /**
     * 保存回访计划，保存成功后发送事件并进入随访详情页面
     */
    private void saveVisitPlan() {
        // A start date is required before anything else is checked.
        if (TextUtils.isEmpty(selectedDate)) {
            SVProgressHUD.showInfoWithStatus(this, "请选择随访开始日期");
            return;
        }
        int isRemid = 0;
        int followplanId = 0;
        // For a loaded plan, the reminder flag, patient id and plan id come from followplanDetail.
        // A new plan posts Id 0 and IsRemind 0, with patientId taken from the intent in onResume.
        if (followplanDetail != null) {
            isRemid = followplanDetail.IsRemind;
            patientId=followplanDetail.DisConsultedId+"";
            followplanId = followplanDetail.Id;
        }

        String contentArryList = "";

        for (int p = 0; p < contentList.size(); p++) {
            TimeVisitContentInfo.FollowplanContentListBean followplanContentListBean = contentList.get(p);

            // Any row without text stops the save before anything is posted.
            if (followplanContentListBean.followplanContent == null || TextUtils.isEmpty(followplanContentListBean.followplanContent)) {
                SVProgressHUD.showInfoWithStatus(this, "请补充随访内容");
                return;
            } else {
                String dateTime;
                int type;
                // Picks the start date and type each row is tied to. A new plan and editable rows
                // use the current selection; finished or past rows keep their cached date and
                // type, so changing the start does not move them.
                if (followplanDetail == null) {
                    dateTime = selectedDate;
                    type = selectedDateType;
                } else {
                    String day = TimeVisitContentInfo.getDay(followplanContentListBean.reminderDate, followplanContentListBean.DateType, followplanDetail, followplanContentListBean.ReminderDateCache);
                    if (followplanContentListBean.RStatus == 0 && DateUtils.toMillis(day + " 00:00:00") >= ScreenUtils.currentTimeMillis()) {
                        dateTime = selectedDate;
                        type = selectedDateType;
                    } else {
                        dateTime = followplanContentListBean.ReminderDateCache;
                        type = followplanContentListBean.ReminderTypeCache;
                    }
                }

                // Id※reminderDate※DateType※ContentType※followplanContent※Status※reminderUTime※reminderDateType
                // Status 1：状态正常 -1：状态删除
                String content = followplanContentListBean.Id + "" +
                        "※" + followplanContentListBean.reminderDate + "" +
                        "※" + followplanContentListBean.DateType + "" +
                        "※" + followplanContentListBean.ContentType + "" +
                        "※" + followplanContentListBean.followplanContent +
                        "※" + 1 + "" +
                        "※" + dateTime +
                        "※" + type;

                // Each row becomes one record followed by |. For example, Id 0, offset 3, unit 1,
                // type 2 and text abc give 0※3※1※2※abc※1※, then selectedDate, ※ and
                // selectedDateType.
                contentArryList += content + "|";
            }
        }

        // Deleted rows follow, each with status -1 and its cached date and type.
        for (int u = 0; u < deletedContents.size(); u++) {
            TimeVisitContentInfo.FollowplanContentListBean bean = deletedContents.get(u);
            String content = bean.Id + "" +
                    "※" + bean.reminderDate + "" +
                    "※" + bean.DateType + "" +
                    "※" + bean.ContentType + "" +
                    "※" + bean.followplanContent +
                    "※" + -1 + "" +
                    "※" + bean.ReminderDateCache +
                    "※" + bean.ReminderTypeCache;
            contentArryList += content + "|";
        }

        // Drops the trailing |; with no records the field is posted empty.
        if (!TextUtils.isEmpty(contentArryList)) {
            contentArryList = contentArryList.substring(0, contentArryList.length() - 1);
        }

        // Without a patient id nothing is posted and no message is shown.
        if (patientId != null) {
            AnalyticsUtils.onEvent("udoctor_TimeVisit_Save");

            LogUtils.d("contentArryList..." + contentArryList);
            FormBody formBody = new FormBody.Builder()
                    .add("Id", followplanId + "")// 回访计划的Id
                    .add("DisConsultedId", "" + patientId)// 患者Id
                    .add("FollowplanName", timeUnits[selectedDateType])// 计划的名称
                    .add("FollowDate", selectedDate)// 回访的开始日期
                    .add("DateType", selectedDateType + "")// 时间类型
                    .add("IsRemind", isRemid + "")// 是否提醒
                    .add("Followplan_contentArryList", contentArryList)
                    .build();
            ApiUtils.post(this, "followplanand_contentAdd", formBody, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                // Shows a toast and posts TIME_VISIT_CHANGED. When an id comes back, any open
                // TimeVisitDetailActivity found in ActivityStack is finished, and a new one is
                // opened for the saved plan before this screen closes.
                protected void onResult(int i, String s, String id) {
                    ToastUtils.show(SettingTimeVisitAcitvity.this.getString(R.string.save_success));
                    EventBusUtils.post(EventConstants.TIME_VISIT_CHANGED);
                    if (id != null) {
                        Activity activity = ActivityStack.getActivity(TimeVisitDetailActivity.class);
                        if (null != activity) {
                            activity.finish();
                        }
                        Intent intent = new Intent(AppContextUtils.getContext(), TimeVisitDetailActivity.class);
                        intent.putExtra("FollowplanId", id);
                        SettingTimeVisitAcitvity.this.startActivity(intent);
                        SettingTimeVisitAcitvity.this.finish();
                        SettingTimeVisitAcitvity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    }
                }

                @Override
                protected void onFail(int i, String s) {
                    // Failures go to the shared handler, and this screen stays open.
                    AppContextUtils.handleFail(i, s, SettingTimeVisitAcitvity.this);
                }

                @Override
                protected void onSuccess(int i, String s, Object data) {
                    onResult(i, s, (String) data);
                }
            });
        }
    }

    /**
     * 显示选择时间类型
     */
    private void showTimeUnitPicker() {
        // First step in choosing the start: picking a label opens the date dialog titled with that
        // label and passes its 1-based position.
        new ListDialog(this, timeUnits) {

            @Override
            protected void onItemSelected(int position, String text) {
                showDatePickerDialog(SettingTimeVisitAcitvity.this, selectTimeText, text, position);
                AnalyticsUtils.onEvent("udoctor_TimeVisit_Content");
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. With a FollowplanId it reloads the plan, and applyPlanInfo
        // replaces any unsaved rows. Otherwise it starts a new plan with one blank row and today's
        // date.
        String id = getIntent().getStringExtra("FollowplanId");
        if (id != null) {// 查看详情
            loadContents(id, 0);
        } else {// 添加新的随访安排
            patientId = getIntent().getStringExtra("patientuserinfo_id");
            addBlankContent();
            if (null != contentAdapter) {
                contentAdapter.notifyDataSetChanged();
            }
            // Uses the current selectedDateType, which is 0 on first entry.
            selectedTimeLabel = timeUnits[selectedDateType];
            String day = DateUtils.format(ScreenUtils.currentTimeMillis(), "yyyy-MM-dd");
            selectTimeText.setText(selectedTimeLabel + "(" + day + ")");
            selectedDate = day;
        }
    }
}
