package com.zaldeza.doctor;

import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedActivity;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.login.ui.PrivacyActivity;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;
import com.zaldeza.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher through the guide and terms to log-in, and the second start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** a first run: permissions, privacy terms, the guide, the gateway token, the log-in screen */
    static Phone toLogin() {
        Phone phone = new Phone(false).launch();
        assertTrue(phone.screen(), phone.top() instanceof PrivacyActivity);
        phone.tap("同意").swipe("view_pager", 3).tap("button");
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
        assertNotNull(AccountManager.getAccountManager().getApplyToken());
        return phone;
    }

    static Phone logIn(Phone phone, String number) {
        phone.type("et_phone", number).tap("tv_coden");
        return phone.type("et_code", phone.smsCode(number)).tap("bt_login");
    }

    @Test
    public void refusingThePrivacyTermsKeepsTheUserOut() {
        Phone phone = new Phone(false).launch().tap("不同意");
        assertNull(phone.screen(), phone.top());
        phone.restart();
        assertTrue(phone.screen(), phone.top() instanceof PrivacyActivity);
    }

    @Test
    public void privacyTermsLinkToThePolicyPage() throws Exception {
        Phone phone = new Phone(false).launch();
        Spanned hint = (Spanned) ((TextView) phone.find("tv_hit")).getText();
        ClickableSpan[] links = hint.getSpans(0, hint.length(), ClickableSpan.class);
        links[1].onClick(phone.find("tv_hit"));
        phone.settle();
        assertTrue(phone.screen(), phone.top() instanceof WebMedicineActivity);
        WebView page = (WebView) phone.find("webview");
        assertEquals(StubServer.setting("web.base") + "privacy", shadowOf(page).getLastLoadedUrl());
        String html = HomeTest.page(shadowOf(page).getLastLoadedUrl());
        assertTrue(html, html.contains("<h1>隐私政策</h1>"));
    }

    @Test
    public void approvedDoctorLogsInToTheFiveTabs() {
        Phone phone = logIn(toLogin(), "13800000001");
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        ViewPager tabs = (ViewPager) phone.find("vp_content");
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals("1", AccountManager.getAccountManager().getAccountId());
    }

    @Test
    public void logInChecksThePhoneAndTheCode() {
        Phone phone = toLogin().tap("tv_coden");
        assertEquals("请输入手机号", phone.toast().toString());
        phone.type("et_phone", "1380000").tap("tv_coden");
        assertEquals("请输入正确手机号码", phone.toast().toString());
        phone.type("et_phone", "13900000002").tap("tv_coden");
        String code = phone.smsCode("13900000002");
        phone.type("et_code", code.equals("000000") ? "111111" : "000000").tap("bt_login");
        assertEquals("验证码错误", phone.toast().toString());
        assertTrue(phone.top() instanceof LoginActivity);
    }

    @Test
    public void unknownPhoneGetsAnAccountAndIsAskedToCertify() {
        Phone phone = logIn(toLogin(), "13900000003");
        assertTrue(phone.screen(), phone.top() instanceof DoctorCertifiedActivity);
    }

    @Test
    public void secondStartGoesStraightToTheMainScreen() {
        Phone phone = logIn(toLogin(), "13800000001").restart().waitFor(6000);
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
    }
}
