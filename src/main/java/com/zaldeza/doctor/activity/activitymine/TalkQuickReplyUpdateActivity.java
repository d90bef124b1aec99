/*
 * Lets the user write a new quick reply or edit an existing one, then sends it to the server.
 * initData fills the editor from the CommonLanguageListBean extra and records its text and id, and
 * a text watcher keeps a character counter beside the editor. Saving posts the trimmed text with
 * that id to commonLanguageAdd and closes the page on success. Back, from either the on-screen
 * button or the system key, goes through confirmExit, which asks whether to save when the text
 * differs from what the page opened with.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TalkQuickAllInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import okhttp3.FormBody;

public class TalkQuickReplyUpdateActivity extends BaseActivity {

    @Bind(R.id.talk_quick_reply_edittext)
    EditText talkQuickReplyEdittext;
    //记录进入页面时的原语言
    private String oldLanguage ;
    /**
     * Stays 0 when no extra arrives or its languageKey is null; the id is sent as is, and the
     * success message treats 0 as an add and any other value as an update.
     */
    private int languageId;
    @Bind(R.id.talk_quick_reply_count)
    TextView talk_quick_reply_count;

    @Override
    protected void initView() {
        talkQuickReplyEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters of the untrimmed text, so typing "hello" shows "5/500"; this
                // watcher only displays the count and enforces no limit.
                int length = s.toString().length();
                talk_quick_reply_count.setText(length+"/500");

            }
        });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_talk_quick_reply_update;
    }

    @Override
    protected void initData() {
        //从activity传递过来的数据CommonLanguageListBean
        TalkQuickAllInfo.CommonLanguageListBean commonLanguageListBean = (TalkQuickAllInfo.CommonLanguageListBean) getIntent().getSerializableExtra("commonLanguageListBean");
        // With no usable extra the page opens empty, oldLanguage stays null and languageId stays
        // 0, so a save adds a new entry.
        if(commonLanguageListBean !=null){
            if(commonLanguageListBean.languageKey!=null){
                oldLanguage = commonLanguageListBean.languageKey;
                talkQuickReplyEdittext.setText(commonLanguageListBean.languageKey);
                // Moves the cursor to the end of the loaded text.
                talkQuickReplyEdittext.setSelection(commonLanguageListBean.languageKey.length());
                //更新quickid,如果是保存的话id为0
                languageId = commonLanguageListBean.Id;
            }
        }

    }


    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Both buttons share this handler, which picks the action from the view id.
     */
    @OnClick({R.id.save_quick_reply,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                confirmExit();
                break;
            case R.id.save_quick_reply:
                saveQuickReply();
                break;
        }
    }

    private void saveQuickReply() {
        //无网络
        if(!NetworkUtils.isNetworkAvailable( AppContextUtils.getContext() )){
            ToastUtils.showNoNetwork();
        }else {
            // The trimmed text is both checked and sent, so input made only of spaces counts as
            // empty and shows the prompt instead of posting.
            String author = talkQuickReplyEdittext.getText().toString().trim();
            if (TextUtils.isEmpty(author)) {
                ToastUtils.show("请添加内容");
            } else {
                // The id is sent as a decimal string, "0" for a new entry.
                ApiUtils.post(this, "commonLanguageAdd",new FormBody.Builder().add("languageKey", author).add("Id",languageId+"").build() , true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                }.getType(),true) {
                    @Override
                    protected void onSuccess(int code, String message, String result) {
                        // The toast is chosen from languageId: 0 shows the add message, any other
                        // id shows the update message.
                        if(languageId == 0){
                            ToastUtils.show(getResources().getString(R.string.add_success));
                        }else{
                            ToastUtils.show(getResources().getString(R.string.update_success));
                        }
                        // The page closes only on success; on failure it stays open with the text
                        // kept, and handleApiFailure decides what the user sees.
                        finish();
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        AppContextUtils.handleApiFailure( code,  message,TalkQuickReplyUpdateActivity.this);

                    }
                });
            }

        }
    }

    /**
     * 判断是否需要进行保存
     */
    private void confirmExit(){
        // Compares the trimmed text with the text the page opened with. For example, opening with
        // "Hi" and leaving "Hi " trims to "Hi", which is equal, so the page exits without asking.
        // Opening empty (oldLanguage null) and leaving the field blank also exits. Opening empty
        // and typing "ok" asks.
        String newLanguage = talkQuickReplyEdittext.getText().toString().trim();
        boolean oldNewLanguageIsSame = newLanguage.equals(oldLanguage);
        boolean newAndOldAreNull = oldLanguage == null && TextUtils.isEmpty(newLanguage);
        // Without network the page exits at once without asking, so any unsaved edit is dropped.
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext() )) {
            finish();
            //加载页面back操作
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            if (!oldNewLanguageIsSame&&!newAndOldAreNull) {
                // Confirm runs the same save path, so the page closes only if that save succeeds.
                // Cancel closes it without saving.
                new ConfirmDialog(this, "是否保存该快捷用语？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        saveQuickReply();
                    }

                    @Override
                    protected void onCancel() {
                        finish();
                        //加载页面back操作
                        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                    }
                };
            }else{
                // overridePendingTransition right after finish applies the pre_in/pre_out back
                // animation in place of the default one.
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }

        }

    }



}
