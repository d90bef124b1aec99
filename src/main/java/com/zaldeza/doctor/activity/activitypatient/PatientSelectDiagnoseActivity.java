/*
 * Lets the user build a list of diagnoses and hands it back to the calling screen. initView seeds
 * the selection from the "strings" intent extra and keeps an untouched copy. It then wires two
 * lists: one shows the current selections, the other shows database matches for the text being
 * typed. Searches run on a background thread and post their results through the main-thread
 * handler, where a generation counter drops outdated ones. Leaving compares the selection with the
 * copy and may ask whether to save, and saving returns the selection with result code 101.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.dao.DatabaseHelper;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;

public class PatientSelectDiagnoseActivity extends BaseActivity {
    @Bind( R.id.patient_diagonse_select_edit)
    EditText patientDiagonseSelectEdit;
    @Bind( R.id.xlistview)
     HomeListView selectListView;
    @Bind(R.id.listview)
     HomeListView dataListview;
    @Bind( R.id.line)
     View line;//下划线

    /**
     * Stays unchanged after initView so isShowDialog can tell whether the selection was altered.
     */
    private ArrayList<String> initialDiagnoses = new ArrayList<>();//初始诊断
    private ArrayList<String> selectedDiagnoses = new ArrayList<>();//选中的诊断
    private SQLiteDatabase database;//数据库对象
    private ArrayList<String> queryResults = new ArrayList<>();//查询的结果
    /**
     * Raised for every search; only the search holding the latest number may publish its results.
     */
    private int searchGeneration;//最新一次搜索的序号

    /**
     * Backing list of searchAdapter, changed only inside the runnable posted to the main thread.
     */
    private ArrayList<String> searchResults;//搜索的结果

    private CommonAdapter selectAdapter;
    private CommonAdapter searchAdapter;
    private String alreadyAddedMessage="已添加该诊断结果";//已经添加显示的结果
    private int LIST_ITEM_LAYOUT_ID=R.layout.item_text_drug;
    private Handler handler=new Handler();//主线程handler

    @Override
    protected void initView() {
        database = new DatabaseHelper().getDatabase(AppContextUtils.getContext());
        //初始化搜索结果集合
        searchResults = new ArrayList<>();
        //搜索的适配器
        searchAdapter = new CommonAdapter<String>(AppContextUtils.getContext(), searchResults, LIST_ITEM_LAYOUT_ID) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.text_line_drug, s);
            }
        };
        dataListview.setAdapter(searchAdapter);
        dataListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes searchResults directly, which works because searchAdapter
                // renders that same list.
                String selectedItem = searchResults.get(position);
                //如果集合中不包含选中的诊断
                if (!selectedDiagnoses.contains(selectedItem)) {
                    //将选中的诊断
                    selectedDiagnoses.add(selectedItem);
                    // After adding, the view switches back to the selection list and empties the
                    // box; the empty text also fires afterTextChanged, which hides the search
                    // list.
                    line.setVisibility(View.VISIBLE);
                    dataListview.setVisibility(View.GONE);
                    selectListView.setVisibility(View.VISIBLE);
                    patientDiagonseSelectEdit.setText("");
                    if (selectAdapter != null) {
                        selectAdapter.notifyDataSetChanged();
                    }
                } else {
                    SVProgressHUD.showInfo(PatientSelectDiagnoseActivity.this, alreadyAddedMessage);
                }

            }
        });
        // Cleared first so the selection starts as exactly the passed-in list.
        selectedDiagnoses.clear();
        //初始化已选中的诊断结果，删除用到
        ArrayList<String> strings = (ArrayList<String>) getIntent().getSerializableExtra("strings");
        // The caller must supply "strings" as an ArrayList<String>; both lists receive the same
        // elements, so a fresh screen starts with no unsaved change.
        initialDiagnoses.addAll(strings);
        selectedDiagnoses.addAll(strings);
        // The underline appears only when at least one diagnosis is already selected.
        if (selectedDiagnoses.size() != 0) {
            line.setVisibility(View.VISIBLE);
        }
        selectAdapter = new CommonAdapter<String>(AppContextUtils.getContext(), selectedDiagnoses, LIST_ITEM_LAYOUT_ID) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.text_line_drug, s);
            }
        };
        selectListView.setAdapter(selectAdapter);
        selectListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // A long press asks before deleting; returning true consumes the long press so no
                // item click follows it.
                new ConfirmDialog(PatientSelectDiagnoseActivity.this, "是否删除此诊断？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {

                    @Override
                    protected void onConfirm() {
                        // Removes the first element equal to the one at position, and only on
                        // confirm.
                        selectedDiagnoses.remove(selectedDiagnoses.get(position));
                        ScreenUtils.dismissDialog(PatientSelectDiagnoseActivity.this);
                        selectAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCancel() {
                    }
                };
                return true;
            }
        });

        patientDiagonseSelectEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text that is empty or only whitespace brings back the selection list
                // instead of searching.
                String etContent = patientDiagonseSelectEdit.getText().toString().trim();
                if (TextUtils.isEmpty(etContent)) {
                    dataListview.setVisibility(View.GONE);
                    selectListView.setVisibility(View.VISIBLE);
                } else {
                    searchDrug(etContent);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_select_diagnose;
    }

    private void searchDrug(String s) {
        // Quotes are stripped and the text is wrapped as a LIKE substring pattern, so "flu"
        // becomes "%flu%" and matches "influenza".
        final String content = s.replaceAll("'", "");
        // Incremented on the main thread before the worker starts. Typing "fl" then "flu" issues
        // searches 1 and 2, and if search 1 finishes last its results are dropped.
        final int generation = ++searchGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the query or cursor is caught below, printed, and nothing
                    // is posted.
                    Cursor cursor = database.rawQuery("SELECT * FROM patient WHERE drug LIKE ?", new String[]{"%" + content + "%"});
                    final ArrayList<String> queryResults = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        String s = cursor.getString(cursor.getColumnIndex("drug"));
                        queryResults.add(s);
                        // The size check comes after the add, so at most 121 rows are kept.
                        if (queryResults.size() > 120) {
                            break;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread, where searchGeneration is also written, so
                            // only the most recent search updates the list.
                            if (generation != searchGeneration) {
                                return;
                            }
                            searchResults.clear();
                            searchResults.addAll(queryResults);
                            // When there are no matches the selection list stays visible instead
                            // of an empty search list.
                            if (searchResults.size() != 0) {
                                selectListView.setVisibility(View.GONE);
                                dataListview.setVisibility(View.VISIBLE);
                            } else {
                                dataListview.setVisibility(View.GONE);
                                selectListView.setVisibility(View.VISIBLE);
                            }
                            if(searchAdapter!=null){
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    //判断是否要提示是否保存设置信息

    public void isShowDialog() {
        boolean isSave = false;
        // Looks for any initial diagnosis that is no longer selected.
        for (int i = 0; i < initialDiagnoses.size(); i++) {
            String s = initialDiagnoses.get(i);
            if (!selectedDiagnoses.contains(s)) {
                isSave = true;
                break;
            }
        }
        // Prompts when the counts differ or an initial item is missing. For initial [A, B],
        // selection [B, A] leaves without asking, while [A, C] asks because B is gone.
        if ((selectedDiagnoses.size() != initialDiagnoses.size()) ? true : isSave) {
            // Confirm returns the selection; cancel finishes without calling setResult.
            new ConfirmDialog(this, "是否保存设置信息？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                @Override
                protected void onConfirm() {
                    returnSelectedDiagnoses();
                }

                @Override
                protected void onCancel() {
                    PatientSelectDiagnoseActivity.this.finish();
                    PatientSelectDiagnoseActivity.this.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
            };
        } else {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same unsaved-change check as the back button.
        isShowDialog();
    }

    @OnClick({R.id.back,R.id.save_diagnose, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                isShowDialog();
                break;
            case R.id.save_diagnose:
                returnSelectedDiagnoses();
                break;
            case R.id.save:
                // Adds the typed text itself, even if no database entry matches; empty or
                // duplicate text is not added.
                String inputInfo = patientDiagonseSelectEdit.getText().toString().trim();
                if (TextUtils.isEmpty(inputInfo)) {
                    return;
                }
                if (selectedDiagnoses.contains(inputInfo)) {
                    SVProgressHUD.showInfo(PatientSelectDiagnoseActivity.this, alreadyAddedMessage);
                } else {
                    selectedDiagnoses.add(inputInfo);
                    patientDiagonseSelectEdit.setText("");
                    if (selectAdapter != null) {
                        selectAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    private void returnSelectedDiagnoses() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectDatas", selectedDiagnoses);
        intent.putExtras(bundle);
        // The caller reads the list from "selectDatas" under result code 101.
        setResult(101, intent);
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops search results still queued on the handler so they cannot touch views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
