/*
 * Lays out a follow-up plan list as a header row, one row per plan item, an add row and a footer,
 * so the row count is always the item count plus three. getItemViewType maps each position to a
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder attaches click
 * handlers and fills plan rows from followPlanBeans. That list is shared state: addData replaces
 * it, the add row appends to it, and card clicks toggle an item's content flag. Each of these is
 * followed by a full notifyDataSetChanged.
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

import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.FollowPlanBean;
import com.zaldeza.doctor.ui.activity.FollowPlanActivityV2;
import com.zaldeza.doctor.ui.fragment.dialog.TimeDialogFragment;
import com.zaldeza.doctor.ui.view.FollowCardView;
import com.zaldeza.doctor.ui.view.workstation.SettingPlanView;

import java.util.ArrayList;
import java.util.List;

public class FollowPlanAdapterV2 extends RecyclerView.Adapter<FollowPlanAdapterV2.ViewHolder> {

    /**
     * The activity serves both as the inflater context and as the owner of the fragment manager
     * used for the time dialog.
     */
    private final FollowPlanActivityV2 context;
    private LayoutInflater layoutInflater;
    /**
     * After addData this is the caller's own list object, so items appended by the add row also
     * appear in the caller's list.
     */
    List<FollowPlanBean> followPlanBeans = new ArrayList<>();
    private final int type_head = 0;
    private final int type_footview = 100;
    private final int type_last = 999;
    private final int type_normal = 2;

    public FollowPlanAdapterV2(FollowPlanActivityV2 context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getItemViewType(int position) {

        // The add row is checked first and sits just before the footer. With two plan items the
        // count is 5: position 0 is the header, 1 and 2 are plan rows, 3 is the add row and 4 is
        // the footer. With no items, position 1 is the add row.
        if (position == getItemCount() - 2) {
            return type_last;
        }
        if (position == 0) {
            return type_head;
        } else if (position == getItemCount() - 1) {
            return type_footview;
        }

        return type_normal;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == type_last) {
            View view = layoutInflater.inflate(R.layout.item_lastview, parent, false);
            return new LastViewHolder(view);
        } else if (viewType == type_head) {
            View view = layoutInflater.inflate(R.layout.item_headview, parent, false);
            return new HeadViewHolder(view);
        } else if (viewType == type_footview) {
            View view = layoutInflater.inflate(R.layout.item_footview, parent, false);
            return new FootViewHolder(view);
        }
        View view = layoutInflater.inflate(R.layout.item_followplanview, parent, false);
        return new NormalViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the add, header and plan rows get behavior; the footer keeps its layout as
        // inflated.
        if (holder instanceof LastViewHolder) {
            ((LastViewHolder) holder).ll_allcontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Appends a default plan item and redraws every row, which moves the add row
                    // and the footer down by one.
                    followPlanBeans.add(new FollowPlanBean(0, "1天", ""));
                    notifyDataSetChanged();
                }
            });

        } else if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).settingplanview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is tagged with its class name in the activity's fragment manager.
                    TimeDialogFragment.newInstance().show(context.getSupportFragmentManager(), TimeDialogFragment.class.getSimpleName());
                }
            });

        } else if (holder instanceof FootViewHolder) {
        } else if (holder instanceof NormalViewHolder) {
            // Plan rows are offset by one for the header, so row p shows followPlanBeans item p -
            // 1.
            try {
                ((NormalViewHolder) holder).tv_days.setText(followPlanBeans.get(position - 1).getData());
                ((NormalViewHolder) holder).followcardview.setData(followPlanBeans.get(position - 1));
                ((NormalViewHolder) holder).followcardview.setIListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener keeps the position from this bind. Each change it makes
                        // calls notifyDataSetChanged, so rows rebind and get a fresh listener.
                        switch (view.getId()) {
                            case R.id.iv_add:
                                followPlanBeans.get(position - 1).setVisibleContent(true);
                                notifyDataSetChanged();
                                break;
                            case R.id.iv_def:
                                SystemUtils.getToast(context, "清空");
                                followPlanBeans.get(position - 1).setVisibleContent(false);
                                notifyDataSetChanged();
                                break;
                        }
                    }
                });


                // The item's flag picks one of two card states: content visible with the add icon
                // gone, or the reverse.
                if (followPlanBeans.get(position - 1).isVisibleContent()) {
                    ((NormalViewHolder) holder).followcardview.getRel_content().setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).followcardview.getIv_add().setVisibility(View.GONE);
                } else {
                    ((NormalViewHolder) holder).followcardview.getRel_content().setVisibility(View.GONE);
                    ((NormalViewHolder) holder).followcardview.getIv_add().setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                // Any failure while filling the row, such as an index past the end of the list, is
                // only logged and may leave the row partly filled.
                Logger.e(e.toString());
            }

        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows wrap the items; followPlanBeans must not be null, or size throws.
        return followPlanBeans.size() + 3;
    }

    public void addData(List<FollowPlanBean> followPlanBeans) {
        // Keeps the given list by reference rather than copying it, then redraws all rows.
        this.followPlanBeans = followPlanBeans;
        notifyDataSetChanged();
    }


    /**
     * Binding happens in this shared base constructor, so ButterKnife fills each subclass's
     * annotated fields with that subclass's own binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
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

    public class HeadViewHolder extends ViewHolder {
        @BindView(R.id.settingplanview)
        SettingPlanView settingplanview;

        public HeadViewHolder(@NonNull View view) {
            super(view);
        }
    }



    public class FootViewHolder extends ViewHolder {
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_msgs)
        TextView tvMsgs;

        public FootViewHolder(@NonNull View view) {
            super(view);
        }
    }


    public class LastViewHolder extends ViewHolder {

        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.ll_left)
        RelativeLayout llLeft;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.ll_right)
        RelativeLayout llRight;
        @BindView(R.id.ll_allcontent)
        LinearLayout ll_allcontent;

        public LastViewHolder(@NonNull View view) {
            super(view);
        }
    }


}
