/*
 * Shows one image URL per grid cell and loads it into image_circle_top. Tapping any cell opens
 * PictrueLookActivity for a result with request code 3001, passing a copy of the whole URL list,
 * the tapped index and an isVisibleDelete extra.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.PictrueLookActivity;

import java.util.ArrayList;
import java.util.List;

public class DouctorCircleImageListAdpater extends CommonRecylerAdapter<String> {
    public DouctorCircleImageListAdpater(int layoutResId, Context context, List<String> datas) {
        // The layoutResId argument is ignored; item_image_list is always used, which is why
        // callers can pass 0.
        super(R.layout.item_image_list, context, datas);
    }

    @Override
    protected void convert(final ViewHolders holder, final int position, View view, final String data) {
        ImageView image_child = (ImageView) view.findViewById(R.id.image_circle_top);
        image_child.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(getContext(), data, image_child, R.mipmap.load_error_icon);
        image_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's list is copied into an ArrayList because putStringArrayListExtra
                // accepts only that type.
                ArrayList<String> path = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    path.add(datas.get(i));
                }
                Intent intent = new Intent(getContext(), PictrueLookActivity.class);
                intent.putStringArrayListExtra("paths", path);
                // position is the index captured when this cell was bound, and it selects which
                // entry of paths the viewer starts on.
                intent.putExtra("position", position);
                intent.putExtra("isVisibleDelete", "isVisibleDelete");

                startActivityForResult(intent, 3001);

            }
        });
    }
}
