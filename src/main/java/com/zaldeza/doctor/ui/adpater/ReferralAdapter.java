package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.doctor.R;

/**
 * 会诊/随访列表（静态条目），每条的状态显示所在页签的标题，如"进行中"、"已完成"。
 */
public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {
    private Context context;
    private String title;

    public ReferralAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvStatus.setText(title);
    }

    @Override
    public int getItemCount() {
        // 该页面尚无数据接口，显示固定条数的静态条目
        return 10;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;

        ViewHolder(View view) {
            super(view);
            tvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
