package com.zaldeza.doctor;

import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.login.ui.PrivacyActivity;
import com.zaldeza.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** On a phone of 360 by 740 dp, drawn as on a device: the ways in from the launcher, by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTest {

    /** the other test classes share another sandbox, which starts its own stand-in: this one's goes with its test */
    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** each screen on the way has its controls on the screen, with room, and each touch reaches its control */
    @Test
    public void theWayInFromTheLauncherIsUsableByTouch() {
        Phone phone = new Phone(false).launch();
        usable(phone);
        assertTrue(phone.screen(), phone.top() instanceof PrivacyActivity);
        usable(phone.touch("同意").swipe("view_pager", 3));
        usable(phone.touch("button"));
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
        phone.type("et_phone", "13800000001").touch("tv_coden");
        usable(phone.type("et_code", phone.smsCode("13800000001")).touch("bt_login"));
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        // each tab, and a screen that it opens
        String[][] ways = {{"rb_home", "workerview3"}, {"rb_news", "iv_add"}, {"rb_doctorbank", "iv_write"},
                {"rb_msg", "张医生"}, {"rb_mine", "iv_setting"}, {"rb_mine", "test"}};
        for (String[] way : ways) {
            usable(phone.touch(way[0]));
            usable(phone.touch(way[1]));
            assertNotSame(phone.screen(), MainActivity.class, phone.top().getClass());
            phone.back();
        }
    }

    private static void usable(Phone phone) {
        assertEquals(phone.screen(), "[]", phone.faults().toString());
    }
}
