package com.zaldeza.doctor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AddHospitalActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AudiResultsActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DisplayActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedDetailActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.MpointActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.module.message.ui.activity.MessageActivity;
import com.zaldeza.doctor.module.mine.ui.activity.MyInfoActivity;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;
import com.zaldeza.doctor.ui.activity.BusinessCardActivity;
import com.zaldeza.doctor.ui.activity.MyInfoPersonActivity;
import com.zaldeza.doctor.utils.aliyun.UploadManager;
import com.zaldeza.stub.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mine tab, profile, certification, business card, practice locations, messages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** starts from the seed, whatever an earlier test class left in the stand-in */
    @BeforeClass
    public static void freshServer() {
        StubServer.stop();
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** a record the stand-in holds (read as its auditor would) */
    static JsonObject record(String table, String field, String value) throws Exception {
        Method find = StubServer.class.getDeclaredMethod("find", String.class, String.class, String.class);
        find.setAccessible(true);
        return (JsonObject) find.invoke(StubServer.start(), table, field, value);
    }

    /** a small picture in the folder the picture picker reads */
    static File picture() throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        File png = new File(dir, "证件.png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        System.setProperty("picture.dir", dir.getPath());
        return png;
    }

    /** a new doctor fills in and submits the certification form */
    static Phone certify(String number) throws Exception {
        picture();
        Phone phone = StartTest.logIn(StartTest.toLogin(), number);
        assertTrue(phone.screen(), phone.top() instanceof DoctorCertifiedActivity);
        photoShows(fill(phone));
        return phone.tap("doctor_commint");
    }

    static Phone fill(Phone phone) {
        return phone.type("doctor_name_edit", "赵新").tap("rl_hospital").tap("北京协和医院").tap("rl_editdk").tap("产科")
                .tap("doctor_rl_working").tap("主治医师").type("doctor_working_prefer_edit", "产前诊断")
                .tap("fiv").tap("相册").waitFor(2000);
    }

    /** the certification screen's first photo answers, at the address the screen loads, with the picked picture */
    static void photoShows(Phone phone) throws Exception {
        String url = phone.tap("fiv").top().getIntent().getStringArrayListExtra("paths").get(0);
        try (InputStream in = new URL(new URI(url).toASCIIString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(System.getProperty("picture.dir"), "证件.png").toPath()), readAll(in));
        }
        phone.back();
    }

    @Test
    public void mineTabShowsTheDoctorAndTheCertificationStatus() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine");
        assertEquals("张医生", text(phone, "doctor_name_text"));
        assertEquals("妇产科", text(phone, "DepartmentName"));
        assertEquals("主任医师", text(phone, "TitleTypeName"));
        assertEquals("北京协和医院", text(phone, "tv_hospitalName"));
        assertEquals("审核通过", text(phone, "tv_cermsg"));
    }

    @Test
    public void profileKeepsTheAvatarAndSexAndShowsThePickedBirthday() throws Exception {
        File png = picture();
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("iv_myinfo");
        assertTrue(phone.screen(), phone.top() instanceof MyInfoActivity);
        phone.tap("setting_user_icon").tap("相册").waitFor(2000).tap("setting_user_gender").tap("女");
        phone.tap("setting_user_birthday_text");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1980, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        assertEquals("1980-05-20", text(phone, "setting_user_birthday_text"));
        // turning the phone with the sex menu open rebuilds the screen and the menu
        phone.tap("setting_user_gender").rotate().tap("取消");
        assertTrue(phone.top() instanceof MyInfoActivity);

        phone.back().tap("rb_mine").tap("tv_user");
        assertEquals("女", text(phone, "setting_user_gender_text"));
        String avatar = record("doctors", "UserId", "1").get("HeadImageDownloadURL").getAsString();
        try (InputStream in = new URL(new URI(avatar).toASCIIString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), readAll(in));
        }
    }

    @Test
    public void newDoctorSubmitsTheCertificationForAudit() throws Exception {
        Phone phone = certify("13900000011");
        assertTrue(phone.screen(), phone.top() instanceof AudiResultsActivity);
        assertEquals("待审核", text(phone, "tv_status"));
        String userId = record("doctors", "Phone", "13900000011").get("UserId").getAsString();
        JsonObject c = record("certifications", "UserId", userId);
        assertEquals("赵新 北京协和医院 产科 主治医师 产前诊断 1", c.get("DoctorName").getAsString() + " " + c.get("HospitalName").getAsString()
                + " " + c.get("DepartmentName").getAsString() + " " + c.get("TitleTypeName").getAsString()
                + " " + c.get("SkilledIn").getAsString() + " " + c.getAsJsonArray("Images").size());
    }

    @Test
    public void rejectedDoctorResubmitsAndIsLetInOnceApproved() throws Exception {
        Phone phone = certify("13900000012");
        String userId = record("doctors", "Phone", "13900000012").get("UserId").getAsString();
        JsonObject c = record("certifications", "UserId", userId);
        c.addProperty("AuditedStatus", 2);
        c.addProperty("AuditedStatusName", "审核失败");
        c.addProperty("AudtiedRemark", "照片不清晰");
        phone.waitFor(60_000);
        assertEquals("审核失败 照片不清晰", text(phone, "tv_status") + " " + text(phone, "tv_msgstatus"));

        phone.tap("tv_repectw");
        assertEquals("赵新", text(phone, "doctor_name_edit"));
        photoShows(phone);
        phone.type("doctor_working_prefer_edit", "产前诊断、胎儿医学").tap("doctor_commint");
        assertEquals("待审核", text(phone, "tv_status"));
        assertEquals("产前诊断、胎儿医学", c.get("SkilledIn").getAsString());

        c.addProperty("AuditedStatus", 1);
        c.addProperty("AuditedStatusName", "审核通过");
        record("doctors", "UserId", userId).addProperty("IsDoctor", true);
        phone.waitFor(60_000);
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);

        // 我的 → 重新认证 → 提交 rebuilds the main screen; five times, after using the tabs
        for (int i = 0; i < 5; i++) {
            fill(phone.tap("rb_news").tap("rb_doctorbank").tap("rb_mine").tap("tv_atlogin")).tap("doctor_commint");
            assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        }
        // the main screen goes once the patients' and mine tabs' replies are on their way
        phone.find("rb_news").performClick();
        phone.find("rb_mine").performClick();
        okhttp3.Dispatcher calls = com.zaldeza.doctor.net.HttpManager.getInstance().getOkHttpClient().dispatcher();
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            Thread.yield();
        }
        phone.restart();
    }

    @Test
    public void certificationDetailsShowWhatWasSubmitted() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("tv_ctridoc");
        assertTrue(phone.screen(), phone.top() instanceof DoctorCertifiedDetailActivity);
        assertEquals("张医生 北京协和医院 妇产科 主任医师 妊娠期糖尿病、高危妊娠管理", text(phone, "doctor_name_edit") + " "
                + text(phone, "doctor_hospital_edit") + " " + text(phone, "doctor_keshi_edit") + " "
                + text(phone, "doctor_rl_working_text") + " " + text(phone, "doctor_working_prefer_edit"));
        phone.tap("iv_name");
        assertTrue(phone.screen(), phone.top() instanceof PictrueLookActivity);
        assertEquals("2/2", text(phone, "tv_num") + "/" + text(phone, "tv_allnum"));
        phone.back().tap("iv_demo1");
        assertTrue(phone.screen(), phone.top() instanceof DisplayActivity);
    }

    @Test
    public void myDynamicsListWhatTheDoctorCommentedAndPosted() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("rl_my_person");
        assertTrue(phone.screen(), phone.top() instanceof MyInfoPersonActivity);
        assertTrue(phone.screen(), phone.screen().contains("同意，高危人群要尽早查。"));
        phone.swipe("viewpager", 1);
        assertTrue(phone.screen(), phone.screen().contains("孕早期补充叶酸剂量的讨论"));
    }

    @Test
    public void businessCardShowsTheCardData() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("rl_my_card");
        assertTrue(phone.screen(), phone.top() instanceof BusinessCardActivity);
        assertEquals("张医生 主任医师 北京协和医院 妇产科", text(phone, "tv_name") + " " + text(phone, "tv_occupation") + " "
                + text(phone, "tv_hospital_name") + " " + text(phone, "tv_department"));
    }

    @Test
    public void practiceLocationIsAddedListedAndSwipedAway() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("rl_hospital")
                .tap("tv_addhos").tap("ll_left").tap("深圳市").tap("tv_ok");
        assertTrue(phone.screen(), phone.screen().contains("深圳市 [请输入医院名称] 取消 深圳市人民医院 其他"));
        phone.tap("深圳市人民医院");
        assertTrue(phone.screen(), phone.top() instanceof AddHospitalActivity);
        phone.type("et_address", "深圳市罗湖区东门北路1017号 门诊三楼").tap("tv_save");
        assertTrue(phone.screen(), phone.top() instanceof MpointActivity);
        assertTrue(phone.screen(), phone.screen().contains("深圳市人民医院 深圳市罗湖区东门北路1017号 门诊三楼"));

        phone.swipeRow("深圳市人民医院").tap("删除");
        assertNull(phone.screen(), phone.find("深圳市人民医院"));
        assertTrue(phone.screen(), phone.screen().contains("北京协和医院"));
    }

    @Test
    public void messageIconListsTheGroupsWhoseCountsFollowReadsAndDeletes() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("iv_mineinfo");
        assertTrue(phone.screen(), phone.top() instanceof MessageActivity
                && phone.screen().matches("MessageActivity \\| 消息 全部已读 系统通知 1 .* 问诊与转诊 2 .* 医生圈 1 .*"));
        phone.tap("系统通知").tap("平台公告");
        assertEquals("12月10日凌晨2:00至4:00系统维护，期间暂停问诊服务。", text(phone, "iv_content"));
        assertTrue(phone.back().back().screen(), phone.screen().contains(" 系统通知 2026-12-03 20:00 "));
        phone.tap("问诊与转诊").tap("新的转诊");
        assertTrue(phone.screen(), phone.top() instanceof ReferalDetailActivity && phone.screen().contains("郭女士 女 41岁 初步诊断 卵巢囊肿"));
        phone.back().hold("转诊提醒", 800).tap("确定").back().swipeRow("医生圈").tap("删除").tap("全部已读");
        assertTrue(phone.screen(), phone.screen().matches("MessageActivity \\| 消息 全部已读 系统通知 2026-12-03 20:00 \\S+ 问诊与转诊 2026-12-01 08:40 \\S+"));
        phone.restart().tap("tv_tip").tap("rb_mine").tap("iv_mineinfo");
        assertFalse(phone.screen(), phone.screen().contains("医生圈"));
        assertFalse(phone.screen(), phone.tap("问诊与转诊").screen().contains("转诊提醒"));
    }

    @Test
    public void formsCheckWhatTheDoctorLeftOut() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13900000013").tap("doctor_commint");
        assertEquals("请输入姓名", phone.toast().toString());
        phone.type("doctor_name_edit", "赵新").tap("rl_editdk");
        assertEquals("请先选择医院", phone.toast().toString());
        phone.tap("rl_hospital").tap("北京协和医院").tap("doctor_commint");
        assertEquals("请选择科室", phone.toast().toString());
        assertTrue(phone.top() instanceof DoctorCertifiedActivity);
    }

    @Test
    public void practiceAddressIsRequiredAndAtMost300Characters() {
        Phone phone = StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_mine").tap("rl_hospital")
                .tap("tv_addhos").type("title_edittext", "深圳").tap("深圳市人民医院").type("et_address", "").tap("tv_save");
        assertEquals("请输入医院地址", phone.toast().toString());
        phone.type("et_address", new String(new char[301]).replace('\0', '址')).tap("tv_save");
        assertEquals("医院地址字数不能超过300", phone.toast().toString());
        assertTrue(phone.top() instanceof AddHospitalActivity);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
