/*
 * Inflates view_thirdimage into this LinearLayout, keeps its three ImageViews, and fills them from
 * one of two article response models through GlideUtils. The constructor must have run before
 * either setter, because the setters use the fields it assigns. Each setter loads list entries 0,
 * 1 and 2 into image1, image2 and image3 in that order.
 */
package com.zaldeza.doctor.module.medicalnews.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.newsapi.GetRecommendArticleListResponse;

import java.util.List;

/**
 * 三张图片
 */
public class ThirdImageView extends LinearLayout {

    private ImageView iv_image1;
    private ImageView iv_image2;
    private ImageView iv_image3;
    private View view;

    public ThirdImageView(Context context) {
        // Both shorter constructors pass null attributes and a zero default style onward, so
        // inflation happens only in the three-argument constructor.
        this(context, null);
    }

    public ThirdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as the root, inflate attaches the layout as children and returns this view
        // itself, so the lookups below search those children.
        view = inflater.inflate(R.layout.view_thirdimage, this);
        iv_image1 = view.findViewById(R.id.iv_image1);
        iv_image2 = view.findViewById(R.id.iv_image2);
        iv_image3 = view.findViewById(R.id.iv_image3);
    }

    public void setImageViews(List<GetGridSearchArticleListResponse.ArticleListBean.RowsBean.ArticleCoverPicListBean> list){
        // There is no size check: entries past index 2 are ignored, and a list shorter than three
        // fails at the first missing index.
        GlideUtils.loadImage(getContext(), list.get(0).getCoverPicAliyunOSSFileUrl(), iv_image1, R.color.gray);
        GlideUtils.loadImage(getContext(), list.get(1).getCoverPicAliyunOSSFileUrl(), iv_image2, R.color.gray);
        GlideUtils.loadImage(getContext(), list.get(2).getCoverPicAliyunOSSFileUrl(), iv_image3, R.color.gray);
    }

    public void setImageViews2(List<GetRecommendArticleListResponse.ArticleListBean.ImageListBean> list){
        GlideUtils.loadImage(getContext(), list.get(0).getImageOriginalUrl(), iv_image1, R.color.gray);
        GlideUtils.loadImage(getContext(), list.get(1).getImageOriginalUrl(), iv_image2, R.color.gray);
        GlideUtils.loadImage(getContext(), list.get(2).getImageOriginalUrl(), iv_image3, R.color.gray);
    }
}
