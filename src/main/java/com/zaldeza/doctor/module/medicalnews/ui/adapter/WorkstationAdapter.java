/*
 * Shows article search results in a RecyclerView, with one of three row layouts chosen by how many
 * cover pictures each article has. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching layout into a holder that ButterKnife fills, and onBindViewHolder sets the title,
 * source, category and publish time and makes the row open the article in WebDetailActivity. The
 * methods share the list in result and the text in searchTitle, which setResult, addResult and
 * setSearchTitle replace or extend.
 */
package com.zaldeza.doctor.module.medicalnews.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.view.ThirdImageView;
import com.zaldeza.doctor.module.web.ui.activity.WebDetailActivity;
import com.zaldeza.doctor.utils.textview.FindUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkstationAdapter extends RecyclerView.Adapter<WorkstationAdapter.ViewHolder> {
    private Context context;
    /**
     * The three view-type codes must stay distinct, since onCreateViewHolder tells the layouts
     * apart only by comparing against them.
     */
    private int type_imageText = 0;
    private int type_thirdImageText = 1;
    private int type_text = 2;
    private String searchTitle = "";


    /**
     * Starts empty, so getItemCount returns 0 until data is set.
     */
    private List<GetGridSearchArticleListResponse.ArticleListBean.RowsBean> result = new ArrayList<>();


    public WorkstationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (result.get(position) != null && result.get(position).getArticleCoverPicList() != null
                && result.get(position).getArticleCoverPicList().size() >= 3) {
            return type_thirdImageText;
        }else if (result.get(position) != null && result.get(position).getArticleCoverPicList() != null
                && result.get(position).getArticleCoverPicList().size() >= 1){
            return type_imageText;
        }else {
            return type_text;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code that getItemViewType can return maps to one layout and holder class, and any
        // other code yields null.
        if (viewType == type_text) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_worktxt, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == type_imageText) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_imagetxt, parent, false);
            return new ImageTxtViewHolder(view);
        }else if (viewType == type_thirdImageText) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_workview, parent, false);
            return new ThirdImageTextViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Any exception while filling a row is caught and dropped, so the row keeps whatever was
        // set before the failure.
        try {
            if (holder instanceof ImageTxtViewHolder) {
                ImageTxtViewHolder mholder = (ImageTxtViewHolder) holder;
                // FindUtil.findSearch receives the title, the current searchTitle and Color.RED,
                // and its result becomes the displayed title.
                mholder.tv_title.setText(FindUtil.findSearch(Color.RED, titleOf(position), searchTitle));
                mholder.tv_typetxt.setText(result.get(position).getArticleSource());
                mholder.tv_columntxt.setText(result.get(position).getParentArticleCategoryName());
                mholder.tv_timer.setText(result.get(position).getPublishTime());
                // Only the first cover is loaded; this holder type is chosen only for items with
                // at least one cover.
                GlideUtils.loadImage(context, result.get(position).getArticleCoverPicList().get(0).getCoverPicAliyunOSSFileUrl(), mholder.iv_icon,R.color.gray);
                mholder.llArtical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= WebDetailActivity.getIntent(context,result.get(position).getArticleId());
                        context.startActivity(intent);
                    }
                });
            }else if (holder instanceof ThirdImageTextViewHolder){
                ThirdImageTextViewHolder mholder = (ThirdImageTextViewHolder) holder;
                mholder.ll_artical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= WebDetailActivity.getIntent(context,result.get(position).getArticleId());
                        context.startActivity(intent);
                    }
                });
                mholder.tv_columntxt.setText(result.get(position).getParentArticleCategoryName());
                mholder.tv_timer.setText(result.get(position).getPublishTime());
                mholder.tv_title.setText(FindUtil.findSearch(Color.RED, titleOf(position), searchTitle));

                // The whole cover list goes to the ThirdImageView, which this holder type gets
                // only for items with three or more covers.
                mholder.thirdImageView.setImageViews(result.get(position).getArticleCoverPicList());
                mholder.tv_typetxt.setText(result.get(position).getArticleSource());
            }
            else if (holder instanceof TextViewHolder) {
                TextViewHolder mholder = (TextViewHolder) holder;
                mholder.tv_title.setText(FindUtil.findSearch(Color.RED, titleOf(position), searchTitle));
                mholder.ll_artical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= WebDetailActivity.getIntent(context,result.get(position).getArticleId());
                        context.startActivity(intent);
                    }
                });
                mholder.tv_columntxt.setText(result.get(position).getParentArticleCategoryName());
                mholder.tv_typetxt.setText(result.get(position).getArticleSource());
                mholder.tv_timer.setText(result.get(position).getPublishTime());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    private String titleOf(int position) {
        // The title arrives as an Object, and a null title becomes an empty string rather than
        // null.
        Object title = result.get(position).getArticleTitle();
        return title == null ? "" : title.toString();
    }

    /**
     * No refresh is triggered, so new search text appears only on rows bound afterwards, for
     * example after the next setResult or addResult.
     */
    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public void setResult(GetGridSearchArticleListResponse.ArticleListBean  flowList) {
        // The adapter keeps the very list that getRows returned, so later addResult calls append
        // into that same list, and notifyDataSetChanged redraws every row.
        result = flowList.getRows();
        notifyDataSetChanged();

    }

    public void addResult(GetGridSearchArticleListResponse.ArticleListBean  flowList) {
        // New rows go after the existing ones, and the whole list is refreshed rather than just
        // the added range.
        result.addAll(flowList.getRows());
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind runs in this shared base constructor with this being the concrete subclass, so
            // each holder type's @BindView fields are filled by that type's own binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for rows without pictures; WorkstationAdapter$TextViewHolder_ViewBinding assigns its
     * fields by name, so renaming one means changing it there too.
     */
    public class TextViewHolder extends ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_artical)
        LinearLayout ll_artical;
        @BindView(R.id.tv_typetxt)
        TextView tv_typetxt;
        @BindView(R.id.tv_timer)
        TextView tv_timer;
        @BindView(R.id.tv_columntxt)
        TextView tv_columntxt;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for rows with one picture in iv_icon; its container field is llArtical rather than
     * ll_artical, as its binding class expects.
     */
    public class ImageTxtViewHolder extends ViewHolder {

        @BindView(R.id.ll_artical)
        LinearLayout llArtical;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_typetxt)
        TextView tv_typetxt;
        @BindView(R.id.tv_timer)
        TextView tv_timer;
        @BindView(R.id.tv_columntxt)
        TextView tv_columntxt;
        public ImageTxtViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for rows with three or more covers, which thirdImageView shows together.
     */
    public class ThirdImageTextViewHolder extends ViewHolder {

        @BindView(R.id.ll_artical)
        LinearLayout ll_artical;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.thirdimageview)
        ThirdImageView thirdImageView;
        @BindView(R.id.tv_typetxt)
        TextView tv_typetxt;
        @BindView(R.id.tv_timer)
        TextView tv_timer;
        @BindView(R.id.tv_columntxt)
        TextView tv_columntxt;
        public ThirdImageTextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
