/*
 * Sets up the main chat screen. onCreateView inflates the chat layout and caches its child views
 * in fields, then creates a dialog once. It empties the "add" panel and hands the input bar's
 * views to a ChatHelper, which the list's touch listener later uses to close the bottom panel and
 * soft keyboard. findViewById must run before any other step, because every later step reads the
 * cached fields.
 */
package com.zaldeza.doctor.module.chat.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.view.RecordButton;
import com.zaldeza.doctor.module.chat.utils.ChatHelper;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

/**
 * The view fields are protected and only filled by findViewById, so they stay null until
 * onCreateView has run.
 */
public class ChatFragment extends BaseFragment {
    protected LinearLayout ll_menuview;
    protected SmartRefreshLayout smartRefreshLayout;
    protected LinearLayout ll_status;
    protected TextView tv_status;
    protected TextView tv_continuous;
    protected EditText mEditText;
    protected ImageView iv_emoji;
    protected ImageView mAudioIv;
    protected LinearLayout mContentLayout;
    protected View mAddButton;
    protected View mBottomLayout;
    protected LinearLayout mAddLayout;
    protected RecordButton mAudioButton;
    protected Button mSendBtn;
    /**
     * Drawable resource ids for the emoji, audio and keyboard icons, kept as fields so they can be
     * read or swapped like the view fields.
     */
    protected int ic_emoji = R.mipmap.ic_emoji;
    protected int ic_audio = R.mipmap.ic_audio;
    protected int ic_keyboard = R.mipmap.ic_keyboard;
    /**
     * Built fresh on each onCreateView from the hosting activity; it is null before the first view
     * is created.
     */
    protected ChatHelper chatHelper;
    protected RecyclerView rv_chat_list;
    /**
     * Kept across view recreation: onCreateView only builds it when it is still null.
     */
    protected Dialog dialog;
    protected LinearLayout ll_functionview;
    protected TextView tv_allquest;
    protected TextView tv_timer;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Attaches an empty Bundle, so getArguments() on this fragment returns a non-null bundle with
     * no keys.
     */
    public static ChatFragment newInstance() {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_chat, container, false);
        findViewById(view);

        // The null check means a recreated view, for example after returning from the back stack,
        // reuses the same dialog instead of building a second one.
        if (dialog == null) {
            dialog = DialogUtils.getDialogV2(context);
        }
        // Clears the add panel before ChatHelper receives it, so the helper starts from a layout
        // with no children.
        getAddLayout(mAddLayout);
        chatHelper = ChatHelper.newInstance(getActivity());
        // The wiring order matters only in that every view passed here must already be looked up;
        // the fourth slot of setAllView is given null.
        chatHelper.setEditTextView(mEditText).setAllView(mContentLayout, mBottomLayout, mAddLayout, null).setAudioIV(mAudioIv).setOtherView(iv_emoji, mAudioButton, mSendBtn).
                setAddButton(mAddButton);
        // Any touch on the message list closes the bottom panel and keyboard, drops focus from the
        // input and puts the emoji icon back.
        rv_chat_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chatHelper.hideBottomLayout(false);
                chatHelper.hideSoftInput();
                mEditText.clearFocus();
                iv_emoji.setImageResource(R.mipmap.ic_emoji);
                // Returning false leaves the event unconsumed, so the RecyclerView still receives
                // it and can scroll normally.
                return false;
            }
        });
        // Pulling up past the end of the list does not trigger a load; only the refresh side of
        // the layout stays active.
        smartRefreshLayout.setEnableLoadMore(false);

        return view;
    }

    /**
     * Removes every child of the given layout; passing null would throw when removeAllViews is
     * called.
     */
    public void getAddLayout(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
    }


    /**
     * Looks up each widget in the inflated root and casts it to its field type; a layout whose
     * view has a different type fails here with a ClassCastException.
     */
    private void findViewById(View view) {
        ll_menuview = (LinearLayout) view.findViewById(R.id.ll_menuview);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        ll_status = (LinearLayout) view.findViewById(R.id.ll_status);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        tv_continuous = (TextView) view.findViewById(R.id.tv_continuous);
        mEditText = (EditText) view.findViewById(R.id.et_content);
        mAudioIv = (ImageView) view.findViewById(R.id.ivAudio);
        mAddButton = view.findViewById(R.id.ivAdd);
        mBottomLayout = view.findViewById(R.id.bottom_layout);
        mContentLayout = (LinearLayout) view.findViewById(R.id.llContent);
        mAddLayout = (LinearLayout) view.findViewById(R.id.llAdd);
        iv_emoji = (ImageView) view.findViewById(R.id.iv_emoji);
        mAudioButton = (RecordButton) view.findViewById(R.id.btnAudio);
        mSendBtn = (Button) view.findViewById(R.id.btn_send);
        rv_chat_list = (RecyclerView) view.findViewById(R.id.rv_chat_list);
        tv_allquest = (TextView) view.findViewById(R.id.tv_allquest);
        tv_timer = (TextView) view.findViewById(R.id.tv_timer);
    }

}
