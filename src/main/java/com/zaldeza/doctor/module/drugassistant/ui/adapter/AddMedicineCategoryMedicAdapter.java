/*
 * Shows medicine categories as radio buttons where at most one is checked at a time. Each item's
 * check flag holds the selection state, and every bind copies it to the button. A tap first moves
 * the selection with select and then reports the chosen category to the listener. A listener must
 * be set before the user taps, because it is called directly.
 */
package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.response.GetSuggesMedicineCategoryListResponse;

import java.util.List;

public class AddMedicineCategoryMedicAdapter extends CommonRecylerAdapter<GetSuggesMedicineCategoryListResponse> {

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnItemListener onItemListener;

    public interface OnItemListener {
        /**
         * The first argument receives the category name and the second its code.
         */
        void onClick(String code, String codee);
    }

    public AddMedicineCategoryMedicAdapter(int layoutId, Context context, List<GetSuggesMedicineCategoryListResponse> datas) {
        // The layoutId argument is not used; item_add_midicine is always inflated.
        super(R.layout.item_add_midicine, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View convertView, final GetSuggesMedicineCategoryListResponse data) {
        final RadioButton radioButton = convertView.findViewById(R.id.checkbox);
        radioButton.setText(data.getCategoryName());
        radioButton.setChecked(data.isCheck());
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
                // The fixed literal category name is reported with an empty code instead of its
                // stored code; any other category sends its name and code as strings.
                if (data.getCategoryName().equals("其他"))
                    onItemListener.onClick("其他", "");
                else
                    onItemListener.onClick("" + data.getCategoryName(), "" + data.getCategoryCode());
            }
        });
    }

    /**
     * Checks item pos and clears every other item, but only when pos was unchecked. Example with
     * three items and item 0 checked: select(2) sets item 2 and clears items 0 and 1. A repeat
     * select(2) changes nothing, yet the list is still redrawn.
     */
    public void select(int pos) {
        if (!datas.get(pos).isCheck()) {
            datas.get(pos).setCheck(true);
            for (int i = 0; i < datas.size(); i++) {
                if (i != pos) {
                    datas.get(i).setCheck(false);
                }
            }

        }
        // The full redraw lets every radio button pick up its new check flag during convert.
        notifyDataSetChanged();
    }

}
