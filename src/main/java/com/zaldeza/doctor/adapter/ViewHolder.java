package com.zaldeza.doctor.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Row holder of CommonAdapter: kept in the row view's tag, caches the views looked up by id.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final Context context;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    public void setImage(int viewId, String url, int errorRes) {
        load(url, errorRes, (ImageView) getView(viewId), new RequestOptions());
    }

    /** centerCrop: fill the width x height box, cutting the overflow. */
    public void setImage(String url, int errorRes, int width, int height, int viewId, boolean centerCrop) {
        RequestOptions options = new RequestOptions().override(width, height);
        load(url, errorRes, (ImageView) getView(viewId), centerCrop ? options.centerCrop() : options);
    }

    public void setImageUrl(int viewId, String url, int errorRes, int width, int height) {
        load(url, errorRes, (ImageView) getView(viewId), new RequestOptions().override(width, height));
    }

    /** Rounded corners of radius px; margin px of free space around the picture. */
    public void setImageUrl(int viewId, String url, int errorRes, int width, int height, int radius, int margin) {
        ImageView view = getView(viewId);
        view.setPadding(margin, margin, margin, margin);
        RequestOptions options = new RequestOptions().override(width, height);
        load(url, errorRes, view, radius > 0 ? options.transform(new RoundedCorners(radius)) : options);
    }

    private void load(String url, int errorRes, ImageView view, RequestOptions options) {
        Glide.with(context).load(url).apply(options.placeholder(errorRes).error(errorRes)).into(view);
    }
}
