package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.ui.activity.JournalDetailsActivity;

import java.util.List;

public class HeadLiteratureAdpater extends CommonRecylerAdapter<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> {


    /**
     * Unlike the other adapters here, this one uses the layoutId it is given.
     */
    public HeadLiteratureAdpater(int layoutId, Context context, List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> datas) {
        super(layoutId, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, final GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean data) {
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = JournalDetailsActivity.getIntent(getContext(), data.getPeriodicalId());
                startActivity(intent);
            }
        }, R.id.rl_lituredata);
        // The unread badge is hidden when the count is 0 or negative and otherwise shows the
        // number. Exceptions here are swallowed, so the badge keeps whatever state the view
        // already had.
        try {
            if (data.getUReadCount()+"" !=null){
                int mUReadCount =Integer.parseInt(data.getUReadCount()+"" +"");
                holder.setVisibileG(!(mUReadCount <= 0), R.id.tv_num)
                        .setText(R.id.tv_num, mUReadCount + "");
            }
        } catch (Exception e) {

        }

        // The cover image is loaded only when the image list, its first entry and that entry's URL
        // are all non-null. Otherwise Glide is given an empty URL with load_error_icon as the
        // fallback.
        boolean flag = datas.get(position).getImageList() != null && datas.get(position).getImageList().get(0) != null
                && datas.get(position).getImageList().get(0).getImageOriginalUrl() != null;
        holder.setText(R.id.tv_titlelicture, datas.get(position).getPeriodicalName());
        ImageView imageView = itemView.findViewById(R.id.iv_literaturepic);
        if (flag) {
            GlideUtils.loadImage(getContext(), datas.get(position).getImageList().get(0).getImageOriginalUrl(), imageView, R.mipmap.load_error_icon);
        } else {
            GlideUtils.loadImage(getContext(), "", imageView, R.mipmap.load_error_icon);
        }

    }
}
