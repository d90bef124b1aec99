/*
 * Binds the notification rows of one message group and shows an unread dot while isIsRead is
 * false. A tap is routed by the row's redirectModuleName to a chat, notification detail, referral
 * detail or article detail screen. Every named module branch first calls SetNotificationReaded,
 * which posts MsgEventIsRead on the EventBus once the server answers; the final fallback opens the
 * detail screen without it. A long press asks for confirmation in a TipDialogFragment, then
 * deleteChildMsg posts a DeleteNotification and posts RefreshMsgTypeEvent, so reloads happen in
 * EventBus subscribers. setFragmentManager must be called before any long press.
 */
package com.zaldeza.doctor.module.message.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.activity.UsunChatActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ArticleDetailsActivity;
import com.zaldeza.doctor.module.message.api.actionentity.DeleteNotification;
import com.zaldeza.doctor.module.message.api.actionentity.SetNotificationReadedAction;
import com.zaldeza.doctor.module.message.api.response.MessageTypeResponse;
import com.zaldeza.doctor.module.message.ui.activity.MessageDetailActivity;
import com.zaldeza.doctor.module.message.ui.bean.MsgEventIsRead;
import com.zaldeza.doctor.module.message.ui.bean.RefreshMsgTypeEvent;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgTypeAdapter  extends CommonRecylerAdapter<MessageTypeResponse.RowsBean> {
    private FragmentManager supportFragmentManager;
    private MsgTypeListener msgTypeListener;

    public MsgTypeAdapter(int layoutId, Context context, List<MessageTypeResponse.RowsBean> arrayList) {
        super(layoutId, context, arrayList);

    }

    public void setListener(MsgTypeListener msgTypeListener) {
        this.msgTypeListener = msgTypeListener;
    }

    /**
     * 设置通知已读
     */
    private void SetNotificationReaded(String notificationId) {
        // Fire-and-forget: the row is not changed locally, and the caller starts the next screen
        // without waiting. Read state reaches other screens only through MsgEventIsRead, posted in
        // the result callback, and errors go to the base callback's handling.
        SetNotificationReadedAction action=new SetNotificationReadedAction();
        action.setNotificationId(notificationId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object result, String message, int requestCode) {
                EventBus.getDefault().post(new MsgEventIsRead());
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
            }
        });
    }




    @Override
    protected void convert(ViewHolders holders, int position, View mView, final MessageTypeResponse.RowsBean data) {

        holders.setText(R.id.tv_content,data.getContentBody());
        // String.valueOf turns a null title into the text "null" instead of throwing.
        holders.setText(R.id.tv_type, String.valueOf(data.getTitle()));//消息类型
        holders.setText(R.id.tv_timer, data.getCreateTimeStr());//时间
        holders.setVisibile(!data.isIsRead(),R.id.tv_dot);

        holders.setOnClickListener(v -> {
            if (v.getId() == R.id.ll_detailcontent) {
                 // Every branch calls equals on getRedirectModuleName(), so that value must be
                 // non-null when the row is tapped. A name matching none of the branches falls
                 // through to the last else.
                 if (data.getRedirectModuleName().equals("ConsultChattingPage")) {
                    SetNotificationReaded(data.getNotificationId());
                    // Opens the chat screen with the consult order id and patient display info
                    // from the redirect parameters.
                    startActivity(
                                UsunChatActivity.getIntent(getContext(), data.getRedirectParameter().getConsultOrderId(), data.getRedirectParameter().getPatientShowInfo())

                    );
                } else if (data.getRedirectModuleName().equals("NotificationDetailPage")) {
                     SetNotificationReaded(data.getNotificationId());
                     startActivity(new Intent(getContext(), MessageDetailActivity.class).putExtra("notificationId", data.getNotificationId()));
                 } else if (data.getRedirectModuleName().equals("NotificationDetailPage")) {
                     SetNotificationReaded(data.getNotificationId());
                startActivity(new Intent(getContext(), MessageDetailActivity.class).putExtra("notificationId", data.getNotificationId()));

                } else if (data.getRedirectModuleName().equals("TransferTreatmentOrderDetailPage")) {
                             SetNotificationReaded(data.getNotificationId());
                             // Target role "FirstDoctor" opens the referral with
                             // "TYPE_FIRST_VIST", and any other role uses "TYPE_TREAMENT"; both
                             // pass the transfer order id.
                             if (data.getRedirectParameter().getTransferTreatmentTargetRole().equals("FirstDoctor")) {
                                 startActivity(ReferalDetailActivity.getIntent(getContext(), "TYPE_FIRST_VIST", data.getRedirectParameter().getTransferTreatmentOrderId()));
                             } else {
                                 startActivity(ReferalDetailActivity.getIntent(getContext(), "TYPE_TREAMENT", data.getRedirectParameter().getTransferTreatmentOrderId()));

                 }
                 }else if (data.getRedirectModuleName().equals("DoctorInvitationDetailPage")) {
                    SetNotificationReaded(data.getNotificationId());
                    // A doctor invitation opens ArticleDetailsActivity with type "Invitation" and
                    // the invitation id as "id".
                    startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                            .putExtra("type", "Invitation")
                            .putExtra("id", data.getRedirectParameter().getDoctorInvitationId()));

                } else if (data.getRedirectModuleName().equals("DoctorAricleDetailPage")) {
                     SetNotificationReaded(data.getNotificationId());
                    startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                            .putExtra("type", "Article")
                            .putExtra("id", data.getRedirectParameter().getDoctorArticleId()));
                }

                else if (data.getRedirectModuleName().equals("DoctorCaseInvitationDetailPage")) {
                     SetNotificationReaded(data.getNotificationId());
                     // Chooses the article screen by getType. "CaseInvitation" passes the case
                     // invitation id, "Article" passes the article id, and any other type is
                     // treated as "Invitation" with the invitation id.
                     if (data.getRedirectParameter().getType().equals("CaseInvitation")) {
                    //病例邀请
                    startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                            .putExtra("type", "CaseInvitation")
                            .putExtra("id", data.getRedirectParameter().getDoctorCaseInvitationId()));
                }else  if (data.getRedirectParameter().getType().equals("Article")){
                    startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                            .putExtra("type", "Article")
                        .putExtra("id", data.getRedirectParameter().getDoctorArticleId()));
                } else{
                    //问诊邀请
                    startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                            .putExtra("type", "Invitation")
                             .putExtra("id", data.getRedirectParameter().getDoctorInvitationId()));


                }

                } else {
                    // Unknown module names open the detail screen by notificationId but do not
                    // mark the notification read.
                    startActivity(new Intent(getContext(), MessageDetailActivity.class).putExtra("notificationId", data.getNotificationId()));
                }
            }
        }, R.id.ll_detailcontent );
        // Returning true consumes the long press, so the tap listener on the same view does not
        // also fire.
        holders.setLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Only the OK button deletes; cancel leaves the message untouched.
                TipDialogFragment.newInstance("是否删除该消息", new TipDialogFragment.TipButtonListener() {
                    @Override
                    public void onClickOk() {
                        deleteChildMsg(data);
                    }

                    @Override
                    public void onCancle() {

                    }



                }).show(supportFragmentManager, TipDialogFragment.class.getSimpleName());
                return true;
            }
        },R.id.ll_detailcontent);

    }


    /**
     * 删除子消息
     */
    private void deleteChildMsg(final MessageTypeResponse.RowsBean data) {
        // The item is not removed from the adapter's list here. The toast shows the server
        // message, and RefreshMsgTypeEvent lets subscribers reload the messages.
        DeleteNotification deleteNotify = new DeleteNotification();
        deleteNotify.setNotificationId(data.getNotificationId());
        HttpManager.getInstance().asyncPost(null, deleteNotify, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object result, String message, int requestCode) {
                SystemUtils.shortToast(getContext(), message);
                EventBus.getDefault().post(new RefreshMsgTypeEvent());//删除成功刷新子消息

            }
            });


    }

    @Override
    public void setFragmentManager(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }

    public interface MsgTypeListener{
        void update();
    }
}
