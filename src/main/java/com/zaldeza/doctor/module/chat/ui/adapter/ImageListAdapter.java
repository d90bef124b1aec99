/*
 * Shows a list of image paths as thumbnails loaded through GlideUtils, passing the gray color
 * resource along. It reports taps by list position to one optional listener set with setListener.
 */
package com.zaldeza.doctor.module.chat.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;

import java.util.List;

/**
 * 图片列表
 */

public class ImageListAdapter extends CommonRecylerAdapter<String> {
    public ImageListAdapter(int layoutId, Context context, List<String> mDatas) {
        super(R.layout.image_list, context, mDatas);
    }
    private OnImageListListener onImageListListener;
    public void setListener(OnImageListListener onImageListListener){
        this.onImageListListener = onImageListListener;
    }
    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, String path) {
        ImageView ivIcon = (ImageView) holder.findView(R.id.iv_icon);
        GlideUtils.loadImage(getContext(),path,ivIcon, R.color.gray);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set, and again after it is set to null. The
                // position passed is the one captured when the item was bound.
                if (onImageListListener != null){
                    onImageListListener.onItemListener(position);
                }
            }
        },R.id.ll_iconl);
    }
    public interface OnImageListListener{
         void onItemListener(int position);
    }
}
