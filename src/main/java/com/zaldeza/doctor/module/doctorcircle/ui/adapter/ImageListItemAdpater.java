/*
 * Binds the image entries of a case invitation into item_image_list cells. Each cell loads the
 * entry's original-image URL into image_child, with load_error_icon passed as the fallback
 * drawable.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetCaseInvitationDetailResponse;

import java.util.List;

public class ImageListItemAdpater extends CommonRecylerAdapter<GetCaseInvitationDetailResponse.CaseInvitationBean.ImageListBean> {
    public ImageListItemAdpater(int layoutResId, Context context, List<GetCaseInvitationDetailResponse.CaseInvitationBean.ImageListBean> datas) {
        // Whatever layout id the caller passes is discarded in favour of item_image_list.
        super(R.layout.item_image_list, context, datas);
    }

    @Override
    protected void convert(final ViewHolders holder, final int position, View view, final GetCaseInvitationDetailResponse.CaseInvitationBean.ImageListBean data) {
        ImageView image_child = (ImageView) view.findViewById(R.id.image_child);
        // The view is made visible on every bind, whatever its default visibility in the layout.
        // Cells have no click handling here.
        image_child.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(getContext(), data.getImageOriginalUrl(), image_child, R.mipmap.load_error_icon);

    }
}
