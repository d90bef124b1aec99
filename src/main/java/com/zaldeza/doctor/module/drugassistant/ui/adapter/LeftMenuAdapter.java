/*
 * Shows top-level medicine categories as a side menu with one highlighted row. selectPosition
 * holds the highlighted index, and every bind compares the row's position with it to choose the
 * background colour. A tap moves the highlight, redraws the list and passes the category code to
 * the listener.
 */
package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.response.GeMedicineCategroyListTopResponse;

import java.util.List;

public class LeftMenuAdapter extends CommonRecylerAdapter<GeMedicineCategroyListTopResponse> {

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(String name);
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectPosition = 0;

    public LeftMenuAdapter(int layoutId, Context context, List<GeMedicineCategroyListTopResponse> datas) {
        // The layoutId argument is not used; item_leftmenu is always inflated.
        super(R.layout.item_leftmenu, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View convertView, final GeMedicineCategroyListTopResponse data) {
        LinearLayout item = holder.findView(R.id.ll_content);
        if (position == selectPosition) {
            item.setBackgroundColor(Color.WHITE);
        } else {
            item.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        TextView title = holder.findView(R.id.tv_title);
        title.setText(datas.get(position).getCategoryName());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the highlight is on row 0 and the user taps row 3. The value becomes 3,
                // and the full redraw turns row 3 white and row 0 grey.
                selectPosition = position;
                notifyDataSetChanged();
                // The listener's parameter is named name, but it receives the category code; a
                // listener must be set before any tap.
                onItemListener.onClick(datas.get(position).getCategoryCode());
            }
        });
    }

}
