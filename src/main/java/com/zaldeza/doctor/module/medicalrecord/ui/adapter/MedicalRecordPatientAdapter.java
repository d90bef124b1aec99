/*
 * Shows a patient record's tags as a read-only row of chips. The first chip is drawn as selected
 * and the rest as default. Tapping the first chip when its text is "标签管理" opens
 * LabelMedicalActivity. That activity gets the remaining tags and the relationship id given
 * through setId.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.LabelMedicalActivity;
import com.zaldeza.doctor.ui.view.SearchTitleViewv2;

import java.io.Serializable;
import java.util.List;

public class MedicalRecordPatientAdapter extends CommonRecylerAdapter<MedicalRecordResponse.DoctorTagListBean> {
    /**
     * Relationship id forwarded to LabelMedicalActivity; if setId was not called before a tap, it
     * is null.
     */
    private String id;

    public MedicalRecordPatientAdapter(int layoutId, Context context, List<MedicalRecordResponse.DoctorTagListBean> datas) {
        super(R.layout.item_labelmedicalview, context, datas);
    }


    public void setId(String id) {
        this.id = id;
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, MedicalRecordResponse.DoctorTagListBean data) {
        final SearchTitleViewv2 searchTitleView = (SearchTitleViewv2) holder.findView(R.id.searchTitleViewv2);
        // Styling depends only on position, so the first chip is always drawn differently whatever
        // its text.
        if (position==0 ){
            searchTitleView.setBg("TYPE_DEFAULT_SELECT");

        }else {
            searchTitleView.setBg("TYPE_UPPPER_ALDEFAULT");
        }

        searchTitleView.setText(data.getDoctorTagName());
        searchTitleView.setListener(new SearchTitleViewv2.OnItemListener() {
            @Override
            public void itemOnClick(String string) {
                if (position==0 && string.equals("标签管理")){
                    Intent intent = new Intent(getContext(), LabelMedicalActivity.class);
                    // The entry is taken out of the adapter's own list before it is serialized, so
                    // the activity receives only real tags. The guard keeps a second tap from
                    // removing a real tag. The adapter is not notified, so the removed chip stays
                    // visible until the list is refreshed.
                    if (!datas.isEmpty() && "标签管理".equals(datas.get(0).getDoctorTagName())) {
                        datas.remove(0);
                    }
                    intent.putExtra("datas", (Serializable) datas);
                    intent.putExtra("doctorPatientRelationShipId",id);
                    startActivity(intent);
                }

            }

            @Override
            public void itemDelete(String string) {

            }
        });
    }
}
