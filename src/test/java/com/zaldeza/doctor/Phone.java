package com.zaldeza.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AbsListView;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.zaldeza.doctor.module.splash.ui.activity.SplashActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone under Robolectric: starts the backend stand-in, starts the activities the app
 * asks for (as the system would), hands results back, delivers the network callbacks, and reads
 * what a screen shows. Used by the start command (AppStart) and the tests. It reads this machine's clock; the app's
 * classes read the looper's (robolectric.properties).
 */
@DoNotInstrument
public class Phone {
    private static final Pattern SMS = Pattern.compile("SMS code for (\\d+): (\\d{6})");
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final boolean print;
    private String lastScreen = "";
    /** any activity's shadow reads the started activities of the whole app */
    private ShadowActivity starts;
    private int toasts;
    /** the last intent the app handed to another app (the dialler, a browser) */
    public Intent outside;

    /** this sandbox's stand-in port: a test class with a sandbox of its own (another screen) starts its own stand-in */
    private static final int PORT;

    static {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            PORT = socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Phone(boolean print) {
        this.print = print;
        // tests point the app's settings at a stand-in on a free port of this machine
        for (String key : new String[]{"api.base", "api.v3.base", "web.base", "upload.url"}) {
            System.setProperty(key, StubServer.setting(key).replaceFirst(":\\d+/", ":" + PORT + "/"));
        }
        if (console.size() == 0) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override
                public void write(int b) {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    console.write(b, off, len);
                }
            }, true));
            console.write('\n');
        }
        // a new install: Glide's singleton would keep the previous test's app and its disk cache
        com.bumptech.glide.Glide.tearDown();
        // and a new process: the uploader would keep the earlier app's cache, the event bus its screens, the database
        // its rows (the search histories)
        com.zaldeza.doctor.utils.aliyun.UploadManager.uploadManager = null;
        try {
            for (String[] single : new String[][]{{"org.greenrobot.eventbus.EventBus", "defaultInstance"},
                    {"com.zaldeza.doctor.db.dao.base.DaoManager", "instance"}, {"com.zaldeza.doctor.db.dao.ManagerFactory", "mInstance"}}) {
                java.lang.reflect.Field field = Class.forName(single[0]).getDeclaredField(single[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the app's clock starts at this machine's time, and so does the stand-in's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        System.clearProperty("stub.clock.offset");
        try {
            StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE);
    }

    /** taps the launcher icon */
    public Phone launch() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** closes every screen and taps the launcher again; what the app saved stays */
    public Phone restart() {
        while (!stack.isEmpty()) {
            pop(false);
        }
        return launch();
    }

    public Phone open(Intent intent) {
        start(intent, -1);
        return settle();
    }

    /** turns the phone: the top screen is rebuilt from its saved state, as the system does */
    public Phone rotate() {
        stack.peek().recreate();
        starts = shadowOf(stack.peek().get());
        return settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** what the app and the stand-ins printed so far (share, stand-in server) */
    public String console() {
        return console.toString();
    }

    /** the SMS code the stand-in last printed on its console for this phone */
    public String smsCode(String phone) {
        String code = null;
        Matcher m = SMS.matcher(console.toString());
        while (m.find()) {
            if (m.group(1).equals(phone)) {
                code = m.group(2);
            }
        }
        return code;
    }

    /** lets the app run: network replies, handlers, started and finished activities */
    public Phone settle() {
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (step()) {
                quiet = 0;
            } else {
                // a reply still on its way is not quiet
                quiet = requests() > 0 ? 0 : quiet + 1;
                sleep(60);
            }
        }
        show();
        return this;
    }

    /**
     * the app's server requests and uploads still in flight: all HttpManager's clients share one dispatcher, the older
     * ApiUtils has its own client, and the OSS client (picture and voice uploads) runs its requests on one pool
     */
    private static int requests() {
        HttpManager http = HttpManager.getInstance();
        int running = http == null ? 0 : http.getOkHttpClient().dispatcher().runningCallsCount();
        try {
            java.lang.reflect.Field old = com.zaldeza.doctor.api.ApiUtils.class.getDeclaredField("httpClient");
            old.setAccessible(true);
            running += old.get(null) == null ? 0 : ((okhttp3.OkHttpClient) old.get(null)).dispatcher().runningCallsCount();
            java.lang.reflect.Field pool = com.alibaba.sdk.android.oss.internal.InternalRequestOperation.class.getDeclaredField("executorService");
            pool.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor uploads = (java.util.concurrent.ThreadPoolExecutor) pool.get(null);
            return running + uploads.getActiveCount() + uploads.getQueue().size();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** lets the given time pass: for the main looper (count-downs, delayed starts), the app's clock and the stand-in's */
    public Phone waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        System.setProperty("stub.clock.offset", String.valueOf(Long.getLong("stub.clock.offset", 0L) + millis));
        return settle();
    }

    private boolean step() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = starts.getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        boolean changed = false;
        for (ShadowActivity.IntentForResult r : started) {
            if (r.intent.getComponent() == null) {
                say("(intent " + r.intent.getAction() + " " + r.intent.getData() + ")");
                outside = r.intent;
                continue;
            }
            if ((r.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    pop(false);
                }
            }
            String name = r.intent.getComponent().getClassName();
            if ((r.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    && stack.stream().anyMatch(c -> c.get().getClass().getName().equals(name))) {
                while (!top().getClass().getName().equals(name)) {
                    pop(false);
                }
                pop(false);
            }
            start(r.intent, r.requestCode);
            changed = true;
        }
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            runService(service);
            changed = true;
        }
        while (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
            pop(true);
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
            starts = shadowOf(c.get());
            stack.push(c);
            requestCodes.push(requestCode);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** runs a service the app started, as the system would */
    @SuppressWarnings("unchecked")
    private static void runService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void pop(boolean resumeNext) {
        ActivityController<? extends Activity> c = stack.pop();
        int requestCode = requestCodes.pop();
        ShadowActivity child = shadowOf(c.get());
        if (!c.get().isDestroyed()) {
            c.pause().stop().destroy();
        }
        // a screen that finished while covered (the advert) does not come back
        if (!stack.isEmpty() && resumeNext && !top().isFinishing()) {
            if (requestCode >= 0) {
                shadowOf(top()).receiveResult(c.getIntent(), child.getResultCode(), child.getResultIntent());
            }
            stack.peek().start().resume();
        }
    }

    /** presses Back: closes the showing dialog on top, else the screen's own Back */
    public Phone back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(0).onBackPressed();
        } else {
            top().onBackPressed();
        }
        return settle();
    }

    /** taps the view on the screen that shows this text, or the one with this id name */
    public Phone tap(String textOrId) {
        View v = find(textOrId, true);
        if (v == null && (v = find(textOrId, false)) != null) {
            // below the fold of a scrolling page the user scrolls it into view, in a collapsed bottom sheet he drags the
            // sheet up; a hidden tab or a closed row menu stays away
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            raiseSheet(v);
            v = v.getGlobalVisibleRect(new Rect()) ? v : null;
        }
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) { // a row of a list or wheel
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("nothing to tap: " + textOrId + "\n" + screen());
        }
        v.performClick();
        for (View root : roots()) {
            endScrolls(root);
        }
        return settle();
    }

    /** drags the bottom sheet that holds this view up by as far as the view lies below the screen, and lets it settle */
    private static void raiseSheet(View v) {
        int below = at(v, 0, v.getHeight())[1] - v.getRootView().getHeight();
        for (View sheet = v; below > 0 && sheet.getParent() instanceof View; sheet = (View) sheet.getParent()) {
            if (sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
                Rect shown = new Rect();
                sheet.getGlobalVisibleRect(shown);
                drag(sheet, sheet.getWidth() / 2, shown.height() / 2, 0, -below);
                // it settles as it is drawn, which never happens here: let that time pass
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
                return;
            }
        }
    }

    /**
     * a pager turned by setCurrentItem(i, true), or a list row whose menu is open (it closes when its menu is
     * tapped), scrolls as it is drawn, which never happens here: let that time pass
     */
    private static void endScrolls(View v) {
        if (v instanceof ViewPager && v.getScrollX() != ((ViewPager) v).getCurrentItem() * (v.getWidth() + ((ViewPager) v).getPageMargin())
                || v instanceof SwipeMenuLayout && ((SwipeMenuLayout) v).isMenuOpen()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            v.computeScroll();
            v.computeScroll();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            endScrolls(((ViewGroup) v).getChildAt(i));
        }
    }

    /** swipes the pager with this id name to a page */
    public Phone swipe(String id, int page) {
        ((android.support.v4.view.ViewPager) find(id)).setCurrentItem(page, false);
        return settle();
    }

    /** types into the field with this id name (or hint) */
    public Phone type(String idOrHint, String text) {
        View v = find(idOrHint);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no field: " + idOrHint + "\n" + screen());
        }
        ((EditText) v).setText(text);
        return settle();
    }

    /**
     * presses the keyboard's search key in the field with this id name: the keyboard sends the focused
     * field an Enter press and release, flagged as its editor action
     */
    public Phone enter(String id) {
        View field = find(id);
        field.requestFocus();
        long t = SystemClock.uptimeMillis();
        int flags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE | KeyEvent.FLAG_EDITOR_ACTION;
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            field.getRootView().dispatchKeyEvent(new KeyEvent(t, t, action, KeyEvent.KEYCODE_ENTER, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags));
        }
        return settle();
    }

    /** pulls the list in the refresh layout with this id name (or the list itself) down from its top */
    public Phone refresh(String id) {
        View layout = refreshLayout(id);
        toEnd(content(layout), -1);
        // the layout moves half the finger's way: a pull the window's height long passes its header however short the list
        drag(layout, layout.getWidth() / 2, layout.getHeight() / 4, 0, layout.getRootView().getHeight());
        return settle();
    }

    /** flings the list in the refresh layout with this id name (or the list itself) to its end and pulls it further up */
    public Phone more(String id) {
        View layout = refreshLayout(id);
        View list = content(layout);
        toEnd(list, 1);
        drag(layout, layout.getWidth() / 2, layout.getHeight() * 3 / 4, 0, -layout.getRootView().getHeight());
        settle();
        // the next page comes in below the rows shown: the user flings on to it
        toEnd(list, 1);
        return settle();
    }

    /** flings the list to its top (-1) or its end (1) */
    private static void toEnd(View list, int direction) {
        for (int i = 0; i < 200 && list.canScrollVertically(direction); i++) {
            scrollBy(list, direction * list.getHeight());
        }
    }

    private View refreshLayout(String id) {
        View v = find(id, true);
        while (v != null && !(v instanceof SmartRefreshLayout)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no refresh layout: " + id + "\n" + screen());
        }
        return v;
    }

    /** the list a refresh layout holds between its header and footer */
    private static View content(View layout) {
        for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
            View child = ((ViewGroup) layout).getChildAt(i);
            if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                return child;
            }
        }
        return layout;
    }

    private static void scrollBy(View list, int dy) {
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(dy);
        } else {
            list.scrollBy(0, dy);
        }
    }

    /** scrolls the list with this id name until its row N (from 0) shows whole, to row 0: to its top */
    public Phone scroll(String id, int row) {
        View list = find(id, true);
        if (!(list instanceof RecyclerView) && !(list instanceof AbsListView)) {
            throw new AssertionError("no list: " + id + "\n" + screen());
        }
        reveal(list, row);
        return settle();
    }

    /** scrolls the list until its row N (from 0) shows whole; to row 0 it goes back to its top, above that row too */
    private static void reveal(View list, int row) {
        for (int i = 0; i < 200; i++) {
            View v = row(list, row);
            int dy = v == null ? (row < first(list) ? -1 : 1) : v.getTop() < 0 || row == 0 ? -1 : v.getBottom() > list.getHeight() ? 1 : 0;
            if (dy == 0 || !list.canScrollVertically(dy)) {
                break;
            }
            scrollBy(list, dy * list.getHeight() / 3);
        }
    }

    private static View row(View list, int row) {
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(row);
            return holder == null ? null : holder.itemView;
        }
        return ((AbsListView) list).getChildAt(row - first(list));
    }

    private static int first(View list) {
        if (list instanceof RecyclerView) {
            return ((RecyclerView) list).getChildCount() == 0 ? 0 : ((RecyclerView) list).getChildAdapterPosition(((RecyclerView) list).getChildAt(0));
        }
        return ((AbsListView) list).getFirstVisiblePosition();
    }

    /** swipes the list row that shows this text to the left, opening its menu */
    public Phone swipeRow(String text) {
        View row = find(text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no row shows: " + text + "\n" + screen());
        }
        // a row partly past the list's edge would not slide: bring it whole into view first
        RecyclerView list = (RecyclerView) row.getParent();
        int position = list.getChildAdapterPosition(row);
        reveal(list, position);
        row = row(list, position);
        drag(row, row.getWidth() * 9 / 10, row.getHeight() / 2, -row.getWidth() / 2, 0);
        // the menu slides open as the row is drawn, which never happens here: let that time pass
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        computeScrolls(row);
        return settle();
    }

    /**
     * holds a finger on the view with this id name, or on the list row that shows this text, for the given time, then
     * lifts it (the chat's hold-to-talk; a long press on a row)
     */
    public Phone hold(String textOrId, long millis) {
        View v = find(textOrId);
        if (v == null) {
            throw new AssertionError("nothing to hold: " + textOrId + "\n" + screen());
        }
        int[] at = at(v, v.getWidth() / 2, v.getHeight() / 2);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        waitFor(millis);
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        return settle();
    }

    /** touches the view with this id name or text with a finger, at its middle, as the window hands the touch on */
    public Phone touch(String textOrId) {
        View v = find(textOrId, true);
        if (v == null) {
            throw new AssertionError("nothing on the screen to touch: " + textOrId + "\n" + screen());
        }
        int[] at = at(v, v.getWidth() / 2, v.getHeight() / 2);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle(); // the view's click runs after the finger lifts
        for (View root : roots()) {
            endScrolls(root);
        }
        return settle();
    }

    /**
     * the controls on the screen that a user can't use: 0 px though they have a word, a picture or views to show, partly
     * off the screen outside a scrolling list or page, or under another view that takes a touch at their middle
     */
    public List<String> faults() {
        List<String> faults = new ArrayList<>();
        for (View root : roots()) {
            faults(root, faults);
        }
        return faults;
    }

    private static void faults(View v, List<String> faults) {
        Rect shown = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(shown) && v.getWidth() > 0 && v.getHeight() > 0) {
            return; // a hidden page, a closed menu, a row scrolled away
        }
        if (v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 0 && v.getBackground() == null)) {
            String name = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId())
                    : v instanceof TextView ? ((TextView) v).getText().toString() : v.getClass().getSimpleName();
            int[] at = at(v, 0, 0);
            boolean shows = !(v instanceof TextView) || ((TextView) v).length() > 0 || v instanceof EditText;
            if ((v.getWidth() == 0 || v.getHeight() == 0) && shows) {
                faults.add(name + ": 0 px");
            } else if ((at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > v.getRootView().getWidth()
                    || at[1] + v.getHeight() > v.getRootView().getHeight()) && !inScroller(v)) {
                faults.add(name + ": off the screen");
            } else if (shown.width() == v.getWidth() && shown.height() == v.getHeight() && covered(v)) {
                faults.add(name + ": under another view");
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            faults(((ViewGroup) v).getChildAt(i), faults);
        }
    }

    /** the view lies in a list, a scrolling page or a pager, which brings it on the screen */
    private static boolean inScroller(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof android.support.v4.widget.NestedScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager
                    || p instanceof android.widget.HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    /** picks a day (YYYY-MM-DD) on the calendar with this id name: turns its months with the arrows, then taps the day */
    public Phone day(String id, String date) {
        CalendarView calendar = (CalendarView) find(id);
        java.time.LocalDate day = java.time.LocalDate.parse(date);
        java.time.LocalDate shown = java.time.Instant.ofEpochMilli(calendar.getDate()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        int months = (day.getYear() - shown.getYear()) * 12 + day.getMonthValue() - shown.getMonthValue();
        View arrow = calendar.findViewById(calendar.getResources().getIdentifier(months > 0 ? "next" : "prev", "id", "android"));
        for (int i = 0; i < Math.abs(months); i++) {
            arrow.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            computeScrolls(calendar);
        }
        View month = shownMonth(calendar);
        if (month == null || !month.getAccessibilityNodeProvider().performAction(day.getDayOfMonth(), AccessibilityNodeInfo.ACTION_CLICK, null)) {
            throw new AssertionError("no day to pick: " + date + "\n" + screen());
        }
        return settle();
    }

    private static void computeScrolls(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            computeScrolls(((ViewGroup) v).getChildAt(i));
        }
    }

    /** the calendar's month page that is on the screen */
    private static View shownMonth(View v) {
        if (v.getClass().getSimpleName().equals("SimpleMonthView") && v.getGlobalVisibleRect(new Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View m = shownMonth(((ViewGroup) v).getChildAt(i));
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /** a point of the view (x, y in the view) in its window */
    private static int[] at(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        at[0] += x;
        at[1] += y;
        return at;
    }

    /** a finger put on the view at (x, y), moved by (dx, dy) in a fifth of a second, and lifted: the window hands it on as a touch */
    private static void drag(View v, int x, int y, int dx, int dy) {
        int[] at = at(v, x, y);
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, at[0] + dx * i / 10f, at[1] + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, at[0] + dx, at[1] + dy, 0));
    }

    /** the view with this id name or text that is on the screen, else one that is shown but off it */
    public View find(String textOrId) {
        View v = find(textOrId, true);
        return v != null ? v : find(textOrId, false);
    }

    /** onScreen: only a view on the screen (not on a hidden tab or page, not a closed row menu, not scrolled away) */
    private View find(String textOrId, boolean onScreen) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(textOrId, "id", "com.zaldeza.doctor");
        for (View root : roots()) {
            View v = id != 0 ? byId(root, id, onScreen) : null;
            if (v == null) {
                v = byText(root, textOrId, onScreen);
            }
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** the dialogs showing over the top screen, the one on top first (not those of a screen that is gone or covered) */
    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && (!(owner instanceof Activity) || owner == top())) {
                showing.add(dialogs.get(i));
            }
        }
        return showing;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
            for (View v : ((ShadowWindowManagerImpl) Shadow.extract(top().getWindowManager())).getViews()) {
                if (v.getClass().getName().endsWith("PopupDecorView")) {
                    roots.add(0, v);
                }
            }
        }
        return roots;
    }

    /** the first shown view with this id (other tabs and pages hold views with the same ids); onScreen as in byText */
    private static View byId(View v, int id, boolean onScreen) {
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new Rect()) && v.getWidth() > 0) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byId(((ViewGroup) v).getChildAt(i), id, onScreen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * the first shown view with this text; onScreen: only one on the screen (not a closed row menu, not scrolled away,
     * not under a view drawn over it that would take a finger's touch, such as an open drop-down menu over a list)
     */
    private static View byText(View v, String text, boolean onScreen) {
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new Rect()) && v.getWidth() > 0) {
            return null;
        }
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || (v instanceof EditText && ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint())))
                && !(onScreen && covered(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** a finger on the middle of this view touches another view drawn over it */
    private static boolean covered(View v) {
        int[] middle = at(v, v.getWidth() / 2, v.getHeight() / 2);
        View touched = touched(v.getRootView(), middle[0], middle[1]);
        for (View p = touched; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return false; // the view, or a control inside it
            }
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == touched) {
                return false;
            }
        }
        return touched != null;
    }

    /** the view that a finger at (x, y) of the window touches: the clickable one there drawn last, on top */
    private static View touched(View v, int x, int y) {
        int[] at = at(v, 0, 0);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View touched = touched(((ViewGroup) v).getChildAt(i), x, y);
            if (touched != null) {
                return touched;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** the screen's name and visible text, one line */
    public String screen() {
        StringBuilder sb = new StringBuilder(top() == null ? "(no screen)" : top().getClass().getSimpleName());
        sb.append(" |");
        for (View root : roots()) {
            text(root, sb);
        }
        return sb.toString();
    }

    private static void text(View v, StringBuilder sb) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()) && v.getWidth() > 0) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "[" + ((EditText) v).getHint() + "]";
            }
            if (t.length() > 0) {
                sb.append(' ').append(t.toString().replace('\n', ' ').trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                text(g.getChildAt(i), sb);
            }
        }
    }

    private void show() {
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            say("(toast) " + ShadowToast.getTextOfLatestToast());
        }
        String s = screen();
        if (!s.equals(lastScreen)) {
            lastScreen = s;
            say("[screen] " + s);
        }
    }

    public CharSequence toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void say(String line) {
        if (print) {
            System.out.println(line);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
