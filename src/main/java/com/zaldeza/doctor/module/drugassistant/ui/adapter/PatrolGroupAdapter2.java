package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.response.GetMedicineListResponse;
import com.zaldeza.doctor.module.literature.expand.RecyclerExpandBaseAdapter;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;

/**
 * Shows medicines grouped under title rows, with a title that can stay pinned at the top. The
 * inherited mIndexMap maps each flat adapter position to a group index and, for medicine rows, a
 * child index. mDataList holds the groups: each group gives the title text through getParent and
 * the medicines through getChildList. Tapping a medicine name opens WebMedicineActivity for that
 * medicine.
 */
public class PatrolGroupAdapter2 extends RecyclerExpandBaseAdapter<String, GetMedicineListResponse.AcronymListDetailBean.ValueBean, RecyclerView.ViewHolder> {

    /**
     * Stored from the constructor so that click handlers can start activities.
     */
    private Context mContext;

    public PatrolGroupAdapter2(Context context) {
        super();
        mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is a group title, anything else a medicine row
        if (viewType == 0) {
            return new TitleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_order_title, parent, false));
        } else {
            return new SubItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_order_sub, parent, false));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the base class to produce a TitleItemHolder for the pinned header; any
        // other holder type throws ClassCastException.
        return (TitleItemHolder) super.onCreatePinnedViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            // The title text comes from the group that owns this flat position.
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            ((TitleItemHolder) holder).tvTitle.setText(mDataList.get(groupIndex).getParent());
        } else {
            SubItemHolder subHolder = (SubItemHolder) holder;
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            int childIndex = mIndexMap.get(position).getChildIndex();
            // Example: if position 5 maps to group 1 and child 2, the row shows the third medicine
            // of the second group.
            final GetMedicineListResponse.AcronymListDetailBean.ValueBean subItem = mDataList.get(groupIndex).getChildList().get(childIndex);
            subHolder.tvSubName.setText(subItem.getMedicineName());
            subHolder.tvSubName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" passes MedicineId as a String extra, whatever type
                    // getMedicineId returns.
                    mContext.startActivity(new Intent(mContext, WebMedicineActivity.class).putExtra("MedicineId", subItem.getMedicineId() + ""));

                }
            });
        }
    }

    @Override
    public void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding of the pinned header is left to the base class.
        super.onBindPinnedViewHolder(holder, position);

        TitleItemHolder pinnedHolder = (TitleItemHolder) holder;

    }

    static class TitleItemHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public TitleItemHolder(View itemView) {
            super(itemView);

            // Both holder types look up R.id.tv_title, since both row layouts use that id for
            // their text.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    static class SubItemHolder extends RecyclerView.ViewHolder {

        TextView tvSubName;

        public SubItemHolder(View itemView) {
            super(itemView);

            tvSubName = itemView.findViewById(R.id.tv_title);
        }
    }

    private LLSearchListener llSearchListener;

    public void setListener(LLSearchListener listener) {
        llSearchListener = listener;
    }

    /**
     * Callback that takes an item position; it is stored through setListener.
     */
    public interface LLSearchListener {
        void updateItem(int position);
    }

}
