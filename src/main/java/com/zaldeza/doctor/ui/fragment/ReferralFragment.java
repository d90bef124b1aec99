/*
 * Shows a referral list whose content comes from ReferralAdapter, which receives the title passed
 * to newInstance. The title travels through the fragment arguments, so it survives recreation, and
 * is read back in onCreate before the view is built. The state layout is switched straight to its
 * content view because nothing is loaded here.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.ReferralAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;


public class ReferralFragment extends BaseFragment {

    private View view;
    Unbinder unbinder;
    private String title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayoutv)
    RootLayout rootlayout;
    private ReferralAdapter referralAdapter;


    public static ReferralFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        ReferralFragment fragment = new ReferralFragment();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance: without an arguments Bundle, getArguments()
        // returns null and this line throws.
        title = getArguments().getString("title");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_referral, container, false);
        unbinder = ButterKnife.bind(this, view);
        rootlayout.showView("contentView");
        // context comes from BaseFragment; title is already set here because onCreate runs before
        // onCreateView.
        referralAdapter = new ReferralAdapter(context, title);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(referralAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
