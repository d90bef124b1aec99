/*
 * Renders each comment-feed row: the commenting doctor's name, department, title, avatar, comment
 * time and text, plus a preview of the publication being replied to. The cover image is shown only
 * when a URL exists. Tapping the detail area opens ArticleDetailsActivity for that publication,
 * passing its type and business id as extras.
 */
package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ArticleDetailsActivity;
import com.zaldeza.doctor.ui.api.GetCommentDynamicListResponse;

import java.util.List;

public class CommentDynamicListAdapter extends CommonRecylerAdapter<GetCommentDynamicListResponse.DataListBean.RowsBean> {
    public CommentDynamicListAdapter(int layoutID, Context context, List<GetCommentDynamicListResponse.DataListBean.RowsBean> list) {
        // Always inflates item_dynamic_list, because the layoutID argument is not passed on to the
        // superclass.
        super(R.layout.item_dynamic_list, context, list);
    }


    @Override
    protected void convert(ViewHolders holder, int position, View itemView, final GetCommentDynamicListResponse.DataListBean.RowsBean data) {
        // The views are looked up again on every convert call instead of being cached in the
        // holder.
        TextView time = (TextView) itemView.findViewById(R.id.tv_time);
        LinearLayout ll_detail = (LinearLayout) itemView.findViewById(R.id.ll_detail);
        TextView tv_reply_message = (TextView) itemView.findViewById(R.id.tv_reply_message);
        ImageView ivHeadicon = (ImageView) itemView.findViewById(R.id.iv_headicon);
        ImageView ivMessage = (ImageView) itemView.findViewById(R.id.iv_message);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tvDepartment = (TextView) itemView.findViewById(R.id.tv_department);
        TextView tvTitleTypeCNName = (TextView) itemView.findViewById(R.id.tv_titleTypeCNName);
        TextView tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
        TextView tv_comment_name = (TextView) itemView.findViewById(R.id.tv_comment_name);
        // getComment and getPublication are dereferenced without checks, so every row must carry
        // both.
        time.setText(data.getComment().getCommentTimeStr());
        tvName.setText(data.getDoctorName());
        tvDepartment.setText(data.getDepartmentName());
        // Concatenating with "" turns a null body into the literal text "null" rather than passing
        // null to setText.
        tv_comment.setText(data.getComment().getCommentContentBody() + "");
        tvTitleTypeCNName.setText(data.getTitleTypeCNName());
        GlideUtils.loadCircleCropImage(getContext(), data.getUrl(), ivHeadicon, 0);
        tv_comment_name.setText(data.getPublication().getDoctorName() + ":");
        tv_reply_message.setText(data.getPublication().getResume());
        // Because rows are recycled, visibility is set in both branches so a hidden image from an
        // earlier row does not carry over. Only null hides the image; an empty string still goes
        // to Glide with the view left visible.
        if (data.getPublication().getCoverPicUrl() == null) {
            ivMessage.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(getContext(),data.getPublication().getCoverPicUrl(), ivMessage, 0);
            ivMessage.setVisibility(View.VISIBLE);
        }

        // The extras "type" and "id" are read from the final data captured at bind time, so the
        // click opens the publication shown in this row.
        ll_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ArticleDetailsActivity.class).putExtra("type", data.getPublication().getType()).putExtra("id", data.getPublication().getDoctorCircleBusinessId()));
            }
        });
    }

}
