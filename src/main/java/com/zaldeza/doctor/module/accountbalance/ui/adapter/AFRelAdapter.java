/*
 * Base RecyclerView adapter that can append one footer row after the subclass's items. Subclasses
 * supply the item count, view types, and create and bind logic through the L-suffixed methods.
 * This class adds one to the count, reports footType for the last position, inflates the footer,
 * and binds it according to the state set by the three footer setters. The setters do not notify
 * the adapter, so the footer only changes on the next rebind of that row.
 */
package com.zaldeza.doctor.module.accountbalance.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaldeza.doctor.R;

public abstract class AFRelAdapter extends RecyclerView.Adapter<AFRelAdapter.ViewHolder> {

    /**
     * Reserved view type for the footer; a subclass returning 100 from getItemViewTypePosition
     * would get a footer holder created for that row.
     */
    protected final int footType = 100;


    /**
     * True by default; when false, the count, view types and binding all pass straight through to
     * the subclass.
     */
    protected boolean isSetFootView = true;


    //0不显示，1正在加载，2列表尾部显示没有更多数据

    private int getFootType = 0;

    /**
     * The footer state is stored as the ordinal of these constants, so reordering them changes
     * what the stored ints mean.
     */
    public enum FootType {
        NotDisplay,
        loadDisplay,
        lastDataDisplay
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isSetFootView) {
            switch (viewType) {
                //脚部局
                case footType:
                    // Inflated with attachToRoot false; RecyclerView attaches the row itself.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footviewlayout, parent, false);
                    FootViewHolder mFootViewHolder = new FootViewHolder(view);
                    return mFootViewHolder;
                default:
                    return onCreateViewHolderL(parent, viewType);
            }
        } else {
            return onCreateViewHolderL(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isSetFootView) {
            // The footer is recognised by its holder class, not by its position.
            if (holder instanceof FootViewHolder) {

                // NotDisplay hides both the spinner and the text; loadDisplay shows both with
                // "正在加载"; lastDataDisplay shows only the text "没有更多数据了".
                if (getFootType == FootType.lastDataDisplay.ordinal()) {
                    FootViewHolder mFootViewHolder = (FootViewHolder) holder;
                    mFootViewHolder.pb_load_progress.setVisibility(View.GONE);
                    mFootViewHolder.tv_load_more.setVisibility(View.VISIBLE);
                    mFootViewHolder.tv_load_more.setText("没有更多数据了");
                } else if (getFootType == FootType.NotDisplay.ordinal()) {
                    FootViewHolder mFootViewHolder = (FootViewHolder) holder;
                    mFootViewHolder.pb_load_progress.setVisibility(View.GONE);
                    mFootViewHolder.tv_load_more.setVisibility(View.GONE);
                } else if (getFootType == FootType.loadDisplay.ordinal()) {
                    FootViewHolder mFootViewHolder = (FootViewHolder) holder;
                    mFootViewHolder.pb_load_progress.setVisibility(View.VISIBLE);
                    mFootViewHolder.tv_load_more.setVisibility(View.VISIBLE);
                    mFootViewHolder.tv_load_more.setText("正在加载");
                }

            } else {
                // Positions are passed on unchanged; because the footer is last, positions 0 to
                // n-1 match the subclass's data.
                onBindViewHolderL(holder, position);

            }
        } else {
            onBindViewHolderL(holder, position);
        }
    }

    public abstract ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType);

    public abstract void onBindViewHolderL(ViewHolder holder, int position);

    public abstract int getItemViewTypePosition(int position);

    public abstract int getItemCountTotal();

    /**
     * Only the state changes; the caller must notify the adapter so that the footer redraws.
     */
    public void setLoadDisplayFootView() {
        getFootType = FootType.loadDisplay.ordinal();
    }

    public void setIsLastPage() {
        getFootType = FootType.lastDataDisplay.ordinal();
    }

    public void setNotDisplayFootView() {
        getFootType = FootType.NotDisplay.ordinal();

    }


    @Override
    public int getItemViewType(int position) {
        if (isSetFootView) {
            // With 10 items, getItemCount returns 11 and position 10 is the footer.
            if (position == getItemCount() - 1) {
                return footType;
            } else {
                return getItemViewTypePosition(position);
            }
        } else {
            return getItemViewTypePosition(position);
        }
    }

    @Override
    public int getItemCount() {
        if (isSetFootView) {
            // The footer row is counted even when there are no items, giving a count of 1.
            int count = getItemCountTotal() + 1;
            return count;
        } else {
            return getItemCountTotal();
        }

    }

    /**
     * Extends the inner ViewHolder so that it fits the adapter's holder type and can be returned
     * from onCreateViewHolder.
     */
    public class FootViewHolder extends ViewHolder {

        private TextView tv_load_more;
        private ProgressBar pb_load_progress;


        public FootViewHolder(View view) {
            super(view);
            tv_load_more = view.findViewById(R.id.tv_load_more);
            pb_load_progress = view.findViewById(R.id.pb_load_progress);
        }
    }

    /**
     * Inner (non-static) class, so subclasses create holders through an adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
