/*
 * Binds each string of the list, a URL or path handed to Glide, into a zoomable PhotoView, one
 * item per string. The constructor always inflates view_imageread, whatever layoutId is passed.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;

import java.util.List;

public class ImageLookAdapter extends CommonRecylerAdapter<String> {


    public ImageLookAdapter(int layoutId, Context context, List<String> datas) {
        super(R.layout.view_imageread, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View item, String data) {
        PhotoView photoView = (PhotoView) holders.findView(R.id.iv_photoview);

        Glide.with(getContext()).load(data).into(photoView);
    }
}
