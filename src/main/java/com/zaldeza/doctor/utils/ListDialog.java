package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 选项列表对话框，构造时即显示。选中的行号从 1 开始，依次回调 onItemSelected、onItemClick、onSelect
 */
public abstract class ListDialog {

    public ListDialog(Activity activity, String[] items) {
        this(activity, true, items);
    }

    /**
     * @param cancelable 能否点外部或返回键关闭
     */
    public ListDialog(Activity activity, boolean cancelable, final String[] items) {
        new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onItemSelected(which + 1, items[which]);
                        onItemClick(which + 1, items[which]);
                        onSelect(which + 1, items[which]);
                    }
                })
                .show();
    }

    protected void onItemSelected(int position, String item) {
    }

    protected void onItemClick(int position, String item) {
    }

    protected void onSelect(int position, String item) {
    }
}
