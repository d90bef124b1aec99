package com.zaldeza.doctor;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in ends tokens and log-ins by its rules; the app renews the token or asks for log-in again. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final long HOUR = 3600 * 1000;

    @After
    public void resetClock() {
        System.clearProperty("stub.clock.offset");
    }

    /** moves the stand-in's clock on (its tokens live two hours) */
    private static void later(long millis) {
        System.setProperty("stub.clock.offset", String.valueOf(millis));
    }

    private static Phone loggedIn() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001");
    }

    private static String token() {
        return AccountManager.getAccountManager().getApplyToken();
    }

    /** -10002: the main screen's requests renew the token, and the next start carries on */
    @Test
    public void anExpiredTokenIsRenewed() {
        Phone phone = loggedIn();
        String token = token();
        later(2 * HOUR + 60000);
        phone.restart().tap("tv_tip");
        assertNotEquals(token, token());
        phone.restart().tap("tv_tip").tap("rb_mine");
        assertEquals("张医生", ((TextView) phone.find("doctor_name_text")).getText().toString());
    }

    /** -88: UDTokenServiceApi applies for the new token */
    @Test
    public void aTokenAboutToExpireIsRenewedByTheTokenService() {
        Phone phone = loggedIn();
        String token = token();
        later(2 * HOUR - 5 * 60000);
        phone.restart().tap("tv_tip");
        assertNotEquals(token, token());
    }

    /** a restarted stand-in knows neither token (-10003, renewed) nor log-in (-10, "请重新登录") */
    @Test
    public void whenTheServerForgetsTheLogInTheDoctorLogsInAgain() throws IOException {
        Phone phone = loggedIn();
        StubServer.stop();
        StubServer.start();
        phone.restart().tap("tv_tip").restart().tap("tv_tip");
        assertEquals("请重新登录", ((TextView) phone.find("tipmsg")).getText().toString());
        phone.tap("确定");
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
        assertFalse(AccountManager.getAccountManager().isLogin());
    }

    /** -13: the server's message, then the log-in screen */
    @Test
    public void logInOnAnotherPhoneLogsThisOneOut() throws IOException {
        Phone phone = loggedIn();
        String other = post(null, "ApiGateway/ApplyToken", "apiGatewayTokenContextJsonData", "{\"DeviceId\":\"another-phone\"}")
                .getAsJsonObject("Data").get("Token").getAsString();
        post(other, "Account/SendLoginVerifyCode", "phone", "13800000001");
        post(other, "Account/PhoneVerifyCodeLogin", "phone", "13800000001", "verifyCode", phone.smsCode("13800000001"));
        phone.restart().tap("tv_tip");
        assertEquals("您的账号已在其他设备登录，请重新登录", ((TextView) phone.find("tipmsg")).getText().toString());
        phone.tap("确定");
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
        assertFalse(AccountManager.getAccountManager().isLogin());
    }

    /** a request to the stand-in from another phone */
    private static JsonObject post(String token, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(StubServer.setting("api.base") + path).post(form.build());
        if (token != null) {
            request.header("Lzgene-ApiGateway-Token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
