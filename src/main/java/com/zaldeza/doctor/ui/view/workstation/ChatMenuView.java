/*
 * A chat input bar that switches between a text box, a hold-to-talk voice button and an emoji
 * panel, and tells its host through GuestureListener when to show or hide the keyboard and
 * emoticons, start voice input or open other options. The constructor inflates and binds the bar,
 * makes the activity window resize for the keyboard and, on first use, measures the keyboard
 * height into shared preferences. The host must call setContentView with the message list, the
 * activity and the emoji panel container before the touch, emoji and measuring paths run, since
 * those read recyclerListView, activity and llChildfragment. While switching between keyboard and
 * panel, the list is pinned at its current height and its weight is restored 200 ms later.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.ScreenUtils;

public class ChatMenuView extends LinearLayout {

    /**
     * Name of the private preferences file that holds the measured keyboard height.
     */
    private static final String EMOJI_KEYBOARD = "EmojiKeyboard";
    private static final String KEY_SOFT_KEYBOARD_HEIGHT = "SoftKeyboardHeight";
    /**
     * Pixel height given to the emoji panel when no keyboard height has been stored yet.
     */
    private static final int SOFT_KEYBOARD_HEIGHT_DEFAULT = 654;
    @BindView(R.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.but_voice)
    TextView butVoice;
    @BindView(R.id.cb_emjop)
    CheckBox cbEmjop;
    @BindView(R.id.send_sms)
    Button sendSms;
    @BindView(R.id.imageView_select)
    CheckBox imageViewSelect;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    private Context context;
    /**
     * Created on the constructing UI thread, so the delayed measurement and weight-restore tasks
     * run there.
     */
    private Handler handler = new Handler();
    private View view;
    private SharedPreferences sharedPreferences;
    private InputMethodManager inputMethodManager;
    private View recyclerListView;
    /**
     * Container of the emoji panel; whether it is shown decides if the emoji checkbox opens or
     * closes it.
     */
    private LinearLayout llChildfragment;
    FragmentActivity activity;
    /**
     * Every call site checks this for null, so without a listener the bar still works but skips
     * those host actions.
     */
    private GuestureListener guestureListener;

    public EditText getEditText() {
        return editMsg;
    }

    public void setGuestureListener(GuestureListener guestureListener) {
        this.guestureListener = guestureListener;
    }

    /**
     * Also makes a finger lift on the list ask the host to hide emoticons and keyboard; returning
     * false leaves the touch to the list's own scrolling and clicks.
     */
    public void setContentView(View recyclerListView, FragmentActivity activity, LinearLayout llChildfragment) {
        this.recyclerListView = recyclerListView;
        this.activity = activity;
        this.llChildfragment = llChildfragment;
        recyclerListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (guestureListener != null) {
                        guestureListener.hideEmoticon();
                        guestureListener.hidekeyboard();
                    }
                }
                return false;
            }
        });
    }

    public ChatMenuView(Context context) {
        this(context, null);
    }

    public ChatMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCheckEmjoi(boolean b) {
        cbEmjop.setChecked(b);
    }

    public void setCbVoice(boolean b) {
        cbVoice.setChecked(b);
    }

    public ChatMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_chatmeneu, this);
        ButterKnife.bind(this, view);
        sharedPreferences = context.getSharedPreferences(EMOJI_KEYBOARD, Context.MODE_PRIVATE);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The cast needs an Activity context and throws ClassCastException otherwise.
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which is what lets
        // getSoftKeyboardHeight measure it from the visible frame; ALWAYS_HIDDEN keeps the
        // keyboard closed when the window gains focus.
        Activity activity = (Activity) context;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Runs after sharedPreferences and inputMethodManager are set, since init uses both.
        init();
        cbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking voice unchecks emoji, swaps the text box for the talk button and asks
                // the host to hide emoticons and keyboard; unchecking restores the text box
                // through showKeyboard.
                if (isChecked) {
                    setCheckEmjoi(false);
                    editMsg.setVisibility(GONE);
                    butVoice.setVisibility(VISIBLE);
                    if (guestureListener != null) {
                        guestureListener.hideEmoticon();
                        guestureListener.hidekeyboard();
                    }
                } else {
                    showKeyboard();
                }
            }
        });
        editMsg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch unchecks emoji, but only the lift pins the list, shows the keyboard,
                // hides emoticons and releases the pin 200 ms later.
                cbEmjop.setChecked(false);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lockContentViewHeight();
                    if (guestureListener != null) {
                        showKeyboard();
                        guestureListener.hideEmoticon();
                    }
                    unlockContentViewHeight();
                }
                return false;
            }
        });
        editMsg.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After each text change, the send button is shown when there is text and the
                // options control when the box is empty, never both.
                if (s.length() > 0) {
                    sendSms.setVisibility(VISIBLE);
                    imageViewSelect.setVisibility(GONE);
                } else {
                    imageViewSelect.setVisibility(VISIBLE);
                    sendSms.setVisibility(GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cbEmjop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown also needs every ancestor visible, so a panel inside a hidden parent
                // counts as closed and gets opened. Closing the panel reopens the keyboard; the
                // list is pinned only when the keyboard or panel is changing the space around it.
                if (llChildfragment.isShown()) {
                    lockContentViewHeight();
                    hideEmojiPanel(true);
                    unlockContentViewHeight();
                } else {
                    if (isSoftKeyboardShown()) {
                        lockContentViewHeight();
                        showEmojiPanel();
                        unlockContentViewHeight();
                    } else {
                        showEmojiPanel();
                    }
                }
            }
        });
        butVoice.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (guestureListener != null) {
                    guestureListener.say();
                }
                return false;
            }
        });
        imageViewSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guestureListener != null) {
                    setCheckEmjoi(false);
                    guestureListener.other();
                }
            }
        });
    }

    /**
     * Fixes the list at its current pixel height with zero weight so the keyboard or panel opening
     * beside it can't resize it; the params are changed in place and apply at the next layout
     * pass.
     */
    private void lockContentViewHeight() {
        LayoutParams params = (LayoutParams) recyclerListView.getLayoutParams();
        params.height = recyclerListView.getHeight();
        params.weight = 0.0f;
    }

    private void unlockContentViewHeight() {
        // 200 ms later weight goes back to 1 so the list again takes the space left over once the
        // keyboard or panel has settled.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                ((LayoutParams) recyclerListView.getLayoutParams()).weight = 1.0f;
            }
        }, 200L);
    }

    /**
     * Example: available height 1920, visible frame top 72 and bottom 1200, status bar 72 gives
     * 1920 - 1128 - 72 = 720, which is stored and returned. A result of 0 is read as no keyboard
     * and is not stored, so the saved value is the last nonzero measurement.
     */
    private int getSoftKeyboardHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = ScreenUtils.getAvailableScreenHeight(activity);
        int heightDifference = screenHeight - (r.bottom - r.top) - ScreenUtils.getStatusBarHeight(activity);
        if (heightDifference != 0) sharedPreferences.edit().putInt(KEY_SOFT_KEYBOARD_HEIGHT, heightDifference).apply();
        return heightDifference;
    }

    /**
     * Only when no height is stored yet: opens the keyboard 200 ms after construction and measures
     * it 200 ms after that, so the first emoji panel can match the keyboard.
     */
    private void init() {
        if (!sharedPreferences.contains(KEY_SOFT_KEYBOARD_HEIGHT)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editMsg.requestFocus();
                    inputMethodManager.showSoftInput(editMsg, 0);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getSoftKeyboardHeight();
                        }
                    }, 200L);
                }
            }, 200L);
        }
    }

    /**
     * Measures afresh on every call, which also refreshes the stored height.
     */
    private boolean isSoftKeyboardShown() {
        return getSoftKeyboardHeight() != 0;
    }

    /**
     * With delay true the keyboard is remeasured 200 ms after showing it; hideEmojiPanel passes
     * false, so no measurement follows.
     */
    private void showSoftKeyboard(boolean delay) {
        editMsg.requestFocus();
        inputMethodManager.showSoftInput(editMsg, 0);
        if (delay) {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    getSoftKeyboardHeight();
                }
            }, 200L);
        }
    }

    /**
     * Does nothing unless the panel is shown; with showKeyboard it requests the keyboard directly
     * rather than through the listener.
     */
    private void hideEmojiPanel(final boolean showKeyboard) {
        if (llChildfragment.isShown()) {
            llChildfragment.setVisibility(GONE);
            if (showKeyboard) {
                showSoftKeyboard(false);

            }
        }
    }

    private int getSoftKeyboardHeightLocalValue() {
        return sharedPreferences.getInt(KEY_SOFT_KEYBOARD_HEIGHT, SOFT_KEYBOARD_HEIGHT_DEFAULT);
    }

    /**
     * An open keyboard gives the panel its measured height and the host is asked to hide the
     * keyboard so the panel takes its place; a closed one falls back to the stored or default
     * height.
     */
    private void showEmojiPanel() {
        int softKeyboardHeight = getSoftKeyboardHeight();
        if (softKeyboardHeight == 0) {
            softKeyboardHeight = getSoftKeyboardHeightLocalValue();
        } else {
            if (guestureListener != null) {
                guestureListener.hidekeyboard();
            }
        }
        // The new height sits in the existing params; making the panel visible on the next line
        // triggers the layout that applies it.
        llChildfragment.getLayoutParams().height = softKeyboardHeight;
        llChildfragment.setVisibility(VISIBLE);
    }

    /**
     * Only prepares and focuses the text box; the keyboard itself is shown by the host's
     * showkeyboard.
     */
    private void showKeyboard() {
        editMsg.setVisibility(VISIBLE);
        butVoice.setVisibility(GONE);
        editMsg.setFocusable(true);
        editMsg.setFocusableInTouchMode(true);
        editMsg.requestFocus();
        if (guestureListener != null) {
            guestureListener.showkeyboard();
        }
    }

    public interface GuestureListener {
        public void write();

        public void say();

        public void getEmoticon();

        public void other();

        public void hideEmoticon();

        public void showkeyboard();

        public void hidekeyboard();
    }
}
