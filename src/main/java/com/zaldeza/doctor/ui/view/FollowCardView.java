/*
 * Builds a card from an inflated layout that holds an add icon, a clear icon, a content panel and
 * a text line. Callers fill the text with setTv_content, reach the add icon and the content panel
 * through getters, and send clicks on both icons to one listener of their own via setIListener.
 * setData only keeps the given plan bean in a field.
 */
package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.FollowPlanBean;

public class FollowCardView extends RelativeLayout{


    private ImageView iv_add,iv_def;
    private RelativeLayout rel_content;
    private Context context;
    private final View view;
    private TextView tv_content;


    /**
     * Every view lookup happens here, so the layout must contain all four ids; otherwise the
     * fields stay null and later calls throw NullPointerException.
     */
    public FollowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as the root attaches the layout directly under this card, so view is
        // the card itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_followcard, this);
        iv_add = (ImageView) view.findViewById(R.id.iv_add);
        rel_content = (RelativeLayout) view.findViewById(R.id.rel_content);
        iv_def = (ImageView) view.findViewById(R.id.iv_def);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
    }

    public FollowCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FollowCardView(Context context) {
        this(context, null);
    }

    public void setTv_content(String text){
        tv_content.setText(text);
    }

    public ImageView getIv_add() {
        return iv_add;
    }

    public RelativeLayout getRel_content() {
        return rel_content;
    }

    /**
     * One listener serves both icons and can tell them apart by v.getId(), as the inner listener
     * below does.
     */
    public void setIListener(OnClickListener onClickListener){
        iv_add.setOnClickListener(onClickListener);
        iv_def.setOnClickListener(onClickListener);
    }

    FollowPlanBean followPlanBean;

    public void setData(FollowPlanBean patientPlans){
        this.followPlanBean = patientPlans;


    }
 /**
  * For the add icon it shows a toast and reveals the content panel; for the clear icon it only
  * shows a toast; any other id does nothing.
  */
 private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_add:
                    SystemUtils.getToast(context,"tv_content");
                    rel_content.setVisibility(VISIBLE);
                    break;
                case R.id.iv_def:
                    SystemUtils.getToast(context,"清空");
                    break;
            }
        }
    };

}
