package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.EmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情网格，点击表情回调给监听者。
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {
    private List<EmojiBean.EmojiEntity> data = new ArrayList<>();
    private ItemImageClickListener listener;

    public interface ItemImageClickListener {
        void onClick(EmojiBean.EmojiEntity emojiEntity);
    }

    public void setData(List<EmojiBean.EmojiEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(ItemImageClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EmojiBean.EmojiEntity entity = data.get(position);
        holder.ivEmoji.setImageResource(entity.getDrawableId());
        holder.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmoji;

        ViewHolder(View view) {
            super(view);
            ivEmoji = view.findViewById(R.id.iv_emoji);
        }
    }
}
