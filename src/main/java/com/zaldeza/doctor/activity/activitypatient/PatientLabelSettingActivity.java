/*
 * Lets a doctor edit the labels of one patient. The patient's current labels arrive in the intent
 * and are copied twice: into originalTags as the starting state and into selectedTags as the
 * editable state, both keyed by label name. Each edit changes selectedTags and then rebuilds both
 * flow layouts from it: ticking a label from the full list loaded from the server, typing a new
 * one, or confirming a removal. On save or leave the two maps are compared, and only the
 * differences are sent as one encoded string.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PatientAllLabelInfo;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.basecommon.view.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class PatientLabelSettingActivity extends BaseActivity {

    @Bind(R.id.patient_history_diagonse_flowlayout)
    FlowLayout patient_history_diagonse_flowlayout;
    @Bind(R.id.patient_history_diagonse_flowlayout_all)
    FlowLayout patient_history_diagonse_flowlayout_all;
    @Bind(R.id.label_all_ll)
    LinearLayout label_all_ll;

    /**
     * Replaced in initData by the intent's "label" extra, which may be null.
     */
    private ArrayList<PatientListInfo.PatientListBean> labelList = new ArrayList<>();
    /**
     * Every label known to the server, filled by loadAllLabels; null or empty hides the whole
     * selectable section.
     */
    private List<PatientListInfo.PatientListBean> allLabels = new ArrayList<>();
    /**
     * Labels currently chosen, keyed by name so each name appears once; insertion order is display
     * order. Each entry holds the TextView shown in the selected flow layout and the id sent when
     * saving, "0" for typed labels.
     */
    private LinkedHashMap<String, TagEntry> selectedTags = new LinkedHashMap<>();
    private String patientId;
    /**
     * Labels the patient had when the screen opened, by name; only the keys and tagIds of these
     * entries are read later, when computing what changed.
     */
    private LinkedHashMap<String, TagEntry> originalTags=new LinkedHashMap<>();
    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_label_setting;
    }

    /**
     * Builds originalTags, then selectedTags and the selected layout, then requests the full label
     * list. The full list is still empty when the selected layout is first drawn, so its section
     * stays hidden until the request succeeds.
     */
    @Override
    protected void initData() {
        // The cast expects the extra to be an ArrayList of PatientListBean; a missing extra leaves
        // labelList null, which initSelectedTags treats as no labels.
        labelList= (ArrayList<PatientListInfo.PatientListBean>) getIntent().getSerializableExtra("label");
        patientId=getIntent().getStringExtra("p_Id");
        if(labelList!=null){
            for (int i = 0; i < labelList.size(); i++) {
                String tagName=labelList.get(i).TagName;
                String tagId=labelList.get(i).tagId+"";
                // Two labels with the same name collapse into one entry, and the later tagId wins.
                originalTags.put(tagName,new TagEntry(new TextView(this),tagId));
            }
        }
        // 初始化已选择的标签
        initSelectedTags();
        // 获取所有的标签
        loadAllLabels();
    }
    /**
     * Without a network the screen closes at once and unsaved changes are dropped without a
     * prompt; otherwise handleBack decides.
     */
    @Override
    public void onBackPressed() {
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }else {
            handleBack();
        }
    }

    /**
     * Treats the labels as changed when the counts differ or, with equal counts, when some
     * original name is missing from selectedTags. Equal counts with every original present means
     * the same set of names. Example: original {A,B} and selected {A,C} have equal counts but B is
     * missing, so the save prompt appears. Confirming saves; cancelling leaves without saving.
     */
    private void handleBack() {
        // 判断是否更改
        boolean isChange = selectedTags.size() == originalTags.size() ? false : true;
        if (!isChange) {
            for (Map.Entry<String, TagEntry> entry : originalTags.entrySet()) {
                String key = entry.getKey();
                if (!selectedTags.containsKey(key)) {
                    isChange = true;
                }
            }
        }
        if (isChange) {
            new ConfirmDialog(this, "是否保存标签？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                @Override
                protected void onConfirm() {
                    saveChanges();
                }
                @Override
                protected void onCancel() {
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
            };
        } else {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }


    /**
     * Shared by the save and back views through the generated binder. Saving with nothing selected
     * and nothing originally present only shows a prompt. Saving after every label was removed
     * still reaches saveChanges, which sends the removals.
     */
    @OnClick({R.id.patient_label_save, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                handleBack();
                break;
            case R.id.patient_label_save:
                if (selectedTags.size() == 0&&originalTags.size() == 0) {
                    SVProgressHUD.showInfoWithStatus(this, "请添加标签");
                } else {
                    saveChanges();
                }
                break;
        }
    }



    /**
     * 保存更改
     */
    private void saveChanges() {
        // 保存标签到服务器
        String tagIds = "";
        // Encodes each change as tagId, a marker, the label name, then "|": "※1※" marks an
        // addition and "※-1※" a removal, with additions listed first. Example: original {A:5, C:7}
        // and selected {A:5, B:0} give "0※1※B|7※-1※C|", and the trailing "|" is cut before
        // sending.
        if (selectedTags.size() != 0) {
            // 新增标签：服务器不存在，本地存在
            for (Map.Entry<String, TagEntry> entry : selectedTags.entrySet()) {
                String key = entry.getKey();
                TagEntry value = entry.getValue();
                if (!originalTags.containsKey(key)) {
                    tagIds = tagIds + value.tagId + "※1※" + key + "|";
                }
            }
            // 删除标签：服务器存在，本地不存在
            for (Map.Entry<String, TagEntry> entry : originalTags.entrySet()) {
                String key = entry.getKey();
                if (!selectedTags.containsKey(key)) {
                    tagIds = tagIds + entry.getValue().tagId + "※-1※" + key + "|";
                }
            }
        } else {
            // 删除所有原有标签
            for (Map.Entry<String, TagEntry> entry : originalTags.entrySet()) {
                String key = entry.getKey();
                tagIds = tagIds + entry.getValue().tagId + "※-1※" + key + "|";
            }

        }
        // 没有改变
        if (TextUtils.isEmpty(tagIds)) {
            // Nothing was added or removed, so the screen closes without a request.
            finish();
        }else{
            // tagIds is non-empty here, so cutting its last character stays in range.
            tagIds=tagIds.substring(0, tagIds.length() - 1);
            submitTags(tagIds);
        }
    }


    /**
     * Sends the change string for this patient. The screen closes with a success toast once the
     * server accepts it; on failure the shared handler runs and the screen stays open. With no
     * patient id nothing is sent and the screen stays.
     */
    private void submitTags(String tagIds) {
        // Hides the keyboard the label input box may have left open.
        ScreenUtils.hideSoftKeyboard(this);
        if (patientId != null) {
            FormBody formBody = new FormBody.Builder()
                    .add("P_Id", patientId)
                    .add("tagIds", tagIds)
                    .build();
            ApiUtils.post(this, "addpatient_tag", formBody, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
            }.getType(),true) {

                protected void handleSuccess(int resultCode, String resultMsg, String result) {
                    ToastUtils.show(getResources().getString(R.string.save_success));
                    finish();
                }

                @Override
                protected void onFail(int resultCode, String resultMsg) {
                    AppContextUtils.handleFailure(resultCode,resultMsg,PatientLabelSettingActivity.this);
                }

                @Override
                protected void onSuccess(int resultCode, String resultMsg, Object result) {
                    // The callback was built for ApiResult<String>, so the result is cast to
                    // String and handed to handleSuccess.
                    handleSuccess(resultCode, resultMsg, (String) result);
                }
            });
        }
    }

    /**
     * 创建选中的集合
     */
    class TagEntry {
        /**
         * The same view object is reused on every rebuild of the selected layout rather than
         * recreated.
         */
        public TextView view;
        /**
         * Kept as text because it is joined directly into the change string.
         */
        public String tagId; // 如果是新增的，为0

        public TagEntry(TextView view, String tagId) {
            this.view = view;
            this.tagId = tagId;
        }
    }

    /**
     * 加载所有标签
     */
    private void loadAllLabels() {
        // Fetches the full label list. A successful reply replaces allLabels and redraws the
        // selectable section, so its ticks reflect whatever is selected at that moment.
        ApiUtils.get(this, "get_patientagemanageList", true, new ApiCallback(new TypeToken<ApiResult<PatientAllLabelInfo>>() {
        }.getType(),true) {
            public void handleSuccess(int resultCode, String resultMsg, PatientAllLabelInfo result) {
                // patienttagmanageList may be absent; refreshAllLabels treats null like an empty
                // list.
                allLabels = result.patienttagmanageList;
                refreshAllLabels();
            }

            @Override
            public void onFail(int resultCode, String resultMsg) {
                AppContextUtils.handleFailure(resultCode,resultMsg,PatientLabelSettingActivity.this);

            }

            @Override
            public void onSuccess(int resultCode, String resultMsg, Object result) {
                handleSuccess(resultCode, resultMsg, (PatientAllLabelInfo) result);
            }
        });
    }

    /**
     * 刷新所有的标签
     */
    private void refreshAllLabels() {
        // Runs after every change to selectedTags, so all checkboxes are recreated to match the
        // current selection. The layout is cleared first so old checkboxes do not pile up.
        if (allLabels == null || allLabels.size() == 0) {
            label_all_ll.setVisibility(View.GONE);
            return;
        }
        label_all_ll.setVisibility(View.VISIBLE);
        patient_history_diagonse_flowlayout_all.removeAllViews();
        // One params object is shared by every checkbox; the margins are in pixels.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = 20;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        for (int i = 0; i < allLabels.size(); i++) {
            CheckBox checkBox = createTagCheckBox(allLabels.get(i));
            patient_history_diagonse_flowlayout_all.addView(checkBox, lp);
        }
    }

    /**
     * 创建输入框
     */
    private EditText createInputEditText() {
        // A fresh input box is built on each rebuild and always placed last, so text typed but not
        // yet entered does not carry over to the next rebuild.
        EditText editText = new EditText(this);
        editText.setTextSize(16);
        editText.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
        editText.setHint("添加标签");
        editText.setHintTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
        editText.setBackgroundResource(R.drawable.patient_label_normal);
        // Limits a typed label to 10 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        bindInputKeyListener(editText);
        return editText;
    }

    /**
     * 初始化已选标签
     */
    private void initSelectedTags() {
        // With no incoming labels the layout is still drawn, so the input box appears.
        if (labelList == null || labelList.size() == 0) {
            refreshSelectedTags();
            return;
        }
        for (int i = 0; i < labelList.size(); i++) {
            PatientListInfo.PatientListBean bean = labelList.get(i);
            String text = bean.TagName;
            TextView tagView = createTagView(text);
            // Uses the same name-keyed collapse as originalTags, so both maps start with the same
            // keys.
            selectedTags.put(text, new TagEntry(tagView, bean.tagId + ""));
        }
        refreshSelectedTags();
    }

    /**
     * 刷新已选择的标签
     */
    private void refreshSelectedTags() {
        // The stored TextViews are reused, and Android rejects adding a view that still has a
        // parent, so they must be detached before being added again.
        patient_history_diagonse_flowlayout.removeAllViews();
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = 20;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        // 添加标签
        for (Map.Entry<String, TagEntry> entry : selectedTags.entrySet()) {
            String tag = entry.getKey();
            TextView tagView = entry.getValue().view;
            // Setting the listener again on each rebuild replaces the previous one and ties the
            // view to its current key.
            bindRemoveListener(tagView, tag);
            patient_history_diagonse_flowlayout.addView(tagView, lp);
        }

        // 刷新所有标签显示状态
        refreshAllLabels();
        // 添加输入框
        EditText editText = createInputEditText();
        // Added after the tags so the input box always ends the flow.
        patient_history_diagonse_flowlayout.addView(editText, lp);
    }

    /**
     * 创建标签
     */
    private TextView createTagView(String text) {
        // Builds a selected-label chip; a null text leaves the view blank, but the caller still
        // stores it under its key.
        TextView tagView = new TextView(this);
        tagView.setTextSize(16);
        tagView.setTextColor(AppContextUtils.getColor(R.color.white));
        tagView.setBackgroundResource(R.drawable.patient_label_select);
        tagView.setGravity(Gravity.CENTER);
        if (text != null) {
            tagView.setText(text);
        }
        return tagView;
    }

    /**
     * 创建标签
     */
    private CheckBox createTagCheckBox(final PatientListInfo.PatientListBean tag) {
        // Builds one tickable chip for a server label; its checked state is read from selectedTags
        // when it is built.
        final CheckBox checkBox = new CheckBox(this);
        if (tag.TagName != null) {
            checkBox.setText(tag.TagName);
        }
        checkBox.setTextSize(16);
        // An empty ColorDrawable removes the standard check mark, so only the background and the
        // text colour state list show the selection.
        checkBox.setButtonDrawable(new ColorDrawable());
        checkBox.setBackgroundResource(R.drawable.doctor_patient_label_check);
        checkBox.setTextColor(getResources().getColorStateList(R.color.doctor_patient_label_check));
        checkBox.setGravity(Gravity.CENTER);
        // 根据选中状态添加
        if (selectedTags.containsKey(tag.TagName)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled when onClick runs, so isChecked is the new
                // state. Ticking stores the label under its name with the server Id, replacing any
                // same-named entry such as a typed one with id "0". Unticking removes it by name.
                if (checkBox.isChecked()) {
                    TextView tagView = createTagView(tag.TagName);
                    selectedTags.put(tag.TagName, new TagEntry(tagView, tag.Id + ""));
                } else {
                    selectedTags.remove(tag.TagName);
                }
                // Rebuilds both layouts, which also recreates this checkbox.
                refreshSelectedTags();
            }
        });
        return checkBox;
    }


    /**
     * 绑定输入监听
     */
    private void bindInputKeyListener(final EditText editText) {
        // Handles only the key-down of Enter; other keys return false so the EditText still
        // receives them.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The trimmed text is the label name; empty input just hides the keyboard.
                    String s = editText.getText().toString().trim();

                    if (!TextUtils.isEmpty(s)) {
                        TextView tagView = createTagView(s);
                        // 标签存在，不添加
                        if (selectedTags.containsKey(s)) {
                            // A duplicate leaves the text in the box and the keyboard open.
                            SVProgressHUD.showInfoWithStatus(PatientLabelSettingActivity.this,"标签已存在");
                            return true;
                        }
                        // A typed label gets tagId "0"; saveChanges sends it as an addition unless
                        // the same name was an original label.
                        selectedTags.put(s, new TagEntry(tagView, "0"));
                        refreshSelectedTags();
                    }
                    ScreenUtils.hideSoftKeyboard(PatientLabelSettingActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 绑定移除监听
     */
    private void bindRemoveListener(TextView tagView, final String tagName) {
        // Tapping a selected chip asks for confirmation; confirming removes the label by name and
        // rebuilds, and cancelling does nothing.
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(PatientLabelSettingActivity.this, "是否删除标签？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        selectedTags.remove(tagName);
                        refreshSelectedTags();
                    }

                    @Override
                    protected void onCancel() {
                    }
                };

            }
        });
    }
}
