/*
 * Base adapter for swipeable RecyclerView rows. It builds every row from one layout id and hands
 * each holder the host Activity, or else the Fragment. On bind it registers the row with the swipe
 * library's item manager before the subclass's convert fills it in. The list-mutating helpers call
 * notifyDataSetChanged after changing mDatas, except clear. closeAndNotOpenAgain and openAgain
 * form a pair that hides a view by zeroing its width and later restores the width saved for that
 * same view.
 */
package com.zaldeza.basecommon.adapter.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.zaldeza.basecommon.adapter.CommonAdapterInterface;
import com.zaldeza.basecommon.adapter.OnSelectListener;
import com.zaldeza.basecommon.utils.LogUtil;
import com.zaldeza.basecommon.viewholders.ViewHolders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * description 公共的RecycleViewSwipeAdapter 对操作的一些方法进行封装
 * @param <T> 泛型
 */
public abstract class CommonRecyleSwipeAdapter<T> extends RecyclerSwipeAdapter<ViewHolders> implements CommonAdapterInterface {
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must be non-null while the
     * adapter is attached.
     */
    protected ArrayList<T> mDatas;
    private int mSwipeLayout;
    private OnSelectListener<T> onSelectListener;
    /**
     * Width saved by the most recent closeAndNotOpenAgain call; openAgain uses it only when the
     * view has no entry in mHiddenWidths.
     */
    private int width;
    /**
     * Weak keys let a hidden view be garbage-collected without this map keeping it alive.
     */
    private final Map<View, Integer> mHiddenWidths = new WeakHashMap<>();
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 用布局的id
     */
    private int layoutId;
    /**
     * 存放当前activity
     */
    private Activity mActivity;
    private Fragment mFragment;


    public CommonRecyleSwipeAdapter(int layoutId, int swipeLayout, Context context, ArrayList<T> data) {
        mContext = context;
        mDatas = data;
        mSwipeLayout = swipeLayout;
        this.layoutId = layoutId;
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }
        LogUtil.d("AActivity", "" + this.getClass().getName());

    }

    public CommonRecyleSwipeAdapter(int layoutId, int swipeLayout, Fragment mFragment, ArrayList<T> data) {
        // If the fragment's context is an Activity, the delegated constructor also sets mActivity,
        // and onCreateViewHolder then gives holders the Activity rather than this Fragment.
        this(layoutId, swipeLayout, mFragment.getContext(), data);
        this.mFragment = mFragment;

    }

    public int getSwipeLayout() {
        return mSwipeLayout;
    }


    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType does not choose the layout; every row inflates layoutId.
        ViewHolders ViewHolders = new ViewHolders(layoutId, parent, mContext);
        if (mActivity != null){
            ViewHolders.setActivity(mActivity);
        }else if(mFragment != null){
            ViewHolders.setFragment(mFragment);
        }
        // Subclass hook that runs after the holder has its Activity or Fragment and before it is
        // first bound.
        onPreCreate(ViewHolders ,viewType);
        return ViewHolders;
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        T itemData = mDatas.get(position);
        // Lets the swipe library's item manager track this row's swipe layout for this position,
        // before convert runs.
        mItemManger.bindView(holder.itemView, position);
        convert(holder,position ,holder.itemView,itemData);

    }

    public void setOnSelectListener(OnSelectListener<T> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 回调
     */
    public void onCallBack(List<T> datas, T itemData, int view, int position) {
        // Does nothing when no listener has been set.
        if (onSelectListener != null) {
            onSelectListener.onOperation(datas, itemData, view, position);
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void convert(ViewHolders holder, int postion, View view, T data);

    protected void onPreCreate(ViewHolders holder,int viewType){

    }


    /**
     * 清空数据
     */
    public void clear() {
        // Does not notify the RecyclerView, so the caller must call notifyDataSetChanged for the
        // list to redraw.
        if (mDatas != null) {
            mDatas.clear();
        }
    }

    public void setDatas(ArrayList<T> datas) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // that list show up here.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(ArrayList<T> datas) {
        // Unlike addData, this creates the list when it is missing, so appending works even after
        // setDatas(null).
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    public void delete(T t) {
        if (mDatas != null) {
            // Removes only the first element equal to t; if none matches, the list is unchanged
            // but a full refresh still happens.
            mDatas.remove(t);
            notifyDataSetChanged();
        }
    }

    public void addData(T t) {
        // Ignored when mDatas is null.
        if (mDatas != null) {
            mDatas.add(t);
            notifyDataSetChanged();
        }
    }
    public void addData(int position,T t) {
        if (mDatas != null) {
            // Throws IndexOutOfBoundsException unless 0 <= position <= size.
            mDatas.add(position,t);
            notifyDataSetChanged();
        }
    }




    @Override
    public void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Does nothing when the context is not an Activity.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 记录原宽度并将宽度置0隐藏
     *
     * @param view
     */
    public void closeAndNotOpenAgain(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The original width is kept per view, so hiding different views before openAgain does
        // not overwrite each other's stored width.
        width = params.width;
        // For example, a view 200px wide is stored as 200 and shrunk to 0; openAgain on that view
        // sets it back to 200.
        mHiddenWidths.put(view, params.width);
        params.width = 0;
        view.requestLayout();
    }

    /**
     * 恢复隐藏前的宽度
     *
     * @param view
     */
    public void openAgain(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Integer savedWidth = mHiddenWidths.get(view);
        // A view never hidden through closeAndNotOpenAgain falls back to the last width saved for
        // any view.
        params.width = savedWidth != null ? savedWidth : width;
        view.requestLayout();
    }

    @Override
    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getString(@StringRes int id) {
        return mContext.getResources().getString(id);
    }


}
