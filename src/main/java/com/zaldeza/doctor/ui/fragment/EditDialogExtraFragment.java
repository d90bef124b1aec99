/*
 * Shows a dialog with a prompt, a text field and OK and cancel buttons, and hands trimmed,
 * non-empty input to a listener. Factory methods store the title, hint and optional previous text
 * in the arguments bundle; onCreate reads them back and onCreateView applies whichever are
 * present. OK does nothing on blank input; otherwise it passes the trimmed text to the listener
 * set through setListner and dismisses. The listener is called with no null check, so it must be
 * set before OK is pressed with text.
 */
package com.zaldeza.doctor.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldeza.doctor.R;

public class EditDialogExtraFragment extends DialogFragment {

    private EditText edit_msg;
    /**
     * Held only in this field; set through setListner.
     */
    TitleListener titleListener;
    private TextView tipmsg;
    private TextView tv_ok;
    private TextView tv_cancle;
    private String title;
    private String olddata;
    private View view;
    private String editHint;

    public void setListner(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every factory sets a bundle, so getArguments is non-null here. Keys a factory did not
        // store read back as null, such as olddata from the two-argument factory.
        title = getArguments().getString("title");
        editHint = getArguments().getString("editHint");
        olddata = getArguments().getString("olddata");
    }


    public static EditDialogExtraFragment newInstance(String title, String editHint, String olddata) {
        Bundle args = new Bundle();
        EditDialogExtraFragment fragment = new EditDialogExtraFragment();
        args.putString("title", title);
        args.putString("editHint", editHint);
        args.putString("olddata", olddata);
        fragment.setArguments(args);
        return fragment;
    }

    public static EditDialogExtraFragment newInstance(String title, String editHint) {
        Bundle args = new Bundle();
        EditDialogExtraFragment fragment = new EditDialogExtraFragment();
        args.putString("title", title);
        args.putString("editHint", editHint);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's look comes from the wedialog2 style; the content comes from onCreateView.
        Dialog dialog = new Dialog(getContext(), R.style.wedialog2);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_editextrav, container, false);
        edit_msg=view.findViewById(R.id.edit_msg);
        tipmsg=view.findViewById(R.id.tipmsg);
        tv_ok=view.findViewById(R.id.tv_ok);
        tv_cancle=view.findViewById(R.id.tv_cancle);

        if (title != null) {
            tipmsg.setText(title);
        }

        if (editHint != null) {
            edit_msg.setHint(editHint);
        }

        if (olddata != null) {
            edit_msg.setText(olddata);
            // Puts the cursor after the prefilled text; for "abc" the selection is 3.
            edit_msg.setSelection(olddata.length());
        }
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input of only spaces is ignored and the dialog stays open.
                if (TextUtils.isEmpty(edit_msg.getText().toString().trim())){
                    return;

                }
               // Passes the text trimmed again; for "  note " the listener receives "note".
               titleListener.onItemListener(edit_msg.getText().toString().trim());
               dismiss();
            }
        });

        return view;
    }

    /**
     * Called once per accepted OK press with the trimmed text.
     */
    public interface TitleListener {
        /**
         * 确认输入内容回调
         */
        void onItemListener(String content);
    }

    /**
     * Stores no title, hint or old text, so the layout's own defaults stay in place.
     */
    public static EditDialogExtraFragment newInstance() {
        Bundle args = new Bundle();
        EditDialogExtraFragment fragment = new EditDialogExtraFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
