/*
 * Screen for creating a new patient label or editing an existing one. When started with a label
 * bean, initData fills in the name and fetches the label's current patients. Those patients go
 * into patientList, which the adapter shows, and into savedPatients, which holds the server's
 * state. Without a bean, labelId stays 0 and the list starts empty. Patients are added through a
 * selection screen and removed by long press. On save or exit, saveOrExit encodes kept and removed
 * patients into one P_Ids string, then posts it or asks whether to save.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.zaldeza.doctor.bean.PatientAllLabelInfo;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 患者标签 创建/编辑 activity
 */
public class PatientLabelAddActivity extends BaseActivity {

	@Bind(R.id.patient_lable_add_name)
	EditText patient_lable_add_name;
	/**
	 * 选中的患者
	 */
	private ArrayList<PatientListInfo.PatientListBean> patientList = new ArrayList<>();
	/**
	 * 创建/编辑 患者的list
	 */
	@Bind(R.id.homeListView)
	HomeListView homeListView;
	/**
	 * Used as the request code when opening the selection screen, and also checked as the result
	 * code in onActivityResult. Only a result code of 100 merges the returned patients.
	 */
	public static final int LABEL = 100;
	private CommonAdapter listAdapter;
	@Bind(R.id.tv_title)
	TextView tv_title;
	/**
	 * Id of the label being edited, sent as tagId on save; it stays 0 when no label bean was
	 * passed in.
	 */
	private int labelId;
	/**
	 * 该标签在服务器上已保存的患者
	 */
	private ArrayList<PatientListInfo.PatientListBean> savedPatients = new ArrayList<>();
	/**
	 * 记录 标签名字
	 */
	private String originalTagName = "";
	/**记录患者是否有变化*/
	private boolean patientsChanged;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_patient_label_add;
	}

	@Override
	protected void initData() {
		// The bean arrives from the manager screen's row click; creating a new label passes none,
		// so this block is skipped.
		PatientListInfo.PatientListBean patienttagmanageListBean = (PatientListInfo.PatientListBean)
				getIntent().getSerializableExtra("patienttagmanageListBean");
		if (patienttagmanageListBean != null) {
			if (patienttagmanageListBean.TagName != null) {
				originalTagName = patienttagmanageListBean.TagName;
				patient_lable_add_name.setText(patienttagmanageListBean.TagName);
				// Places the cursor after the existing name.
				patient_lable_add_name.setSelection(patienttagmanageListBean.TagName.length());
				tv_title.setText("标签设置");
			}
			labelId = patienttagmanageListBean.Id;
			// The request runs asynchronously, so addPatients may run before or after the adapter
			// below exists; it null-checks listAdapter for that reason.
			loadPatientsByTag("" + patienttagmanageListBean.Id);
		}
		// The adapter holds the patientList instance itself, so every change to patientList
		// followed by notifyDataSetChanged updates the rows; patientList is only mutated, never
		// reassigned.
		listAdapter = new PatientItemAdapter(AppContextUtils.getContext(), patientList, R.layout.item_patient_request);
		homeListView.setAdapter(listAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The branch is chosen by resultCode, not requestCode.
		switch (resultCode) {
			case LABEL:
				// Drops every entry not loaded from the server (isNet not true) before merging, so
				// a new selection replaces earlier picks instead of adding to them. Server-loaded
				// entries always survive this step.
				ArrayList<PatientListInfo.PatientListBean> removeItems = new ArrayList<>();
				for (PatientListInfo.PatientListBean patientListBean : patientList) { //删除
					if (patientListBean.isNet != true) {
						removeItems.add(patientListBean);
					}
				}
				patientList.removeAll(removeItems);
				Bundle extras = data.getExtras();
				ArrayList<PatientListInfo.PatientListBean> serializable = (ArrayList<PatientListInfo.PatientListBean>)
						extras.getSerializable("patients");
				// A missing or empty "patients" list leaves only the server-loaded entries.
				if (serializable != null && serializable.size() != 0) {
					patientList.addAll(serializable);
				}
				if (listAdapter != null) {
					listAdapter.notifyDataSetChanged();
				}
				break;
		}
	}

	@Override
	protected void initView() {
		homeListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
				new ConfirmDialog(PatientLabelAddActivity.this, "是否删除患者？", "", getResources()
						.getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
					@Override
					protected void onConfirm() {
						// Removes by the long-pressed position; if the row was a saved patient,
						// saveOrExit later detects its absence and sends it as removed.
						patientList.remove(position);
						if (listAdapter != null) {
							listAdapter.notifyDataSetChanged();
						}
					}

					@Override
					protected void onCancel() {

					}
				};
				return true;
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The hardware back key takes the same path as the back button, so unsaved edits still
		// prompt.
		saveOrExit(false);
	}

	@OnClick({R.id.back, R.id.patient_lable_add_patient, R.id.patient_lable_add_name_save})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back: //返回
				saveOrExit(false);
				break;
			case R.id.patient_lable_add_patient://添加患者
				Intent intent = new Intent(AppContextUtils.getContext(), PatientLabelSelectPatientActivity.class);
				// Passes the current list so the selection screen knows the patients already
				// present; its answer comes back through onActivityResult.
				intent.putExtra("patienttagmanageLists", patientList);
				startActivityForResult(intent, LABEL);
				overridePendingTransition(R.anim.next_in, R.anim.next_out);
				break;
			case R.id.patient_lable_add_name_save:  //保存标签
				saveOrExit(true);
				break;
		}
	}

	/**
	 * 根据标签的id 从网络加载患者集合
	 */
	private void loadPatientsByTag(final String patientTagId) { //tagId
		// Empties the shown list before the request so only server results populate it.
		patientList.clear();
		String url = "get_patientageList?P_Id=0&tagId=" + patientTagId;
		ApiUtils.get(this, url, true, new ApiCallback<PatientAllLabelInfo>(new TypeToken<ApiResult<PatientAllLabelInfo>>() {
		}.getType(), true) {

			public void handleSuccess(int code, String message, final PatientAllLabelInfo data) {
				// addPatients notifies the adapter, so it is posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						addPatients(data.patientageList);
					}
				});
			}

			@Override
			public void onFail(int code, String message) {
				AppContextUtils.handleFailure(code, message, PatientLabelAddActivity.this);
			}

			@Override
			public void onSuccess(int code, String message, PatientAllLabelInfo data) {
				handleSuccess(code, message, data);
			}
		});
	}

	/**
	 * 添加访问网络过来的数据
	 */
	private void addPatients(ArrayList<PatientListInfo.PatientListBean> patients) {
		// Copies each bean field by field into a new object flagged isNet = true. The same copy
		// goes into both patientList and savedPatients; onActivityResult relies on that flag to
		// keep these entries.
		for (int index = 0; index < patients.size(); index++) {
			PatientListInfo.PatientListBean patientListBean = patients.get(index);
			PatientListInfo.PatientListBean patientListBean1 = new PatientListInfo.PatientListBean();
			patientListBean1.PName = patientListBean.PName;
			patientListBean1.Id = patientListBean.Id;
			patientListBean1.P_Id = patientListBean.P_Id;
			patientListBean1.CreateTime = patientListBean.CreateTime;
			patientListBean1.Diagnosis = patientListBean.Diagnosis;
			patientListBean1.Sex = patientListBean.Sex;
			patientListBean1.Birthday = patientListBean.Birthday;
			patientListBean1.TagNames = patientListBean.TagNames;
			patientListBean1.isJoin = patientListBean.isJoin;
			patientListBean1.isNet = true;
			patientList.add(patientListBean1);
			savedPatients.add(patientListBean1);
		}
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 标签新增/编辑 保存到网络
	 */
	private void savePatientLabel(String labelName, String patientStrings) {
		// Checks run in order: an empty name shows a hint first, then empty lists show a different
		// hint. Saving proceeds if either list is non-empty, so removing every patient from a
		// saved label still posts, with only "-1" entries.
		if (!TextUtils.isEmpty(labelName)) { //新增/编辑  标签名称
			if (savedPatients.size() != 0 || patientList.size() != 0) {
				//新增/编辑 保存request
				RequestBody requestBody = new FormBody.Builder().add("tagName", labelName).add("P_Ids", patientStrings).add("tagId", labelId + "").build();
				ApiUtils.post(this, "addpatient_tagAll", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
				}.getType(), true) {

					protected void handleSuccess(int code, String message, String data) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Success shows a toast and closes the screen.
								ToastUtils.show(getResources().getString(R.string.save_success));
								finish();
							}
						});
					}

					@Override
					protected void onFail(int code, String message) {
						AppContextUtils.handleFailure(code, message, PatientLabelAddActivity.this);
					}

					@Override
					protected void onSuccess(int code, String message, String data) {
						handleSuccess(code, message, data);
					}
				});
			} else {
				SVProgressHUD.showInfoWithStatus(this, "请添加患者");
			}
		} else {
			SVProgressHUD.showInfoWithStatus(this, "请填写标签名称");
		}

	}

	private void saveOrExit(boolean save) {
		// The name is trimmed, so whitespace-only counts as empty in savePatientLabel.
		String currentName = patient_lable_add_name.getText().toString().trim();  //名字
		String patientStrings = "";
		// Encodes every shown patient as P_Id + "※1", joined by "|"; for example, P_Ids 7 and 9
		// give "7※1|9※1".
		for (int index = 0; index < patientList.size(); index++) {
			patientStrings += patientList.get(index).P_Id + "※" + 1;
			if (patientList.size() - 1 != index) {
				patientStrings += "|";
			}
		}
		//得到原来的集合与现在的集合做对比
		ArrayList<Integer> patientParentIds = new ArrayList<>(); //原来和现在的集合中都有的患者id
		// Each pass of the loop below adds the saved id once for every matching shown entry.
		ArrayList<Integer> newPatients = new ArrayList<>();// 得到旧集合的P_id
		for (int index = 0; index < savedPatients.size(); index++) {
			int id = savedPatients.get(index).P_Id;
			for (int indx = 0; indx < patientList.size(); indx++) {
				if (id == patientList.get(indx).P_Id) { //现在和原来的集合都有的话
					patientParentIds.add(id);
				}
			}
		}
		// newPatients ends up holding every saved P_Id, in saved order.
		for (int index = 0; index < savedPatients.size(); index++) {
			newPatients.add(savedPatients.get(index).P_Id);
		}
		// Each saved id missing from the shown list is appended with "※-1" and sets
		// patientsChanged. Example: saved 7 and 8, shown 7 and 9. patientParentIds is [7], so 8 is
		// appended, giving "7※1|9※1|8※-1".
		for (int index = 0; index < newPatients.size(); index++) {
			Integer newPatient = newPatients.get(index);
			if (!patientParentIds.contains(newPatient)) { //不包含就添加
				// patientsChanged is a field and is never reset, so once set it stays true for the
				// rest of the activity's life.
				patientsChanged = true;
				// When nothing is shown, the string is empty and the first removal gets no leading
				// "|".
				if (TextUtils.isEmpty(patientStrings)) {
					patientStrings += newPatient + "※" + -1; //要取消保存的
				} else {
					patientStrings += "|" + newPatient + "※" + -1; //要取消保存的
				}
			}
		}
		if (save) { //保存
			savePatientLabel(currentName, patientStrings);
		} else { //是否退出直接退出
			//断网
			if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
				finish();
				overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
			} else {
				// The screen counts as unchanged when the name matches, the counts are equal and
				// no saved patient was removed. Adding a patient without removing one changes the
				// count, so that case still prompts.
				if (currentName.equals(originalTagName) && savedPatients.size() == patientList.size() && !patientsChanged) {
					finish();
					overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
				} else {
					confirmSaveOrExit(currentName, patientStrings);
				}
			}
		}
	}

	/**
	 * The dialog reuses the name and encoding computed before it opened. Confirming can still end
	 * in a validation hint instead of closing; cancelling discards the edits and closes.
	 */
	private void confirmSaveOrExit(final String currentName, final String patientStrings) {
		new ConfirmDialog(this, "是否保存修改内容？", "", getString(R.string.save_sure_ding), getString(R.string.cancel), true) {

			@Override
			protected void onConfirm() {
				savePatientLabel(currentName, patientStrings);
			}

			@Override
			protected void onCancel() {
				finish();
				overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
			}
		};
	}

	//患者列表的复用adapter
	private static class PatientItemAdapter extends CommonAdapter<PatientListInfo.PatientListBean> {

		public PatientItemAdapter(Context context, List<PatientListInfo.PatientListBean> datas, int layoutId) {
			super(context, datas, layoutId);
		}

		/**
		 * Rows are recycled, so every optional part sets both its visible and its gone state. Age
		 * is derived from Birthday by DateUtils, tags are split by StringUtils into the flow
		 * layout, and a missing name or time shows as blank.
		 */
		@Override
		public void convert(ViewHolder holder, PatientListInfo.PatientListBean patientListBean) {
			String patientage = patientListBean.Birthday;
			TextView viewById = holder.getView(R.id.fragment_patient_age);
			DateUtils.setAge(viewById, patientage);
			TextView gender = holder.getView(R.id.fragment_patient_gender);
			if (patientListBean.Sex != null && !TextUtils.isEmpty(patientListBean.Sex)) {
				holder.setText(R.id.fragment_patient_gender, patientListBean.Sex);
				gender.setVisibility(View.VISIBLE);
			} else {
				gender.setVisibility(View.GONE);
			}
			FlowLayout messageFlowLayout = holder.getView(R.id.message_patient_message_flowlayout);
			if (patientListBean.TagNames != null && !TextUtils.isEmpty(patientListBean.TagNames)) {
				messageFlowLayout.setVisibility(View.VISIBLE);
				TagViewUtils.addTags(AppContextUtils.getContext(), messageFlowLayout, StringUtils.splitTags(patientListBean.TagNames));
			} else {
				messageFlowLayout.setVisibility(View.GONE);
			}
			if (patientListBean.PName != null) {
				holder.setText(R.id.fragment_patient_name, patientListBean.PName);
			} else {
				holder.setText(R.id.fragment_patient_name, "");
			}
			String createTime = patientListBean.CreateTime;
			// Time is shown formatted as "yyyy-MM-dd HH:mm" only when CreateTime is non-empty.
			if (createTime != null && !"".equals(createTime)) {
				holder.setText(R.id.fragment_patient_time, DateUtils.format(createTime, "yyyy-MM-dd HH:mm"));
			} else {
				holder.setText(R.id.fragment_patient_time, "");
			}
			TextView viewById1 = holder.getView(R.id.fragment_patient_see);

		}
	}


}
