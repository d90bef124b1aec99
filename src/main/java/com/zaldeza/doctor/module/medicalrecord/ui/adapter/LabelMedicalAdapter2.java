/*
 * Shows tags as selectable chips, drawing each one as selected or default according to its bean's
 * select flag. A tap flips the flag, redraws that chip and hands GetJsonLister a new bean with the
 * tag's name and id. setSelectData marks tags whose names appear in a given list, and updateData
 * clears the first tag with a given name, letting a host keep these chips in step with a separate
 * list of chosen tags.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.ui.view.SearchTitleViewv2;

import java.util.List;

public class LabelMedicalAdapter2 extends CommonRecylerAdapter<MedicalRecordResponse.DoctorTagListBean> {
    private GetJsonLister getJsonLister;

    public void setGetJsonLister(GetJsonLister getJsonLister) {
        this.getJsonLister = getJsonLister;
    }

    public LabelMedicalAdapter2(int layoutId, Context context, List<MedicalRecordResponse.DoctorTagListBean> datas) {
        super(R.layout.item_labelmedicalview, context, datas);
    }


    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, MedicalRecordResponse.DoctorTagListBean data) {
        final SearchTitleViewv2 searchTitleView = (SearchTitleViewv2) holder.findView(R.id.searchTitleViewv2);
        // These chips never show a delete control, unlike the editable list that uses the same
        // view.
        searchTitleView.setIsDelete(false);
        Log.e("searchTitleView", searchTitleView + "--" );

        if (data.isSelect()){
            searchTitleView.setBg("TYPE_SELECT");
        }else {
            searchTitleView.setBg("TYPE_DEFAULT");
        }
        searchTitleView.setText(data.getDoctorTagName());
        searchTitleView.setListener(new SearchTitleViewv2.OnItemListener() {
            @Override
            public void itemOnClick(String string) {

                // Both branches send a new bean with the same name and id to toAddData. Only the
                // direction the flag is flipped differs, so the listener gets the same call for
                // select and deselect and must tell them apart itself.
                if (!datas.get(position).isSelect()){

                    MedicalRecordResponse.DoctorTagListBean bean = new MedicalRecordResponse.DoctorTagListBean();
                    bean.setDoctorTagName(string);
                    bean.setDoctorTagId(datas.get(position).getDoctorTagId());
                    getJsonLister.toAddData(bean);
                    datas.get(position).setSelect(true);
                    notifyItemChanged(position);

                }else {

                    MedicalRecordResponse.DoctorTagListBean bean = new MedicalRecordResponse.DoctorTagListBean();
                    bean.setDoctorTagName(string);
                    bean.setDoctorTagId(datas.get(position).getDoctorTagId());
                    getJsonLister.toAddData(bean);

                    datas.get(position).setSelect(false);
                    notifyItemChanged(position);
                }


            }

            @Override
            public void itemDelete(String string) {

            }
        });
    }

    public void setSelectData( List<MedicalRecordResponse.DoctorTagListBean> dataSelect){

        // Matching is by tag name, comparing every entry in dataSelect with every row. It only
        // sets flags and never clears them, so rows missing from dataSelect keep whatever flag
        // they had. Names in dataSelect must not be null.
        for (int i = 0; i < dataSelect.size(); i++) {
            for (int j = 0; j <datas.size() ; j++) {

                if (dataSelect.get(i).getDoctorTagName().equals( datas.get(j).getDoctorTagName())){
                    datas.get(j).setSelect(true);

                    Log.e("dataSelect",dataSelect.get(i).getDoctorTagName()+"，"+ datas.get(j).getDoctorTagName()+"---->" + datas.get(j).isSelect());
                }

            }
        }
        Log.e("dataDatas",datas.toString());
        notifyDataSetChanged();

    }

    /**
     * Stops at the first row whose name matches and redraws only that row. If no name matches,
     * nothing changes.
     */
    public void updateData(String string){

        for (int j = 0; j <datas.size() ; j++) {
            if (string.equals(datas.get(j).getDoctorTagName())){
                datas.get(j).setSelect(false);
                notifyItemChanged(j);
                break;
            }
        }
    }

    /**
     * Called on every chip tap, whether the tap selects or deselects.
     */
    public interface GetJsonLister{
        void toAddData(MedicalRecordResponse.DoctorTagListBean bean);

    }
}
