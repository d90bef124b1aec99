/*
 * Lists hospitals for a search screen and turns a tap into either a launch of AddHospitalActivity
 * or a result handed back to the calling activity, finishing the host activity in both cases.
 * setDatas appends a trailing entry named 其他 that opens a dialog where the user types a hospital
 * name instead. The full list lives in mFilterLists while datas holds what is shown, and getFilter
 * narrows datas by substring. searchTypeLocation chooses the outcome: "MpointActivity" launches
 * AddHospitalActivity, any other value or null returns extras through setResult.
 * setFragmentManager must be called before the trailing entry is tapped, since its dialog is shown
 * through that manager.
 */
package com.zaldeza.doctor.module.department.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.fragment.EditDialogFragment;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AddHospitalActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends CommonRecylerAdapter<GetChildViewHospitalListResponse> implements Filterable {
    private FragmentManager supportFragmentManager;
    /**
     * Unfiltered source for getFilter; after setDatas it is the same list object as datas until a
     * filter run replaces datas.
     */
    protected List<GetChildViewHospitalListResponse> mFilterLists = new ArrayList<>();
    private String searchTypeLocation;

    /**
     * resourceId is not used; rows always inflate item_lineartxt.
     */
    public SearchAdapter(int resourceId, Context ctx, List<GetChildViewHospitalListResponse> list, String searchTypeLocation) {
        super(R.layout.item_lineartxt, ctx, list);
        this.searchTypeLocation = searchTypeLocation;
    }

    @Override
    public void setDatas(List<GetChildViewHospitalListResponse> datas) {
        // The caller's list is changed in place: one more entry is appended on each call, so the
        // list must be non-null and modifiable.
        GetChildViewHospitalListResponse getChildViewHospitalListResponse = new GetChildViewHospitalListResponse();
        getChildViewHospitalListResponse.setHospitalName("其他");
        datas.add(getChildViewHospitalListResponse);
        this.datas = datas;
        mFilterLists = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolders holders, final int position, View cv, final GetChildViewHospitalListResponse bean) {
        TextView tvLastTitle = ((TextView) holders.findView(R.id.tv_lasttitle));
        // Both checks are needed: a real hospital named 其他 that is not last stays a normal row,
        // and the appended entry loses its hint if a filter leaves other rows after it. Every item
        // needs a non-null hospital name, since it is used here, in trim below and in the filter.
        boolean isOtherItem = bean.getHospitalName().equals("其他") && (position == getItemCount() - 1);
        if (isOtherItem) {
            tvLastTitle.setVisibility(View.VISIBLE);
            tvLastTitle.setText("（找不到您所在的医院，可点击此处添加）");
        } else {
            tvLastTitle.setVisibility(View.GONE);
        }
        // The name is trimmed only for display; the extras sent below carry the untrimmed name.
        holders.setText(R.id.tv_title, bean.getHospitalName().trim()).setOnClickListener(v -> {
            if (isOtherItem) {
                final EditDialogFragment dialog = EditDialogFragment.newInstance("添加医院", "请输入医院全称");
                dialog.setListner(title -> {
                    // A null title ends the flow without setting a result or finishing the
                    // activity.
                    if (title != null) {
                        // A typed-in hospital has no id, so only its name is sent, filling both
                        // the name and the address.
                        if (searchTypeLocation != null && searchTypeLocation.equals("MpointActivity")) {
                            GetDoctorProfessionalHospitalListByDoctorUserIdResponse getDoctorProfessionalHospitalListByDoctorUserIdResponse = new GetDoctorProfessionalHospitalListByDoctorUserIdResponse();
                            getDoctorProfessionalHospitalListByDoctorUserIdResponse.setAddress(title);
                            getDoctorProfessionalHospitalListByDoctorUserIdResponse.setHospitalName(title);
                            startActivity(AddHospitalActivity.getIntent(getContext(), getDoctorProfessionalHospitalListByDoctorUserIdResponse));
                            ((Activity) getContext()).finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("HOSPTIAL_NAME", title);
                            // An empty id marks the name as typed in by the user; no HOSPITAL_AREA
                            // extra is sent on this path.
                            intent.putExtra("HOSPTIAL_ID", "");
                            ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                            ((Activity) getContext()).finish();
                        }
                    }
                });
                // Uses the manager stored by setFragmentManager.
                dialog.show(supportFragmentManager, "searchtitle");
            } else {
                if (searchTypeLocation != null && searchTypeLocation.equals("MpointActivity")) {
                    GetDoctorProfessionalHospitalListByDoctorUserIdResponse getDoctorProfessionalHospitalListByDoctorUserIdResponse = new GetDoctorProfessionalHospitalListByDoctorUserIdResponse();
                    getDoctorProfessionalHospitalListByDoctorUserIdResponse.setAddress(bean.getAddress());
                    getDoctorProfessionalHospitalListByDoctorUserIdResponse.setHospitalId(bean.getHospitalId());
                    getDoctorProfessionalHospitalListByDoctorUserIdResponse.setHospitalName(bean.getHospitalName());
                    startActivity(AddHospitalActivity.getIntent(getContext(), getDoctorProfessionalHospitalListByDoctorUserIdResponse));
                    ((Activity) getContext()).finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("HOSPTIAL_NAME", bean.getHospitalName());
                    intent.putExtra("HOSPTIAL_ID", bean.getHospitalId());
                    // Callers must read these exact keys, including the HOSPTIAL spelling of the
                    // first two.
                    intent.putExtra("HOSPITAL_AREA", bean.getAddress());
                    ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) getContext()).finish();
                }
            }
        }, R.id.cl_content);


    }


    @Override
    public void setFragmentManager(FragmentManager fm) {
        supportFragmentManager = fm;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; performFiltering runs on a worker thread and
        // publishResults on the main thread, as android.widget.Filter does.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query must not be null.
                String searchTxt = charSequence.toString();
                // An empty query restores the whole list, including the appended 其他 entry.
                if (searchTxt.isEmpty()) {
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = mFilterLists;
                    return filterResults;
                }
                // Case-sensitive substring match. Example: the query 人民 keeps 市人民医院 and drops
                // every name without it; the 其他 entry is kept only when the query occurs inside
                // its own name, so the add-hospital row usually vanishes while filtering.
                List<GetChildViewHospitalListResponse> fiterList = new ArrayList<>();
                for (GetChildViewHospitalListResponse getChildViewHospitalListResponse : mFilterLists) {
                    if (getChildViewHospitalListResponse.getHospitalName().contains(searchTxt)) {
                        fiterList.add(getChildViewHospitalListResponse);
                    }
                }
                Log.e("fiterList", fiterList.toString());
                FilterResults filterResults = new FilterResults();
                filterResults.values = fiterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs an ArrayList, and an empty query hands back the list given to
                // setDatas, so that list has to be an ArrayList.
                datas = (ArrayList<GetChildViewHospitalListResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
