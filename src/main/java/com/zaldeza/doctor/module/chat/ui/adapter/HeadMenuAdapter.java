/*
 * Binds each consult row to a menu item showing its category, date, and question or last-message
 * summary, plus an unread marker. A tap posts an event holding the row id and its position on the
 * default EventBus. The adapter keeps no listener of its own, so any subscriber decides what a
 * selection does.
 */
package com.zaldeza.doctor.module.chat.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.response.GetGridDoctorConsultQuestionAndFollowUpListResponse;
import com.zaldeza.doctor.module.chat.bean.SelctMenuItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 头部菜单
 */

public class HeadMenuAdapter extends CommonRecylerAdapter<GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean> {

    public HeadMenuAdapter(int layoutId, Context context, List<GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean> mDatas) {
        super(R.layout.item_menutitleview, context, mDatas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, final GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean data) {
        TextView tvMessage = (TextView) itemView.findViewById(R.id.tv_message);

        // The marker shows only when the flag is exactly the string "true"; "True", "false" or any
        // other text hides it. Both branches set visibility because item views are recycled.
        if (data.getIsHasUnreadChatting().equals("true")) {
            tvMessage.setVisibility(View.VISIBLE);
        }else {
            tvMessage.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_type, data.getBusinessCategoryName())
                .setText(R.id.tv_timer, data.getBusinessDateStr())
                .setText(R.id.tv_questionmsg, data.getQuestionDescritionOrLastChattingMsgResume());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SelctMenuItemEvent(data.getId(),position));
            }
        },R.id.rl_content);

    }
}
