/*
 * Shows each family genetic-history image as a thumbnail in the same row layout the birth list
 * uses, and opens the full-screen viewer on tap. The viewer gets the URLs of every item plus the
 * tapped position.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.module.medicalrecord.api.response.FamilyGeneticHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public class LLFamilyAdapter extends CommonRecylerAdapter<FamilyGeneticHistoryResponse.ImageListBean> {
    public LLFamilyAdapter(int layoutId, Context context, List<FamilyGeneticHistoryResponse.ImageListBean> datas) {
        super(R.layout.item_llbirthview, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, FamilyGeneticHistoryResponse.ImageListBean data) {

        ImageView imageView = (ImageView)holder.findView(R.id.iv_icon);

            // The gray color resource fills the view while the image loads, so a recycled row does
            // not briefly show the previous item's picture.
            GlideUtils.loadImage(getContext(),data.getImageOriginalUrl(), imageView,R.color.gray);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> t = new ArrayList<>();
                    // Indexes in this list match adapter positions, so the position extra points
                    // at the tapped image. For example, tapping item 0 of two sends both URLs and
                    // position 0.
                    for (int i = 0; i <datas.size() ; i++) {
                        t.add(datas.get(i).getImageOriginalUrl());
                    }
                    Intent intent = new Intent(getContext(), PictrueLookActivity.class);
                    intent.putStringArrayListExtra("paths", t);
                    intent.putExtra("position", position);
                    intent.putExtra("isVisibleDelete","isVisibleDelete");
                    startActivityForResult(intent, 3001);
                }
            });


    }
}
