/*
 * Hosts the chat's input panel, which has two faces. One is a tab bar over a pager holding a
 * single EmojiChildFragment page. The other is a row with photo-select and take-photo entries.
 * switchEmoji and switchOther flip which face is visible, and ChatFragmentV2 drives them from its
 * keyboard callbacks. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView. The switch methods therefore only work while the view exists.
 */
package com.zaldeza.doctor.ui.fragment.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojiFragment extends BaseFragment {
    private View view;
    @BindView(R.id.viewapger)
    ViewPager viewapger;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_otherview)
    LinearLayout llOtherview;
    @BindView(R.id.tv_photoselect)
    TextView tvPhotoselect;
    @BindView(R.id.tv_takephoto)
    TextView tvTakephoto;
    /**
     * Holds the ChatEmojiFragment_ViewBinding that ButterKnife returns; unbinding nulls the bound
     * views.
     */
    Unbinder unbinder;
    private EmojiChildFragment emojiChildFragment;
    /**
     * This field outlives the view. Each onCreateView call refills it with the child pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    /**
     * One title per pager page; its length also sets the offscreen limit.
     */
    private String[] titles = {"QQ表情"};

    public static ChatEmojiFragment newInstance() {
        Bundle bundle = new Bundle();
        ChatEmojiFragment fragment = new ChatEmojiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chatemoji, container, false);
        unbinder = ButterKnife.bind(this, view);
        emojiChildFragment = EmojiChildFragment.newInstance();
        // Without the clear, a second onCreateView on the same instance would hand the adapter two
        // emoji pages.
        fragments.clear();
        fragments.add(emojiChildFragment);
        // Uses the child fragment manager, so the emoji pages are owned by this fragment rather
        // than the activity.
        homeMAdapter = new HomeMAdapter(getChildFragmentManager(),fragments) {};
        viewapger.setAdapter(homeMAdapter);
        // With one title the limit is 1, which keeps every page alive.
        viewapger.setOffscreenPageLimit(titles.length);
        tablayout.setupWithViewPager(viewapger);
        // setupWithViewPager builds one tab per adapter page, so tab 0 exists here because
        // fragments holds exactly one entry.
        tablayout.getTabAt(0).setIcon(R.mipmap.smiley_0);
        setOnCLickListener(onClickListener,tvPhotoselect,tvTakephoto);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Both switch methods touch bound views, so calling them before onCreateView or after
     * onDestroyView throws a NullPointerException.
     */
    public void switchOther(){
        llOtherview.setVisibility(View.VISIBLE);
        tablayout.setVisibility(View.GONE);
        viewapger.setVisibility(View.GONE);
    }
    public void switchEmoji(){
        llOtherview.setVisibility(View.GONE);
        tablayout.setVisibility(View.VISIBLE);
        viewapger.setVisibility(View.VISIBLE);
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_photoselect:
                    break;
                case R.id.tv_takephoto:
                    break;
            }
        }
    };

}
