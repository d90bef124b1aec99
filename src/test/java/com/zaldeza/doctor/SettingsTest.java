package com.zaldeza.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.chat.ui.activity.UsunChatActivity;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.login.ui.WebcomeActivity;
import com.zaldeza.doctor.module.policy.ui.activity.SettingActivity;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;
import com.zaldeza.doctor.ui.activity.mine.AccountSecurityActivity;
import com.zaldeza.doctor.ui.activity.mine.GuideActivity;
import com.zaldeza.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start advert, WeChat/QQ log-in, settings, about, quick replies, guide, push, pay results. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Phone loggedIn() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001");
    }

    private static Phone settings() {
        return loggedIn().tap("rb_mine").tap("iv_setting");
    }

    /** WeChat hands a response to the app as the WeChat app does: the SDK's Bundle form, sent to an entry activity */
    private static void weChatAnswers(Phone phone, BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = args.targetPkgName + entry;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        phone.settle();
    }

    /** JPush delivers an opened notification whose Parameter names the module and its Param */
    private static void pushOpened(Phone phone, String module, String param) {
        JsonObject extra = new JsonObject();
        extra.addProperty("Parameter", "{\"ModuleName\":\"" + module + "\",\"Param\":{" + param + "}}");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extra.toString()));
        phone.settle();
    }

    @Test
    public void theStartAdvertCountsDownAndSkips() {
        Phone phone = loggedIn().restart();
        assertTrue(phone.screen(), phone.top() instanceof WebcomeActivity);
        assertEquals("跳过 5s", ((TextView) phone.find("tv_tip")).getText().toString());
        phone.tap("tv_tip");
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        phone.tap("rb_mine").waitFor(6000);
        assertTrue(phone.screen(), phone.screen().contains("我的动态"));
    }

    /** WeChat: the stand-in reads the account from the code "wx:<phone>" */
    @Test
    public void weChatLogsTheDoctorIn() {
        Phone phone = StartTest.toLogin().tap("iv_weixin");
        assertEquals("您还未安装微信客户端", phone.toast().toString());
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx:13800000001";
        weChatAnswers(phone, auth, ".wxapi.WXEntryActivity");
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        assertEquals("1", AccountManager.getAccountManager().getAccountId());
    }

    /** QQ: the stand-in signs in the account named by qq.account */
    @Test
    public void qqLogsTheDoctorIn() {
        System.setProperty("qq.account", "qq:13800000001");
        try {
            Phone phone = StartTest.toLogin().tap("iv_qq");
            assertTrue(phone.screen(), phone.top() instanceof MainActivity);
            assertEquals("1", AccountManager.getAccountManager().getAccountId());
        } finally {
            System.clearProperty("qq.account");
        }
    }

    @Test
    public void settingsClearTheCacheStopPushAndLogOut() {
        Phone phone = loggedIn().restart().waitFor(6000).tap("rb_mine").tap("iv_setting");
        TextView size = (TextView) phone.find("mine_cache_text");
        assertNotEquals("0.0Byte", size.getText().toString());
        phone.tap("清除缓存").waitFor(2000).tap("取消");
        assertNotEquals("0.0Byte", size.getText().toString());
        phone.tap("退出登录").tap("取消").tap("清除缓存").tap("确定");
        assertTrue(phone.screen(), phone.top() instanceof SettingActivity);
        assertEquals("0.0Byte", size.getText().toString());
        View push = phone.find("switchs");
        long now = SystemClock.uptimeMillis();
        push.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        push.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        phone.settle();
        assertTrue(JPushInterface.isPushStopped(phone.top()));
        assertFalse(((SwitchButton) phone.back().tap("iv_setting").find("switchs")).isChecked());
        phone.tap("退出登录").tap("确定");
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
        assertTrue(phone.screen(), phone.restart().top() instanceof LoginActivity);
    }

    @Test
    public void aboutShowsTheStandInsTextTheTermsAndTheHotline() throws Exception {
        Phone phone = settings().tap("关于我们");
        assertTrue(phone.screen(), phone.screen().contains("优医生是面向医生的移动工作平台"));
        phone.tap("tv_call").tap("呼叫");
        assertEquals(Intent.ACTION_DIAL, phone.outside.getAction());
        assertEquals("tel:020-55500000", phone.outside.getDataString());
        phone.back().tap("服务协议");
        WebView page = (WebView) phone.find("webview");
        assertEquals(StubServer.setting("web.base") + "protocol", shadowOf(page).getLastLoadedUrl());
        String html = HomeTest.page(shadowOf(page).getLastLoadedUrl());
        assertTrue(html, html.contains("<h1>服务协议</h1>"));
    }

    @Test
    public void quickRepliesAreKeptAndAccountSecurityOpens() {
        String reply = "talk_quick_reply_edittext";
        Phone phone = settings().tap("快捷回复").tap("添加").type(reply, "您好，请稍等").tap("保存")
                .tap("添加").type(reply, "请按时复诊").tap("保存").tap("请按时复诊").type(reply, "请下周复诊").tap("保存")
                .hold("您好，请稍等", 800).tap("确定").tap("添加").type(reply, "  ").tap("保存");
        assertEquals("请添加内容", phone.toast().toString());
        phone.back().back().tap("快捷回复");
        assertTrue(phone.screen(), phone.screen().endsWith("添加 请下周复诊"));
        phone.tap("返回").tap("账号与安全");
        assertTrue(phone.screen(), phone.top() instanceof AccountSecurityActivity);
        phone.tap("iv_backv");
        assertTrue(phone.screen(), phone.top() instanceof SettingActivity);
    }

    @Test
    public void theGuideOpensAgainFromTheMineTab() {
        Phone phone = loggedIn().tap("rb_mine").tap("mine_use_sou");
        assertTrue(phone.screen(), phone.top() instanceof GuideActivity);
        phone.swipe("view_pager", 3).tap("关闭");
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
    }

    @Test
    public void anOpenedPushOpensItsConsultationOrReferral() {
        Phone phone = loggedIn();
        pushOpened(phone, "ConsultChattingPage", "\"ConsultOrderId\":\"co2\"");
        phone.tap("rlayout").tap("rlayout").tap("跳过"); // the chat's first-use guides
        assertTrue(phone.screen(), phone.top() instanceof UsunChatActivity);
        assertEquals("co2", phone.top().getIntent().getStringExtra("CosultOrderId"));
        pushOpened(phone, "TransferTreatmentOrderDetailPage", "\"TransferTreatmentTargetRole\":\"FirstDoctor\",\"TransferTreatmentOrderId\":\"r1\"");
        assertTrue(phone.screen(), phone.top() instanceof ReferalDetailActivity);
        assertEquals("TYPE_FIRST_VIST", phone.top().getIntent().getStringExtra("type"));
    }

    @Test
    public void anOpenedPushAsksALoggedOutUserToLogIn() {
        Phone phone = StartTest.toLogin();
        Activity before = phone.top();
        pushOpened(phone, "HomePage", "");
        assertNotSame(before, phone.top());
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
    }

    @Test
    public void weChatPayResultsShowTheirMessage() {
        Phone phone = new Phone(false).launch();
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatAnswers(phone, pay, ".wxapi.WXPayEntryActivity");
        assertEquals("用户取消了支付", phone.toast().toString());
        pay.errCode = BaseResp.ErrCode.ERR_COMM;
        weChatAnswers(phone, pay, ".wxapi.WXPayEntryActivity");
        assertTrue(phone.toast().toString(), phone.toast().toString().startsWith("发生错误-1"));
    }
}
