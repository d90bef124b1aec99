package com.zaldeza.basecommon.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

/**
 * 只有一个确定按钮的提示框
 */
public class TipMsgFragment extends DialogFragment {
    private String tip;
    static TipButtonListener listener;

    public static TipMsgFragment newInstance(String tip, TipButtonListener lister) {
        TipMsgFragment.listener = lister;
        Bundle args = new Bundle();
        args.putString("tip", tip);
        TipMsgFragment fragment = new TipMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tip = getArguments().getString("tip");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.custom_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tipview, container, false);
        ((TextView) view.findViewById(R.id.tipmsg)).setText(tip);
        view.findViewById(R.id.tv_cancle).setVisibility(View.GONE);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        tvOk.setText("确定");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk();
                }
                dismiss();
            }
        });
        return view;
    }

    public interface TipButtonListener {
        void onClickOk();
    }
}
