/*
 * Displays a patient's profile line and a list of medical records, and each row shows only the
 * sections whose text is present. A caller first hands over the patient id and header views
 * through one of the setters. initData then attaches an adapter over the current record list and
 * requests the case detail for that id. The response is applied on the UI thread: showPatientInfo
 * fills the header, and the returned records are sorted in place and replace the list. refreshData
 * lets a caller supply records and patient info directly, writing the same fields that the request
 * writes.
 */
package com.zaldeza.doctor.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.FriendsPatientDianoseInfo;
import com.zaldeza.doctor.bean.FriendsPatientDianoseInfo.MedicalRecordBean;
import com.zaldeza.doctor.bean.FriendsPatientDianoseInfo.PatientInfoBean;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatientDianoseFragment extends BaseFragment {

    private HomeListView patientListView;
    private TextView infoText;
    /**
     * initData reads this to start the request, so a setter must store it before initData runs;
     * when it is null or empty, no request is made.
     */
    private String patientId;
    private PatientHistoryAdapter adapter;
    private Activity activity;
    /**
     * This tip view comes from the caller. It is null when no setter supplied one, and in that
     * case showPatientInfo leaves it alone.
     */
    private TextView importTipText;
    /**
     * When true, the patient's name leads the profile line.
     */
    private boolean showName = false;
    private ImageView iconImage;
    /**
     * Starts as an empty list so that initData can attach an adapter before any data arrives; the
     * request or refreshData later swaps in another list.
     */
    private List<FriendsPatientDianoseInfo.MedicalRecordBean> medicalRecords = new ArrayList<>();
    private FriendsPatientDianoseInfo.PatientInfoBean patientInfo;

    public class PatientHistoryAdapter extends BaseListAdapter<MedicalRecordBean> {
        /**
         * This is the same list reference given to super, and rows read from it by position.
         * Sorting that list in place changes what the rows show, but assigning a new list to the
         * fragment field does not, so a new adapter is built each time.
         */
        private List<MedicalRecordBean> records;

        protected PatientHistoryAdapter(List<MedicalRecordBean> records) {
            super(records);
            this.records = records;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row carries its holder in the tag. Only a newly inflated row gets a new
            // holder and the AutoUtils size pass, so each view is scaled once.
            if (convertView == null) {
                convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_fragment_diagnose_lv, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MedicalRecordBean record = records.get(position);
            holder.patientHistoryTitleText.setText(record.Title + ":");
            holder.patientHistoryTitleTimeText.setText("  " + record.InterrogationTime);

            // Every section sets its visibility in both branches, because a recycled row may still
            // show the previous record's section.
            if (!TextUtils.isEmpty(record.Complaint)) {
                holder.patientHistoryZhusuText.setText(record.Complaint);
                holder.patient_history_zhusu_ll.setVisibility(View.VISIBLE);
            } else {
                holder.patient_history_zhusu_ll.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(record.Remark)) {
                holder.patient_history_other_text.setText(record.Remark);
                holder.patient_history_other_ll.setVisibility(View.VISIBLE);
            } else {
                holder.patient_history_other_ll.setVisibility(View.GONE);
            }

            String Diagnosis = record.Diagnosis;
            if (!TextUtils.isEmpty(Diagnosis)) {
                holder.patient_history_zhenduan_ll.setVisibility(View.VISIBLE);
                ArrayList<String> DiagnosisList = StringUtils.splitToList(Diagnosis);
                // A fresh adapter is built on each bind. The row's diagnoses, split from one
                // string by StringUtils.splitToList, fill the nested list as one text line each.
                CommonAdapter<String> diagnosisAdapter = new CommonAdapter<String>(AppContextUtils.getContext(), DiagnosisList, R.layout.item_patient_text) {
                    @Override
                    public void convert(com.zaldeza.doctor.adapter.ViewHolder helper, String item) {
                        helper.setText(R.id.text_line1, item);
                    }
                };
                // The nested list is made non-focusable and non-clickable, so it does not take
                // focus or taps away from the outer row.
                holder.listview.setFocusable(false);
                holder.listview.setClickable(false);
                holder.listview.setAdapter(diagnosisAdapter);
            } else {
                holder.patient_history_zhenduan_ll.setVisibility(View.GONE);
            }
//判断是否是孕产代码是否运行（怀孕次数产次）
            if (((record.PregnantNum != null && !TextUtils.isEmpty(record.PregnantNum)) || (record.PuerperaNum != null && !TextUtils.isEmpty(record.PuerperaNum))) || ((record.LastMenstrualPeriod != null && !TextUtils.isEmpty(record.LastMenstrualPeriod)) || (!TextUtils.isEmpty(record.Duedate) && record.Duedate != null))) {
                holder.patient_history_tai_ll.setVisibility(View.VISIBLE);
                // The count row needs at least one of the two counts, and inside it each count
                // shows or hides on its own. For example, PregnantNum "2" with no PuerperaNum
                // gives "孕次: 2次" alone.
                if ((record.PregnantNum != null && !TextUtils.isEmpty(record.PregnantNum)) || (record.PuerperaNum != null && !TextUtils.isEmpty(record.PuerperaNum))) {
                    holder.patient_history_yunchan_ll.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(record.PregnantNum)) {
                        holder.patient_history_yunci_text.setVisibility(View.VISIBLE);
                        holder.patient_history_yunci_text.setText("孕次: " + record.PregnantNum + "次");
                    } else {
                        holder.patient_history_yunci_text.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(record.PuerperaNum)) {
                        holder.patient_history_chanci_text.setVisibility(View.VISIBLE);
                        holder.patient_history_chanci_text.setText("产次: " + record.PuerperaNum + "次");
                    } else {
                        holder.patient_history_chanci_text.setVisibility(View.GONE);
                    }
                    //产次和孕次都为空，则不显示
                } else {
                    holder.patient_history_yunchan_ll.setVisibility(View.GONE);
                }
                //末次月经 and 预产期
                if (!TextUtils.isEmpty(record.LastMenstrualPeriod)) {
                    holder.patientHistoryYujingText.setVisibility(View.VISIBLE);
                    holder.patientHistoryYujingText.setText("末次月经: " + record.LastMenstrualPeriod);
                } else {
                    holder.patientHistoryYujingText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(record.Duedate)) {
                    holder.patientHistoryYuhcanText.setVisibility(View.VISIBLE);
                    holder.patientHistoryYuhcanText.setText("预产期: " + record.Duedate);
                } else {
                    holder.patientHistoryYuhcanText.setVisibility(View.GONE);
                }
            } else {
                // With the whole block gone, the inner rows keep whatever visibility an earlier
                // record left; they are reset the next time the block is shown.
                holder.patient_history_tai_ll.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(record.hpi)) {
                holder.patientHistoryBingshiText.setText(record.hpi);
                holder.patient_history_bingshi_ll.setVisibility(View.VISIBLE);
            } else {
                holder.patient_history_bingshi_ll.setVisibility(View.GONE);
            }
            String InspectionReportImage = record.InspectionReportImage;
            // Stays null when the record has no report images; the click handler below captures
            // it.
            ArrayList<String> images = null;
            if (!TextUtils.isEmpty(InspectionReportImage)) {
                holder.patientHistoryBaogaoLl.setVisibility(View.VISIBLE);
                images = StringUtils.splitToList(InspectionReportImage);
                CommonAdapter<String> imageAdapter = new CommonAdapter<String>(AppContextUtils.getContext(), images, R.layout.item_fragment_diagnose_gridview) {
                    @Override
                    public void convert(com.zaldeza.doctor.adapter.ViewHolder helper, String item) {
                        // Each image spans the screen width. When its size is known, the height
                        // keeps its aspect ratio: a width of 1080 and an 800x600 image give
                        // 1080*600/800 = 810 in integer math. Otherwise the height is a third of
                        // the screen height, such as 640 for a height of 1920.
                        int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
                        int imageHeight;
                        ImageView imageView = (ImageView) helper.getView(R.id.item_grid_image);
                        // Only a two-element result is used, read as the width at index 0 and the
                        // height at index 1.
                        ArrayList<Integer> imageWxH = ImageUtils.getImageSize(item);
                        if (imageWxH != null && imageWxH.size() == 2) {
                            imageHeight = width * imageWxH.get(1) / imageWxH.get(0);
                            ImageLoader.loadImageWithSize(item, R.mipmap.load_error_icon, width, imageHeight, imageView, false);
                        } else {
                            imageHeight = ScreenUtils.getScreenHeight(AppContextUtils.getContext()) / 3;
                            ImageLoader.loadImageWithSize(item, R.mipmap.load_error_icon, width, imageHeight, imageView, true);
                        }
                        // The cast needs the image's parent in item_fragment_diagnose_gridview to
                        // be a LinearLayout. The computed height is written back so that the cell
                        // matches the loaded size.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        params.height = imageHeight;
                        imageView.setLayoutParams(params);
                    }
                };
                holder.selectImageGridview.setFocusable(false);
                holder.selectImageGridview.setAdapter(imageAdapter);
                // The adapter must be set before measuring, because the height is summed from the
                // adapter's items.
                measureListViewHeight(holder.selectImageGridview);
            } else {
                holder.patientHistoryBaogaoLl.setVisibility(View.GONE);
            }
            final ArrayList<String> finalImages = images;
            // The listener is replaced on every bind, so a tap previews the images of the record
            // now in this row, starting at the tapped index.
            holder.selectImageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int gridPosition, long id) {
                    ImageUtils.previewImages(finalImages, gridPosition);
                }
            });
            return convertView;
        }

        /**
         * The matching ViewBinder fills this holder when it is constructed. The fields are
         * package-private so that the binder can assign them.
         */
        public class ViewHolder {
            @Bind(R.id.patient_history_title_text)
            TextView patientHistoryTitleText;
            @Bind(R.id.patient_history_title_time_text)
            TextView patientHistoryTitleTimeText;
            @Bind(R.id.patient_history_zhusu_text)
            TextView patientHistoryZhusuText;
            @Bind(R.id.patient_history_yujing_text)
            TextView patientHistoryYujingText;
            @Bind(R.id.patient_history_tai_text)
            TextView patientHistoryTaiText;
            @Bind(R.id.patient_history_yuhcan_text)
            TextView patientHistoryYuhcanText;
            @Bind(R.id.listview)
            HomeListView listview;
            @Bind(R.id.patient_history_other_text)
            TextView patient_history_other_text;
            @Bind(R.id.patient_history_bingshi_text)
            TextView patientHistoryBingshiText;
            @Bind(R.id.select_image_gridview)
            HomeListView selectImageGridview;
            @Bind(R.id.patient_history_baogao_ll)
            LinearLayout patientHistoryBaogaoLl;
            @Bind(R.id.patient_history_zhusu_ll)
            LinearLayout patient_history_zhusu_ll;
            @Bind(R.id.patient_history_zhenduan_ll)
            LinearLayout patient_history_zhenduan_ll;
            @Bind(R.id.patient_history_bingshi_ll)
            LinearLayout patient_history_bingshi_ll;
            @Bind(R.id.patient_history_other_ll)
            LinearLayout patient_history_other_ll;
            @Bind(R.id.patient_history_tai_ll)
            LinearLayout patient_history_tai_ll;
            @Bind(R.id.patient_history_yunci_text)
            TextView patient_history_yunci_text;
            @Bind(R.id.patient_history_chanci_text)
            TextView patient_history_chanci_text;
            @Bind(R.id.patient_history_yunchan_ll)
            LinearLayout patient_history_yunchan_ll;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Sets the list's height to the total height of its items, so that the list can show every
     * item at once. Each item is built through the adapter with no convertView and measured with
     * measure(0, 0), an unspecified spec. The dividers between items are then added: three items
     * of 200 px with a 2 px divider give 600 + 2*2 = 604.
     */
    private void measureListViewHeight(ListView patientListView) {
        ListAdapter adapter = patientListView.getAdapter();
        // With no adapter, the height is left unchanged.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, patientListView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = patientListView.getLayoutParams();
        params.height = totalHeight + (patientListView.getDividerHeight() * (adapter.getCount() - 1));
        patientListView.setLayoutParams(params);
    }

    /**
     * Does nothing until createView has set infoText. The tip and icon views are touched only when
     * the caller supplied them.
     */
    private void showPatientInfo(PatientInfoBean patientInfo) {
        if (infoText == null) {
            return;
        }
        if (importTipText != null) {
            String pName = patientInfo.PName;
            // A name longer than four characters keeps its first four characters, then "...".
            // "ABCDE" shows as "ABCD...".
            if (pName.length() > 3 + 1) {
                pName = pName.substring(0, 3 + 1) + "...";
            }
            // The tip reports the imported case with the shortened name and gets a success icon on
            // its left.
            importTipText.setText("已导入" + pName + "病例");
            importTipText.setCompoundDrawablesWithIntrinsicBounds(AppContextUtils.getDrawable(R.mipmap.friend_add_patient_success), null, null, null);
        }
        if (iconImage != null) {
            ImageLoader.loadImage(patientInfo.Icon, R.mipmap.mine_icon_circle, iconImage, 360, 0);
        }

        infoText.setVisibility(View.VISIBLE);
        // Parts are joined with "，". With showName true and Sex, Birthday, Profession and Remark
        // all set, the line reads name，sex，age，出生日期：yyyy-MM-dd，profession，备注：remark.
        String fragment_patient_detail = "";
        if (showName) {
            fragment_patient_detail += patientInfo.PName + "，";
        }
        if (patientInfo.Sex != null && !TextUtils.isEmpty(patientInfo.Sex)) {
            fragment_patient_detail += patientInfo.Sex + "，";
        }
        if (patientInfo.Birthday != null && !TextUtils.isEmpty(patientInfo.Birthday)) {
            fragment_patient_detail += DateUtils.getAge(patientInfo.Birthday);
        }
        // Birthday feeds two parts: the age from DateUtils.getAge, and the formatted birth date.
        if (patientInfo.Birthday != null && !TextUtils.isEmpty(patientInfo.Birthday)) {
            fragment_patient_detail += "，出生日期：" + DateUtils.formatDate(patientInfo.Birthday, "yyyy-MM-dd");
        }
        if (patientInfo.Profession != null && !TextUtils.isEmpty(patientInfo.Profession)) {
            fragment_patient_detail += "，" + patientInfo.Profession;
        }
        if (patientInfo.Remark != null && !TextUtils.isEmpty(patientInfo.Remark)) {
            fragment_patient_detail += "，备注：" + patientInfo.Remark;
        }
        infoText.setText(fragment_patient_detail);
    }

    private void loadPatientDetail(String patientId) {
        // With no id there is no request, and the list and header stay as they are.
        if (patientId == null || TextUtils.isEmpty(patientId)) {
            return;
        }
        // The anonymous TypeToken subclass keeps the generic type
        // ApiResult<FriendsPatientDianoseInfo>, which erasure would otherwise lose, so the
        // callback can parse the response into it.
        Type typeOfT = new TypeToken<ApiResult<FriendsPatientDianoseInfo>>() {
        }.getType();
        // The patient id goes into the P_Id query parameter exactly as given.
        String url = "getDoctorShareToCasesDetail" + "?P_Id=" + patientId;
        ApiUtils.get(activity, url, true, new ApiCallback(typeOfT, true) {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                FriendsPatientDianoseInfo info = (FriendsPatientDianoseInfo) obj;
                handleDetail(code, msg, info);
            }

            private void handleDetail(int code, String msg, final FriendsPatientDianoseInfo info) {
                // The result is applied inside runOnUiThread because it sets adapters and text on
                // views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info == null) {
                            return;
                        }
                        // Only the first patient entry is shown.
                        if (info.PatientInfo.size() != 0) {
                            patientInfo = info.PatientInfo.get(0);
                            if (patientInfo != null) {
                                showPatientInfo(patientInfo);
                            }
                        }
                        // The fragment field now points at the returned list even when that list
                        // is empty. Only a non-empty list is sorted, by MedicalRecordBean's own
                        // ordering, and given a new adapter, so an empty result leaves the earlier
                        // rows on screen.
                        medicalRecords = info.MedicalRecord;
                        if (medicalRecords.size() != 0) {
                            Collections.sort(medicalRecords);
                            adapter = new PatientHistoryAdapter(medicalRecords);
                            patientListView.setAdapter(adapter);
                        }
                    }
                });
            }

            // A failed request changes nothing on screen.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    protected View createView() {
        View view = View.inflate(context, R.layout.fragment_patient_diagnose, null);
        // The host activity is used for the request and for runOnUiThread.
        activity = context;
        infoText = (TextView) view.findViewById(R.id.fragment_patient_detail);
        patientListView = (HomeListView) view.findViewById(R.id.fragment_patient_xListView);
        return view;
    }

    /**
     * One of the setters must run before initData for the id to be requested. This setter leaves
     * showName and iconImage as they were.
     */
    public void setPatientIdAndTipView(String patientId, TextView tip) {
        this.patientId = patientId;
        this.importTipText = tip;
    }

    public void setPatientHeaderViews(String patientId, TextView tip, boolean haveName, ImageView iconImage) {
        this.patientId = patientId;
        this.importTipText = tip;
        this.showName = haveName;
        this.iconImage = iconImage;
    }

    /**
     * A null patientInfo keeps the one already held. The record list is replaced and a new adapter
     * reading it is attached.
     */
    public void refreshData(List<MedicalRecordBean> medicalRecords, FriendsPatientDianoseInfo.PatientInfoBean patientInfo) {
        // A new adapter is built only when one already exists, that is, after initData; before
        // that, the list is only stored and initData attaches it. The patient info is not
        // displayed here, only by a later initData.
        if (patientInfo != null) {
            this.patientInfo = patientInfo;
        }
        this.medicalRecords = medicalRecords;
        if (adapter != null) {
            adapter = new PatientHistoryAdapter(medicalRecords);
            patientListView.setAdapter(adapter);
        }
    }

    /**
     * Runs after createView. The adapter is attached first so the list works before the request
     * returns, then the request starts, then any patient info already stored by refreshData is
     * shown. A later response overwrites both.
     */
    @Override
    protected void initData() {
        adapter = new PatientHistoryAdapter(medicalRecords);
        patientListView.setAdapter(adapter);
        loadPatientDetail(patientId);
        if (patientInfo != null) {
            showPatientInfo(patientInfo);
        }
    }

}
