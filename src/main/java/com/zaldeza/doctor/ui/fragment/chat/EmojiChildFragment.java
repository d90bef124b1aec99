/*
 * Shows the emoji set as a seven-column grid inside the ChatEmojiFragment pager. Taps are
 * published on the default EventBus rather than through a direct callback. Any subscriber
 * registered for EmojiBean.EmojiEntity, such as the chat input, receives the tapped entry.
 */
package com.zaldeza.doctor.ui.fragment.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.EmojiBean;
import com.zaldeza.doctor.ui.adpater.EmojiAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.utils.emoji.EmojiUtils;

import org.greenrobot.eventbus.EventBus;

public class EmojiChildFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private EmojiAdapter emojiAdapter;

    public static EmojiChildFragment newInstance() {
        Bundle bundle = new Bundle();
        EmojiChildFragment fragment = new EmojiChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_childchatemoji, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        emojiAdapter = new EmojiAdapter();
        recyclerView.setAdapter(emojiAdapter);
        // context comes from BaseFragment.onCreate, which the onCreate override still calls
        // through super.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        // Valid because the grid's size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);
        emojiAdapter.setData(EmojiUtils.getEmojiEntity());
        emojiAdapter.setListener(new EmojiAdapter.ItemImageClickListener() {
            @Override
            public void onClick(EmojiBean.EmojiEntity emojiEntity) {
                // Posting delivers to subscribers registered at that moment; with none registered
                // the tap has no effect.
                EventBus.getDefault().post(emojiEntity);
            }

        });
        return view;

    }
}
