/*
 * Confirmation dialog fragment with a message and OK/Cancel buttons. The factories store the
 * message and optional button labels in the arguments, which onCreate reads back, and they also
 * set the static listener. onCreateView applies the labels and wires the buttons. Each button
 * calls the listener if one is set and then dismisses. OK also clears the Glide cache. Because the
 * listener is static, only the instance created most recently reports clicks to its own listener.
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
import android.widget.TextView;

import com.zaldeza.basecommon.R;
import com.zaldeza.basecommon.utils.GlideUtils;

public class TipDialogFragment extends DialogFragment {
    private TextView tv_cancle;
    private TextView tv_ok;
    private View view;
    String okButton;
    String cancelButton;
    private TextView tipmsg;
    private String tip;
    /**
     * Static, so one listener is shared by all instances: each newInstance with a listener
     * replaces it, and newInstance(String) clears it.
     */
    static  TipButtonListener listener;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared listener when the fragment is finally destroyed. It is kept across a
        // configuration change, so the recreated dialog's buttons still reach it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives null, and that null leaves the layout's default text.
        tip = (String) getArguments().get("tip");
        okButton = (String) getArguments().get("okButton");
        cancelButton = (String) getArguments().get("cancelButton");
    }

    public static TipDialogFragment newInstance(String tip) {
        // Clears any listener left by an earlier instance, so this dialog's buttons only dismiss.
        TipDialogFragment.listener = null;
        Bundle args = new Bundle();
        TipDialogFragment fragment = new TipDialogFragment();
        args.putString("tip", tip);
        fragment.setArguments(args);
        return fragment;
    }
    public static TipDialogFragment newInstance(String tip ,TipButtonListener lister ) {
        TipDialogFragment.listener = lister;
        Bundle args = new Bundle();
        TipDialogFragment fragment = new TipDialogFragment();
        args.putString("tip", tip);
        fragment.setArguments(args);
        return fragment;
    }
    public static TipDialogFragment newInstance(String tip ,String okButton ,String cancelButton ,TipButtonListener lister) {
        TipDialogFragment.listener = lister;
        Bundle args = new Bundle();
        TipDialogFragment fragment = new TipDialogFragment();
        args.putString("tip", tip);
        args.putString("okButton", okButton);
        args.putString("cancelButton", cancelButton);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the custom_dialog style; onCreateView supplies its content.
        return new Dialog(getContext(),R.style.custom_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tipview ,container ,false);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tipmsg = (TextView) view.findViewById(R.id.tipmsg);
        if(okButton != null){
            tv_ok.setText(okButton);
        }
        if(cancelButton != null){
            tv_cancle.setText(cancelButton);
        }
        if(tip != null){
            tipmsg.setText(tip);
        }
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickOk();
                }
                // Runs on OK whether or not a listener is set, after the listener is called.
                GlideUtils.clearCache(getActivity());
                dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onCancle();
                }
                dismiss();
            }
        });
        return view;
    }

    public interface TipButtonListener{
         void  onClickOk();
         void  onCancle();
    }


}
