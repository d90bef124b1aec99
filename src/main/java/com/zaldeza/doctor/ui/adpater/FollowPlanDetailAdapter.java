/*
 * Shows a fixed ten-row plan detail list: a header at position 0 followed by nine plan cards whose
 * content area is forced visible. No data is held, so each card shows whatever its layout and
 * FollowCardView supply. The type from getItemViewType picks the layout in onCreateViewHolder.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.FollowPlanDetailActivity;
import com.zaldeza.doctor.ui.view.FollowCardView;
import com.zaldeza.doctor.ui.view.workstation.SettingPlanView;

public class FollowPlanDetailAdapter extends RecyclerView.Adapter<FollowPlanDetailAdapter.ViewHolder> {

    private final FollowPlanDetailActivity context;
    private final LayoutInflater layoutInflater;
    private final int type_head = 0;
    private final int type_normal = 1;

    public FollowPlanDetailAdapter(FollowPlanDetailActivity context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header uses the same layout id as the editable plan list's header; any other type
        // gets a plan card layout.
        if (viewType == type_head) {
            View view = layoutInflater.inflate(R.layout.item_headview, parent, false);
            return new HeadViewHolder(view);
        }
        View view = layoutInflater.inflate(R.layout.item_followplanview, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the card's content area is changed; the other bound views stay as inflated.
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).followcardview.getRel_content().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is hard-coded and independent of any data.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; positions 1 to 9 are plan cards.
        if (position == 0) {
            return type_head;
        }
        return type_normal;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife binds each subclass's annotated fields here, once per holder creation.
            ButterKnife.bind(this, view);


        }
    }

    public class HeadViewHolder extends ViewHolder {
        @BindView(R.id.settingplanview)
        SettingPlanView settingplanview;

        public HeadViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public class NormalViewHolder extends ViewHolder {
        @BindView(R.id.ll_left)
        RelativeLayout llLeft;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.followcardview)
        FollowCardView followcardview;
        @BindView(R.id.ll_right)
        RelativeLayout llRight;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_days)
        TextView tv_days;

        public NormalViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
