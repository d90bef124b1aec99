/*
 * Renders a top-level comment on an article, with up to two of its replies shown inline. Each row
 * shows the author's name, department, title, avatar, time and text. It then builds a "name 回复
 * name : text" line for each of the first two child comments, with both names coloured. A link to
 * AllCommentActivity appears when the comment reports more replies. The reply button forwards the
 * comment id, text and reply permission to the OnClickReplyListener set by the host.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetGridArticleCommentListRespone;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.AllCommentActivity;

import java.util.List;

public class ArticleDetailsCommandAdapter extends CommonRecylerAdapter<GetGridArticleCommentListRespone.RowsBean> {
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private String id;
    private String type;

    /**
     * Must be called before any reply button can be tapped, because the click handler calls the
     * listener without a null check.
     */
    public void setListener(OnClickReplyListener listener) {
        this.listener = listener;
    }

    public OnClickReplyListener getListener() {
        return listener;
    }

    private OnClickReplyListener listener;

    /**
     * isCanReply carries the row's reply permission. The button is visible only when that
     * permission is true, so every tap that can happen passes true.
     */
    public interface OnClickReplyListener {
        void onClickReply(String commentId, String content, boolean isCanReply);
    }

    /**
     * layoutId is ignored and item_articlecommandview is used instead. type is passed on to
     * AllCommentActivity when "view all" is tapped.
     */
    public ArticleDetailsCommandAdapter(int layoutId, Context context, List<GetGridArticleCommentListRespone.RowsBean> adapterdata, String id, String type) {
        super(R.layout.item_articlecommandview, context, adapterdata);
        this.id = id;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolders holder, int position, View convertView, final GetGridArticleCommentListRespone.RowsBean resData) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);//医生中文姓名
        TextView tvTitleType = (TextView) convertView.findViewById(R.id.tv_title_type);//医生的科室
        TextView tvReply = (TextView) convertView.findViewById(R.id.tv_reply);//文章的回复
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);//医生头像
        TextView tvDate = (TextView) convertView.findViewById(R.id.tv_date);//评论的时间戳
        TextView tvConnect = (TextView) convertView.findViewById(R.id.tv_connect);//评论的内容
        TextView tvTitleTypeName = (TextView) convertView.findViewById(R.id.tv_title_type_name);//医生的职称名
        TextView tvCommentOneLeft = (TextView) convertView.findViewById(R.id.tv_commentOne_left);//左侧第一条评论
        TextView tvCommentTwoLeft = (TextView) convertView.findViewById(R.id.tv_commentTwo_left);//左侧第二条评论

        TextView tvAllComment = (TextView) convertView.findViewById(R.id.tv_all_comment);//查看全部评论
        LinearLayout llComment = (LinearLayout) convertView.findViewById(R.id.ll_comment);//评论的线性布局
        LinearLayout llCommentTwo = (LinearLayout) convertView.findViewById(R.id.ll_commentTwo);//评论的线性布局

        tvName.setText(resData.getDoctor().getDoctorName());//医生的名字
        tvDate.setText("" + resData.getComment().getCommentTimeStr());//评论时间
        tvTitleTypeName.setText(resData.getDoctor().getTitleTypeCNName());//医生的职位

        tvTitleType.setText(resData.getDoctor().getDepartmentName());//医生的科室

        GlideUtils.loadCircleCropImage(getContext(), resData.getDoctor().getHeadImageUrl(), ivIcon, R.mipmap.mine_doctor_icon);//头像
        tvConnect.setText(resData.getComment().getCommentContentBody());//评论内容

        // Both spans use the same dark colour, and this one pair of span objects is set on both
        // builders.
        ForegroundColorSpan commentOneNameSpan = new ForegroundColorSpan(Color.parseColor("#ff27344b"));//评论名字颜色
        ForegroundColorSpan commentOneReplyNameSpan = new ForegroundColorSpan(Color.parseColor("#ff27344b"));//被评论名字颜色
        SpannableStringBuilder commentOneSsb = new SpannableStringBuilder();//第一条评论
        SpannableStringBuilder commentTwoSsb = new SpannableStringBuilder();//第二条评论

        // With one child the second reply line is hidden, and with two or more it is shown. With
        // zero children it is left as it is, but the whole reply block is hidden further down.
        if (resData.getChildrenCommentList() != null) {
            if (resData.getChildrenCommentList().size()==1){
                llCommentTwo.setVisibility(View.GONE);
            } else if (resData.getChildrenCommentList().size()>=2){
                llCommentTwo.setVisibility(View.VISIBLE);
            }
            // Only indices 0 and 1 produce output; any further children are looped over but not
            // shown.
            for (int i = 0; i < resData.getChildrenCommentList().size(); i++) {
                if (i == 0){
                    // The text is laid out as the replier's name, the 4-character separator " 回复
                    // ", the replied-to name, " : ", then the body.
                    commentOneSsb.append(resData.getChildrenCommentList().get(0).getDoctor().getDoctorName()+ " 回复 "+resData.getChildrenCommentList().get(0).getComment().getBeRepliedToDoctorName()+" : "+resData.getChildrenCommentList().get(0).getComment().getCommentContentBody());
                    commentOneSsb.setSpan(commentOneNameSpan,0,resData.getChildrenCommentList().get(0).getDoctor().getDoctorName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The second span starts after the replier's name plus 4 for " 回复 ". For
                    // replier "Li" and replied-to "Wang" the text is "Li 回复 Wang : …", so the
                    // spans cover [0,2) and [6,10). String.valueOf gives "null" for a missing
                    // name, the same 4 characters that string concatenation inserted, so the
                    // offsets still line up.
                    commentOneSsb.setSpan(commentOneReplyNameSpan,resData.getChildrenCommentList().get(0).getDoctor().getDoctorName().length() + 4, resData.getChildrenCommentList().get(0).getDoctor().getDoctorName().length() + 4 + String.valueOf(resData.getChildrenCommentList().get(0).getComment().getBeRepliedToDoctorName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCommentOneLeft.setText(commentOneSsb);
                }

                if (resData.getChildrenCommentList().size() >= 2) {
                    if (i == 1) {
                        commentTwoSsb.append(resData.getChildrenCommentList().get(1).getDoctor().getDoctorName() + " 回复 " + resData.getChildrenCommentList().get(1).getComment().getBeRepliedToDoctorName() + " : " + resData.getChildrenCommentList().get(1).getComment().getCommentContentBody());
                        commentTwoSsb.setSpan(commentOneNameSpan, 0, resData.getChildrenCommentList().get(1).getDoctor().getDoctorName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentTwoSsb.setSpan(commentOneReplyNameSpan, resData.getChildrenCommentList().get(1).getDoctor().getDoctorName().length() + 4, resData.getChildrenCommentList().get(1).getDoctor().getDoctorName().length() + 4 + String.valueOf(resData.getChildrenCommentList().get(1).getComment().getBeRepliedToDoctorName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvCommentTwoLeft.setText(commentTwoSsb);
                    }
                }
            }
        }

        // The "view all" link depends only on the server flag, not on how many children were sent.
        if (resData.getComment().isIsHasMoreComment()){
            tvAllComment.setVisibility(View.VISIBLE);//查看所有的评论
        } else {
            tvAllComment.setVisibility(View.GONE);//查看所有的评论
        }

        // A null or empty child list hides the whole reply block, which also covers the
        // zero-children case left untouched above.
        if (resData.getChildrenCommentList() != null&&resData.getChildrenCommentList().size()>0) {
            llComment.setVisibility(View.VISIBLE);//评论的线性布局

        }else {
            llComment.setVisibility(View.GONE);//评论的线性布局
        }

        // The comment id and the adapter's type go to AllCommentActivity as the "id" and "type"
        // extras.
        tvAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AllCommentActivity.class).putExtra("id", resData.getComment().getId()).putExtra("type", type));
            }
        });
        // A new listener is set on every bind, so a recycled row always reports its current
        // comment.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickReply(resData.getComment().getId(), resData.getComment().getCommentContentBody(), resData.getOpPermission().isIsEnableReply());
            }
        });
        if (resData.getOpPermission().isIsEnableReply()){
            tvReply.setVisibility(View.VISIBLE);
        } else {
            tvReply.setVisibility(View.GONE);
        }
    }
}
