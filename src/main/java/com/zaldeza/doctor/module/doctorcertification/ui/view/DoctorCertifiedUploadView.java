/*
 * A compound layout that inflates the upload layout into itself and shows DoctorAdapterBean items
 * in a two-column vertical grid through a DoctorCertifiedAdapter. The adapter is built and
 * attached during construction. setImageList and setListener only forward to that adapter, so they
 * can be called at any time after the view exists.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.adapter.DoctorCertifiedAdapter;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.DoctorAdapterBean;
import com.zaldeza.doctor.utils.FullyGridLayoutManager;

import java.util.List;

public class DoctorCertifiedUploadView extends RelativeLayout {

    private View view;
    private RecyclerView recyclerview;
    private DoctorCertifiedAdapter doctorCertifiedAdapter;
    private Context context;

    public DoctorCertifiedUploadView(Context context){
        this(context, null);
    }

    public DoctorCertifiedUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, passing null attributes and then a defStyleAttr of 0.
     * Inflation and grid setup therefore run once, whichever constructor is used.
     */
    public DoctorCertifiedUploadView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // Inflating with a non-null root attaches the layout to this view and returns this view.
        // Later findViewById calls on it search the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.view_upload, this);
        initViewById();
    }

    private void initViewById() {
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        // A span count of 2 gives two cells per row, filled top to bottom with no reversed order.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        doctorCertifiedAdapter = new DoctorCertifiedAdapter(getContext(), 2);
        recyclerview.setLayoutManager(manager);

        recyclerview.setAdapter(doctorCertifiedAdapter);
    }

    public void setImageList(List<DoctorAdapterBean> list) {
        // list.toString() runs before the adapter call, so a null list throws NullPointerException
        // here.
        Log.e("doctoruploadview",list.toString());
        doctorCertifiedAdapter.setImageList(list);
    }
    public  void setListener(DoctorCertifiedAdapter.onAddPicClickListener listener){
        doctorCertifiedAdapter.setPictrueListener(listener);
    }
}
