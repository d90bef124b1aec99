package com.zaldeza.doctor.loadimages;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldeza.doctor.R;

import java.util.List;

/**
 * Grid of the picked pictures, with an "add" cell after them while fewer than nine are picked.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ImageItem> items;

    public ImageGridAdapter(Activity activity, List<ImageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size() < ImageGridHelper.MAX_IMAGES ? items.size() + 1 : items.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        int size = activity.getResources().getDisplayMetrics().widthPixels / 4;
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position < items.size()) {
            Glide.with(activity).load(items.get(position).imagePath)
                    .apply(new RequestOptions().error(R.mipmap.load_error_icon)).into(cell);
        } else {
            Glide.with(activity).clear(cell);
            cell.setImageResource(R.mipmap.addphoto);
        }
        return cell;
    }
}
