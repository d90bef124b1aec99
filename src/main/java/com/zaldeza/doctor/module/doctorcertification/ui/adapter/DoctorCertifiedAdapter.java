/*
 * Shows the doctor's chosen certification pictures, followed by one "add" cell while fewer than
 * selectMax pictures are present. The caller hands in its list through setImageList, and the
 * adapter keeps that same list object rather than a copy. Taps on the add cell, on a picture's
 * delete button or on a picture go to the onAddPicClickListener. A delete also removes the entry
 * from the shared list and tells the RecyclerView. Both view types use one layout and differ only
 * in how they are bound.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.DoctorAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生认证图片列表，末尾为添加图片项
 */
public class DoctorCertifiedAdapter extends RecyclerView.Adapter<DoctorCertifiedAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Cap on pictures: once the list holds this many, getItemCount drops the add cell. The
     * constructor always overwrites the default of 9.
     */
    private int selectMax = 9;//最多上传图片数量
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * After setImageList this is the caller's own list, so removals made by the delete button show
     * up in the caller's list too.
     */
    List<DoctorAdapterBean> listDatas = new ArrayList<>();
    private Context context;

    public DoctorCertifiedAdapter(Context context, int selectMaxNum) {
        this.context = context;
        this.selectMax = selectMaxNum;
    }

    /**
     * 点击添加图片跳转
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDelete(DoctorAdapterBean bean);

        void onItemOnClick(int position, List<DoctorAdapterBean> mDatas);
    }

    public void setPictrueListener(onAddPicClickListener onAddPicClickListener) {
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * The list must not be null, since getItemCount and isShowAddItem call size() on it without
     * checking.
     */
    public void setImageList(List<DoctorAdapterBean> list) {
        this.listDatas = list;
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * The add cell sits in the slot just after the last picture. For example, with 3 pictures,
     * positions 0 to 2 are pictures and position 3 is the add cell. The ternary gives size() in
     * both branches.
     */
    private boolean isShowAddItem(int position) {
        int size = listDatas.size() == 0 ? 0 : listDatas.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 8 pictures give 9 items including the add cell. 9 pictures give 9
        // items with no add cell, so position == size never comes up and every cell is a picture.
        return listDatas.size() < selectMax ? listDatas.size() + 1 : listDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate this same layout, so a recycled holder can move between types.
        // That is why onBindViewHolder sets the delete view's visibility in both branches.
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctorpictureview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.addphoto);//添加
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // INVISIBLE hides the delete button on the add cell but keeps its space in the layout.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        // The listener gets the bean from the position captured at bind time,
                        // before the entry is removed below.
                        mOnAddPicClickListener.onDelete(listDatas.get(position));
                    }
                    // The holder's current position is read again because earlier removals may
                    // have shifted it. It is NO_POSITION while the holder is not bound to an item,
                    // and then nothing is removed.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listDatas.remove(position);
                        notifyItemRemoved(position);
                        // This rebinds the rows after the removed one so their click handlers
                        // capture the shifted positions. For example, removing index 1 from 4
                        // pictures rebinds from index 1 onward.
                        notifyItemRangeChanged(position, listDatas.size());
                    }
                }
            });
            GlideUtils.loadImage(context, listDatas.get(position).getImageUrl(), viewHolder.mImg, R.color.color_f6);
            // A picture with a URL fills the cell with CENTER_CROP. With a null URL, only the
            // placeholder colour is loaded, so it is fitted instead.
            if (listDatas.get(position).getImageUrl()!=null){
                viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else {
                viewHolder.mImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnAddPicClickListener != null) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // The position passed is the one captured at bind time, not the
                        // adapterPosition read just above. The full list is passed along with it.
                        mOnAddPicClickListener.onItemOnClick(position, listDatas);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
