/*
 * Binds MessageResponse notification groups into swipeable RecyclerView rows. The constructor
 * passes R.id.sp_message as the swipe layout, and getSwipeLayoutResourceId returns the same id.
 * Each bind fills the icon, group name, unread badge and the last notification's body and time,
 * and makes a tap on the row open MsgTypeActivity for that group. deleteGroup sends a
 * DeleteNotificationGroupAction for one group. Once the result arrives, it shows the server
 * message and asks the GetNotFicationGroupListener to refresh, so the owner reloads the list
 * instead of this adapter removing the item.
 */
package com.zaldeza.doctor.module.message.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.zaldeza.basecommon.adapter.recyclerview.CommonRecyleSwipeAdapter;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.DeleteNotificationGroupAction;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.module.message.ui.activity.MsgTypeActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.ArrayList;

public class GetNotificationGroupListAdapter extends CommonRecyleSwipeAdapter<MessageResponse> {
    /**
     * Optional; deleteGroup null-checks it before calling onRefresh.
     */
    private GetNotFicationGroupListener getNotFicationGroupListener;

    public GetNotificationGroupListAdapter(int layoutId, Context context, ArrayList<MessageResponse> arrayList, GetNotFicationGroupListener getNotificationGroupListener) {
        super(layoutId, R.id.sp_message, context, arrayList);
        this.getNotFicationGroupListener = getNotificationGroupListener;

    }

    private FragmentManager supportFragmentManager;
    /**
     * Reads back the row position that convert stores on the delete view with setIdTag, as a tag
     * keyed by the view's own id. The cast unboxes an Integer, so a view without that tag would
     * throw here.
     */
    private View.OnClickListener mOnApplyClickListener = view -> {
        if (view.getId() == R.id.tv_message_delete) {
            int position1 = (Integer) view.getTag(view.getId());

        }
    };


    @Override
    protected void convert(ViewHolders holders, int position, View mView, final MessageResponse response) {
        // The badge text is always set but shown only for a positive count: 0 gives a hidden "0"
        // and 3 a visible "3". The root view also gets the position as a tag keyed by
        // getSwipeLayout().
        holders.setIdTag(position, R.id.tv_message_delete)
                .displayImage(R.id.iv_messageicon, response.getIconUrl())
                .setText(R.id.tv_num, String.valueOf(response.getUnReadCount()))
                .setVisibile(response.getUnReadCount() > 0, R.id.tv_num)
                .setText(R.id.tv_type, response.getName())
                .getConvertView().setTag(getSwipeLayout(), position);
        Log.e("data", response.isEnableDelete() + "");
        // Only rows whose isEnableDelete is false call closeAndNotOpenAgain. Other rows make no
        // swipe-state call here.
        if (!response.isEnableDelete()) {//不能删除
            closeAndNotOpenAgain(holders.findView(R.id.tv_message_delete));
        }
        // Rows are recycled, so a missing notification or body sets an empty string instead of
        // leaving the previous group's text. The time below follows the same rule.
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
        // The lambda captures this bind's response, so a tap sends the name and id of the group
        // currently shown as "title" and "notificationGroupId".
        holders.setOnClickListener(v -> {
            if (v.getId() == R.id.rl_msggroup) {
                startActivity(new Intent(getContext(), MsgTypeActivity.class).putExtra("title", response.getName()).putExtra("notificationGroupId", response.getId()));
            }
        }, R.id.rl_msggroup);
    }

    private void deleteGroup(final MessageResponse data) {
        DeleteNotificationGroupAction getNotificationGroupAction = new DeleteNotificationGroupAction();
        getNotificationGroupAction.setNotificationGroupId(data.getId());
        // Only the result callback is overridden. It toasts the server message, and onRefresh lets
        // the owner reload the groups.
        HttpManager.getInstance().asyncPost(null, getNotificationGroupAction, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object result, String message, int requestCode) {
                SystemUtils.shortToast(getContext(), message);
                if (getNotFicationGroupListener != null) {
                    getNotFicationGroupListener.onRefresh();
                }
            }

        });
    }

    public interface GetNotFicationGroupListener {
        void onRefresh();
    }

    public void setFragmentManager(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;

    }

    public void removeData(int position) {
        Log.e("getnot", position + "--->");

    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sp_message;
    }
}
