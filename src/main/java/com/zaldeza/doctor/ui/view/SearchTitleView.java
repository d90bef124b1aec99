/*
 * Shows one search term as a single-line label that is cut off with an ellipsis at the end, plus a
 * delete icon. A long press reveals the delete icon. A tap on the label reports the stored term to
 * the listener as a click, and a tap on the icon reports it as a delete. The reported term is
 * whatever setText last stored, so it is null until setText runs, and nothing is reported while no
 * listener is set.
 */
package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;

public class SearchTitleView extends RelativeLayout {

    private String title;
    private TextView tv_title;
    private ImageView iv_delete;
    private boolean flag = true;
    private OnItemListener onItemListener;

    public void setListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Shows the delete icon; setLoad below hides it again with GONE, so it takes no space.
     */
    public void setLoadDismiss() {
        iv_delete.setVisibility(VISIBLE);
    }

    public void setLoad() {
        iv_delete.setVisibility(GONE);
    }

    public SearchTitleView(Context context) {
        this(context, null);

    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View view;

    public SearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.item_titleview, this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setLines(1);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        tv_title.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                iv_delete.setVisibility(VISIBLE);
                // Returning true consumes the long press, so lifting the finger does not also fire
                // the label's click.
                return true;
            }
        });

        tv_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.itemOnClick(title);
                }
            }
        });
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.itemDelete(title);
                }

            }
        });

    }

    public void setText(String title) {
        this.title = title;
        tv_title.setText(title);
    }

    public interface OnItemListener {
        void itemDelete(String itemname);

        void itemOnClick(String itemname);
    }
}
