/*
 * A grid tile made of an image, a label and a count text, with the label and image taken from XML
 * attributes and later changed through setMsg and setNum. The constructor inflates and binds the
 * views before reading the attributes, because it writes the attribute values straight into them.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class WorkerView extends RelativeLayout {

    @BindView(R.id.home_gv_image)
    ImageView homeGvImage;
    @BindView(R.id.home_gv_state)
    TextView homeGvState;
    @BindView(R.id.home_gv_text)
    TextView homeGvText;

    private View view = null;
    private Context context;

    public WorkerView(Context context) {
        this(context, null);
    }

    public WorkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_worker, this);
        ButterKnife.bind(this, view);
        // Attributes are read by index: 1 gives the label and 0 the image resource, where 0 means
        // none; recycle returns the array, so both values are read before it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.workerviewattrs);
        String test = typedArray.getString(1);
        int img = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        if (test != null) {
            homeGvText.setText(test);
        }
        // Supplying an image hides the count text, so the tile starts without a count until setNum
        // shows one.
        if (img != 0) {
            homeGvState.setVisibility(INVISIBLE);
            homeGvImage.setImageResource(img);
        }
    }

    //set msg
    public void setMsg(String msg){
        homeGvText.setText(msg);
    }
    //set number
    public void setNum(String msg){
        // Example: "3" shows the count, "0" or "-5" hides it; null skips the visibility change,
        // and text that isn't an integer makes parseInt throw NumberFormatException before setText
        // runs.
        if(msg != null){
            if(Integer.parseInt(msg)>0)
                homeGvState.setVisibility(VISIBLE);
            else
                homeGvState.setVisibility(INVISIBLE);
        }
        homeGvState.setText(msg);
    }
}
