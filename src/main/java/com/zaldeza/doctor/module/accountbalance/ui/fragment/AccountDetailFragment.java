/*
 * Shows an ExpandableListView for account details. onCreateView inflates the layout, binds the
 * view with ButterKnife and attaches an ExpandAdapter built from the base class's context, and
 * onDestroyView releases the bindings.
 */
package com.zaldeza.doctor.module.accountbalance.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.ExpandAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

public class AccountDetailFragment extends BaseFragment {

    @BindView(R.id.expandlistview)
    ExpandableListView expandlistview;
    private View view;
    Unbinder unbinder;
    private String year;
    private String month;
    private String page;
    private String rows;
    private ExpandAdapter expandAdapter;

    /**
     * The arguments bundle starts empty, and nothing here reads from it.
     */
    public static AccountDetailFragment newInstance() {
        Bundle args = new Bundle();
        AccountDetailFragment accountDetailFragment = new AccountDetailFragment();
        accountDetailFragment.setArguments(args);
        return accountDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_accountdetail, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view field. Creating the
        // adapter below needs expandlistview to be bound first.
        unbinder = ButterKnife.bind(this, view);


        expandAdapter = new ExpandAdapter(context);
        expandlistview.setAdapter(expandAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs each time the view is torn down; a later onCreateView binds again and gets a
        // new Unbinder.
        unbinder.unbind();
    }
}
