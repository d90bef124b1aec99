/*
 * Shows the about-us page with the app version and four entries: service notes, a chat with
 * customer service, a dial-pad call and the company web site. The chat entry needs a conversation
 * id. startConsultChat uses the id cached in SpUtils under disConsultedId. Only when none is
 * cached does fetchConsultId ask the server, cache the first id returned and open the chat.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.UsunIdInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AppInfo;
import com.zaldeza.doctor.utils.SpUtils;

import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * @ Description: 我的中关于我们
 */
public class MineAboutOusActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_about_ous;
    }
    @Bind(R.id.mine_verson)
    TextView mineVerson;
    @Override
    protected void initView() {
        // Shows the version name from AppInfo followed by the suffix 版.
        mineVerson.setText(AppInfo.getPackageInfo().versionName+"版");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.service,R.id.mine_call,R.id.mine_net,R.id.mine_usun})
    public void onClick(View view) {
        // All four views share this handler, bound in the ViewBinder, and the view id picks the
        // action.
        switch (view.getId()) {
//            服务说明
        case R.id.service:
            startActivity(new Intent(AppContextUtils.getContext(),MineServiceActivity.class));
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
//            联系客服
        case R.id.mine_usun:
            startConsultChat();
                break;
            //            给客服打电话
        case  R.id.mine_call:
            //使用Intent跳转点击到拨号界面
            Intent intent3 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
            startActivity(intent3);
            break;
            //            客户网址
        case R.id.mine_net:
            Intent intent = new Intent(AppContextUtils.getContext(), MIneAboutUsWebActivity.class);
            // The web activity reads this url extra and loads it.
            intent.putExtra("url",getResources().getString(R.string.net_work_url));
            startActivity(intent);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
            break;
        default:
                break;
        }
    }
    /**
     * 进入聊天界面
     */
    private void startConsultChat() {
        //读缓存
        int disConsultedId = SpUtils.getInt(AppContextUtils.getContext(), "disConsultedId");
        if (disConsultedId != 0) {
            Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
            intent.putExtra("patientuserinfo_id", "" + disConsultedId);
            startActivity(intent);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
        } else {
            fetchConsultId();
        }
    }

    /**
     * 请求消息列表、设置缓存、进入消息列表
     */
    private void fetchConsultId() {
        // The request carries an empty form body.
        RequestBody postConsultRelation = new FormBody.Builder()
                .build();
        ApiUtils.post(this, "addAssistant_Message", postConsultRelation, true,
                new ApiCallback<UsunIdInfo.DataBean[]>(new TypeToken<ApiResult<UsunIdInfo.DataBean[]>>() {
                }.getType(), true) {
                    // On failure nothing is shown and no chat opens. Nothing was cached, so the
                    // next tap asks again.
                    @Override
                    protected void onFail(int code, String message) {
                    }

                    @Override
                    protected void onSuccess(int code, String message, UsunIdInfo.DataBean[] data) {
                        // An empty or missing reply opens nothing and caches nothing.
                        if (data == null || data.length == 0) {
                            return;
                        }
                        List<UsunIdInfo.DataBean> list = Arrays.asList(data);
                        // Only the first entry's id is used.
                        int disConsultedId = list.get(0).DisConsultedId;
                        // The id is cached so later taps open the chat straight from
                        // startConsultChat without a request.
                        SpUtils.putInt(AppContextUtils.getContext(), "disConsultedId", disConsultedId);
                        Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
                        intent.putExtra("patientuserinfo_id", "" + disConsultedId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    }
                });
    }

}
