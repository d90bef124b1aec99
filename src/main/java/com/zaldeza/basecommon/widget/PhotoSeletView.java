/*
 * A relative layout holding a three-column photo grid backed by a PhotoAdapter, with this view
 * registered as the adapter's item listener. Of the adapter's callbacks, only add is passed on, to
 * the PhotoSelectListener set through setListener. onItemClick and delete do nothing, and nothing
 * here calls the listener's delete or get.
 */
package com.zaldeza.basecommon.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldeza.basecommon.R;
import com.zaldeza.basecommon.adapter.PhotoAdapter;

public class PhotoSeletView extends RelativeLayout implements PhotoAdapter.OnItemListener {
    private RecyclerView recyclerview;
    private PhotoAdapter photoAdapter;
    private final View view;
    private Context context;
    private PhotoSelectListener photoSelectListener;

    public void setListener(PhotoSelectListener photoSelectListener) {
        this.photoSelectListener = photoSelectListener;
    }

    public interface PhotoSelectListener {
        void add();

        void delete();

        void get();
    }

    public PhotoSeletView(Context context) {
        this(context, null);
    }

    public PhotoSeletView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoSeletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_photoselect, this);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        photoAdapter = new PhotoAdapter(context);
        // A GridLayoutManager with span count 3 puts three items in each row.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        // This tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on item updates.
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(photoAdapter);
        // The listener is attached after setAdapter, so callbacks go to this view from the first
        // user action.
        photoAdapter.setItemListener(this);
    }

    @Override
    public void onItemClick() {

    }

    @Override
    public void add() {
        // When no listener has been set, the add event is dropped.
        if (photoSelectListener != null) {
            photoSelectListener.add();
        }
    }

    @Override
    public void delete() {

    }
}
