/*
 * Shows a doctor's paged list of patient requests under a header card that either invites the
 * doctor to open the service or offers to share their card. initData attaches an adapter to the
 * patients list and starts the first request. Pull-to-refresh and load-more then call
 * requestPatients with a row offset, and fillPatientList either replaces or appends the rows on
 * the UI thread, depending on loadMode. pageIndex and nextRow track 10-row pages and are rolled
 * back when a load-more request fails. onResume reloads the doctor detail, which decides both the
 * header image and what the open button does.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activityhome.HomeImageRequestActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientHistoryDetailActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ShareHelper;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectPatientTalkActivity extends BaseActivity implements XListView.XListViewListener {
    @Bind(R.id.techan_xListView)
    XListView xListView;
    @Bind(R.id.time_select_patient_img)
    ImageView timeSelectPatientImg;
    @Bind(R.id.data_empty)
    RelativeLayout data_empty;
    @Bind(R.id.time_select_patient_open)
    TextView timeSelectPatientOpen;
    private CommonAdapter adapter;
    private List<PatientListInfo.PatientListBean> patients = new ArrayList<>();
    /**
     * Set before each request and read when the response or failure arrives. LoadMore appends; any
     * other value (-1 on first load, or REFRESH) replaces the list.
     */
    private int loadMode;
    public static final int REFRESH = 1;
    public static final int LoadMore = 2;
    /**
     * Row offset sent to the server, which grows by 10 per loaded page, so pageIndex 2 goes with
     * nextRow 20.
     */
    private int nextRow;
    /**
     * Cached in onResume and read by onClick. When it is null the button opens
     * HomeImageRequestActivity.
     */
    private DoctorSelfInfo.DoctorDetailBean doctorDetail;
    private int pageIndex;

    @Override
    protected void initView() {
        // 返回
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_time_select_patient;
    }

    @Override
    protected void initData() {
        // The adapter gets the same patients list that fillPatientList edits before it calls
        // notifyDataSetChanged.
        adapter = new PatientListAdapter(AppContextUtils.getContext(), patients, R.layout.item_patient_request);
        xListView.setAdapter(adapter);
        initListView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API so its share flow receives the
        // platform's result.
        UMShareAPI.get(TimeSelectPatientTalkActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.up_in, R.anim.up_out);

    }

    @OnClick(R.id.time_select_patient_open)
    public void onClick() {
        // Sharing needs both IsOpen 1 and ConsultState 1. Any other state, or no cached detail,
        // opens HomeImageRequestActivity with a bottom slide animation instead.
        if (doctorDetail != null && doctorDetail.IsOpen == 1 && doctorDetail.ConsultState == 1) {
            shareDoctorCard(doctorDetail);
        } else {
            startActivity(new Intent(AppContextUtils.getContext(), HomeImageRequestActivity.class));
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        }
    }

    // 分享名片
    private void shareDoctorCard(DoctorSelfInfo.DoctorDetailBean doctor) {
        UMImage shareImg = new UMImage(this, R.mipmap.share_logo);
        // Without a name, or with a zero id, no card is built and nothing is shown.
        if (doctor.UserName == null || doctor.DoctorId == 0)
            return;
        final String url = "http://m.clinic-portal.example/Doctor/DoctorIntroduce" + "?DoctorId=" + doctor.DoctorId;
        UMWeb web = new UMWeb(url);
        web.setTitle("我的名片");
        web.setThumb(shareImg);
        web.setDescription(doctor.UserName + "医生在示例诊所等你！");
        // Share errors reach the user through shareListener's onError.
        ShareAction shareAction = new ShareAction(this).withText("")
                .withMedia(web).setCallback(shareListener);
        List<String> list = new ArrayList<>();
        ShareHelper shareHelper = new ShareHelper(this,
                list, shareAction);
        shareHelper.show();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only an error gives feedback; start, result and cancel are ignored.
            SVProgressHUD.showErrorWithStatus(TimeSelectPatientTalkActivity.this, AppContextUtils.getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void initListView() {
        // -1 is neither REFRESH nor LoadMore, so the first response replaces the list.
        loadMode = -1;
        nextRow = 0;
        pageIndex = 0;
        requestPatients(nextRow);
        // Load-more stays off until fillPatientList holds at least 10 patients.
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);
        xListView.setPullRefreshEnable(true);
        xListView.setOnItemClickListener(new ItemClickListener());
    }


    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        // Stops when the last page came back short. With pageIndex 0 and 7 patients, 10 > 7 ends
        // paging; with 10 patients it requests nextRow 10 and pageIndex becomes 1.
        if (((pageIndex + 1) * 10) > patients.size()) {
            xListView.stopLoadMore(true);
        } else {
            pageIndex++;
            nextRow = nextRow + 10;
            requestPatients(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH;
        pageIndex = 0;
        nextRow = 0;
        // pageIndex was just set to 0, so this asks for offset 0, the same as nextRow.
        requestPatients(pageIndex);
    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 列表头部占一个位置
            int index = position - 1;
            // Position 0 is ignored, and position 3 opens patients[2].
            if (index >= 0) {
                Intent intent = new Intent(AppContextUtils.getContext(), PatientHistoryDetailActivity.class);
                // The id travels as a string extra under the key p_ID.
                intent.putExtra("p_ID", patients.get(index).Id + "");
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }
    }

    private static class PatientListAdapter extends CommonAdapter<PatientListInfo.PatientListBean> {

        public PatientListAdapter(Context context, List<PatientListInfo.PatientListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, PatientListInfo.PatientListBean item) {
            TextView age = holder.getView(R.id.fragment_patient_age);
            FlowLayout tagFlow = holder.getView(R.id.message_patient_message_flowlayout);
            //年龄
            DateUtils.setAge(age, item.Birthday);
            //用户名
            holder.setText(R.id.fragment_patient_name, item.PName);
            TextView sex = holder.getView(R.id.fragment_patient_gender);
            // 性别
            if (item.Sex == null || TextUtils.isEmpty(item.Sex)) {
                sex.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.fragment_patient_gender, item.Sex);
                sex.setVisibility(View.VISIBLE);
            }
            // 标签

            if (item.TagNames == null || TextUtils.isEmpty(item.TagNames)) {
                tagFlow.setVisibility(View.GONE);

            } else {
                tagFlow.setVisibility(View.VISIBLE);
                // TagNames is split into a list by StringUtils.splitToList and drawn as tags
                // inside the flow layout.
                TagViewUtils.showTags(AppContextUtils.getContext(), tagFlow, StringUtils.splitToList(item.TagNames));
            }
            //请求时间
            if (item.CreateTime == null || "".equals(item.CreateTime)) {
                // Setting empty text keeps a recycled row from showing another patient's request
                // time.
                holder.setText(R.id.fragment_patient_time, "");
            } else {
                holder.setText(R.id.fragment_patient_time, DateUtils.formatDate(item.CreateTime, "yyyy-MM-dd HH:mm"));
            }
            TextView sysData = holder.getView(R.id.fragment_patient_see);
        }
    }

    private void requestPatients(int nextRow) {
        String url;
        // The relative endpoint carries nextRow as the row offset, which is 0 for the first page
        // or a refresh.
        url = "getDoctor_patientGetList1?nextRow=" + nextRow;
        ApiUtils.get(this, url, true,
                new ApiCallback<PatientListInfo>(new TypeToken<ApiResult<PatientListInfo>>() {
                }.getType(), true) {
                    public void handleResult(int statusCode, String message, final PatientListInfo response) {
                        // A null response leaves the list and the views unchanged.
                        if (response != null) {
                            final List<PatientListInfo.PatientListBean> list = response.PatientList;
                            // The shared patients list and the views are changed only inside
                            // runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fillPatientList(list);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, final String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The failed page was not loaded, so it is requested again next time.
                                if (loadMode == LoadMore && pageIndex > 0) {
                                    pageIndex--;
                                    // Qualified with this because the parameter nextRow shadows
                                    // the field. It undoes the +10 from onLoadMore, for example 20
                                    // back to 10.
                                    TimeSelectPatientTalkActivity.this.nextRow -= 10;
                                }
                                xListView.stopLoadMore(false);
                                if (!TextUtils.isEmpty(s)) {
                                    SVProgressHUD.showErrorWithStatus(TimeSelectPatientTalkActivity.this, s);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int i, String s, PatientListInfo patientListInfo) {
                        // A success takes the same path as handleResult.
                        handleResult(i, s, patientListInfo);

                    }
                });
    }


    private void fillPatientList(List<PatientListInfo.PatientListBean> list) {
        // Refresh and the first load replace the rows, while load-more appends to the current
        // ones.
        if (loadMode != LoadMore) {
            patients.clear();
        }
        patients.addAll(list);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Shows the empty-state layout only when no patients remain after the merge.
        if (patients.size() == 0) {
            data_empty.setVisibility(View.VISIBLE);
        } else {
            data_empty.setVisibility(View.GONE);
        }
        // Turned on only here and turned off only in initListView, so once 10 rows have loaded,
        // load-more stays available.
        if (patients.size() >= 10) {
            xListView.setPullLoadEnable(true);
        }
        xListView.stopLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the header follows the stored detail each time the screen comes
        // back.
        doctorDetail = DoctorDao.getDoctorDetail();
        // Default label, kept when there is no detail or sharing is not allowed.
        timeSelectPatientOpen.setText("马上开启");
        // IsOpen 0 shows the free image. Otherwise ConsultState 1 shows the share image and label,
        // and any other state shows the money image. With no detail the image is left as it is.
        if (doctorDetail != null) {
            if (doctorDetail.IsOpen == 0) {
                timeSelectPatientImg.setImageResource(R.mipmap.time_visit_free);
            } else {
                if (doctorDetail.ConsultState == 1) {
                    timeSelectPatientImg.setImageResource(R.mipmap.time_visit_share);
                    timeSelectPatientOpen.setText("马上分享");
                } else {
                    timeSelectPatientImg.setImageResource(R.mipmap.time_visit_money);
                }
            }
        }
    }
}
