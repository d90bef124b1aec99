/*
 * Shows one notice handed over by the list screen and lets the user delete it. initView fills the
 * title, formatted time and detail text from the "noticeDetail" extra. The save button opens a
 * confirmation dialog, and confirming posts the notice's Cls and Id to DeleteDoctorRedMessage,
 * closing the screen on success.
 */
package com.zaldeza.doctor.activity.activitymessage;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.MessageNoticeInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import okhttp3.FormBody;

public class MessageNoticeDetailActivity extends BaseActivity {

    @Bind(R.id.message_notice_des)
    TextView messageNoticeDes;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.message_notice_title)
    TextView messageNoticeTitle;
    @Bind(R.id.message_notice_time)
    TextView messageNoticeTime;

    /**
     * Notice from the intent; when the extra is absent it stays null, nothing is filled and the
     * delete button does nothing.
     */
    private MessageNoticeInfo noticeInfo;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        noticeInfo = (MessageNoticeInfo) intent.getSerializableExtra("noticeDetail");

        if (noticeInfo != null) {

            messageNoticeTitle.setText(noticeInfo.Title);

            // Time is formatted as yyyy-MM-dd HH:mm only when CreateTm has text; otherwise the
            // time view keeps its layout text.
            if (noticeInfo.CreateTm != null && !TextUtils.isEmpty(noticeInfo.CreateTm)) {
                messageNoticeTime.setText(DateUtils.formatDate(noticeInfo.CreateTm, "yyyy-MM-dd HH:mm"));
            }if (noticeInfo.MsgDetail != null) {
                messageNoticeDes.setText(noticeInfo.MsgDetail);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_notice_detail;
    }

    /**
     * Everything comes from the intent in initView, so there is nothing to fetch here.
     */
    @Override
    protected void initData() {
    }

    @OnClick(R.id.save)
    public void onClick() {
        if (noticeInfo != null) {
            // Sends the notice's Cls as the category code and its Id as text, the same pair the
            // list screen sends when marking it read.
            confirmDelete(noticeInfo.Cls, noticeInfo.Id + "", getResources().getString(R.string.delete_messge_is_no));
        }
    }
    /**
     * 删除消息已读
     */
    private void deleteMessage(String codeVal, String id) {
        //查看网络是否可用
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            // Without a network connection no request is made and a no-network toast is shown
            // instead.
            ToastUtils.showNoNetwork();
        } else {
            FormBody requestBody = new FormBody.Builder()
                    .add("CodeVal", codeVal)
                    .add("Id", id + "")
                    .build();

            ApiUtils.post(this, "DeleteDoctorRedMessage", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                // Shows a success HUD and closes with the backward transition; the list screen
                // refetches when it resumes.
                protected void onDeleted(int error_code, String reason, String s) {
                    SVProgressHUD.showSuccessWithStatus(MessageNoticeDetailActivity.this, getResources().getString(R.string.delete_success));
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }

                @Override
                protected void onFail(int error_code, String reason) {
                    // Shows an error HUD on the UI thread and leaves this screen open.
                    MessageNoticeDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showInfoWithStatus(MessageNoticeDetailActivity.this, getResources().getString(R.string.delete_error));

                        }
                    });
                }

                @Override
                protected void onSuccess(int error_code, String reason, String jsonMsg) {
                    onDeleted(error_code, reason, jsonMsg);
                }
            });
        }
    }

    /**
     * 对话框确定要删除吗
     */
    private void confirmDelete(final String codeVal, final String id, final String message) {
        // Confirming calls deleteMessage with the captured code and id; cancelling sends nothing.
        new ConfirmDialog(this, message, "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                deleteMessage(codeVal, id);
            }

            @Override
            protected void onCancel() {

            }
        };
    }
}
