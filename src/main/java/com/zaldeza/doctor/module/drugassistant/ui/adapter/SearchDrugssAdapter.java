/*
 * Shows saved search terms as tappable labels, each of which can be deleted. Each row is a
 * SearchTitleViewv2 styled with a fixed background key; its delete icon is shown or hidden from
 * the item's hasDelete flag. Deleting a label removes it from the shared data list and redraws the
 * list. Tapping a label passes its name to the listener, which must be set beforehand.
 */
package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.dao.Bean;
import com.zaldeza.doctor.ui.view.SearchTitleViewv2;

import java.util.List;

public class SearchDrugssAdapter extends CommonRecylerAdapter<Bean> {

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(String name);
    }

    public SearchDrugssAdapter(int layoutId, Context context, List<Bean> datas) {
        super(R.layout.item_label_search_drugss, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View convertView, final Bean data) {
        SearchTitleViewv2 searchTitleView = holder.findView(R.id.searchTitleViewv2);
        // Logs the view reference on every bind.
        Log.e("searchTitleView", searchTitleView + "--");
        searchTitleView.setBg("TYPE_UPPPER_ALDEFAULT");
        searchTitleView.setText(data.getName());
        if (data.isHasDelete()) {
            searchTitleView.updateDeleteIcon(true);
        } else {
            searchTitleView.updateDeleteIcon(false);
        }

        //item点击选择操作
        searchTitleView.setListener(new SearchTitleViewv2.OnItemListener() {
            @Override
            public void itemDelete(String name) {
                // Removes by the position captured when the row was bound. Example: deleting
                // position 1 from a, b, c leaves a, c. The full redraw that follows rebinds c at
                // position 1, so its later callbacks use the new index.
                datas.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void itemOnClick(String name) {
                onItemListener.onClick(name);
            }
        });
    }

}
