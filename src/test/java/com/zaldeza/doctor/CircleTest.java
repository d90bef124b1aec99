package com.zaldeza.doctor;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.even.mricheditor.RichEditorAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetNewestCirclePublishDynamicListResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.AllCommentActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ArticleDetailsActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.LLPostActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.PublishArticle;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ReadViewActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.ReplyActivity;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DoctorCircleChildAdapter;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.DoctorCircleChlidFragmentV2;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.MedicalRecordsFragment;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.PostFragment;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.RecordsFragment;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor circle tab, publishing, reading, liking, commenting and sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CircleTest {

    /** each test starts from the seed data */
    @Before
    public void freshServer() {
        StubServer.stop();
    }

    static Phone circle() {
        return StartTest.logIn(StartTest.toLogin(), "13800000001").tap("rb_doctorbank");
    }

    /** the circle's tabs are pages of its fragment's own (child) fragment manager */
    static Fragment tab(Phone phone, Class<? extends Fragment> tab) {
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page.getClass() == tab) {
                    return page;
                }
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

    /** waits as the user would until the app is done, e.g. the upload spinner has gone */
    static Phone until(Phone phone, BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            phone.settle();
        }
        assertTrue(done.getAsBoolean());
        return phone;
    }

    /** taps 回复 on the comment row that shows this text */
    static Phone replyTo(Phone phone, String comment) {
        View row = phone.find(comment);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_reply).performClick();
        return phone.settle();
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    static WebView web(Phone phone, String id) {
        return (WebView) phone.find(id);
    }

    @Test
    public void theFourTabsListWhatDoctorsPublishedNewestFirstWithPaging() throws Exception {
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
        // after a load-more, coming back from a row lists the first page again
        refresh.autoLoadMore();
        phone.settle().tap("妊娠期糖尿病的早期筛查要点").back();
        assertEquals(newest, titles(phone, DoctorCircleChlidFragmentV2.class));
        // with 21 articles the articles tab lists pages of 8, each article once
        Method table = StubServer.class.getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        JsonArray items = (JsonArray) table.invoke(StubServer.start(), "circle_items");
        for (int i = 1; i <= 18; i++) {
            JsonObject article = MineTest.record("circle_items", "DoctorCirclePublishBusinessId", "ci4").deepCopy();
            article.addProperty("DoctorCirclePublishBusinessId", "ca" + i);
            article.addProperty("Title", "文章" + i);
            items.add(article);
        }
        SmartRefreshLayout articles = tab(phone, RecordsFragment.class).getView().findViewById(R.id.smartrefreshlayout);
        articles.autoRefresh();
        assertEquals(8, titles(phone.settle(), RecordsFragment.class).size());
        articles.autoLoadMore();
        phone.settle();
        articles.autoLoadMore();
        List<String> listed = titles(phone.settle(), RecordsFragment.class);
        assertEquals(21, listed.size());
        assertEquals(21, new HashSet<>(listed).size());
        // the app is closed (as re-certification restarts it) once the tabs' replies are on their way
        for (Class<? extends Fragment> t : Arrays.asList(DoctorCircleChlidFragmentV2.class, MedicalRecordsFragment.class, RecordsFragment.class, PostFragment.class)) {
            ((SmartRefreshLayout) tab(phone, t).getView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        }
        okhttp3.Dispatcher calls = HttpManager.getInstance().getOkHttpClient().dispatcher();
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            Thread.yield();
        }
        phone.restart();
    }

    /** the stand-in keeps each upload; the list's cover URL serves its bytes */
    static int served(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode() == 200 ? c.getContentLength() : -1;
    }

    @Test
    public void aPostWithAnImageAppearsInThePostsAndNewestTabs() throws Exception {
        pictures();
        Phone phone = circle().tap("iv_write").tap("发帖子").type("edt_title_title", "胎膜早破的处理").type("edt_content", "大家一般多少周引产？");
        until(phone.tap("fiv").tap("相册"), () -> !ShadowDialog.getLatestDialog().isShowing()).tap("发布");
        assertEquals("胎膜早破的处理", titles(phone, PostFragment.class).get(0));
        GetNewestCirclePublishDynamicListResponse.RowsBean row = rows(phone, DoctorCircleChlidFragmentV2.class).get(0);
        assertEquals("大家一般多少周引产？", row.getPublication().getResume());
        assertTrue(served(row.getPublication().getCoverPicThumbnailUrlList().get(0)) > 0);
    }

    @Test
    public void aSharedCaseAppearsInTheCasesTab() throws Exception {
        pictures();
        Phone phone = circle().tap("iv_write").tap("发病例");
        assertEquals("发病例", text(phone, "tv_titlename"));
        phone.type("edt_title_title", "瘢痕子宫再次妊娠一例").type("edt_content", "孕36周，前次剖宫产术后3年。");
        until(phone.tap("fiv").tap("相册"), () -> !ShadowDialog.getLatestDialog().isShowing()).tap("发布");
        assertEquals("瘢痕子宫再次妊娠一例", titles(phone, MedicalRecordsFragment.class).get(0));
        assertEquals(1, rows(phone, MedicalRecordsFragment.class).get(0).getPublication().getCoverPicThumbnailUrlList().size());
    }

    @Test
    public void anArticleIsWrittenInTheRichEditorPreviewedAndPublished() throws Exception {
        pictures();
        Phone phone = circle().tap("iv_write").tap("写文章").type("et_title", "产后出血的预防");
        WebView editor = web(phone, "wv_container");
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        phone.settle().tap("tv_bold");
        assertTrue(shadowOf(editor).getLastLoadedUrl().contains("execCommand('bold'"));
        phone.tap("tv_italic").tap("tv_size");
        assertTrue(shadowOf(editor).getLastLoadedUrl().contains("fontSize"));
        // what the user types into the editor page
        new RichEditorAction(editor).insertHtml("<p>胎儿娩出后立即使用缩宫素。</p>");
        phone.tap("iv_action_insert_image");
        until(phone, () -> shadowOf(editor).getLastLoadedUrl().contains("<img"));
        assertTrue(shadowOf(editor).getLastLoadedUrl().replace("\\/", "/").contains("/oss/doctorcircle/article/"));
        phone.tap("tv_readview");
        assertTrue(phone.screen(), phone.top() instanceof ReadViewActivity);
        assertEquals("产后出血的预防", text(phone, "tv_title"));
        assertEquals("张医生", text(phone, "tv_name"));
        String html = shadowOf(web(phone, "webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("胎儿娩出后立即使用缩宫素。") && html.contains("<img src="));
        phone.tap("tv_publish");
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        assertEquals("产后出血的预防", titles(phone, RecordsFragment.class).get(0));
        assertEquals("产后出血的预防", titles(phone, DoctorCircleChlidFragmentV2.class).get(0));
    }

    @Test
    public void aDetailShowsContentAndCommentsAndLikeAndUnlikeChangeTheCount() {
        Phone phone = circle().tap("妊娠期糖尿病的早期筛查要点");
        assertTrue(phone.screen(), phone.top() instanceof ArticleDetailsActivity);
        assertEquals("李医生", text(phone, "tv_name"));
        assertTrue(shadowOf(web(phone, "webView")).getLastLoadDataWithBaseURL().data.contains("75g口服葡萄糖耐量试验"));
        assertEquals("全部评论 3", text(phone, "tv_comment"));
        assertNotNull(phone.find("总结得很清楚，收藏了。"));
        assertEquals("点赞1", text(phone, "tv_likeCount"));
        assertEquals("点赞2", text(phone.tap("iv_Like"), "tv_likeCount"));
        phone.back().tap("妊娠期糖尿病的早期筛查要点");
        assertEquals("点赞2", text(phone, "tv_likeCount"));
        assertEquals("点赞1", text(phone.tap("iv_Like"), "tv_likeCount"));
        assertEquals("点赞2", text(phone.tap("iv_Like"), "tv_likeCount"));
        phone.back().tap("妊娠期糖尿病的早期筛查要点");
        assertEquals("点赞2", text(phone, "tv_likeCount"));
        assertEquals("点赞1", text(phone.tap("iv_Like"), "tv_likeCount"));
        phone.back().tap("妊娠期糖尿病的早期筛查要点");
        assertEquals("点赞1", text(phone, "tv_likeCount"));
        phone.back().tap("孕早期补充叶酸剂量的讨论");
        assertEquals("门诊常被问到叶酸该吃多少，有神经管缺陷生育史的孕妇大家一般建议每天4mg吗？", text(phone, "tv_llyout"));
        assertNotNull(phone.find("有高危因素的一般建议每天4mg，其余0.4mg即可。"));
        // a case's like is taken back too
        assertEquals("点赞1", text(phone.back().tap("一例前置胎盘伴产前出血的处理").tap("iv_Like"), "tv_likeCount"));
        assertEquals("点赞0", text(phone.back().tap("一例前置胎盘伴产前出血的处理").tap("iv_Like"), "tv_likeCount"));
        assertEquals("点赞0", text(phone.back().tap("一例前置胎盘伴产前出血的处理"), "tv_likeCount"));
    }

    @Test
    public void commentsAndRepliesShowInTheDetailAndTheWholeThread() {
        Phone phone = circle().tap("妊娠期糖尿病的早期筛查要点").tap("edt_reply").type("edt_reply", "建议孕早期查空腹血糖。").tap("发布");
        assertTrue(phone.screen(), phone.top() instanceof ArticleDetailsActivity);
        assertEquals("全部评论 4", text(phone, "tv_comment"));
        assertNotNull(phone.find("建议孕早期查空腹血糖。"));
        replyTo(phone, "总结得很清楚，收藏了。").type("edt_reply", "赞同。").tap("发布").tap("查看全部回复");
        assertTrue(phone.screen(), phone.top() instanceof AllCommentActivity);
        assertEquals("总结得很清楚，收藏了。", text(phone, "tv_content"));
        assertNotNull(phone.find("赞同。"));
    }

    @Test
    public void anArticleAndTheAppAreSharedThroughTheShareStandIn() {
        Phone phone = circle().tap("妊娠期糖尿病的早期筛查要点").tap("iv_share").tap("微信");
        assertEquals("成功了", phone.toast().toString());
        assertTrue(phone.console().contains("[share-stub] WEIXIN: 妊娠期糖尿病的早期筛查要点 | 妊娠期糖尿病的早期筛查要点 / 妊娠期糖尿病的早期筛查要点 / "
                + StubServer.setting("web.base") + "circle/article/ci1"));
        phone.back().tap("rb_mine").tap("rl_share").tap("朋友圈");
        assertTrue(phone.console().contains("[share-stub] WEIXIN_CIRCLE: 我正在使用康途助手，网上执业很轻松，工作之余更精彩，快来使用吧 | 孕产生殖科室医生们的线上诊疗和知识分享平台"));
    }

    @Test
    public void nothingIsSentWithoutTitleOrText() {
        Phone phone = circle().tap("iv_write").tap("发帖子").type("edt_title_title", "只有标题").tap("发布");
        assertTrue(phone.screen(), phone.top() instanceof LLPostActivity);
        phone.back().tap("iv_write").tap("写文章").tap("tv_readview");
        assertTrue(phone.screen(), phone.top() instanceof PublishArticle);
        assertEquals("请输入标题", phone.tap("tv_publish").toast().toString());
        phone.back().tap("妊娠期糖尿病的早期筛查要点").tap("edt_reply").tap("发布");
        assertTrue(phone.screen(), phone.top() instanceof ReplyActivity);
        phone.back().back();
        assertEquals("孕早期补充叶酸剂量的讨论", titles(phone, DoctorCircleChlidFragmentV2.class).get(0));
        assertEquals("全部评论 3", text(phone.tap("妊娠期糖尿病的早期筛查要点"), "tv_comment"));
    }
}
