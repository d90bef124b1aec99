/*
 * Test fragment that shows its own index in a text view and listens for sticky ChatData events
 * while it exists. The index comes in through arguments set by newInstance and is read in
 * onCreate. EventBus registration happens in onCreateView and lasts until onDestroy, while view
 * bindings are released in onDestroyView.
 */
package com.zaldeza.doctor.module.test.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestFragmentV2 extends BaseFragment {
    private View view;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    Unbinder unbinder;
    private int num = -1;

    public static TestFragmentV2 newInstance( int num) {
        Bundle args = new Bundle();
        TestFragmentV2 fragment = new TestFragmentV2();
        args.putInt("num", num);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment is created through newInstance; a
        // fragment built another way would throw here.
        num = getArguments().getInt("num");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Log.e("testFragment2", "onDestroy第" + num + "个fragment");

    }

    /**
     * Being sticky, this also receives the last sticky ChatData posted before registration,
     * delivered on the main thread; it only logs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void uploadAliYunVoice(ChatData data) {
        Log.e("testFragment2", "Subscribe");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_testv2, container, false);
        // The guard matters because onCreateView can run again after onDestroyView while the
        // fragment survives, and registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Log.e("testFragment2", "onCreateView第" + num + "个fragment");
        unbinder = ButterKnife.bind(this, view);
        tvMsg.setText("第" + num + "个fragment");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("testFragment2", "onDestroyView第" + num + "个fragment");
        // Releases the views bound in onCreateView; a rebuilt view gets a fresh unbinder.
        unbinder.unbind();
    }


}
