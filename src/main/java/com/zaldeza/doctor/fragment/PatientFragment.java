/*
 * Shows the signed-in doctor's patient list, ten rows per page, with pull-to-refresh, load-more,
 * keyword search, long-press delete and an add menu. Every load goes through loadPatients, which
 * fetches one page starting at a row offset. The success handler then calls showPatients on the UI
 * thread, and loadMode decides whether that page replaces the list or is appended to it.
 * pageIndex, nextRow and loadMode are shared state that each caller must set before calling
 * loadPatients. The fragment also listens on EventBus, reloading when user info changes and
 * toggling a red dot from unread counts; it registers in createView and unregisters in onDestroy.
 */
package com.zaldeza.doctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientHistoryDetailActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientLabelAddActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientLabelManagerActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientReportAllActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientSearchResultActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.bean.PushMessageInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PatientFragment extends BaseFragment implements XListView.XListViewListener {

    RelativeLayout emptyLayout;
    PopupWindow popupWindow;
    private MainActivity activity;
    private ImageView redDot;
    private LinearLayout addLayout;
    XListView listView;
    TextView titleView;
    EditText titleEdit;
    private EditText searchEdit;
    RelativeLayout labelLayout;
    /**
     * pageIndex and nextRow move together with nextRow equal to pageIndex*10, so page 2 starts at
     * row 20.
     */
    private int pageIndex;
    private int nextRow;
    /**
     * Set to refreshMode, loadMoreMode, or -1 for the first load; showPatients treats anything
     * other than loadMoreMode as a full replace.
     */
    private int loadMode;
    private String doctorId;
    private List<PatientListInfo.PatientListBean> patients=new ArrayList<>();
    private CommonAdapter adapter;
    public final int loadMoreMode = 2;
    public final int refreshMode = 1;
    private String keyword="";
    /**
     * Filled from each successful response; only the first entry's Column1 is read, as the total
     * shown in the title.
     */
    private List<PatientListInfo.PatientCountBean> patientCounts=new ArrayList<>();

    /**
     * Rows removed locally since the last full reload, subtracted from the server total so the
     * title stays current without refetching.
     */
    int deletedCount=0;
    @Override
    protected View createView() {
        // The host must be a MainActivity, otherwise this cast throws.
        activity= (MainActivity) context;
        // Registered here and unregistered in onDestroy, so both subscriber methods stay live for
        // the whole fragment lifetime, not just while it is visible.
        EventBusUtils.register(this);
        View view= View.inflate(context, R.layout.fragment_patient,null);
        emptyLayout= (RelativeLayout) view.findViewById(R.id.date_empty_rl);
        addLayout= (LinearLayout) view.findViewById(R.id.add_patient_detail);
        redDot= (ImageView) view.findViewById(R.id.patient_my_patient_red);
        LinearLayout search_patient = (LinearLayout) view.findViewById(R.id.home_patient_search_ll);
        listView= (XListView) view.findViewById(R.id.xListView);
        titleView= (TextView) view.findViewById(R.id.title);
        titleEdit= (EditText) view.findViewById(R.id.title_edittext);
        searchEdit= (EditText) view.findViewById(R.id.patient_fragment_search);
        RelativeLayout myPatientLayout= (RelativeLayout) view.findViewById(R.id.patient_my_patient);
        labelLayout= (RelativeLayout) view.findViewById(R.id.patient_fragment_label_rl);
        search_patient.setVisibility(View.VISIBLE);
        // The search box acts as a button that opens the search screen rather than accepting typed
        // text here.
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppContextUtils.getContext(), PatientSearchResultActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
        myPatientLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppContextUtils.getContext(), PatientReportAllActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
        return view;
    }

    @Override
    protected void initListeners() {
        listView.setXListViewListener(this);
        // Load-more stays off until showPatients sees at least ten rows.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        titleEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press triggers one load;
                // returning true consumes it.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))  {
                    keyword=titleEdit.getText().toString();
                    loadMode=refreshMode;
                    // A new keyword always restarts at row 0 and replaces the current list.
                    pageIndex=0;nextRow=0;
                    loadPatients(0);
                    ScreenUtils.hideKeyboard(activity);
                    return true;
                }
                return false;
            }
        });
        initPatientList();
    }

    /**
     * Runs on the main thread because it reloads the list, which ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventgetUserInfo(String s) {
        if (EventConstants.USER_INFO_UPDATE.equals(s)) {
            loadMode=refreshMode;
            pageIndex=0;nextRow=0;
            loadPatients(0);
        }
    }

    private void initPatientList() {
        // -1 is neither mode, so the first response is handled like a refresh.
        loadMode=-1;
        nextRow=0;
        pageIndex=0;
        // The doctor id comes from SpUtils under key_doctor_id and is placed in every list
        // request.
        doctorId= SpUtils.getString(AppContextUtils.getContext(),"key_doctor_id");
        loadPatients(nextRow);
        listView.setOnItemClickListener(new PatientFragment.PatientItemClickListener());
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
                // Position 0 is skipped and the rest shifted by one, so position 1 maps to
                // patients[0].
                final int patientIndex=position-1;
                if(patientIndex>=0){
                    new ConfirmDialog(activity, "是否删除患者？", "", activity.getResources().getString(R.string.save_sure_ding), activity.getResources().getString(R.string.cancel)) {
                        @Override
                        protected void onConfirm() {
                            // patientIndex was captured at long-press time. deletePatient removes
                            // the row with this patient's Id once the server confirms.
                            deletePatient(patients.get(patientIndex).Id,patientIndex);
                        }

                        @Override
                        protected void onCancel() {

                        }
                    };
                }
                // Returning true consumes the long press so the normal item click does not also
                // fire.
                return true;
            }
        });
    }

    private void loadPatients(int row) {
        // The keyword is encoded so spaces and Chinese text survive the query string; an empty
        // keyword sends KeyWord= with nothing after it.
        String url="getDoctor_patientGetList?DoctorId="+doctorId+"&NextRow="+row+"&KeyWord="+Uri.encode(keyword);
        ApiUtils.get(activity, url, true, new ApiCallback<PatientListInfo>(new TypeToken<ApiResult<PatientListInfo>>() {}.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, PatientListInfo info) {
                // The list is captured in a final local so the Runnable can pass it to
                // showPatients on the UI thread.
                final List<PatientListInfo.PatientListBean> patientList=info.PatientList;
                patientCounts=info.PatientCount;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPatients(patientList);
                    }
                });

            }

            @Override
            protected void onFail(int code, final String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more rolls the page back, so the next attempt asks for the
                        // same rows; for example pageIndex 2 and nextRow 20 return to 1 and 10.
                        if(loadMode==loadMoreMode&&pageIndex>0){
                            pageIndex--;
                            nextRow-=10;
                        }
                        listView.stopLoadMore(false);
                        // The failure message is shown only when it is non-empty.
                        if(!TextUtils.isEmpty(msg)){
                            SVProgressHUD.showInfoWithStatus(activity, msg);
                        }
                    }
                });
            }
        });
    }

    private void deletePatient(final int Id, final int index) {
        // The id is sent as a form field and converted to text by string concatenation.
        FormBody body =new FormBody.Builder().add("PatientId",Id+"").build();
        ApiUtils.post(activity, "DeleteDoctor_PatientInfo", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {}.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, String data) {
                onDeleteSuccess(code, msg, data);
            }

            @Override
            protected void onFail(int code, String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows a fixed delete_error text and ignores the server's message.
                        SVProgressHUD.showInfoWithStatus(activity, activity.getResources().getString(R.string.delete_error));
                    }
                });
            }

            // Removes by matching Id rather than by position, so the row is found even if the list
            // shifted while the request was pending.
            protected void onDeleteSuccess(int code, String msg, String data) {
                SVProgressHUD.showSuccessWithStatus(activity, activity.getResources().getString(R.string.delete_success));
                if(adapter!=null){
                    for(int i=0;i<patients.size();i++){
                        if(patients.get(i).Id==Id){
                            patients.remove(i);
                            deletedCount++;
                            // Only the first match is removed, and deletedCount rises once per
                            // successful delete.
                            break;
                        }
                    }
                    // The title is updated before the adapter is notified, so the count and the
                    // rows change together.
                    updateTitle();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showPatients(List<PatientListInfo.PatientListBean> patientList) {
        // A refresh or the first load rebuilds the adapter and resets deletedCount, because the
        // total is then read fresh from the response.
        if(loadMode!=loadMoreMode){//下拉刷新
            deletedCount=0;
            if(patients.size()!=0){
                patients.clear();
            }
            patients.addAll(patientList);
            // The adapter wraps the shared patients list itself, so later appends or removals show
            // after notifyDataSetChanged without a new adapter.
            adapter=new PatientAdapter(AppContextUtils.getContext(), patients, R.layout.item_patient_request);
            if(listView!=null){
                listView.setAdapter(adapter);
            }
        }else{//加载更多
            // Load-more appends the page and keeps the existing adapter, so rows already shown
            // stay in place.
            patients.addAll(patientList);
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        updateTitle();
        // An empty result shows the empty layout and hides the search box.
        emptyLayout.setVisibility(patients.size()==0? View.VISIBLE:View.GONE);
        searchEdit.setVisibility(patients.size()==0?View.GONE:View.VISIBLE);
        // Fewer than ten rows means there is no further page, so pull-to-load is turned off; for
        // example 9 rows turns it off and 10 turns it on.
        listView.setPullLoadEnable(patients.size()<10?false:true);
        listView.stopLoadMore(false);
    }

    private void updateTitle() {
        // The count is the server total minus local deletions, clamped at zero; for example
        // Column1 25 with 2 deletions shows (23人), and a missing or empty count list shows 0.
        int count=(patientCounts==null||patientCounts.size()==0)?0:patientCounts.get(0).Column1-deletedCount;
        if(count<0){
            count=0;
        }
        titleView.setText("我的患者("+count+"人)");
    }

    /**
     * Clicks on these ids arrive through the view binder, which wraps them in a debouncing
     * listener.
     */
    @OnClick({R.id.search_patient,R.id.add_patient_detail,R.id.patient_fragment_label_rl})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_patient:
                Intent intent2=new Intent(activity, PatientLabelManagerActivity.class);
                startActivity(intent2);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.add_patient_detail:
                showAddPopup();
                break;
        }
    }

    private void showAddPopup() {
        View contentView= AppContextUtils.inflate(R.layout.popup_fragment_message);
        TextView add=(TextView) contentView.findViewById(R.id.popup_message_haveread);
        TextView label=(TextView) contentView.findViewById(R.id.popup_message_delete);
        add.setCompoundDrawablesWithIntrinsicBounds(AppContextUtils.getDrawable(R.mipmap.patient_people),null,null,null);
        add.setText("新增患者");
        label.setCompoundDrawablesWithIntrinsicBounds(AppContextUtils.getDrawable(R.mipmap.patient_label),null,null,null);
        add.setPadding(ScreenUtils.dpToPx(AppContextUtils.getContext(),15), ScreenUtils.dpToPx(AppContextUtils.getContext(),8), 0, ScreenUtils.dpToPx(AppContextUtils.getContext(),10));
        label.setPadding(ScreenUtils.dpToPx(AppContextUtils.getContext(), 15), ScreenUtils.dpToPx(AppContextUtils.getContext(), 10), 0, ScreenUtils.dpToPx(AppContextUtils.getContext(), 8));
        label.setText("新建标签");
        // For a 1080-pixel-wide screen the popup is 432 wide and is shifted 324 left of the add
        // button.
        int width= (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext())*0.4);
        // The popup is focusable, and with a background set an outside touch dismisses it.
        popupWindow=new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);

        int offsetX= (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext())*0.3);
        popupWindow.showAsDropDown(addLayout,-offsetX , -20);

        // The window is dimmed to half opacity while the popup is open; the dismiss listener
        // restores full opacity however the popup closes.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, PatientHistoryDetailActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                // Both menu items start their screen and then dismiss, which also restores the
                // window opacity.
                popupWindow.dismiss();
            }
        });
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppContextUtils.getContext(), PatientLabelAddActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                popupWindow.dismiss();
            }
        });

        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        loadMode=loadMoreMode;
        // Another page is requested only when the current page is full; for example pageIndex 0
        // with 10 rows fetches row 10, but with 7 rows loading stops.
        if((pageIndex+1)*10>patients.size()){
            listView.stopLoadMore(true);
        }else{
            pageIndex++;
            nextRow+=10;
            loadPatients(nextRow);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the search keyword on pause, so the next load or refresh fetches the unfiltered
        // list.
        keyword="";
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always restarts from row 0 with the current keyword.
        loadMode=refreshMode;
        pageIndex=0;nextRow=0;
        loadPatients(nextRow);
    }

    private class PatientItemClickListener implements AdapterView.OnItemClickListener {
        public PatientItemClickListener(){
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The same one-row offset as the long-press handler, so the tapped row's Id is passed
            // as the p_ID extra.
            int patientIndex=position-1;
            if(patientIndex>=0){
                Intent intent=new Intent(AppContextUtils.getContext(), PatientHistoryDetailActivity.class);
                intent.putExtra("p_ID",patients.get(patientIndex).Id+"");
                startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }
    };

    /**
     * Static, so the adapter holds no reference to the fragment.
     */
    private static class PatientAdapter extends CommonAdapter<PatientListInfo.PatientListBean>{


        public PatientAdapter(Context context, List<PatientListInfo.PatientListBean> patients, int itemLayoutId) {
            super(context, patients, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, PatientListInfo.PatientListBean patient) {
            TextView ageTextView=(TextView) holder.getView(R.id.fragment_patient_age);
            FlowLayout tagLayout=(FlowLayout) holder.getView(R.id.message_patient_message_flowlayout);
            DateUtils.setAgeText(ageTextView,patient.Birthday);
            holder.setText(R.id.fragment_patient_name,patient.PName);
            TextView genderView=(TextView) holder.getView(R.id.fragment_patient_gender);
            // Rows are recycled, so each branch sets visibility explicitly; otherwise a row would
            // keep the previous patient's gender or tags.
            if(patient.Sex==null||TextUtils.isEmpty(patient.Sex)){
                genderView.setVisibility(View.GONE);
            }else{
                holder.setText(R.id.fragment_patient_gender,patient.Sex);
                genderView.setVisibility(View.VISIBLE);
            }
            if(patient.TagNames==null||TextUtils.isEmpty(patient.TagNames)){
                tagLayout.setVisibility(View.GONE);
            }else{
                tagLayout.setVisibility(View.VISIBLE);
                // TagNames is split into a list, and one tag view per entry is bound into the flow
                // layout.
                TagViewUtils.bindTags(AppContextUtils.getContext(),tagLayout, StringUtils.splitToList(patient.TagNames));
            }
            String time=patient.CreateTime;
            // A null or empty creation time clears the field; any other time is shown as
            // year-month-day.
            if(time==null||"".equals(time)){
                holder.setText(R.id.fragment_patient_time,"");
            }else{
                holder.setText(R.id.fragment_patient_time, DateUtils.format(time, "yyyy-MM-dd"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Takes Object, so it receives every posted event, but it acts only on unread counts; a
     * positive HZBDCnt shows the red dot and anything else hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object entity) {
        if(entity instanceof PushMessageInfo.UnRead){
            PushMessageInfo.UnRead info= (PushMessageInfo.UnRead) entity;
            redDot.setVisibility(info.HZBDCnt>0?View.VISIBLE:View.GONE);
        }
    }
}
