package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ArticleDetailsActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DouctorCircleImageListAdpater;
import com.zaldeza.doctor.ui.api.GetPublishDynamicListResponse;

import java.util.List;

/**
 * 我发布的动态：与医生圈列表同一条目布局，点击进入详情（"type"、"id"）。
 */
public class DynamicListAdapter extends CommonRecylerAdapter<GetPublishDynamicListResponse.DataListBean.RowsBean> {

    public DynamicListAdapter(int layoutID, Context context, List<GetPublishDynamicListResponse.DataListBean.RowsBean> list) {
        super(R.layout.item_doctorcircleitem, context, list);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, final GetPublishDynamicListResponse.DataListBean.RowsBean data) {
        holder.setText(R.id.tv_name, data.getName())
                .setText(R.id.tv_titleTypeCNName, data.getDepartmentName() + "  " + data.getTitleTypeCNName())
                .setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_connect, data.getResume())
                .setText(R.id.tv_live, data.getLikeCount() + "")
                .setText(R.id.tv_comment, data.getCommentCount() + "")
                .setText(R.id.tv_date, data.getPublishTimeStr());
        GlideUtils.loadCircleCropImage(getContext(), data.getUrl(), (ImageView) holder.findView(R.id.iv_icon), R.mipmap.mine_doctor_icon);
        RecyclerView images = holder.findView(R.id.rcy_imgList);
        if (data.getCoverPicThumbnailUrlList() instanceof List) {
            images.setLayoutManager(new GridLayoutManager(getContext(), 3));
            images.setAdapter(new DouctorCircleImageListAdpater(0, getContext(), (List<String>) data.getCoverPicThumbnailUrlList()));
            images.setVisibility(View.VISIBLE);
        } else {
            images.setVisibility(View.GONE);
        }
        holder.findView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                        .putExtra("type", data.getType())
                        .putExtra("id", data.getDoctorCirclePublishBusinessId()));
            }
        });
    }
}
