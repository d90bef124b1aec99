/*
 * Dialog fragment with OK/Cancel buttons and a ListView of strings. newInstance serializes the
 * string list and the button labels into the arguments and sets the static listener. onCreate
 * reads them back, and onCreateView shows the list through a TipLvMenuLItemAdapter. Each button
 * calls the listener if one is set and then dismisses. OK also clears the Glide cache.
 */
package com.zaldeza.basecommon.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldeza.basecommon.R;
import com.zaldeza.basecommon.utils.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本fragment 中可设置一个使用lv
 */
public class TipLvDialogFragment extends DialogFragment {
    private TextView tv_cancle;
    private TextView tv_ok;
    private View view;
    String okButton;
    String cancelButton;
    private ListView listView;
    private String tip;
    private List<String> menuItemList = new ArrayList<>();
    /**
     * Static, so every instance shares it and each newInstance call replaces the listener of any
     * dialog still showing.
     */
    static TipButtonListener listener;
    private String titile = "";
    private TipLvMenuLItemAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tip = (String) getArguments().get("tip");
        okButton = (String) getArguments().get("okButton");
        cancelButton = (String) getArguments().get("cancelButton");
        // Replaces the empty initial list. A null list passed to newInstance arrives here as null
        // and goes to the adapter as is.
        menuItemList = (List<String>) getArguments().getSerializable("list");

    }


    public static TipLvDialogFragment newInstance(List<String> list, String okButton, String cancelButton, TipButtonListener lister) {
        TipLvDialogFragment.listener = lister;
        Bundle args = new Bundle();
        TipLvDialogFragment fragment = new TipLvDialogFragment();
        args.putString("okButton", okButton);
        args.putString("cancelButton", cancelButton);
        // The cast throws ClassCastException when the list's implementation is not Serializable;
        // an ArrayList passes.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    public TipLvDialogFragment setTitle(String s) {
        titile = s;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.custom_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tip_lv_view, container, false);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        listView = (ListView) view.findViewById(R.id.lv_menu);
        // A new adapter is built each time the view is created, over the same list read from the
        // arguments.
        adapter =new TipLvMenuLItemAdapter(getContext() ,menuItemList);
        listView.setAdapter(adapter);
        if (okButton != null) {
            tv_ok.setText(okButton);
        }
        if (cancelButton != null) {
            tv_cancle.setText(cancelButton);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk();
                }
                // Called after the listener and regardless of whether one is set.
                GlideUtils.clearCache(getActivity());
                dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancle();
                }
                dismiss();
            }
        });
        return view;
    }

    public interface TipButtonListener {
        void onClickOk();

        void onCancle();
    }


}
