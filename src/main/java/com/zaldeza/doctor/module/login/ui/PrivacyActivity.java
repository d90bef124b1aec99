/*
 * Presents a privacy-consent screen and starts a token request as soon as it is created. The hint
 * text joins two spannable pieces, each with a colored, clickable title that opens
 * WebMedicineActivity with a "policy" extra naming the document. The agree and disagree buttons
 * save the choice under the "isAgree" preference and finish with result code 2 or 1. getToken
 * gathers request fields from AccountManager and AppUtils, encodes them into the action, and hands
 * the response back to AccountManager.
 */
package com.zaldeza.doctor.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.utils.AppUtils;

public class PrivacyActivity extends AppCompatActivity {
    private TextView tvHiht;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The token request is issued on every creation of this screen, including a recreation
        // after a configuration change.
        getToken(PrivacyActivity.this);
        tvHiht = (TextView) findViewById(R.id.tv_hit);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F97979"));

        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#F97979"));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您可通过阅读完整的《服务协议》");
        // The prefix 您可通过阅读完整的《 is ten characters long, so the range 10 to 14 covers exactly 服务协议
        // and the end index stops before 》. Editing the text means recomputing these offsets.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(PrivacyActivity.this, WebMedicineActivity.class).putExtra("policy", "服务协议"));
            }
        }, 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color span uses the same range as the click span, so only the title is tinted.
        spannableStringBuilder.setSpan(span, 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append("和《隐私政策》来了解详细信息。");
        // Index 0 is 和 and index 1 is 《, so the range 2 to 6 covers 隐私政策.
        spannableStringBuilder2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(PrivacyActivity.this, WebMedicineActivity.class).putExtra("policy", "隐私政策"));
            }
        }, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(span2, 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvHiht.setHighlightColor(ContextCompat.getColor(this, R.color.gray));
        // Appending a Spanned copies its spans, shifted by the first part's length. That part is
        // 15 characters, so the second link lands at 17 to 21 in the combined text.
        tvHiht.setText(spannableStringBuilder.append(spannableStringBuilder2));
        // ClickableSpans receive taps only with LinkMovementMethod set. The highlight color set
        // above is what shows while a link is pressed.
        tvHiht.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            // The choice is stored as the text "true" or "false", not as a boolean, so readers
            // must compare strings.
            SpUtils.saveString(PrivacyActivity.this, "isAgree", "false");
            Intent intent = getIntent();
            // Disagree finishes with result code 1 and agree with 2. In both cases the result data
            // is the intent that started this screen.
            setResult(1, intent);
            finish();
        });
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            SpUtils.saveString(PrivacyActivity.this, "isAgree", "true");
            Intent intent = getIntent();
            setResult(2, intent);
            finish();
        });
    }

    /**
     * Each value is read from AccountManager once and reused both as an input to getEncryptedStr
     * and as a plain field, so the encrypted string and the fields are built from the same
     * timestamp and random string.
     */
    public void getToken(Activity mContext){
        ApplyTokenAction applyTokenAction = new ApplyTokenAction();
        String timestamp=""+ AccountManager.getAccountManager().getTimeStamp();
        String businessClientType=""+AccountManager.getAccountManager().getBusinessClientType();
        String versionNo=AccountManager.getAccountManager().getVersionNo();
        String requestClientType=""+AccountManager.getAccountManager().requestClientType();
        String randomStr=AccountManager.getAccountManager().getRandomStr();
        String enstr=AccountManager.getAccountManager().getEncryptedStr("YOUR_API_SECRET",versionNo,randomStr,timestamp,businessClientType,requestClientType);
        TokenTestBean tokenTestBean=new TokenTestBean();
        // An empty account id is sent as null rather than as an empty string.
        if(StringUtil.isEmpty(AccountManager.getAccountManager().getAccountId())){
            tokenTestBean.setAccountId(null);
        }else {
            tokenTestBean.setAccountId(AccountManager.getAccountManager().getAccountId());
        }
        tokenTestBean.setBusinessClientType(businessClientType);
        tokenTestBean.setEncryptedStr(enstr);
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timestamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(mContext));
        tokenTestBean.setRequestClientType(requestClientType);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(mContext));
        tokenTestBean.setRandomStr(randomStr);

        // The whole bean is serialized to JSON and encoded into a single field of the action.
        applyTokenAction.setApiGatewayTokenContextJsonData(AppUtils.toJsonAndEncode(tokenTestBean));

        HttpManager.getInstance().asyncPost(null, applyTokenAction, new BaseCallBack<ApplyResponse>() {
            @Override
            public void onResult(final ApplyResponse applyResponse, String err, int id) {
                // The response is passed to AccountManager as received, whatever err holds.
                AccountManager.getAccountManager().setApplyResponseToken(applyResponse);
            }
        });
    }

}
