package com.zaldeza.doctor;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.suke.widget.SwitchButton;
import com.zaldeza.doctor.module.advisorysetup.ui.activity.AdvisorySetupActivity;
import com.zaldeza.doctor.module.chat.ui.activity.UsunChatActivity;
import com.zaldeza.doctor.module.medicalnews.ui.activity.SearchMedicalNewsActivity;
import com.zaldeza.doctor.module.mine.ui.activity.MyInfoActivity;
import com.zaldeza.doctor.module.referral.ui.activity.OnlinereferralActivity;
import com.zaldeza.doctor.module.web.ui.activity.WebDetailActivity;
import com.zaldeza.doctor.ui.activity.BusinessCardActivity;
import com.zaldeza.doctor.ui.activity.workstation.AppointmentActivity;
import com.zaldeza.doctor.ui.activity.workstation.MedicalExpressActivity;
import com.zaldeza.doctor.ui.activity.workstation.PictxtAskActivity;
import com.zaldeza.doctor.ui.activity.workstation.RemoteconsultationActivity;
import com.zaldeza.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, image-text consultation orders and set-up, medical news. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** each test starts from the seed */
    @Before
    public void freshServer() {
        StubServer.stop();
    }

    static Phone home() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001");
    }

    /** a finger's tap, for views that answer touches rather than clicks */
    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** what the stand-in answers a GET on the address: the page if 200, else the status */
    static String page(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() != 200) {
            return c.getResponseCode() + " " + url;
        }
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static void opens(Phone phone, String tap, Class<? extends Activity> screen) {
        assertTrue(phone.tap(tap).screen(), screen.isInstance(phone.top()));
        phone.back();
    }

    @Test
    public void homeTabShowsItsEntriesAndNewsAndOpensTheirScreens() {
        Phone phone = home();
        String screen = phone.screen();
        for (String entry : new String[]{"图文问诊", "预约加号", "在线转诊", "远程会诊", "产后出血预防与处理临床指南（2024）"}) {
            assertTrue(screen, screen.contains(entry));
        }
        assertEquals(3, ((BGABanner) phone.find("banner_guide_content")).getItemCount());
        opens(phone, "图文问诊", PictxtAskActivity.class);
        opens(phone, "预约加号", AppointmentActivity.class);
        opens(phone, "在线转诊", OnlinereferralActivity.class);
        opens(phone, "远程会诊", RemoteconsultationActivity.class);
        opens(phone, "更多", MedicalExpressActivity.class);
        assertTrue(phone.tap("iv_mycard").screen(), phone.top() instanceof BusinessCardActivity
                && phone.screen().contains("张医生 主任医师 北京协和医院 妇产科"));
        phone.back();
        opens(phone, "iv_myinfo", MyInfoActivity.class);
        opens(phone, "产后出血预防与处理临床指南（2024）", WebDetailActivity.class);
    }

    @Test
    public void ordersListThePatientsAndOpenTheirChatAndTheSetUp() {
        Phone phone = home().tap("图文问诊");
        assertTrue(phone.screen(), phone.screen().matches(".*刘女士 女 28岁 待回复 医生您好.* 1 .*赵女士 女 35岁 已结束.*"));
        opens(phone, "赵女士", UsunChatActivity.class);
        // the chat's first-time guide took that Back; a second one closes the chat
        opens(phone.back(), "图文问诊设置", AdvisorySetupActivity.class);
    }

    @Test
    public void setUpKeepsWhatIsSaved() {
        Phone phone = home().tap("图文问诊").tap("图文问诊设置");
        touch(phone.find("free_switch_button"));
        phone.type("doctor_image_money_edit", "80").type("doctor_request_free_num_edit", "2").tap("doctor_request_time_end_rl");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(18, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.tap("保存");
        assertTrue(phone.screen(), phone.top() instanceof PictxtAskActivity);
        phone.tap("图文问诊设置");
        assertFalse(((SwitchButton) phone.find("free_switch_button")).isChecked());
        assertTrue(phone.screen(), phone.screen().contains("咨询价格（元/次） 80") && phone.screen().contains("每天免费次数 2 开放时间：开始 08:00 开放时间：结束 18:30"));
    }

    @Test
    public void priceOutsideTheRangeGetsTheScreensMessage() {
        Phone phone = home().tap("图文问诊").tap("图文问诊设置").type("doctor_image_money_edit", "500").tap("保存");
        assertTrue(phone.screen(), phone.screen().contains("咨询价格范围1.0~300.0"));
        assertTrue(phone.top() instanceof AdvisorySetupActivity);
        // an end before the loaded start (08:00) is not saved
        phone.type("doctor_image_money_edit", "80").tap("doctor_request_time_end_rl");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.tap("保存");
        assertTrue(phone.screen(), phone.top() instanceof AdvisorySetupActivity && phone.screen().contains("开始时间不能大于结束时间"));
    }

    @Test
    public void newsListsSearchesOpensAndShares() throws IOException {
        Phone phone = home().tap("更多");
        assertTrue(phone.screen(), phone.screen().contains("行业动态 临床指南 科研进展 多地推行孕产妇健康管理服务新模式"));
        phone.tap("iv_search").type("edit_search", "指南").enter("edit_search");
        assertTrue(phone.top() instanceof SearchMedicalNewsActivity);
        assertTrue(phone.screen(), phone.screen().contains("产后出血预防与处理临床指南（2024）"));
        assertFalse(phone.screen(), phone.screen().contains("多地推行"));
        // the cover shows: the stand-in answers the seed's picture with its placeholder image
        assertTrue(((ImageView) phone.find("iv_icon")).getDrawable() instanceof BitmapDrawable);
        phone.tap("产后出血预防与处理临床指南（2024）");
        WebView page = (WebView) phone.find("webview");
        assertEquals(StubServer.setting("web.base") + "news/na4", shadowOf(page).getLastLoadedUrl());
        String html = page(shadowOf(page).getLastLoadedUrl());
        assertTrue(html, html.contains("<h1>产后出血预防与处理临床指南（2024）</h1>") && html.contains("缩宫素的预防性使用"));
        phone.tap("tv_share").tap("微信");
        assertTrue(phone.console(), phone.console().contains("[share-stub] WEIXIN"));
        // a second search on the same screen shows its own results, not the first search's
        phone.back();
        String second = phone.type("edit_search", "高血压").enter("edit_search").screen();
        assertTrue(second, second.contains("临床指南 妊娠期高血压疾病诊治指南要点解读") && !second.contains("产后出血预防与处理临床指南（2024）"));
        // a search with no match shows no article, not the last search's
        String none = phone.type("edit_search", "无此词").enter("edit_search").screen();
        assertFalse(none, none.contains("妊娠期高血压疾病诊治指南要点解读"));
    }
}
