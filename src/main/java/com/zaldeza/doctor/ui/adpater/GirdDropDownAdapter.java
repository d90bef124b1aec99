/*
 * Backs a drop-down list of province entries in which one row can be shown as checked. setResult
 * fills the adapter's own list with a fixed first entry followed by the given items. getView
 * reuses rows through a holder stored in the view's tag, and fillValue styles each row by
 * comparing its index with checkItemPosition.
 */
package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;

import java.util.ArrayList;
import java.util.List;

public class GirdDropDownAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts at 0, so the fixed first entry is checked until setCheckItem picks another row; -1
     * turns off restyling.
     */
    private int checkItemPosition = 0;
    private List<ProvinceResponse> result = new ArrayList<>();

    public GirdDropDownAdapter(Context context) {
        this.context = context;
    }
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // result is created once and only cleared, never reassigned, so this amounts to returning
        // its size.
        if (result != null && result.size() > 0) {
            return result.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (result != null) {
            return result.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);

        return convertView;
    }

    //初始化
    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(result.get(position).getText());
        // With -1 neither branch runs, so a recycled row keeps the color and check icon from its
        // previous position.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.doctor_main));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.drop_down_checked), null);
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            this.mText = (TextView) view.findViewById(R.id.text);
        }
    }
    public void setResult(List<ProvinceResponse> result) {
        // Copies the items into the adapter's own list instead of keeping the caller's. Given
        // three provinces, getCount becomes 4 and index 0 is the fixed entry.
        this.result.clear();
        this.result.add(new ProvinceResponse("广东省"));
        this.result.addAll(result);
        notifyDataSetChanged();
    }
}
