package com.zaldeza.doctor.utils.emoji;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 聊天输入区：表情/更多面板与软键盘互相切换，语音与文字输入切换，有文字时显示发送按钮
 */
public class EmojiKeyboard {
    /**
     * 面板高度：键盘高度未知时用的默认值（像素）
     */
    private static final int PANEL_HEIGHT_DEFAULT = 654;

    private final EditText editText;
    private final LinearLayout emojiPanel;
    private final ImageView ivMore;
    private final InputMethodManager inputMethodManager;
    private TextView sendSms;
    private TextView butVoice;
    private boolean showingEmoji;
    private OnEmojiPanelVisibilityChangeListener listener;

    public EmojiKeyboard(FragmentActivity activity, EditText editText, LinearLayout emojiPanel, ImageView ivMore, RecyclerView contentView) {
        this.editText = editText;
        this.emojiPanel = emojiPanel;
        this.ivMore = ivMore;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(false);
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hidePanel();
                }
                return false;
            }
        });
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hidePanel();
                    hideKeyboard();
                }
                return false;
            }
        });
    }

    /**
     * 语音切换按钮、表情按钮、发送按钮、按住说话按钮
     */
    public void setView(ImageView ivVoice, ImageView ivEmoji, TextView sendSms, TextView butVoice) {
        this.sendSms = sendSms;
        this.butVoice = butVoice;
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(true);
            }
        });
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toVoice = editText.getVisibility() == View.VISIBLE;
                editText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
                EmojiKeyboard.this.butVoice.setVisibility(toVoice ? View.VISIBLE : View.GONE);
                hidePanel();
                if (toVoice) {
                    hideKeyboard();
                } else {
                    showKeyboard();
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EmojiKeyboard.this.sendSms.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ivMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setEmoticonPanelVisibilityChangeListener(OnEmojiPanelVisibilityChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 面板打开时关闭面板并返回 true（拦下返回键），否则返回 false
     */
    public boolean interceptBackPress() {
        if (emojiPanel.isShown()) {
            hidePanel();
            return true;
        }
        return false;
    }

    /**
     * 同一种面板已打开时收起并弹出键盘；否则收起键盘、打开该面板
     */
    private void togglePanel(boolean emoji) {
        if (emojiPanel.isShown() && showingEmoji == emoji) {
            hidePanel();
            showKeyboard();
            return;
        }
        showingEmoji = emoji;
        hideKeyboard();
        editText.setVisibility(View.VISIBLE);
        butVoice.setVisibility(View.GONE);
        emojiPanel.getLayoutParams().height = PANEL_HEIGHT_DEFAULT;
        emojiPanel.setVisibility(View.VISIBLE);
        if (listener != null) {
            if (emoji) {
                listener.onClickEmojiFragment();
            } else {
                listener.onCLickOtherFragment();
            }
        }
    }

    private void hidePanel() {
        emojiPanel.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public interface OnEmojiPanelVisibilityChangeListener {
        void onCLickOtherFragment();

        void onClickEmojiFragment();
    }
}
