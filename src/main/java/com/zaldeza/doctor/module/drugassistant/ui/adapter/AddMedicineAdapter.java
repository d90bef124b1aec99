/*
 * Shows suggested-medicine categories as a simple text list. Each row uses the item_leftmenu
 * layout and shows the category name of the item at its position.
 */
package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.response.GetSuggesMedicineCategoryListResponse;

import java.util.List;

public class AddMedicineAdapter extends CommonRecylerAdapter<GetSuggesMedicineCategoryListResponse> {

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(String name);
    }

    private int selectPosition = 0;

    /**
     * The layoutId argument is not used; R.layout.item_leftmenu is always passed to the base
     * adapter.
     */
    public AddMedicineAdapter(int layoutId, Context context, List<GetSuggesMedicineCategoryListResponse> datas) {
        super(R.layout.item_leftmenu, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View convertView, GetSuggesMedicineCategoryListResponse data) {
        TextView title = holder.findView(R.id.tv_title);
        // Reads the name through datas.get(position), which is the same element the base adapter
        // hands in as data.
        title.setText(datas.get(position).getCategoryName());
    }

}
