/*
 * Lists search strings in a RecyclerView, at most ten rows. A Filter narrows the rows to those
 * containing the typed text. mSourceList holds the full list and mFilterList the rows on screen.
 * appendList points both at one list, a filter pass swaps in a new mFilterList and refreshes, and
 * tapping a row hands its string to the registered listener.
 */
package com.zaldeza.doctor.module.basemodule.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleHolder> implements Filterable {
    /**
     * The full, unfiltered list that every filter pass searches.
     */
    private List<String> mSourceList = new ArrayList();
    /**
     * What the rows show; replaced on each filter pass.
     */
    private List<String> mFilterList = new ArrayList();
    public  TitleOnClickListener titleOnClickListener;


    public interface TitleOnClickListener {
        void onItemclick(String title);
    }

    public void setListener(TitleOnClickListener titleOnClickListener) {
        this.titleOnClickListener = titleOnClickListener;
    }


    /**
     * Replaces rather than appends: both fields end up as the same list object. No refresh is
     * triggered here, so the caller must notify or filter afterwards.
     */
    public void appendList(List<String> data) {
        mSourceList = data;
        mFilterList = data;
    }

    public TitleAdapter.TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_txtsearch, parent, false));
    }

    /**
     * The click reads the string at this row's position, and nothing is done when no listener is
     * set.
     */
    public void onBindViewHolder(TitleAdapter.TitleHolder holder, int position) {
        holder.tv.setText(this.mFilterList.get(position));
        holder.ll_searchcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  if (titleOnClickListener != null){
                      titleOnClickListener.onItemclick(mFilterList.get(position));
                  }
            }
        });
    }

    /**
     * Caps the rows at ten: 25 matches show the first 10, and 4 matches show 4.
     */
    public int getItemCount() {
        if (this.mFilterList.size() > 10) {
            return 10;
        }
        return this.mFilterList.size();
    }

    public Filter getFilter() {
        Filter filter = new Filter() {
            // Android's Filter runs this off the UI thread. An empty query returns the source list
            // itself. Otherwise a row is kept only if it contains the query exactly, case
            // included; for example, source [heart, Heart rate, liver] with query "heart" keeps
            // only [heart].
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<String> resultList;
                if (charString.isEmpty()) {
                    resultList = TitleAdapter.this.mSourceList;
                } else {
                    List<String> filteredList = new ArrayList<>();
                    for (String row : TitleAdapter.this.mSourceList) {
                        if (row.contains(charString)) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            // Runs on the UI thread, so replacing the list and notifying here is safe for the
            // RecyclerView.
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                TitleAdapter.this.mFilterList = (ArrayList) filterResults.values;
                TitleAdapter.this.notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Looks up the row container and text view once per holder so binding only sets text and a
     * listener.
     */
    class TitleHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_searchcontent;
        TextView tv;

        public TitleHolder(View itemView) {
            super(itemView);
            ll_searchcontent = (LinearLayout) itemView.findViewById(R.id.ll_searchcontent);
            tv = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }
}
