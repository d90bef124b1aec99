/*
 * Lists an article's attachments, each row showing a type icon and the file name. A tap on the row
 * checks the attachment type string. Image types open the file in PhotoViewActivity; any other
 * type hands its URL, type and name to FileDisplayActivity.
 */
package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.module.literature.ui.activity.FileDisplayActivity;
import com.zaldeza.doctor.module.literature.ui.activity.PhotoViewActivity;

import java.util.List;

public class EnclosureAdapter extends CommonRecylerAdapter<GetPeriodicalLiteratureDetailResponse.PeriodicalLiteratureAttachmentListBean> {

    public EnclosureAdapter(int layoutId, Context context, List<GetPeriodicalLiteratureDetailResponse.PeriodicalLiteratureAttachmentListBean> datas) {
        super(R.layout.item_enclosure, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, final GetPeriodicalLiteratureDetailResponse.PeriodicalLiteratureAttachmentListBean data) {
        ImageView iv_icon = itemView.findViewById(R.id.iv_enclosureicon);
        // The icon is loaded from the image URL the attachment provides, with load_error_icon
        // given as the fallback image.
        GlideUtils.loadImage(getContext(), data.getAttachmentTypeImage(), iv_icon, R.mipmap.load_error_icon);
        holder.setText(R.id.tv_title, data.getFileName())
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Substring test on the type string: "image/jpeg" matches through
                                // "jpeg", while a type such as "pdf" falls to the file viewer. The
                                // match is case-sensitive, so "PNG" also goes to the file viewer.
                                if (data.getAttachmentType().contains("png") || data.getAttachmentType().contains("jpg") || data.getAttachmentType().contains("jpeg") || data.getAttachmentType().contains("gif")) {

                                    // The image viewer receives the file URL under the "path"
                                    // extra.
                                    startActivity(new Intent(getContext(), PhotoViewActivity.class).putExtra("path", data.getAliyunOSSFileUrl()));
                                } else {
                                    FileDisplayActivity.show( getContext(),data.getAliyunOSSFileUrl(),data.getAttachmentType(), data.getFileName());

                                }
                            }
                        }, R.id.ll_content);


    }

}
