package com.zaldeza.doctor.module.literature.expand;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.tuacy.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

/**
 * 可展开分组列表：每组一行标题（view type 0，吸顶），展开的组后跟它的子项（view type 1）。
 * mIndexMap 把列表位置对应到组序号和组内序号，每次 getItemCount 时重建。
 */
public abstract class RecyclerExpandBaseAdapter<G, S, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements PinnedHeaderAdapter {

    protected static final int VIEW_TYPE_TITLE = 0;
    protected static final int VIEW_TYPE_SUB = 1;

    protected List<ExpandGroupItemEntity<G, S>> mDataList;
    protected SparseArray<IndexEntity> mIndexMap = new SparseArray<>();

    public static class IndexEntity {
        private final int groupIndex;
        private final int childIndex;

        IndexEntity(int groupIndex, int childIndex) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        /**
         * 标题行为 -1
         */
        public int getChildIndex() {
            return childIndex;
        }
    }

    public void setData(List<ExpandGroupItemEntity<G, S>> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<ExpandGroupItemEntity<G, S>> getData() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        mIndexMap.clear();
        int position = 0;
        if (mDataList == null) {
            return 0;
        }
        for (int group = 0; group < mDataList.size(); group++) {
            mIndexMap.put(position++, new IndexEntity(group, -1));
            ExpandGroupItemEntity<G, S> entity = mDataList.get(group);
            if (entity.isExpand() && entity.getChildList() != null) {
                for (int child = 0; child < entity.getChildList().size(); child++) {
                    mIndexMap.put(position++, new IndexEntity(group, child));
                }
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mIndexMap.get(position).getChildIndex() < 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_SUB;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == VIEW_TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }
}
