/*
 * Builds the doctor's chat screen. It has a message list anchored to the bottom and an input row
 * run by an EmojiKeyboard helper. A ChatEmojiFragment is embedded as a child in the emoji panel
 * container. A horizontal row of action chips and a popup toggled from the add icon complete the
 * screen. onCreateView binds views first, because every later step uses them. It then sets up the
 * list and the child fragment, and finally the keyboard helper. The helper's visibility callbacks
 * switch the embedded fragment between its emoji and other faces. Clicks on the plan, contact and
 * add views share one listener.
 */
package com.zaldeza.doctor.ui.fragment.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.FollowPlanActivityV2;
import com.zaldeza.doctor.ui.adpater.ChatMessageAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.utils.emoji.EmojiKeyboard;

public class ChatFragmentV2 extends BaseFragment {

    @BindView(R.id.iv_emjop)
    ImageView ivEmjop;
    @BindView(R.id.rv_messageList)
    RecyclerView rvMessageList;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.et_inputmsg)
    EditText etInputmsg;
    @BindView(R.id.but_voice)
    TextView butVoice;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.ll_rootEmojiPanel)
    LinearLayout llRootEmojiPanel;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.ll_plan)
    LinearLayout llPlan;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_pcview)
    LinearLayout llPcview;
    @BindView(R.id.iv_addi)
    ImageView iv_addi;
    @BindView(R.id.ll_inputview)
    LinearLayout ll_inputview;
    @BindView(R.id.rl_listdata)
    RelativeLayout rlListdata;
    @BindView(R.id.scrollerview)
    HorizontalScrollView scrollerview;
    @BindView(R.id.ll_ho)
    LinearLayout llHo;
    private View view;

    private ChatEmojiFragment chatEmojiFragment;

    private LinearLayoutManager linearLayoutManager;

    private ChatMessageAdapter messageAdapter;

    private View viewPopuwindow;
    private PopupWindow popupWindow;

    private String TAG = "chatV2";
    private EmojiKeyboard emojiKeyboard;

    private ChatfunctionFragment chatfunctionFragment;
    /**
     * Each entry becomes one chip in llHo; entries are not deduplicated.
     */
    private String [] othertitles = {"患者病历","健康档案","关闭随访","健康档案","关闭随访"};
    public static ChatFragmentV2 newInstance() {
        Bundle bundle = new Bundle();
        ChatFragmentV2 fragment = new ChatFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chatv2, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();

        // After the activity is recreated, the child manager restores the earlier fragment into
        // this container, so the lookup finds it and a second copy is not added.
        chatEmojiFragment = (ChatEmojiFragment) getChildFragmentManager().findFragmentById(R.id.ll_rootEmojiPanel);
        // Added through the child manager. An instance that is already attached is reused.
        if (chatEmojiFragment == null) {
            chatEmojiFragment = ChatEmojiFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.ll_rootEmojiPanel, chatEmojiFragment).commitAllowingStateLoss();
        }
        // Needs the bound input, panel, more-button and list views, so it must come after
        // ButterKnife.bind.
        emojiKeyboard = new EmojiKeyboard(getActivity(),etInputmsg,llRootEmojiPanel,ivMore,rvMessageList);
        emojiKeyboard.setView(ivVoice,ivEmjop,sendSms,butVoice);
        emojiKeyboard.setEmoticonPanelVisibilityChangeListener(new EmojiKeyboard.OnEmojiPanelVisibilityChangeListener() {
            @Override
            public void onCLickOtherFragment() {
                // These callbacks run only after the child add above is committed, so
                // chatEmojiFragment has its views when they arrive.
                chatEmojiFragment.switchOther();
            }

            @Override
            public void onClickEmojiFragment() {
                chatEmojiFragment.switchEmoji();
            }
        });
        setOnCLickListener(onClickListener,llPlan,llContact,iv_addi);
        initHorView();
        initPopuwindow();
        return view;
    }

    private void initHorView() {
        // Clearing first keeps repeated onCreateView calls from stacking duplicate chips.
        llHo.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // All chips share this one params object, so changing it changes every chip.
        layoutParams.setMargins(25,0,25,20);
        for (int i = 0;i<othertitles.length;i++){
            TextView textView = new TextView(getContext());
            textView.setPadding(30,20,30,20);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(14);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(4);
            textView.setText(othertitles[i]);
            textView.setBackgroundResource(R.drawable.tv_bgs);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            llHo.addView(textView);

        }
    }

    private void initPopuwindow() {
        viewPopuwindow = LayoutInflater.from(getActivity()).inflate(R.layout.view_image,null);
        // Built focusable and then set non-focusable, so showing it does not take focus from the
        // window.
        popupWindow = new PopupWindow(viewPopuwindow, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(false);
    }




    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_plan:
                    // Uses the context captured in BaseFragment.onCreate.
                    context.startActivity(new Intent(context, FollowPlanActivityV2.class));
                    break;
                case R.id.ll_contact:
                    // Brings back the text input row in place of llPcview.
                    ll_inputview.setVisibility(View.VISIBLE);
                    llPcview.setVisibility(View.GONE);

                    break;
                case R.id.iv_addi:
                    // The icon swaps with the popup state, so it shows which action the next tap
                    // takes.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        iv_addi.setImageResource(R.mipmap.group_add);
                    } else {
                        iv_addi.setImageResource(R.mipmap.pu);
                        int[] location1 = new int[2];
                        iv_addi.getLocationOnScreen(location1);
                        // The popup view is never laid out before the first show, so it is
                        // measured unconstrained here to get a real width.
                        viewPopuwindow.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // x = icon left - icon width - half popup width; y = icon top - 3 icon
                        // heights + 25. For example, an icon at (900, 1500), 60 px square, with a
                        // 200 px popup gives (740, 1345).
                        popupWindow.showAtLocation(iv_addi, Gravity.NO_GRAVITY,
                                (location1[0] - iv_addi.getWidth()
                                        - viewPopuwindow.getMeasuredWidth() / 2), location1[1] - iv_addi.getHeight() * 3 + 25);
                    }
                    break;
            }
        }
    };

    private void initRecyclerView() {
        // context is already set because BaseFragment.onCreate runs before onCreateView.
        messageAdapter = new ChatMessageAdapter(context);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        // Stacking from the end keeps a short message list at the bottom, as a chat expects.
        linearLayoutManager.setStackFromEnd(true);
        rvMessageList.setLayoutManager(linearLayoutManager);
        rvMessageList.setAdapter(messageAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        emojiKeyboard.interceptBackPress();
    }

}
