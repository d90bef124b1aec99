package com.zaldeza.doctor.emoji;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.audio.AudioRecorderButton;
import com.zaldeza.doctor.bean.EmojiBean;
import com.zaldeza.doctor.utils.emoji.EmojiUtils;

import java.util.List;

/**
 * Emoji panel of the chat input bar: its button opens a grid of emoji that go into the screen's
 * input field (friends_share_inputtext). Opening it leaves voice mode and closes the screen's
 * other option panels and the keyboard.
 */
public class EmojiFragment extends Fragment {
    private final List<EmojiBean.EmojiEntity> emojis = EmojiUtils.getEmojiEntity();
    private CheckBox voiceBox;
    private AudioRecorderButton audioButton;
    private CheckBox[] optionBoxes = new CheckBox[0];
    private ImageView emojiButton;
    private ScrollGridView emojiGrid;

    /** The screen's voice-mode box, its record button and its option boxes ("more" panels). */
    public void bindViews(CheckBox voiceBox, AudioRecorderButton audioButton, CheckBox... optionBoxes) {
        this.voiceBox = voiceBox;
        this.audioButton = audioButton;
        this.optionBoxes = optionBoxes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        emojiButton = new ImageView(context);
        emojiButton.setImageResource(R.mipmap.ic_emoji);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiGrid.getVisibility() == View.VISIBLE) {
                    showKeyboard();
                } else {
                    showEmojiPanel();
                }
            }
        });
        emojiGrid = new ScrollGridView(context);
        emojiGrid.setNumColumns(7);
        emojiGrid.setVisibility(View.GONE);
        emojiGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Object getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView icon = convertView == null ? new ImageView(parent.getContext()) : (ImageView) convertView;
                icon.setImageResource(emojis.get(position).getDrawableId());
                return icon;
            }
        });
        emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EmojiUtils.appendEmoji(emojis.get(position), input());
            }
        });
        root.addView(emojiButton);
        root.addView(emojiGrid);
        return root;
    }

    private EditText input() {
        return (EditText) getActivity().findViewById(R.id.friends_share_inputtext);
    }

    private void showEmojiPanel() {
        if (voiceBox != null && voiceBox.isChecked()) {
            voiceBox.setChecked(false);
            audioButton.setVisibility(View.GONE);
            input().setVisibility(View.VISIBLE);
        }
        for (CheckBox box : optionBoxes) {
            box.setChecked(false);
        }
        hideInputOptions();
        emojiGrid.setVisibility(View.VISIBLE);
        emojiButton.setImageResource(R.mipmap.ic_keyboard);
    }

    public void hideEmojiPanel() {
        if (emojiGrid != null) {
            emojiGrid.setVisibility(View.GONE);
            emojiButton.setImageResource(R.mipmap.ic_emoji);
        }
    }

    /** Hides the keyboard of the input field. */
    public void hideInputOptions() {
        EditText input = input();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /** Closes the emoji panel and types in the input field again. */
    public void showKeyboard() {
        hideEmojiPanel();
        EditText input = input();
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    public void onMorePanelOpened() {
        hideEmojiPanel();
        hideInputOptions();
    }

    public void onMorePanelClosed() {
        showKeyboard();
    }
}
