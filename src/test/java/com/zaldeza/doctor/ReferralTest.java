package com.zaldeza.doctor;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Online referrals, from the home tab's entry; each test handles its own seeded order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone tall enough for three referrals
public class ReferralTest {

    static Phone referrals() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_home").tap("workerview3");
    }

    @Test
    public void theTwoTabsListTheDoctorsReferrals() throws Exception {
        // a status that comes without a colour still lists its orders
        MineTest.record("referral_statuses", "OrderStatus", "WaitAttending").add("OrderStatusColor", JsonNull.INSTANCE);
        Phone phone = referrals();
        assertTrue(phone.screen(), phone.screen().contains("陈女士 女  34岁") && phone.screen().contains("首诊医生：王芳"));
        phone.swipe("viewpager", 1);
        assertTrue(phone.screen(), phone.screen().contains("吴先生 男  52岁 待接诊 接诊医生：李明"));
        phone.tap("吴先生");
        assertTrue(phone.screen(), phone.top() instanceof ReferalDetailActivity);
        assertTrue(phone.screen(), phone.screen().contains("已通知接诊医生，请等待接诊医生确认 患者信息 吴先生"));
    }

    @Test
    public void acceptingSetsTheHospitalTheDateAndTheHalfDay() {
        Phone phone = referrals().tap("陈女士").tap("同意接诊");
        String day = pickDay(phone);
        phone.tap("下午").tap("选择医院").tap("北京协和医院").tap("确定");
        assertTrue(phone.screen(), phone.screen().contains("预约信息 北京协和医院 " + day + " 下午 取消接诊 修改预约"));
        assertNull(phone.find("同意接诊"));
        assertTrue(phone.back().screen(), phone.screen().contains("陈女士 女  34岁 待就诊"));
    }

    @Test
    public void aVisitIsRescheduledThenCancelledWithAReason() {
        Phone phone = referrals().tap("林女士").tap("修改预约");
        String day = pickDay(phone);
        phone.tap("下午").tap("选择医院").tap("北京协和医院").tap("确定");
        assertTrue(phone.screen(), phone.screen().contains("北京协和医院 " + day + " 下午"));
        phone.tap("取消接诊").tap("停诊或外出学习").tap("确定");
        assertNull(phone.find("修改预约"));
        assertTrue(phone.back().screen(), phone.screen().contains("林女士 女  29岁 已取消"));
    }

    @Test
    public void acceptingNeedsADateAndAHospitalAndARefusalEndsTheOrder() throws Exception {
        Phone phone = referrals().tap("郭女士").tap("同意接诊").tap("确定");
        assertEquals("请选择面诊日期", phone.toast().toString());
        pickDay(phone);
        phone.tap("下午").tap("确定");
        assertEquals("请选择医院", phone.toast().toString());
        // the server turns the agreement down: the closed sheet says why
        JsonObject order = MineTest.record("referral_orders", "PatientName", "郭女士");
        order.addProperty("OrderStatus", "Refused");
        phone.tap("选择医院").tap("北京协和医院").tap("确定");
        assertEquals("该转诊单当前不能接诊", phone.toast().toString());
        order.addProperty("OrderStatus", "WaitAttending");
        phone.tap("拒绝接诊").tap("确定");
        assertNull(phone.find("同意接诊"));
        assertTrue(phone.back().screen(), phone.screen().contains("郭女士 女  41岁 已拒绝"));
    }

    /** taps today on the date sheet's calendar; gives it as the app sends it */
    static String pickDay(Phone phone) {
        LocalDate today = LocalDate.now();
        phone.day("calendarview", today.toString());
        return today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
    }
}
