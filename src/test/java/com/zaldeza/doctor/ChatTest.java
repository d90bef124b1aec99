package com.zaldeza.doctor;

import android.support.v7.widget.RecyclerView;

import com.zaldeza.doctor.module.chat.ui.activity.GuidePageActivity;
import com.zaldeza.doctor.module.chat.ui.activity.GuidePageActivity2;
import com.zaldeza.doctor.module.chat.ui.activity.UsunChatActivity;
import com.zaldeza.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.healthinfo_txt;
import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.receiver_image;
import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.receiver_txt;
import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.sender_image;
import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.sender_txt;
import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.sender_voice;
import static com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter.tip_txt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The doctor's chat with a consulting patient. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** each test starts from the seed; the picture picker finds one photo */
    @Before
    public void freshServerAndAPhoto() throws IOException {
        StubServer.stop();
        Path dir = Files.createTempDirectory("pictures");
        Files.copy(Paths.get("src/main/res/mipmap-xhdpi/ic_audio.png"), dir.resolve("photo.png"));
        System.setProperty("picture.dir", dir.toString());
    }

    @After
    public void noPhotos() {
        System.clearProperty("picture.dir");
    }

    /** the order list, then the chat of 刘女士 past the first-use guides */
    static Phone chatWithLiu() {
        return HomeTest.home().tap("图文问诊").tap("刘女士").tap("rlayout").tap("rlayout").tap("跳过");
    }

    /** the chat's message kinds, top to bottom */
    static List<Integer> kinds(Phone phone) {
        RecyclerView.Adapter<?> list = ((RecyclerView) phone.find("rv_chat_list")).getAdapter();
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < list.getItemCount(); i++) {
            kinds.add(list.getItemViewType(i));
        }
        return kinds;
    }

    @Test
    public void doctorRepliesWithTextImageAndVoiceAndReopeningShowsThem() {
        Phone phone = chatWithLiu();
        assertTrue(phone.screen(), phone.screen().matches("UsunChatActivity \\| 刘女士-女-28岁 剩余3次对话 \\d+小时\\d+分钟后结束 .*医生您好，这两天每天吐三四次.*"));
        phone.type("et_content", "多喝水，少量多餐").tap("btn_send").tap("ivAdd").tap("相册").tap("ivAudio");
        phone.hold("btnAudio", 3000).waitFor(3000);
        phone.back().tap("刘女士");
        assertTrue(phone.top() instanceof UsunChatActivity);
        assertEquals(Arrays.asList(tip_txt, tip_txt, healthinfo_txt, receiver_txt, sender_txt, sender_image, sender_voice), kinds(phone));
        assertTrue(phone.screen(), phone.screen().contains("多喝水，少量多餐 3''"));
    }

    @Test
    public void aFinishedOrderShowsItsMessagesInTimeOrderAndItsQuestionAndTakesNoReply() {
        Phone phone = HomeTest.home().tap("图文问诊").tap("赵女士").tap("跳过");
        assertEquals(Arrays.asList(tip_txt, tip_txt, healthinfo_txt, receiver_image, sender_txt), kinds(phone));
        assertTrue(phone.screen(), phone.screen().contains("已完成"));
        assertNull(phone.find("et_content"));
        assertTrue(phone.screen(), phone.tap("查看问题").screen().contains("问题详情 赵女士-女-35岁 疾病： 产后恢复 问题描述： 产后42天复查"));
    }

    @Test
    public void aTurnIsTheFirstReplyAfterThePatientAndEmptyTextIsNotSent() {
        Phone phone = chatWithLiu().type("et_content", "   ");
        assertNull(phone.find("btn_send"));
        phone.type("et_content", "请问吐的东西里有血吗？").tap("btn_send").waitFor(3000);
        assertTrue(phone.screen(), phone.screen().contains("剩余2次对话"));
        phone.type("et_content", "另外记录一下每天的尿量").tap("btn_send").waitFor(3000);
        assertTrue(phone.screen(), phone.screen().contains("剩余2次对话"));
    }

    @Test
    public void openingTheChatMarksItReadAndTheGuidesShowOnce() {
        Phone phone = HomeTest.home().tap("图文问诊").tap("刘女士");
        assertTrue(phone.top() instanceof GuidePageActivity);
        assertTrue(phone.tap("rlayout").top() instanceof GuidePageActivity2);
        phone.tap("rlayout").tap("跳过").back();
        assertFalse(phone.screen(), phone.screen().matches(".*待回复 医生您好.* 1 .*"));
        assertTrue(phone.tap("刘女士").top() instanceof UsunChatActivity);
        assertFalse(phone.screen(), phone.screen().contains("跳过"));
    }
}
