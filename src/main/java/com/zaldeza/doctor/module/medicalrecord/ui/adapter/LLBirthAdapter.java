/*
 * Shows each birth-record image as a thumbnail and opens a full-screen viewer when one is tapped.
 * convert loads the image's original URL with a gray placeholder. The click handler gathers the
 * URLs of all items, in list order, and sends them with the tapped position, so the viewer can
 * page through the whole set starting from that image.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.module.medicalrecord.api.response.BirthResponse;

import java.util.ArrayList;
import java.util.List;

public class LLBirthAdapter extends CommonRecylerAdapter<BirthResponse.ImageListBean> {
    public LLBirthAdapter(int layoutId, Context context, List<BirthResponse.ImageListBean> datas) {
        super(R.layout.item_llbirthview, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, BirthResponse.ImageListBean data) {

        RequestOptions options =
                RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300);
        ImageView imageView = (ImageView)holder.findView(R.id.iv_icon);

        GlideUtils.loadImage(getContext(),data.getImageOriginalUrl(), imageView,R.color.gray);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> t = new ArrayList<>();
                    // The URL list is rebuilt from datas at click time, so it matches the list as
                    // it stands then, not as it stood at bind time. For example, with three
                    // images, tapping the second sends all three URLs and position 1.
                    for (int i = 0; i <datas.size() ; i++) {
                        t.add(datas.get(i).getImageOriginalUrl());
                    }
                    Intent intent = new Intent(getContext(), PictrueLookActivity.class);
                    intent.putStringArrayListExtra("paths", t);
                    intent.putExtra("position", position);
                    intent.putExtra("isVisibleDelete","isVisibleDelete");
                    // Request code 3001 identifies this viewer launch when its result comes back.
                    startActivityForResult(intent, 3001);
                }
            });


    }
}
