package com.zaldeza.doctor;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.even.mricheditor.RichEditorAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetNewestCirclePublishDynamicListResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.AllCommentActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ArticleDetailsActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.LLPostActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.PublishArticle;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ReadViewActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DoctorCircleChildAdapter;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.DoctorCircleChlidFragmentV2;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.MedicalRecordsFragment;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.PostFragment;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.RecordsFragment;
import com.zaldeza.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs #22–#27 and #48: the doctor circle tab, publishing, reading, liking, commenting and sharing. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /** each test starts from the seed data */
    @Before
    public void freshServer() {
        StubServer.stop();
    }

    static Phone circle() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_doctorbank");
    }

    static Fragment tab(Phone phone, Class<? extends Fragment> tab) {
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.getClass() == tab) {
                return f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** the rows a circle tab lists */
    static List<GetNewestCirclePublishDynamicListResponse.RowsBean> rows(Phone phone, Class<? extends Fragment> tab) {
        RecyclerView list = tab(phone, tab).getView().findViewById(R.id.recycleview);
        return ((DoctorCircleChildAdapter) list.getAdapter()).getDatas();
    }

    static List<String> titles(Phone phone, Class<? extends Fragment> tab) {
        List<String> titles = new ArrayList<>();
        for (GetNewestCirclePublishDynamicListResponse.RowsBean row : rows(phone, tab)) {
            titles.add(row.getPublication().getTitle());
        }
        return titles;
    }

    /** a folder with one small PNG for the picture picker */
    static void pictures() throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "scan.png"))) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("picture.dir", dir.getPath());
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    static WebView web(Phone phone, String id) {
        return (WebView) phone.find(id);
    }

    @Test
    public void theFourTabsListWhatDoctorsPublishedNewestFirstWithPaging() {
        Phone phone = circle();
        List<String> newest = titles(phone, DoctorCircleChlidFragmentV2.class);
        assertEquals(8, newest.size());
        assertEquals("孕早期补充叶酸剂量的讨论", newest.get(0));
        SmartRefreshLayout refresh = tab(phone, DoctorCircleChlidFragmentV2.class).getView().findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        assertEquals("高血压患者的家庭血压监测", titles(phone.settle(), DoctorCircleChlidFragmentV2.class).get(8));
        refresh.autoRefresh();
        assertEquals(8, titles(phone.settle(), DoctorCircleChlidFragmentV2.class).size());
        assertEquals(Arrays.asList("一例前置胎盘伴产前出血的处理", "腰椎间盘突出症微创手术一例", "腹腔镜下子宫肌瘤剔除一例"),
                titles(phone, MedicalRecordsFragment.class));
        assertEquals(Arrays.asList("妊娠期糖尿病的早期筛查要点", "儿童哮喘的阶梯治疗", "高血压患者的家庭血压监测"),
                titles(phone, RecordsFragment.class));
        assertEquals(Arrays.asList("孕早期补充叶酸剂量的讨论", "幽门螺杆菌根除后复查时间", "输尿管结石体外碎石的时机"),
                titles(phone, PostFragment.class));
    }
}
