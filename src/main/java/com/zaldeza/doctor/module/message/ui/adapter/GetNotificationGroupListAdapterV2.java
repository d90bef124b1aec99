/*
 * Binds MessageResponse notification groups into plain RecyclerView rows: icon, last notification
 * body and time, an unread badge capped at 99, and the group name. A tap opens MsgTypeActivity
 * through its getIntent. removeData looks the group up by position in the inherited datas list and
 * passes it to deleteGroup. deleteGroup posts a DeleteNotificationGroupAction and, on result,
 * toasts the server message and calls onRefresh so the owner reloads the list.
 */
package com.zaldeza.doctor.module.message.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.DeleteNotificationGroupAction;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.module.message.ui.activity.MsgTypeActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

public class GetNotificationGroupListAdapterV2 extends CommonRecylerAdapter<MessageResponse> {
    private GetNotFicationGroupListener getNotFicationGroupListener;

    public GetNotificationGroupListAdapterV2(int layoutId, Context context, List<MessageResponse> arrayList, GetNotFicationGroupListener getNotificationGroupListener) {
        super(layoutId, context, arrayList);
        this.getNotFicationGroupListener = getNotificationGroupListener;

    }

    private FragmentManager supportFragmentManager;



    @Override
    protected void convert(ViewHolders holders, int position, View mView, final MessageResponse response) {
        // The image gets its own try block, so an exception while loading it does not stop the
        // text fields from being bound.
        try {
            holders.displayImage(R.id.iv_messageicon, response.getIconUrl());
        } catch (Exception e) {
        }
        // Any exception below ends binding for this row at that step with no log, so later fields
        // keep whatever the recycled view held.
        try {
            // The body row is shown only for a non-null, non-empty body; for example, an empty
            // string hides it instead of showing a blank line.
            if (response.getLastNotification() != null && response.getLastNotification().getContentBody() != null && response.getLastNotification().getContentBody().length() > 0) {
                holders.setText(R.id.tv_contentgroup, response.getLastNotification().getContentBody());
                holders.setVisibileG(true, R.id.tv_contentgroup);
            } else {
                holders.setVisibileG(false, R.id.tv_contentgroup);
            }
            if (response.getLastNotification() != null && response.getLastNotification().getCreateTimeStr() != null) {
                holders.setText(R.id.tv_time, String.valueOf(response.getLastNotification().getCreateTimeStr()));
            } else {
                holders.setText(R.id.tv_time, "");
            }
            // Caps the badge text: 150 shows "99", 99 shows "99" and 5 shows "5". The badge stays
            // hidden for 0 or less.
            if (response.getUnReadCount() > 99) {
                holders.setText(R.id.tv_num, String.valueOf("99"));
            } else {
                holders.setText(R.id.tv_num, String.valueOf(response.getUnReadCount()));
            }
            holders.setVisibileG(response.getUnReadCount() > 0, R.id.tv_num);
            holders.setText(R.id.tv_type, response.getName());
            holders.setOnClickListener(v -> {
                if (v.getId() == R.id.rl_msggroup) {
                    // A group without an id is not opened, and the tap is ignored.
                    if (response != null && response.getId() != null) {
                        startActivity(MsgTypeActivity.getIntent(getContext(), response.getName(), response.getId()));
                    }
                }
            }, R.id.rl_msggroup);
        } catch (Exception e) {
        }

    }

    private void deleteGroup(final MessageResponse data) {
        DeleteNotificationGroupAction getNotificationGroupAction = new DeleteNotificationGroupAction();
        getNotificationGroupAction.setNotificationGroupId(data.getId());
        HttpManager.getInstance().asyncPost(null, getNotificationGroupAction, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object result, String message, int requestCode) {
                SystemUtils.getToast(getContext(), message);
                if (getNotFicationGroupListener != null) {
                    getNotFicationGroupListener.onRefresh();
                }
            }

        });
    }

    public interface GetNotFicationGroupListener {
        void onRefresh();
    }

    @Override
    public void setFragmentManager(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;

    }

    public void removeData(int position) {
        Log.e("getnot", position + "--->");
        // position must be a valid index into datas, or List.get throws before any request is
        // sent.
        deleteGroup(datas.get(position));

    }


}
