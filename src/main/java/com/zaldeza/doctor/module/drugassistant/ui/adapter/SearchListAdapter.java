/*
 * Shows medicine search results as a flat list of names. It reuses the item_medicine_order_sub
 * layout of the grouped medicine list, so results look like those rows. Tapping a name opens
 * WebMedicineActivity with that medicine's id passed as a String extra named MedicineId.
 */
package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.response.SearchMedicineListResponse;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;

import java.util.List;

public class SearchListAdapter extends CommonRecylerAdapter<SearchMedicineListResponse.MedicineListBean.RowsBean> {


    public SearchListAdapter(int layoutId, Context context, List<SearchMedicineListResponse.MedicineListBean.RowsBean> datas) {
        // The layoutId argument is not used; item_medicine_order_sub is always inflated.
        super(R.layout.item_medicine_order_sub, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View convertView, final SearchMedicineListResponse.MedicineListBean.RowsBean data) {
        TextView title = holder.findView(R.id.tv_title);
        title.setText(datas.get(position).getMedicineName());
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the base adapter, and concatenating with "" turns the id
                // into the String extra that WebMedicineActivity reads.
                getContext().startActivity(new Intent(getContext(), WebMedicineActivity.class).putExtra("MedicineId", data.getMedicineId() + ""));
            }
        });
    }

}
