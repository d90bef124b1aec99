/*
 * A text view that shows a toast through SystemUtils.getToast when tapped, with a copy method that
 * puts a string on the system clipboard. The tap handler does not call copy, so copying happens
 * only when a caller invokes copy(text) itself.
 */
package com.zaldeza.basecommon.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.zaldeza.basecommon.utils.SystemUtils;

public class CopyTextView extends AppCompatTextView {
    private View view;
    private String msg;
    private Context context;

    public CopyTextView(Context context) {
        this(context, null);
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The listener is installed here, so a later setOnClickListener call replaces the toast
     * behaviour.
     */
    public CopyTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.getToast(context, "复制成功");
            }
        });

    }

    public void copy(String text) {

        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label and its content are both the given text.
        clip.setPrimaryClip(ClipData.newPlainText(text, text));

    }

}
