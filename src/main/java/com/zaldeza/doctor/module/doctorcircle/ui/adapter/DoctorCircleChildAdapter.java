/*
 * Fills each doctor-circle feed row from one RowsBean: doctor name, department and title,
 * publication title and summary, like and comment counts, publish time, a like icon picked from a
 * string flag, and a circle-cropped avatar. Tapping the content area opens ArticleDetailsActivity
 * with the publication's type and business id. When the publication has a thumbnail URL list, a
 * nested three-column grid is filled by DouctorCircleImageListAdpater, and every such grid is
 * given the one view pool this adapter owns. Otherwise the grid is hidden.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.view.LikeButton;
import com.zaldeza.basecommon.view.OnLikeListener;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetNewestCirclePublishDynamicListResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ArticleDetailsActivity;

import java.util.List;

public class DoctorCircleChildAdapter extends CommonRecylerAdapter<GetNewestCirclePublishDynamicListResponse.RowsBean> implements OnLikeListener {

    /**
     * One pool per adapter instance, handed to every nested image grid, so thumbnail item views
     * scrolled out of one row can be reused by another row's grid instead of each grid keeping its
     * own cache.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    {
        // The instance initializer runs before the constructor body, so the pool already exists
        // when the first row is bound.
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public DoctorCircleChildAdapter(int layoutResId, Context context, List<GetNewestCirclePublishDynamicListResponse.RowsBean> datas) {
        super(layoutResId, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View view, final GetNewestCirclePublishDynamicListResponse.RowsBean data) {

        LinearLayout ll_content = (LinearLayout) holder.findView(R.id.ll_content);

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

        TextView tv_depart = (TextView) view.findViewById(R.id.tv_titleTypeCNName);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        ImageView iv_icon_like = (ImageView) view.findViewById(R.id.iv_icon_like);
        TextView tv_connect = (TextView) view.findViewById(R.id.tv_connect);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_live = (TextView) view.findViewById(R.id.tv_live);
        TextView tv_comment = (TextView) view.findViewById(R.id.tv_comment);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);

        tv_name.setText(data.getDoctor().getDoctorName());
        // Department and title are joined with two spaces. String concatenation turns a null part
        // into the text "null".
        tv_depart.setText(data.getDoctor().getDepartmentName() + "  " + data.getDoctor().getTitleTypeCNName());
        tv_title.setText(data.getPublication().getTitle());
        tv_connect.setText(data.getPublication().getResume());
        // Appending "" makes the value a String, so setText treats it as text; if the getter
        // returns a number, setText(int) would read it as a resource id.
        tv_live.setText(data.getPublication().getLikeCount() + "");
        tv_comment.setText(data.getPublication().getCommentCount() + "");
        tv_date.setText(data.getPublication().getPublishTimeStr());
        // The flag is a string, not a boolean, so only the exact text "true" shows the liked icon.
        // Any other value, including "TRUE" or "false", shows the plain one.
        if (data.getPublication().getIsHasLikedOrNot().equals("true")) {
            iv_icon_like.setImageResource(R.mipmap.give_like);
        } else {
            iv_icon_like.setImageResource(R.mipmap.give);
        }

        GlideUtils.loadCircleCropImage(getContext(), data.getDoctor().getHeadImageUrl(), iv_icon, R.mipmap.mine_doctor_icon);

        // The listener is replaced on every bind, so a recycled row opens the article now bound to
        // it rather than the one it showed before. The final parameter data is what the closure
        // captures.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ddd222", data.getPublication().getType());
                startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                        .putExtra("type", data.getPublication().getType())
                        .putExtra("id", data.getPublication().getDoctorCirclePublishBusinessId()));

            }
        });

        //绑定图片九宫格
        RecyclerView rcy_imgList = (RecyclerView) holder.findView(R.id.rcy_imgList);
        // Only null hides the grid; an empty list still shows it, with no cells.
        if (data.getPublication().getCoverPicThumbnailUrlList() != null) {
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rcy_imgList);
            // A new adapter and layout manager are built on every bind. The 0 layout argument is
            // ignored by that adapter, which always uses its own item layout.
            DouctorCircleImageListAdpater douctorCircleImageListAdpater = new DouctorCircleImageListAdpater(0, getContext(), data.getPublication().getCoverPicThumbnailUrlList());
            recyclerView.setAdapter(douctorCircleImageListAdpater);
            // Three columns, so 5 thumbnails lay out as one row of 3 and one row of 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setRecycledViewPool(recycledViewPool);    //各条目的图片列表共用同一个视图缓存池
            // Visibility is set back explicitly because a recycled row may have been hidden by the
            // else branch below.
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            rcy_imgList.setVisibility(View.GONE);
        }

    }

    @Override
    public void liked(LikeButton likeButton) {
    }

    @Override
    public void unLiked(LikeButton likeButton) {
    }

}
