/*
 * Adapts a list of subscribed journals for a RecyclerView, with one fixed header view in front.
 * Position 0 always holds the header, so the item count is the list size plus one and the row at
 * position p reads list entry p - 1. Rows show the journal name, and a click opens
 * JournalDetailsActivity for that journal through the stored context.
 */
package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.ui.activity.JournalDetailsActivity;

import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.TextViewHolder> {
    private final static int ITEM_VIEW_TYPE_HEADER = 0;
    private final static int ITEM_VIEW_TYPE_ITEM = 1;
    /**
     * Header view returned for the header view type; the constructor rejects null.
     */
    private final View header;
    private List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> list;
    private Context context;

    public HeaderAdapter(View header, Context context,
                         List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> list) {
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.list = list;
        this.context = context;
        this.header = header;

    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The header view is wrapped as it is rather than inflated, so its own layout and state
        // are reused.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            return new TextViewHolder(header);
        }

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_literatue, viewGroup, false);

        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // The header needs no binding, and returning early also keeps the row code from reading
        // list index -1.
        if (isHeader(position)) {
            return;
        }

        // Example: with three journals getItemCount is 4, and position 2 shows list.get(1).
        holder.tvName.setText(list.get(position - 1).getPeriodicalName());
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = JournalDetailsActivity.getIntent(context,
                        list.get(position-1).getPeriodicalId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return (isHeader(position)) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    /**
     * The header view-type constant is 0, so this is true only for position 0.
     */
    public boolean isHeader(int position) {
        return position == ITEM_VIEW_TYPE_HEADER;
    }

    /**
     * Used for both the header and the rows. The id lookups also run on the header and yield
     * whatever its layout contains, but onBindViewHolder never touches them there.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private ImageView  imageView;
        private TextView tvName,textView,tvNum;
        private RelativeLayout relativeLayout;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_literaturepic);
            tvName = itemView.findViewById(R.id.tv_titlelicture);
            relativeLayout = itemView.findViewById(R.id.rl_lituredata);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
