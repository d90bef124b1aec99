package com.zaldeza.doctor;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import com.zaldeza.doctor.module.accountbalance.ui.activity.BindCardActivity;
import com.zaldeza.doctor.module.accountbalance.ui.activity.ItemDetailActivity;
import com.zaldeza.doctor.module.accountbalance.ui.activity.SettlementDetailsActivity;
import com.zaldeza.doctor.ui.activity.mine.BalanceManifestsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account balance from the mine tab, its statements and settlements, and the bank card. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    static Phone balance() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("rl_money");
    }

    @Test
    public void theBalanceListsStatementsAndMonthlySettlements() throws Exception {
        Phone phone = balance();
        assertTrue(phone.screen(), phone.screen().contains("累计收入（元） 310.00"));
        phone.tap("图文咨询（冯女士)");
        assertTrue(phone.screen(), phone.top() instanceof ItemDetailActivity && phone.screen().contains("订单编号 UD202612020005"));
        phone.tap("复制");
        ClipboardManager clip = (ClipboardManager) phone.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("UD202612020005", clip.getPrimaryClip().getItemAt(0).getText().toString());
        phone.back().swipe("viewpager", 1).tap("11月");
        assertTrue(phone.screen(), phone.top() instanceof SettlementDetailsActivity && phone.screen().contains("11月 税前结算总额（元） ¥80.00"));
        phone.back().tap("结算规则");
        assertTrue(shadowOf((WebView) phone.find("webview")).getLastLoadedUrl().endsWith("/web/settlerule"));
        String html = HomeTest.page(shadowOf((WebView) phone.find("webview")).getLastLoadedUrl());
        assertTrue(html, html.contains("<h1>结算规则</h1>"));
        phone.back().swipe("viewpager", 0).tap("收款记录");
        assertTrue(phone.screen(), phone.top() instanceof BalanceManifestsActivity);
    }

    @Test
    public void theCardIsChangedUnboundAndBoundAgain() {
        Phone phone = balance().tap("我的银行卡").tap("更换银行卡").type("et_bankcard", "6217001234567890");
        assertTrue(phone.screen(), phone.screen().contains("开户银行 中国建设银行"));
        phone.tap("保存");
        assertTrue(phone.screen(), phone.screen().contains("中国建设银行 借记卡 ****  ****  **** 7890"));
        phone.tap("解除绑定").tap("确定").tap("添加银行卡").type("et_cardholder", "张医生").type("et_bankcard", "6228481234567890123").tap("保存");
        assertEquals("绑定成功", phone.toast().toString());
        assertTrue(phone.screen(), phone.screen().contains("中国农业银行 借记卡 ****  ****  **** 0123"));
    }

    @Test
    public void aCardNeedsAFullNumberAndAHolder() {
        Phone phone = balance().tap("我的银行卡").tap("更换银行卡").type("et_bankcard", "62170").tap("保存");
        assertEquals("请输入正确的银行卡号", phone.toast().toString());
        phone.type("et_bankcard", "").tap("保存");
        assertEquals("请输入正确的银行卡号", phone.toast().toString());
        phone.type("et_bankcard", "6217001234567890").type("et_cardholder", "").tap("保存");
        assertEquals("请输入持卡人姓名", phone.toast().toString());
        assertTrue(phone.top() instanceof BindCardActivity);
    }
}
