package com.zaldeza.doctor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldeza.doctor.module.drugassistant.ui.activity.AddNewMedicineActicity;
import com.zaldeza.doctor.module.drugassistant.ui.activity.AddNewMedicineSuccessActicity;
import com.zaldeza.doctor.module.drugassistant.ui.activity.DrugassistantActivity;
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

/** The drug assistant, reached from the mine tab's drug entries. */
@RunWith(RobolectricTestRunner.class)
public class DrugTest {

    static Phone drugs() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("yongyaotest");
        assertTrue(phone.screen(), phone.top() instanceof DrugassistantActivity);
        return phone;
    }

    static Phone search(Phone phone, String keyword) {
        return phone.type("title_edittext", keyword).enter("title_edittext");
    }

    @Test
    public void categoriesListTheirDrugsAndADrugOpensItsPage() throws Exception {
        Phone phone = drugs();
        assertNotNull(phone.find("西药"));
        assertNotNull(phone.find("阿莫西林胶囊"));
        // the side bar lists each letter once: its middle is J, of A, J and T
        assertEquals("J", middleLetter(phone));
        phone.tap("妇产科用药").tap("地屈孕酮片");
        assertTrue(phone.screen(), phone.top() instanceof WebMedicineActivity);
        assertEquals("111", phone.top().getIntent().getStringExtra("MedicineId"));
        assertEquals(StubServer.setting("web.base") + "medicine/111", shadowOf((WebView) phone.find("webview")).getLastLoadedUrl());
        String html = HomeTest.page(shadowOf((WebView) phone.find("webview")).getLastLoadedUrl());
        assertTrue(html, html.contains("<h1>地屈孕酮片</h1>") && html.contains("妇产科用药"));
        phone.back().swipe("viewpager", 1).tap("清热剂");
        assertNotNull(phone.screen(), phone.find("板蓝根颗粒"));
        assertEquals("L", middleLetter(phone));
    }

    /** the letter that a touch at the middle of the shown side bar picks */
    static String middleLetter(Phone phone) {
        View bar = phone.find("sidebar");
        phone.touch("sidebar");
        return ((TextView) ((View) bar.getParent()).findViewById(R.id.rc_popup_bg)).getText().toString();
    }

    @Test
    public void searchListsMatchesAndKeepsAHistoryThatCanBeCleared() {
        Phone phone = search(drugs().tap("title_edittext"), "胶囊");
        assertNotNull(phone.screen(), phone.find("黄体酮胶囊"));
        assertNull(phone.find("六味地黄丸"));
        phone.back().tap("title_edittext");
        RecyclerView history = (RecyclerView) phone.find("recyclerview");
        assertNotNull(phone.screen(), phone.find("胶囊"));
        phone.tap("iv_delete").tap("tv_ok");
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void aMissingDrugIsAskedFor() {
        Phone phone = search(drugs().tap("title_edittext"), "维生素").tap("tv_lack_medicine");
        assertTrue(phone.screen(), phone.top() instanceof AddNewMedicineActicity);
        phone.tap("btn_commit");
        assertEquals("请填写药物名称", phone.toast().toString());
        phone.type("edt_title", "维生素D滴剂").tap("btn_commit");
        assertEquals("请选择药物分类", phone.toast().toString());
        phone.tap("其他").type("tv_title_content", "用于预防维生素D缺乏").tap("btn_commit");
        assertTrue(phone.screen(), phone.top() instanceof AddNewMedicineSuccessActicity);
        assertTrue(phone.console().contains("[stub-server] 新药申请 维生素D滴剂（其他）：用于预防维生素D缺乏"));
        phone.back().tap("tv_lack_medicine").type("edt_title", "维生素K1注射液").tap("其他")
                .type("edt_category_content", "维生素类").tap("btn_commit");
        assertTrue(phone.console().contains("[stub-server] 新药申请 维生素K1注射液（维生素类）"));
    }

    @Test
    public void newDrugSuggestionsOfferTheServersCategories() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("yongyaozhushoutest");
        assertTrue(phone.screen(), phone.top() instanceof AddNewMedicineActicity
                && phone.screen().contains("抗感染药 妇产科用药 心血管系统用药 补益剂 清热剂 其他"));
        phone.type("edt_title", "地诺孕素片").tap("妇产科用药").tap("btn_commit");
        assertTrue(phone.screen(), phone.top() instanceof AddNewMedicineSuccessActicity);
        assertTrue(phone.console().contains("[stub-server] 新药申请 地诺孕素片（妇产科用药）"));
    }
}
