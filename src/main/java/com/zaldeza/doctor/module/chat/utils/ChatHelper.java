/*
 * Coordinates a chat screen's input bar, switching between the soft keyboard, a voice record
 * button and a bottom panel that hosts the add and emoji layouts without the message list jumping.
 * Create it with newInstance, then hand it its views through the chainable setters. The click,
 * touch and text listeners those setters install read fields set by the other setters, so every
 * setter must run before the user interacts. The measured keyboard height is saved to shared
 * preferences so the panel can open at that height when the keyboard is closed. Around each
 * switch, lockContentHeight freezes the content and unlockContentHeightDelayed releases it 200 ms
 * later.
 */
package com.zaldeza.doctor.module.chat.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.luck.picture.lib.permissions.RxPermissions;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.view.RecordButton;

public class ChatHelper {

    /**
     * Preference file and key under which getSupportSoftInputHeight stores the last positive
     * keyboard height, in pixels.
     */
    public static final String SHARE_PREFERENCE_NAME = "com.chat.ui";

    public static final String SHARE_PREFERENCE_TAG = "soft_input_height";

    private InputMethodManager mInputManager;// 软键盘管理类

    EditText mEditText;

    Button mAudioButton;

    private Activity mActivity;

    private SharedPreferences mSp;

    private View mBottomLayout;

    private LinearLayout mContentLayout;

    private LinearLayout mAddLayout;

    private LinearLayout mEmojiLayout;

    Context context;

    /**
     * Icon resources swapped onto the emoji and audio toggles as the input mode changes.
     */
    private int ic_emoji = R.mipmap.ic_emoji;
    private int ic_audio = R.mipmap.ic_audio;
    private int ic_keyboard = R.mipmap.ic_keyboard;

    private View view;

    private ImageView iv_emoji;
    private ImageView mAudioIv;

    private View mAddButton;
    private Button mSendBtn;

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException; the
     * input manager and preferences stay null here, which is why callers go through newInstance.
     */
    public ChatHelper(Context context){
        this.context = context;
        mActivity = (Activity) context;
    }

    /**
     * 获取实例对象
     * @param activity
     * @return
     */
    public static ChatHelper newInstance(Context activity){
        ChatHelper chatHelper = new ChatHelper(activity);
        // Fills the two fields the constructor leaves unset; showSoftInput, hideSoftInput and the
        // height measurement all depend on them.
        chatHelper.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        chatHelper.mSp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return chatHelper;
    }

    /**
     * editText 表情和录音按钮的view
     * @param iv_emoji
     * @param mAudioButton
     * @param btSendTxt
     * @return
     */
    public ChatHelper setOtherView(ImageView iv_emoji,RecordButton mAudioButton,Button btSendTxt){
        this.iv_emoji = iv_emoji;
        this.mAudioButton = mAudioButton;
        this.mSendBtn = btSendTxt;
        return this;
    }

    /**
     * 设置全局view
     * @param mContentLayout
     * @param mBottomLayout
     * @param mAddLayout
     * @param mEmojiLayout
     * @return
     */
    public ChatHelper setAllView(LinearLayout mContentLayout,View mBottomLayout,LinearLayout mAddLayout,LinearLayout mEmojiLayout){
        this.mBottomLayout = mBottomLayout;
        this.mContentLayout = mContentLayout;
        this.mAddLayout = mAddLayout;
        this.mEmojiLayout = mEmojiLayout;
        return this;
    }

    /**
     * 视图隐藏处理
     * @param showSoftInput
     */
    public void hideBottomLayout(boolean showSoftInput) {
        // Does nothing when the panel is already hidden, so the keyboard is raised only when the
        // panel actually closes.
        if (mBottomLayout.isShown()) {
            mBottomLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    public void showSoftInput() {
        mEditText.requestFocus();
        // Posting the request makes it run on the UI thread after requestFocus has taken effect.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    final void hideMoreLayout() {
        mAddLayout.setVisibility(View.GONE);
    }

    private void showMoreLayout() {
        mAddLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout() {
        if (mEmojiLayout != null) {
            mEmojiLayout.setVisibility(View.GONE);
            iv_emoji.setImageResource(R.mipmap.ic_emoji);
        }
    }



    public ChatHelper setAddButton(View addButton){
        this.mAddButton = addButton;
        // Toggles the add panel through four cases. With the add panel open, it closes the panel
        // and raises the keyboard. With the emoji panel open, it swaps to the add panel. With the
        // keyboard open, it replaces the keyboard with the panel at the keyboard's height. With
        // nothing open, it simply shows the panel.
        mAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves voice mode first, so the edit text is visible whichever branch follows.
                mEditText.clearFocus();
                hideAudioButton();
                if (mBottomLayout.isShown()) {
                    if (mAddLayout.isShown()) {
                        lockContentHeight(); // 显示软件盘时，锁定内容高度，防止跳闪。
                        hideBottomLayout(true);//隐藏图片、表情布局，显示软件盘
                        unlockContentHeightDelayed();// 软件盘弹起后允许内容高度变化
                    } else {
                        showMoreLayout();
                        hideEmotionLayout();// 隐藏表情布局，显示图片布局
                    }

                } else {
                    // The content is locked here because the keyboard is about to be replaced by a
                    // panel of the same height.
                    if (isSoftInputShown()) {
                        hideEmotionLayout();
                        showMoreLayout();
                        lockContentHeight();
                        showBottomLayout();
                        unlockContentHeightDelayed();
                    } else {
                        showMoreLayout(); // 两者都没显示，直接显示更多布局
                        hideEmotionLayout();
                        showBottomLayout();
                    }
                }
            }
        });
        return this;
    }

    private void showBottomLayout(){
        // Measured before hideSoftInput, while the keyboard still takes up the window; afterwards
        // the measurement would read 0. Example: with no keyboard and nothing saved, the default
        // is 270 dip, which is 810 px at density 3.0.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight == 0) {
            // 软键盘未显示时，使用保存的高度
            softInputHeight = mSp.getInt(ChatHelper.SHARE_PREFERENCE_TAG, ChatUiUtils.dip2Px(mActivity, 270));
        }
        // 在显示添加布局之前，隐藏软件盘
        hideSoftInput();
        // Sizing the panel to the keyboard height lets the content area keep the same space when
        // the two swap.
        mBottomLayout.getLayoutParams().height = softInputHeight;
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    private int getSupportSoftInputHeight() {
        // The visible frame's bottom edge sits above the keyboard, so the root height minus that
        // bottom is the keyboard plus any navigation bar. Example: a root of 1920, a frame bottom
        // of 1100 and a bar of 120 give 700.
        Rect r = new Rect();

        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();

        // 计算软键盘的高度
        int softInputHeight = screenHeight - r.bottom;

        if (Build.VERSION.SDK_INT >= 20) {
            // When SDK Level >= 20 (Android L), the softInputHeight will contain the height of softButtonsBar (if has)
            softInputHeight = softInputHeight - ChatUiUtils.getSoftButtonsBarHeight(mActivity);
        }

        // Only positive heights are saved, so a closed keyboard or a negative result never
        // overwrites the last good value that showBottomLayout falls back on.
        if (softInputHeight > 0){
            // 保存软键盘高度
            mSp.edit().putInt(ChatHelper.SHARE_PREFERENCE_TAG, softInputHeight).apply();
        }
        return softInputHeight;
    }

    /**
     * 软件盘是否显示
     */
    public boolean isSoftInputShown() {
        // Measuring also refreshes the saved height as a side effect.
        return getSupportSoftInputHeight() != 0;
    }


    public ChatHelper setAudioIV(ImageView audioIV){
        this.mAudioIv = audioIV;
        // The microphone permission is requested on every tap. Only when it is granted does the
        // tap toggle between voice and text input; otherwise a toast asks for it.
        this.mAudioIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions((Activity) context);
                rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            if (granted) {
                                // A visible audio button means voice mode, so the tap returns to
                                // typing with the keyboard.
                                if (mAudioButton.isShown()) {
                                    hideAudioButton();
                                    mEditText.requestFocus();// 获取焦点
                                    showSoftInput();
                                } else {
                                    mEditText.clearFocus();
                                    showAudioButton();
                                    hideMoreLayout();
                                }
                            } else {
                                Toast.makeText(context, "请开启麦克风权限", Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });
        return this;
    }

    final void showAudioButton() {
        mAudioButton.setVisibility(View.VISIBLE);
        mEditText.setVisibility(View.GONE);
        mAudioIv.setImageResource(ic_keyboard);
        // Closes the panel without raising the keyboard; if the panel was not open, it is the
        // keyboard that gets closed instead.
        if (mBottomLayout.isShown()) {
            hideBottomLayout(false);
        } else {
            hideSoftInput();
        }
    }

    public void hideSoftInput() {
        // Uses the edit text's window token, so setEditTextView must have run.
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    final void hideAudioButton() {
        mAudioButton.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mAudioIv.setImageResource(R.mipmap.ic_audio);
    }


    public ChatHelper setEditTextView(EditText editTextView){
        this.mEditText = editTextView;
        this.mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift is handled, and returning false lets the edit text process
                // the touch as usual, placing the cursor and gaining focus.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mBottomLayout.isShown()) {
                        lockContentHeight();// 显示软件盘时，锁定内容高度，防止跳闪。
                        hideBottomLayout(true);// 隐藏表情布局，显示软件盘
                        iv_emoji.setImageResource(ic_emoji);
                        //软件盘显示后，释放内容高度
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();
                            }
                        }, 200L);

                    }
                }
                return false;
            }
        });

        this.mEditText.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so the send button appears only for
                // visible text and the add button takes its place otherwise; this needs
                // setOtherView and setAddButton to have run.
                if (mEditText.getText().toString().trim().length() > 0) {
                    mSendBtn.setVisibility(View.VISIBLE);
                    mAddButton.setVisibility(View.GONE);
                } else {
                    mSendBtn.setVisibility(View.GONE);
                    mAddButton.setVisibility(View.VISIBLE);
                }
            }
        });
       return this;
    }

    /**
     * Restores weight 1 so the content layout again fills the space left by the bottom area; the
     * 200 ms delay lets the keyboard or panel settle first.
     */
    public void unlockContentHeightDelayed() {
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) mContentLayout.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    private void lockContentHeight() {
        // Pins the content at its current pixel height with weight 0, so opening or closing the
        // keyboard or panel does not resize it until unlockContentHeightDelayed. The cast requires
        // the content to sit in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
        params.height = mContentLayout.getHeight();
        params.weight = 0.0F;
    }
}
