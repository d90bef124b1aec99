/*
 * Dialog fragment that asks for one line of text. newInstance stores the title and hint in the
 * arguments bundle, and onCreate reads them back. onCreateView inflates the layout, applies them,
 * and wires the buttons. Cancel only dismisses. OK ignores blank input; otherwise it passes the
 * trimmed text to the listener, hides the soft keyboard and dismisses. setListner must be called
 * before the user confirms, because the OK handler calls titleListener without a null check.
 */
package com.zaldeza.basecommon.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

public class EditDialogFragment extends DialogFragment {
    private EditText edit_msg ;
    private TextView tipmsg;
    private TextView tv_ok;
    private TextView tv_cancle;
    private View view;
    private String title;
    private String editHint;

    TitleListener titleListener;

    public interface TitleListener{
         void onItemListener(String itemName);
    }

    public void setListner(TitleListener mTitleListener) {
        this.titleListener = mTitleListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so create instances through a newInstance factory. With
        // the no-argument factory both keys are absent and the values read here are null.
        title=getArguments().getString("title");
        editHint=getArguments().getString("editHint");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog itself with the wedialog style, so the layout from onCreateView is
        // shown inside that styled dialog.
        return new Dialog(getContext(), R.style.wedialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          view = inflater.inflate(R.layout.fragment_editview ,container ,false);
        edit_msg = (EditText) view.findViewById(R.id.edit_msg);
        tipmsg = (TextView) view.findViewById(R.id.tipmsg);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        // A null title or hint leaves whatever the layout itself defines.
        if (title != null) {
            tipmsg.setText(title);
        }
        if (editHint != null) {
            edit_msg.setHint(editHint);
        }

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input such as "   " trims to an empty string, so the click is ignored and the
                // dialog stays open.
                if(TextUtils.isEmpty(edit_msg.getText().toString().trim())){
                   return;
                }
                titleListener.onItemListener(edit_msg.getText().toString().trim());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm!=null){
                    // Uses the activity window's decor view token so the keyboard is hidden
                    // whichever field held focus.
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),0);
                }
                dismiss();
            }
        });


        return view ;
    }

    public static EditDialogFragment newInstance(String title ,String editHint){
        Bundle args = new Bundle();
        EditDialogFragment fragment= new EditDialogFragment();
        args.putString("title", title);
        args.putString("editHint", editHint);
        fragment.setArguments(args);
        return fragment;
    }

    public static EditDialogFragment newInstance() {
        Bundle args = new Bundle();
        EditDialogFragment fragment = new EditDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
