/*
 * A strip of three tabs (ll_records, ll_badbirth, ll_familygenetichistory), each with a label and
 * an underline view. The view registers itself as the click listener on the three tab containers.
 * onClick colours the tapped tab's text and line with selectcolor, resets the other two to
 * textcolor and defaultcolor, then reports the tab index 0, 1 or 2 to the TabLineListener given to
 * setListener. The constructor sets no colours, so the look before the first tap comes from the
 * layout.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class TabLineView extends LinearLayout implements OnClickListener {
    @BindView(R.id.ll_records)
    LinearLayout llRecords;
    @BindView(R.id.ll_badbirth)
    LinearLayout llBadbirth;
    @BindView(R.id.ll_familygenetichistory)
    LinearLayout llFamilygenetichistory;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.tv_badbirth)
    TextView tvBadbirth;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_familygenetichistory)
    TextView tvFamilygenetichistory;
    @BindView(R.id.view_line3)
    View viewLine3;
    /**
     * selectcolor marks the chosen tab's text and underline; defaultcolor is used for unselected
     * underlines and textcolor for unselected labels.
     */
    private int selectcolor  = Color.parseColor("#ffff9c9c");
    private int defaultcolor = Color.parseColor("#E9EAED");
    private int textcolor    = Color.parseColor("#27344B");
    /**
     * Null until setListener is called; until then taps only restyle the tabs.
     */
    private TabLineListener onClickListener;

    /**
     * The other constructors chain here, so inflation, binding and listener registration happen
     * once on every creation path.
     */
    public TabLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_tabline, this);
        ButterKnife.bind(this, view);
        llRecords.setOnClickListener(this);
        llBadbirth.setOnClickListener(this);
        llFamilygenetichistory.setOnClickListener(this);
    }

    public TabLineView(Context context) {
        this(context, null);
    }

    public TabLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public void onClick(View v) {
        // Switches on the clicked view's id; only the three tab containers register this listener,
        // so the default branch does nothing.
        switch (v.getId()) {
            case R.id.ll_records:
                // Each branch sets all six label and line views, so the result never depends on
                // the previous tab. For example, tapping ll_badbirth after ll_records leaves only
                // tvBadbirth and viewLine2 in selectcolor.
                tvRecord.setTextColor(selectcolor);
                viewLine1.setBackgroundColor(selectcolor);

                viewLine2.setBackgroundColor(defaultcolor);
                tvBadbirth.setTextColor(textcolor);

                tvFamilygenetichistory.setTextColor(textcolor);
                viewLine3.setBackgroundColor(defaultcolor);
                // The callback runs after restyling, with 0 for this tab.
                if (onClickListener != null) {
                    onClickListener.tabOnClick(0);
                }
                break;
            case R.id.ll_badbirth:
                tvRecord.setTextColor(textcolor);
                viewLine1.setBackgroundColor(defaultcolor);

                viewLine2.setBackgroundColor(selectcolor);
                tvBadbirth.setTextColor(selectcolor);

                tvFamilygenetichistory.setTextColor(textcolor);
                viewLine3.setBackgroundColor(defaultcolor);
                if (onClickListener != null) {
                    onClickListener.tabOnClick(1);
                }
                break;
            case R.id.ll_familygenetichistory:
                tvRecord.setTextColor(textcolor);
                viewLine1.setBackgroundColor(defaultcolor);

                viewLine2.setBackgroundColor(defaultcolor);
                tvBadbirth.setTextColor(textcolor);

                tvFamilygenetichistory.setTextColor(selectcolor);
                viewLine3.setBackgroundColor(selectcolor);
                if (onClickListener != null) {
                    onClickListener.tabOnClick(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setListener(TabLineListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * type is 0 for ll_records, 1 for ll_badbirth and 2 for ll_familygenetichistory.
     */
    public interface TabLineListener {
        void tabOnClick(int type);
    }
}
