/*
 * Renders one reply in a comment thread from a row's doctor and comment parts. Each row shows the
 * replying doctor's name, title and avatar, plus the reply time and text.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.response.AllCommentResponse;

import java.util.List;

public class ArticleAllCommandAdapter extends CommonRecylerAdapter<AllCommentResponse.SubCommentListBean.RowsBean> {
    /**
     * The layoutId argument is ignored; every row inflates item_all_command.
     */
    public ArticleAllCommandAdapter(int layoutId, Context context, List<AllCommentResponse.SubCommentListBean.RowsBean> adapterdata) {
        super(R.layout.item_all_command, context, adapterdata);
    }
    @Override
    protected void convert(ViewHolders holder, int position, View convertView, final AllCommentResponse.SubCommentListBean.RowsBean resData) {

        // Views are looked up by id on every bind instead of being held in the view holder.
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);//医生中文姓名
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);//医生头像
        TextView tvDate = (TextView) convertView.findViewById(R.id.tv_date);//评论的时间戳
        TextView tvConnect = (TextView) convertView.findViewById(R.id.tv_connect);//评论的内容
        TextView tvTitleTypeName = (TextView) convertView.findViewById(R.id.tv_title_type_name);//医生的职称名
        tvName.setText(resData.getDoctor().getDoctorName());//医生的名字
        tvDate.setText("" + resData.getComment().getCommentTimeStr());//评论时间
        tvTitleTypeName.setText(resData.getDoctor().getTitleTypeCNName());//医生的职位

        // The avatar is cropped to a circle, and mine_doctor_icon is passed as the fallback image.
        GlideUtils.loadCircleCropImage(getContext(),resData.getDoctor().getHeadImageUrl(), ivIcon, R.mipmap.mine_doctor_icon);//头像
        tvConnect.setText(resData.getComment().getCommentContentBody());//评论内容
    }

}
