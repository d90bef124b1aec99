package com.zaldeza.doctor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher, does
 * what -Dsteps says as a user would, and prints each screen it reaches with its visible text.
 * Steps, separated by ';': tap:TEXT_OR_ID, type:ID=TEXT, swipe:PAGER_ID=PAGE, sms:ID=PHONE (types the code that the
 * stand-in printed for that phone), back, restart (a second start), wait:MILLIS, enter:ID (the keyboard's search key
 * in that field), refresh:ID (pulls the list in that refresh layout down from its top), more:ID (flings that list to
 * its end and pulls it up: the next page, then flings on to it), scroll:ID=N (scrolls that list until its row N, from 0, shows whole; row 0: to its top),
 * swipe-row:TEXT (swipes the list row that shows this text to the left, opening its menu), hold:ID=MILLIS (holds a
 * finger on that view, e.g. the chat's hold-to-talk button), hold:TEXT=MILLIS (a long press on the list row that shows
 * this text), day:ID=YYYY-MM-DD (picks that day on that calendar).
 * Each step waits while the app's server requests and uploads are in flight.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        Phone phone = new Phone(true).launch();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            String s = step.trim();
            if (s.isEmpty()) {
                continue;
            }
            System.out.println("> " + s);
            String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
            if (s.startsWith("tap:")) {
                phone.tap(arg);
            } else if (s.startsWith("type:")) {
                phone.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (s.startsWith("sms:")) {
                String id = arg.substring(0, arg.indexOf('='));
                phone.type(id, phone.smsCode(arg.substring(arg.indexOf('=') + 1)));
            } else if (s.startsWith("swipe:")) {
                phone.swipe(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            } else if (s.equals("restart")) {
                phone.restart();
            } else if (s.equals("back")) {
                phone.back();
            } else if (s.startsWith("wait:")) {
                phone.waitFor(Long.parseLong(arg));
            } else if (s.startsWith("enter:")) {
                phone.enter(arg);
            } else if (s.startsWith("refresh:")) {
                phone.refresh(arg);
            } else if (s.startsWith("more:")) {
                phone.more(arg);
            } else if (s.startsWith("scroll:")) {
                phone.scroll(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            } else if (s.startsWith("swipe-row:")) {
                phone.swipeRow(arg);
            } else if (s.startsWith("hold:")) {
                phone.hold(arg.substring(0, arg.indexOf('=')), Long.parseLong(arg.substring(arg.indexOf('=') + 1)));
            } else if (s.startsWith("day:")) {
                phone.day(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            }
        }
    }
}
