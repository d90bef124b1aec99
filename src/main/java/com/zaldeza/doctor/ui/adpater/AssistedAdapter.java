/*
 * Supplies a RecyclerView with a fixed number of item_assisimage rows for AssistedDetailsActivity.
 * Each row is only inflated and wrapped in a plain holder, and no data or listeners are attached
 * to it.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.workstation.AssistedDetailsActivity;

public class AssistedAdapter extends RecyclerView.Adapter<AssistedAdapter.ViewHolder> {

    private AssistedDetailsActivity context;

    public AssistedAdapter(AssistedDetailsActivity assistedAdapter) {
        context = assistedAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assisimage, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is a constant, so exactly nine rows appear no matter what else the screen
        // holds.
        return 9;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
