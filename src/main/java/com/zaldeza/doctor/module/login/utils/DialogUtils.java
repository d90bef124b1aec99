/*
 * Shows one-button notices in two ways: a TipMsgFragment added through a FragmentManager, or a
 * plain AlertDialog built from a Context. Both report the button press through the shared
 * OnListener, and both skip the callback when the listener is null.
 */
package com.zaldeza.doctor.module.login.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.zaldeza.basecommon.fragment.TipMsgFragment;

public class DialogUtils {

    /**
     * Returns without showing anything when context is null. Otherwise the context is not used:
     * the fragment is shown through fragmentManager and tagged with TipMsgFragment's simple class
     * name.
     */
    public static void showLoginOutTip(FragmentManager fragmentManager, Context context, String msg, final OnListener onListener) {
        if (context == null) {
            return;
        }
        TipMsgFragment newFragment =
                TipMsgFragment
                        .newInstance(msg, new TipMsgFragment.TipButtonListener() {
                            @Override
                            public void onClickOk() {
                                if (onListener != null) {
                                    onListener.onOk();
                                }
                            }
                        });
        newFragment.show(fragmentManager, TipMsgFragment.class.getSimpleName());
    }

    public static void showDialog(Context mContext, String msg, final OnListener onListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onListener != null) {
                    onListener.onOk();
                }
                // The dialog is dismissed after the callback, so the listener runs while the
                // dialog is still on screen.
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


    public interface OnListener {
        void onOk();

        void onError();
    }
}
