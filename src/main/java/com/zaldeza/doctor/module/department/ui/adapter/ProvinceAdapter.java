/*
 * Shows a list of ProvinceResponse rows and highlights the row tapped last. A tap on a row stores
 * its position and redraws every row so the highlight moves, then passes the row's bean to an
 * optional listener. The resourceId constructor argument is not passed on; the layout is always
 * item_provice.
 */
package com.zaldeza.doctor.module.department.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;

import java.util.List;

public class ProvinceAdapter extends CommonRecylerAdapter<ProvinceResponse> {
    private OnItemClickListener onItemclik;
    /**
     * Position of the selected row; -1 matches no position, so every row starts black.
     */
    private int postFlag = -1;

    public void setListener(OnItemClickListener OnItemClickListener) {
        this.onItemclik = OnItemClickListener;
    }

    public ProvinceAdapter(int resourceId, Context ctx, List<ProvinceResponse> list) {
        super(R.layout.item_provice, ctx, list);
    }

    @Override
    protected void convert(ViewHolders holders, final int position, View cv, final ProvinceResponse bean) {
        // Example: after a tap on row 2, postFlag is 2, so row 2 binds pink and every other row
        // binds black.
        if (postFlag == position) {
            holders.setTextColor(R.id.tv_provice, R.color.pink);
        } else {
            holders.setTextColor(R.id.tv_provice, R.color.black);
        }
       // With no listener set, a tap only moves the highlight.
       holders.setText(R.id.tv_provice, bean.getText()).setOnClickListener(v -> {
            postFlag = position;
            notifyDataSetChanged();
            if (onItemclik != null) {
                onItemclik.OnItemClick(bean);
            }
        }, R.id.cl_content);
    }

    public interface OnItemClickListener {
        void OnItemClick(ProvinceResponse response);
    }
}
