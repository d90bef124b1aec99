/*
 * Binds MessageResponse notification groups into swipeable rows through CommonBaseSwipeAdapter,
 * whose constructor takes the list before the context. Each bind fills the icon, name, unread
 * badge and the last notification's body and time. It also sets the row's swipe state from
 * isEnableDelete and makes a tap on the row open MsgTypeActivity for that group.
 */
package com.zaldeza.doctor.module.message.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zaldeza.basecommon.adapter.recyclerview.CommonBaseSwipeAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.module.message.ui.activity.MsgTypeActivity;

import java.util.ArrayList;

public class GetNotificationGroupListAdapterR extends CommonBaseSwipeAdapter<MessageResponse> {
    private GetNotFicationGroupListener getNotFicationGroupListener;

    public GetNotificationGroupListAdapterR(int layoutId, Context context, ArrayList<MessageResponse> arrayList, GetNotFicationGroupListener getNotificationGroupListener) {
        super(layoutId, R.id.sp_message,arrayList,context);
        this.getNotFicationGroupListener = getNotificationGroupListener;

    }

    private View.OnClickListener mOnApplyClickListener = view -> {
        if (view.getId() == R.id.tv_message_delete) {
            // Reads the position that setIdTag in convert stores on the delete view, keyed by the
            // view's id. Unboxing fails if that tag is absent.
            int position1 = (int) view.getTag(view.getId());

        }
    };



    @Override
    protected void convert(int position1, ViewHolders holders, View mView, final MessageResponse response) {
        // The badge text is always set but visible only when the unread count is above zero; the
        // root view is tagged with the position under getSwipeLayout().
        holders.setIdTag(position1, R.id.tv_message_delete)
                .displayImage(R.id.iv_messageicon, response.getIconUrl())
                .setText(R.id.tv_num, String.valueOf(response.getUnReadCount()))
                .setVisibile(response.getUnReadCount() > 0, R.id.tv_num)
                .setText(R.id.tv_type, response.getName())
                .getConvertView().setTag(getSwipeLayout(), position1);
        Log.e("data", response.isEnableDelete() + "");
        // Each bind calls exactly one of the two swipe methods, so a recycled row takes its swipe
        // state from this item and not from the group it showed before. True goes to
        // closeAndNotOpenAgain and false to openAgain.
        if (response.isEnableDelete()) {//不能删除
            closeAndNotOpenAgain(holders.findView(R.id.tv_message_delete));
        } else {
            openAgain(holders.findView(R.id.tv_message_delete));//可以删除打开侧滑
        }
        // A null notification or body clears the text to an empty string, which keeps stale
        // content out of recycled rows. The time is handled the same way.
        if (response.getLastNotification() != null && response.getLastNotification().getContentBody() != null) {
            holders.setText(R.id.tv_content, response.getLastNotification().getContentBody());
        } else {
            holders.setText(R.id.tv_content, "");
        }

        if (response.getLastNotification() != null && response.getLastNotification().getCreateTimeStr() != null) {
            holders.setText(R.id.tv_time, String.valueOf(response.getLastNotification().getCreateTimeStr()));
        } else {
            holders.setText(R.id.tv_time, "");

        }
        holders.setOnClickListener(mOnApplyClickListener, R.id.tv_message_delete);
        // Opens the group's message list, passing the group name as "title" and its id as "notificationGroupId".
        holders.setOnClickListener(v -> {
            if (v.getId() == R.id.rl_msggroup) {
                startActivity(new Intent(getContext(), MsgTypeActivity.class).putExtra("title", response.getName()).putExtra("notificationGroupId", response.getId()));
            }
        }, R.id.rl_msggroup);
    }

    public interface GetNotFicationGroupListener {
        void onRefresh();
    }



}
