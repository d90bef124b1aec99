package com.zaldeza.doctor;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldeza.doctor.module.literature.ui.activity.EnclosureActivity;
import com.zaldeza.doctor.module.literature.ui.activity.FileDisplayActivity;
import com.zaldeza.doctor.module.literature.ui.activity.JournalDetailsActivity;
import com.zaldeza.doctor.module.literature.ui.activity.LiteratureDetailActivity;
import com.zaldeza.doctor.module.literature.ui.activity.LiteraturePeriodicalActivityV2;
import com.zaldeza.doctor.module.literature.ui.activity.PhotoViewActivity;
import com.zaldeza.doctor.module.literature.ui.activity.SubscribedJournalActivity;
import com.zaldeza.doctor.module.web.ui.activity.WebDetailR2Activity;
import com.zaldeza.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Journals and literature, reached from the mine tab's journals entry. */
@RunWith(RobolectricTestRunner.class)
public class LiteratureTest {

    static Phone journals() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("test");
        assertTrue(phone.screen(), phone.top() instanceof LiteraturePeriodicalActivityV2);
        return phone;
    }

    static String page(Phone phone) {
        return shadowOf((WebView) phone.find("webview")).getLastLoadedUrl();
    }

    @Test
    public void journalsByCategorySubscribeAndUnsubscribe() {
        Phone phone = journals();
        assertNotNull(phone.find("妇产科学"));
        phone.tap("中华妇产科杂志");
        assertTrue(phone.screen(), phone.top() instanceof JournalDetailsActivity);
        assertNotNull(phone.find("妊娠期高血糖诊治指南（2024）"));
        phone.tap("取消订阅").back();
        assertNull(phone.screen(), phone.find("我的订阅"));
        phone.tap("中华妇产科杂志").tap("订阅");
        assertEquals("取消订阅", ((TextView) phone.find("tv_subscribe")).getText().toString());
        phone.back().tap("我的订阅");
        assertTrue(phone.screen(), phone.top() instanceof SubscribedJournalActivity);
        assertNotNull(phone.find("中华妇产科杂志"));
    }

    @Test
    public void searchShowsMatchingLiteratureAndJournals() {
        Phone phone = journals().tap("iv_search").enter("title_edittext");
        assertTrue(phone.screen(), phone.find("text").isShown());
        phone.type("title_edittext", "妊娠").enter("title_edittext");
        assertNotNull(phone.screen(), phone.find("妊娠期高血糖诊治指南（2024）"));
        assertNull(phone.find("多囊卵巢综合征患者促排卵方案的比较"));
        // the keyboard's search key: an editor action without a key event
        ((TextView) phone.type("title_edittext", "多囊").find("title_edittext")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(phone.settle().screen(), phone.find("多囊卵巢综合征患者促排卵方案的比较"));
        phone.swipe("viewpager", 1).type("title_edittext", "杂志").enter("title_edittext").tap("中华儿科杂志");
        assertTrue(phone.screen(), phone.top() instanceof JournalDetailsActivity);
        assertNotNull(phone.find("儿童社区获得性肺炎诊疗规范解读"));
    }

    @Test
    public void literatureOpensItsAttachmentsItsOriginalAndShares() throws Exception {
        Phone phone = journals().tap("中华妇产科杂志").tap("妊娠期高血糖诊治指南（2024）");
        assertTrue(phone.screen(), phone.top() instanceof LiteratureDetailActivity);
        String url = StubServer.setting("web.base") + "literature/l1";
        assertEquals(url, page(phone));
        String html = HomeTest.page(page(phone));
        assertTrue(html, html.contains("<h1>妊娠期高血糖诊治指南（2024）</h1>") && html.contains("孕24~28周行75g口服葡萄糖耐量试验"));
        phone.tap("查看附件");
        assertTrue(phone.screen(), phone.top() instanceof EnclosureActivity);
        phone.tap("指南全文.txt");
        assertTrue(phone.screen(), phone.top() instanceof FileDisplayActivity && phone.screen().contains("三、血糖监测与治疗"));
        phone.back().tap("图1 血糖监测流程.png");
        assertTrue(phone.screen(), phone.top() instanceof PhotoViewActivity);
        phone.back().back().tap("tv_share").tap("微信");
        assertTrue(phone.console().contains("[share-stub] WEIXIN: 示例应用 | 妊娠期高血糖诊治指南（2024） / 妊娠期高血糖诊治指南（2024） / " + url));
        phone.back().tap("剖宫产术后再次妊娠阴道分娩的临床分析").tap("查看原文");
        assertTrue(phone.screen(), phone.top() instanceof WebDetailR2Activity);
        assertEquals("https://www.example.org/cjog/2024/04/tolac", page(phone));
    }

    @Test
    public void aSingleAttachmentOpensStraightAway() {
        Phone phone = journals().tap("中华妇产科杂志").tap("早发型子痫前期的期待治疗与妊娠结局").tap("查看附件");
        assertTrue(phone.screen(), phone.top() instanceof FileDisplayActivity && phone.screen().contains("共纳入 126 例"));
    }
}
