/*
 * A version of the search-term label whose look is switched by string state keys. setBg maps each
 * key to a background drawable and a text colour. A long press shows the delete icon only while
 * deletion is allowed, and taps on the label or the icon report the stored term to the listener.
 * updateDeleteIcon and setLoadDismiss set the icon directly, whether deletion is allowed or not.
 * editVisible is a flag that callers store and read back; it does not change the view.
 */
package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;

public class SearchTitleViewv2 extends RelativeLayout {


    public static final String TYPE_SELECT = "TYPE_SELECT";
    public static final String TYPE_DEFAULT = "TYPE_DEFAULT";
    public static final String TYPE_EDIT = "TYPE_EDIT";
    public static final String TYPE_DEFAULT_SELECT = "TYPE_DEFAULT_SELECT";//点击之后的状态（默认状态下）

    public static final String TYPE_UPPPER_ALDEFAULT = "TYPE_UPPPER_ALDEFAULT";//上层的默认状态
    /**
     * Its value is the string "TYPE_LOWER_LONGCLICK", not its own name, and setBg matches it by
     * that value.
     */
    public static final String TYPE_UPPPER_LONGCLICK = "TYPE_LOWER_LONGCLICK";//上层的长按状态


    /**
     * Drawables used by setBg: defaultbg for the upper default state, selectbg for both selected
     * states and commanddefault for both default states.
     */
    private int defaultbg = R.drawable.searchtextbg;


    private int selectbg = R.drawable.searchtextbgv2;
    private int alldefaultbg = R.drawable.searchtextbgv3;
    private int commanddefault = R.drawable.searchtextbgv4;


    private String title;
    private TextView tv_title;
    private ImageView iv_delete;
    private boolean flag = true;
    private OnItemListener onItemListener;
    private boolean editVisible;


    public void setListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setLoadDismiss() {
        iv_delete.setVisibility(VISIBLE);
    }

    public void setEditVisible(boolean editVisible) {
        this.editVisible = editVisible;
    }

    public boolean getEditVisible() {
        return editVisible;
    }


    public SearchTitleViewv2(Context context) {
        this(context, null);

    }

    public SearchTitleViewv2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View view;
    /**
     * Starts true, so a long press reveals the delete icon until setIsDelete(false) is called.
     */
    private boolean isHasDelete = true;

    public void setIsDelete(boolean hasDelete) {
        isHasDelete = hasDelete;
    }

    public SearchTitleViewv2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.item_titleviewv2, this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setLines(1);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        tv_title.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When deletion is off, the press is still consumed, so the icon does not appear
                // and no click fires either.
                if (isHasDelete) {

                    iv_delete.setVisibility(VISIBLE);
                }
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

    /**
     * A String switch compares with equals, so keys built at run time match too. A null type
     * throws NullPointerException, and an unknown key leaves the colour and background unchanged.
     * For example, TYPE_SELECT and TYPE_UPPPER_LONGCLICK both give white text on selectbg, while
     * TYPE_DEFAULT and TYPE_DEFAULT_SELECT both give #FF9C9C text on commanddefault.
     */
    public void setBg(String type) {

        switch (type) {

            case TYPE_DEFAULT:
                tv_title.setTextColor(Color.parseColor("#FF9C9C"));
                tv_title.setBackgroundResource(commanddefault);
                break;
            case TYPE_SELECT:
                tv_title.setBackgroundResource(selectbg);
                tv_title.setTextColor(Color.parseColor("#ffffff"));

                break;
            case TYPE_DEFAULT_SELECT:
                tv_title.setBackgroundResource(commanddefault);
                tv_title.setTextColor(Color.parseColor("#FF9C9C"));

                break;
            case TYPE_UPPPER_ALDEFAULT://上面的状态
                tv_title.setTextColor(Color.parseColor("#9FA2A6"));
                tv_title.setBackgroundResource(defaultbg);
                break;
            case TYPE_UPPPER_LONGCLICK://上面的状态
                tv_title.setBackgroundResource(selectbg);
                tv_title.setTextColor(Color.parseColor("#ffffff"));


                break;
        }

    }


    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon frees its space in the layout.
     */
    public void updateDeleteIcon(boolean isvisible) {
        if (isvisible) {
            iv_delete.setVisibility(VISIBLE);
        } else {
            iv_delete.setVisibility(GONE);

        }
    }

    public void setText(String title) {
        this.title = title;
        tv_title.setText(title);
    }

    public void setVisibility(SearchTitleViewv2 searchTitleViewv2) {
    }

    public interface OnItemListener {
        void itemDelete(String itemname);

        void itemOnClick(String itemname);
    }
}
