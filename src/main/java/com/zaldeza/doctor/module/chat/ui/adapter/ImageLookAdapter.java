/*
 * Shows each image path or URL as a zoomable PhotoView item, one item per string in the list.
 */
package com.zaldeza.doctor.module.chat.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;

import java.util.List;

/**
 * 图片查看
 */

public class ImageLookAdapter extends CommonRecylerAdapter<String> {

    public ImageLookAdapter(int layoutId, Context context, List<String> mDatas) {
        super(R.layout.view_imageread, context, mDatas);
    }
    @Override
    protected void convert(ViewHolders holder, int position, View itemView, String data) {
        PhotoView ivPhoto = (PhotoView) holder.findView(R.id.iv_photoview);
        // Glide ties the load to the adapter's context and clears any earlier request on the
        // recycled view, so a reused item does not keep the old image.
        Glide.with(getContext()).load(data).into(ivPhoto);
    }
}
