/*
 * Feeds a drop-down list of root departments. setResult replaces the contents with an "all
 * departments" entry followed by the server list. getView reuses row views through a ViewHolder
 * kept in the view tag. fillValue highlights the row at checkItemPosition with the main colour and
 * a check drawable. The initial checked position 0 is therefore the prepended entry.
 */
package com.zaldeza.doctor.module.doctorbank.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;

import java.util.ArrayList;
import java.util.List;

public class DepartMentAdapter extends BaseAdapter {

    private List<GetRootlViewDepartmentListResponse> result;
    private Context context;
    /**
     * Position 0 is the prepended "all departments" entry after setResult. At -1, fillValue sets
     * no colour or drawable.
     */
    private int checkItemPosition = 0;


    public DepartMentAdapter(Context context) {
        this.result = new ArrayList<>();
        this.context = context;
    }

    /**
     * Positions count the prepended entry, so server item i sits at position i + 1. The whole list
     * is rebound to move the highlight.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // result is created in the constructor and only cleared or filled afterwards, so before
        // setResult the count is 0.
        if (result != null && result.size() > 0)
            return result.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (result != null) {
            // An out-of-range position throws from List.get rather than returning null.
            return result.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across setResult calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries the holder that was stored with setTag when it was first
        // inflated.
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

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(result.get(position).getDepartmentName());
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.doctor_main));
                Drawable checked = context.getResources().getDrawable(R.mipmap.drop_down_checked);
                // The check drawable is placed to the right of the text. The else branch clears it
                // so a reused row does not keep a previous check.
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, checked, null);
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }

    }

    public void setResult(List<GetRootlViewDepartmentListResponse> result) {
        this.result.clear();
        // Example: three departments from the server give a count of 4, with the synthetic entry
        // at 0. Passing null makes addAll throw after the list has been reduced to just this
        // entry, and notifyDataSetChanged is not reached.
        this.result.add(0, new GetRootlViewDepartmentListResponse("全部科室"));
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's TextView (id text) so findViewById runs only when a row is inflated.
     */
    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }

    }
}
