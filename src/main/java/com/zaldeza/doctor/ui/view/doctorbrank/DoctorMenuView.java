/*
 * Renders a three-tab filter menu, with tabs numbered 1, 2 and 3, in which at most one tab is
 * selected at a time. Each tab is a clickable LinearLayout that holds a label and an arrow icon. A
 * click clears the other two tabs through reset, then toggles its own 0/1 flag, recolors the
 * label, swaps the icon and reports the tab number and new state to the optional MenuListener.
 * setInVisible clears every tab without notifying anyone.
 */
package com.zaldeza.doctor.ui.view.doctorbrank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class DoctorMenuView extends LinearLayout {
    @BindView(R.id.provice_name)
    TextView proviceName;
    @BindView(R.id.provice_name_image)
    ImageView proviceNameImage;
    @BindView(R.id.hosiptil_provice)
    LinearLayout hosiptilProvice;
    @BindView(R.id.hosiptil_name_text)
    TextView hosiptilNameText;
    @BindView(R.id.hosiptil_name_image)
    ImageView hosiptilNameImage;
    @BindView(R.id.hosiptil_name)
    LinearLayout hosiptilName;
    @BindView(R.id.keshi)
    TextView keshi;
    @BindView(R.id.keshi_name_image)
    ImageView keshiNameImage;
    @BindView(R.id.hosiptil_kezhi)
    LinearLayout hosiptilKezhi;
    private View view;
    /**
     * Per-tab selection flags, each only ever 0 or 1; the click handlers toggle them, and reset
     * and resetV2 set them back to 0.
     */
    private int provinceSelectFlag = 0;
    private int hospitalSelectFlag = 0;
    private int departmentSelectFlag = 0;
    private MenuListener menuListener;
    /**
     * These hold resolved color ints, not resource ids, read once in the constructor and passed
     * straight to setTextColor.
     */
    private int pinkColorId;
    private int blackColorId;
    /**
     * Holds the number (1 to 3) of the last clicked tab; each handler writes it and passes it to
     * reset.
     */
    private int pointFlag = 0;

    public DoctorMenuView(Context context) {
        this(context, null);
    }

    public DoctorMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoctorMenuView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_menu, this);
        // Binding has to follow the inflate because the generated binding looks the tab views up
        // in the inflated layout. The fields stay package-private so that class can assign them.
        ButterKnife.bind(this, view);
        pinkColorId = context.getResources().getColor(R.color.pink);
        blackColorId = context.getResources().getColor(R.color.black);

        // This needs both the bound views and the color ints above, so it runs after them; every
        // tab starts black with the unselected icon while all flags are 0.
        initDefaultColor();
        hosiptilProvice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                pointFlag = 1;
                // Clearing the other tabs first keeps at most one flag at 1. Example: with the
                // hospital tab selected, a province click runs reset(1), which sets the hospital
                // flag to 0 and blacks its label, then flips the province flag from 0 to 1 and
                // calls selectItem(1, true); the listener gets no selectItem(2, false) for the
                // cleared tab.
                reset(pointFlag);
                if (provinceSelectFlag == 0) {
                    provinceSelectFlag = 1;
                    setSelectItem(proviceName, proviceNameImage);
                    if (menuListener != null) {
                        menuListener.selectItem(1, true);
                    }
                } else if (provinceSelectFlag == 1) {
                    // A second click on the selected tab deselects it and reports false, so each
                    // click toggles the tab.
                    provinceSelectFlag = 0;
                    setNoSeletItem(proviceName, proviceNameImage);
                    if (menuListener != null) {
                        menuListener.selectItem(1, false);
                    }
                }
            }
        });

        hosiptilName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pointFlag = 2;
                reset(pointFlag);
                if (hospitalSelectFlag == 0) {
                    hospitalSelectFlag = 1;
                    setSelectItem(hosiptilNameText, hosiptilNameImage);
                    if (menuListener != null) {
                        menuListener.selectItem(2, true);
                    }
                } else if (hospitalSelectFlag == 1) {
                    hospitalSelectFlag = 0;
                    setNoSeletItem(hosiptilNameText, hosiptilNameImage);
                    if (menuListener != null) {
                        menuListener.selectItem(2, false);
                    }
                }
            }
        });

        hosiptilKezhi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pointFlag = 3;
                reset(pointFlag);
                if (departmentSelectFlag == 0) {
                    departmentSelectFlag = 1;
                    setSelectItem(keshi, keshiNameImage);
                    if (menuListener != null) {
                        menuListener.selectItem(3, true);
                    }
                } else if (departmentSelectFlag == 1) {
                    departmentSelectFlag = 0;
                    setNoSeletItem(keshi, keshiNameImage);
                    if (menuListener != null) {
                        menuListener.selectItem(3, false);
                    }
                }
            }
        });

    }

    /**
     * Only one listener is held, and a later call replaces it; passing null silences callbacks
     * because every call site checks for null.
     */
    public void setListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * This only clears all three flags and visuals; it neither changes the view's visibility nor
     * calls the listener.
     */
    public void setInVisible() {
        resetV2();
    }

    /**
     * A null view, as after unbind, makes this a no-op.
     */
    public void setSelectItem(TextView tv, ImageView iv) {
        if (tv == null || iv == null) {
            return;
        }
        tv.setTextColor(pinkColorId);
        iv.setImageResource(R.mipmap.friends_send_sanjiao_select);
    }

    public void setNoSeletItem(TextView tv, ImageView iv) {
        if (tv == null || iv == null) {
            return;
        }
        tv.setTextColor(blackColorId);
        iv.setImageResource(R.mipmap.friends_send_sanjiao);

    }

    /**
     * position is the tab number 1, 2 or 3, and select is that tab's state after the click.
     */
    public interface MenuListener {
        public void selectItem(int position, boolean select);
    }

    private void initDefaultColor() {
        setNoSeletItem(proviceName, proviceNameImage);
        setNoSeletItem(hosiptilNameText, hosiptilNameImage);
        setNoSeletItem(keshi, keshiNameImage);
    }

    private void resetV2() {
        provinceSelectFlag = 0;
        hospitalSelectFlag = 0;
        departmentSelectFlag = 0;
        setNoSeletItem(proviceName, proviceNameImage);
        setNoSeletItem(hosiptilNameText, hosiptilNameImage);
        setNoSeletItem(keshi, keshiNameImage);
    }

    /**
     * Clears the flags and visuals of the two tabs other than position and leaves the clicked tab
     * for its handler to toggle; any value outside 1 to 3 changes nothing.
     */
    private void reset(int position) {
        switch (position) {
            case 1:
                hospitalSelectFlag = 0;
                departmentSelectFlag = 0;
                setNoSeletItem(hosiptilNameText, hosiptilNameImage);
                setNoSeletItem(keshi, keshiNameImage);
                break;
            case 2:

                provinceSelectFlag = 0;
                departmentSelectFlag = 0;
                setNoSeletItem(proviceName, proviceNameImage);
                setNoSeletItem(keshi, keshiNameImage);
                break;

            case 3:
                provinceSelectFlag = 0;
                hospitalSelectFlag = 0;
                setNoSeletItem(hosiptilNameText, hosiptilNameImage);
                setNoSeletItem(proviceName, proviceNameImage);
                break;

            default:
                break;
        }
    }


}
