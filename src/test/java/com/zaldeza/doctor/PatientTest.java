package com.zaldeza.doctor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.MedicalRecordActivityV2;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.LLRecordAdapter;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLBirthFragment;
import com.zaldeza.doctor.module.patient.ui.activity.AddPaientActivity;
import com.zaldeza.doctor.module.patient.ui.fragment.PatientFragmentV2;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The patients tab, a patient's record and its histories, labels, the patient's health file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PatientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** logged in as the seeded doctor, on the patients tab */
    static Phone patients() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_news");
    }

    /** a view of the patients tab (the other tabs hold views with the same ids) */
    static View tab(Phone phone, int id) {
        for (Fragment f : ((MainActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientFragmentV2) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    static Phone tapTab(Phone phone, int id) {
        tab(phone, id).performClick();
        return phone.settle();
    }

    static Phone pickDate(Phone phone, int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return phone.settle();
    }

    /** a small photo in the folder the picture picker reads */
    File photo() throws IOException {
        File png = folder.newFile("scan.png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        System.setProperty("picture.dir", folder.getRoot().getPath());
        return png;
    }

    static Fragment fragment(Phone phone, Class<? extends Fragment> type) {
        for (Fragment f : ((MedicalRecordActivityV2) phone.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void patientsTabCountsAndPagesThroughTheDoctorsPatients() {
        Phone phone = patients();
        String title = ((TextView) tab(phone, R.id.tv_title)).getText().toString();
        int total = Integer.parseInt(title.replaceAll("\\D", ""));
        assertTrue(title, title.matches("我的患者\\(\\d+人\\)") && total > 10);
        RecyclerView list = (RecyclerView) tab(phone, R.id.recyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        phone.more("smartrefreshlayout");
        assertEquals(Math.min(total, 20), list.getAdapter().getItemCount());
        phone.more("smartrefreshlayout").refresh("smartrefreshlayout");
        assertEquals(10, list.getAdapter().getItemCount());
        phone.more("smartrefreshlayout").more("smartrefreshlayout");
        assertEquals(Math.min(total, 20), list.getAdapter().getItemCount());
        // after loading past the end, coming back from a row or to the tab lists the first page again, and its next page loads
        list.scrollToPosition(0);
        phone.settle().tap("李晓梅").back();
        assertEquals(10, list.getAdapter().getItemCount());
        phone.more("smartrefreshlayout");
        assertEquals(Math.min(total, 20), list.getAdapter().getItemCount());
        phone.tap("rb_home").tap("rb_news");
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void searchByNameShowsOnlyMatchesAndIsKeptInTheHistory() {
        Phone phone = tapTab(patients(), R.id.title_edittext).type("title_edittext", "晓梅");
        String found = phone.enter("title_edittext").screen();
        assertTrue(found, found.contains("李晓梅") && !found.contains("王建国"));
        phone.tap("取消");
        String history = tapTab(phone, R.id.title_edittext).screen();
        assertTrue(history, history.contains("搜索历史 晓梅") && !history.contains("李晓梅"));
        assertTrue(phone.tap("晓梅").screen().contains("李晓梅"));
        String none = phone.type("title_edittext", "无此人").enter("title_edittext").screen();
        assertFalse(none, none.contains("李晓梅"));
    }

    @Test
    public void searchSuggestsTheDictionarysNamesAndATapSearchesIt() {
        Phone phone = tapTab(patients(), R.id.title_edittext);
        String names = phone.screen();
        assertTrue(names, names.contains("张医生 李医生") && names.contains("北京协和医院"));
        // typed text narrows the names, so the departments past the first ten show
        String narrowed = phone.type("title_edittext", "内科").screen();
        assertTrue(narrowed, narrowed.contains("内科 心血管内科 消化内科") && !narrowed.contains("北京协和医院"));
        String found = phone.tap("心血管内科").screen();
        assertTrue(found, found.contains("心血管内科") && !found.contains("消化内科"));
    }

    @Test
    public void addAPatientThenEditIt() {
        Phone phone = tapTab(patients(), R.id.iv_add).type("et_username", "赵小红").tap("rl_sex").tap("女").tap("rl_age");
        pickDate(phone, 1990, 5, 1).type("et_phonenumber", "13900000009").type("et_occupation", "会计").tap("tv_save");
        phone.tap("确认");
        assertTrue(phone.screen(), phone.top() instanceof MedicalRecordActivityV2 && phone.screen().contains("赵小红 女"));
        phone.tap("edit_info").type("et_occupation", "财务").tap("tv_save");
        assertTrue(phone.screen(), phone.screen().contains("13900000009 职业 财务"));
        assertTrue(phone.back().back().back().screen().contains("赵小红 女"));
    }

    @Test
    public void aNewPatientNeedsANameASexABirthdayAndAnElevenDigitPhone() {
        Phone phone = tapTab(patients(), R.id.iv_add).tap("tv_save");
        assertEquals("请输入姓名", phone.toast().toString());
        assertEquals("请选择性别", phone.type("et_username", "钱多").tap("tv_save").toast().toString());
        assertEquals("请选择年龄", phone.tap("rl_sex").tap("男").tap("tv_save").toast().toString());
        pickDate(phone.tap("rl_age"), 1980, 1, 2).type("et_phonenumber", "1390000").tap("tv_save");
        assertEquals("请选择输入11位手机号码", phone.toast().toString());
        assertTrue(phone.top() instanceof AddPaientActivity);
    }

    @Test
    public void recordOverviewShowsHeaderTagsAllergyAndItsThreeTabs() {
        Phone phone = patients().tap("李晓梅");
        String record = phone.screen();
        assertTrue(record, record.contains("李晓梅 女 34岁 标签管理") && record.contains("高危妊娠 手机号 13900000002 职业 教师")
                && record.contains("过敏史 青霉素") && record.contains("门诊 孕12周，NT检查正常"));
        assertTrue(phone.tap("不良生育史").screen().contains("2019年孕8周自然流产一次"));
        assertTrue(phone.tap("家族遗传病史").screen().contains("母亲患有2型糖尿病"));
    }

    @Test
    public void addATreatmentRecordWithAPhotoThenEditIt() throws IOException {
        File png = photo();
        Phone phone = patients().tap("王建国").tap("添加诊疗记录").tap("就诊日期");
        pickDate(phone, 2024, 5, 1).tap("诊疗类型").tap("住院").type("medical_remark_edit", "住院观察三天");
        phone.tap("fiv").tap("相册").tap("tv_save");
        assertTrue(phone.screen(), phone.screen().contains("2024-05-01 00:00:00 住院 住院观察三天"));
        LLRecordAdapter rows = (LLRecordAdapter) ((RecyclerView) phone.find("recyclerviewa")).getAdapter();
        DoctorPatientMedicalRespone.RowsBean row = rows.getDatas().get(rows.getDatas().size() - 1);
        URL image = new URL(java.net.URI.create(row.getImageList().get(0).getImageOriginalUrl()).toASCIIString());
        assertEquals(png.length(), image.openConnection().getContentLengthLong());
        phone.tap("住院观察三天").type("medical_remark_edit", "住院观察三天，好转出院").tap("tv_save");
        assertTrue(phone.screen(), phone.screen().contains("住院 住院观察三天，好转出院"));
    }

    @Test
    public void adverseBirthAndFamilyGeneticHistoriesAreSavedAndListed() throws IOException {
        photo();
        Phone phone = patients().tap("王建国").tap("不良生育史").tap("添加不良生育史");
        phone.type("et_msg", "2015年孕20周胎停一次").tap("fiv").tap("相册").tap("tv_save");
        assertEquals("保存成功", phone.toast().toString());
        assertTrue(phone.screen(), phone.screen().contains("2015年孕20周胎停一次 编辑不良生育史"));
        View birth = fragment(phone, LLBirthFragment.class).getView();
        assertEquals(1, ((RecyclerView) birth.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        phone.tap("家族遗传病史").tap("添加家族遗传病史").type("et_msg", "父亲高血压").tap("tv_save");
        // both tabs reload on return and the last reply sets the shared button's label, so only the text is checked
        assertTrue(phone.screen(), phone.screen().contains("父亲高血压"));
    }

    @Test
    public void recordEditorsCheckTheirInputAndOnlyAPatientWithAnAccountHasAHealthFile() {
        Phone phone = patients().tap("王建国");
        assertNull(phone.find("健康档案"));
        assertEquals("请选择就诊日期", phone.tap("添加诊疗记录").tap("tv_save").toast().toString());
        assertEquals("请输入诊疗标题", pickDate(phone.tap("就诊日期"), 2024, 6, 1).tap("tv_save").toast().toString());
        phone.back().tap("不良生育史").tap("添加不良生育史").tap("tv_save");
        assertEquals("请输入备注", phone.toast().toString());
    }

    @Test
    public void allergyHistoryIsSavedAndAPatientsOwnUpdateCanOverwriteIt() {
        Phone phone = patients().tap("王建国").tap("et_allergy").type("edittxt", "海鲜过敏").tap("tv_save");
        assertEquals("保存成功", phone.toast().toString());
        assertTrue(phone.screen(), phone.screen().contains("过敏史 海鲜过敏"));
        phone.back().tap("李晓梅").tap("患者更新了过敏史，点击查看").tap("覆盖原内容").back();
        assertTrue(phone.screen(), phone.screen().contains("过敏史 青霉素、头孢类过敏 诊疗记录"));
    }

    @Test
    public void putLabelsOnAPatientPickingOneAndTypingANewOne() {
        Phone phone = patients().tap("王建国").tap("标签管理").tap("高危妊娠").type("edit_msg", "糖尿病").tap("tv_save");
        assertEquals("保存成功", phone.toast().toString());
        String record = phone.screen();
        assertTrue(record, record.matches(".*标签管理 (高危妊娠 糖尿病|糖尿病 高危妊娠) 手机号.*"));
        assertEquals("存在相同标签", phone.back().tap("冯雪").tap("标签管理").type("edit_msg", "高危妊娠").tap("tv_save").toast().toString());
        String kept = phone.back().screen();
        assertTrue(kept, kept.contains("冯雪") && !kept.contains("高危妊娠"));
    }

    @Test
    public void labelListSwipesALabelAway() {
        Phone phone = tapTab(patients(), R.id.iv_pa);
        assertTrue(phone.screen(), phone.screen().contains("复诊 ( 0 )") && phone.screen().contains("高危妊娠"));
        assertEquals("删除成功", phone.swipeRow("复诊").tap("删除").toast().toString());
        assertFalse(phone.screen(), phone.screen().contains("复诊"));
    }

    @Test
    public void labelsInAListRowTakeTheHeightOfTheirRows() {
        FlowLayout labels = new FlowLayout(RuntimeEnvironment.getApplication());
        TagViewUtils.addTags(labels.getContext(), labels, StringUtils.splitToList("高危妊娠|复诊"));
        // a list or a scroller measures its rows with an unspecified height
        labels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(labels.getMeasuredHeight() > 0);
        // a taller view that wraps starts right below the labels' row, and a view from a layout file takes its place too
        View tall = new View(labels.getContext());
        labels.addView(tall, new ViewGroup.MarginLayoutParams(720, 300));
        LayoutInflater.from(labels.getContext()).inflate(R.layout.dialog_base_layout, labels, true);
        labels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        labels.layout(0, 0, 720, labels.getMeasuredHeight());
        assertEquals(labels.getChildAt(0).getBottom(), tall.getTop());
    }

    @Test
    public void createALabelWithMembersThenRemoveOne() {
        Phone phone = tapTab(patients(), R.id.iv_pa).tap("新建标签").type("et_biaoqian", "孕晚期").tap("添加成员");
        String found = phone.type("title_edittext", "李").enter("title_edittext").screen();
        assertTrue(found, found.contains("李晓梅") && !found.contains("王建国"));
        phone.type("title_edittext", "").enter("title_edittext").tap("李晓梅").tap("王建国").tap("确定");
        assertTrue(phone.screen(), phone.screen().contains("标签成员(2)"));
        assertTrue(phone.tap("tv_save").screen().contains("孕晚期 ( 2 )"));
        phone.tap("孕晚期").swipeRow("王建国").tap("删除").tap("tv_save");
        assertTrue(phone.screen(), phone.screen().contains("孕晚期 ( 1 )"));
        phone.tap("孕晚期").swipeRow("李晓梅").tap("删除");
        assertTrue(phone.screen(), phone.screen().contains("标签成员(0)"));
        phone.tap("添加成员").tap("王建国").tap("确定").swipeRow("王建国").tap("删除");
        assertTrue(phone.screen(), phone.screen().contains("标签成员(0)"));
    }

    @Test
    public void healthFileShowsPersonalInfoDiseaseHistoryAndInspectionManual() {
        Phone phone = patients().tap("李晓梅").tap("健康档案");
        assertTrue(phone.screen(), phone.screen().contains("姓名 李晓梅 性别 女 年龄 34岁 身高 162CM 体重 55KG 末次月经 2024-01-10"));
        String history = phone.tap("简要病史").screen();
        assertTrue(history, history.contains("青霉素、头孢类过敏") && history.contains("母亲患有2型糖尿病"));
        assertTrue(((RadioButton) phone.find("rb_allergy_yes")).isChecked());
        // a "no" answer checks its no button and hides its description
        assertTrue(((RadioButton) phone.find("rb_diseases_no")).isChecked() && phone.find("edit_diseases") == null);
        assertTrue(phone.tap("产检手册").screen().contains("孕16周+0天 孕12周+3天"));
    }
}
