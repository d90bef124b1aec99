/*
 * A RecyclerView holder that caches its child views by id and offers chainable setters for text,
 * images, visibility, tags, listeners and check state. findView looks a view up once in itemView
 * and keeps it in viewList, and nearly every setter goes through findView and returns this. The
 * constructors that take a Context keep the root view and the Context, and tag the root with the
 * holder. displayImage needs setActivity or setFragment to have been called first. Position and
 * type are plain stored ints that the holder never changes on its own.
 */
package com.zaldeza.basecommon.viewholders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.GlideUtils;

/**
 * 万能Adapter    ViewHolders
 */
public class ViewHolders extends RecyclerView.ViewHolder {

    /**
     * Only the constructors that take a Context set this field. After ViewHolders(View) it stays
     * null, and findView searches itemView instead.
     */
    private View mParentView;

    /**
     * Used to resolve colour and drawable resources. It stays null when the holder is built with
     * ViewHolders(View).
     */
    private Context mContext;

    /**
     * displayImage checks this field first and uses fragment only when it is null. When neither is
     * set, no image is loaded.
     */
    private Activity activity;

    private Fragment fragment;
    // 可以根据位置加载不同布局
    private int type;

    /**
     * Written only through updatePosition or setPosition, which behave the same, and read by
     * getPostion. It defaults to 0.
     */
    private int position;

    /**
     * Maps view id to view and is filled lazily by findView. A failed lookup stores null, so the
     * next call for that id searches the tree again.
     */
    private SparseArray<View> viewList = new SparseArray<>();

    /**
     * Sets neither the parent view nor the Context, so setTextColor and setImage(int, int) need
     * one of the other constructors.
     */
    public ViewHolders(View itemView) {
        super(itemView);

    }

    public ViewHolders(int viewId,
                       Context mContext) {
        // The layout is inflated with no parent, so the root's layout_ attributes from XML get no
        // LayoutParams. The delegated constructor has already tagged the root.
        this(LayoutInflater.from(mContext).inflate(viewId, null), mContext);
        mParentView.setTag(this);
    }

    public ViewHolders(View mParentView,
                       Context mContext) {
        super(mParentView);
        this.mParentView = mParentView;
        this.mContext = mContext;
        // Tagging the root lets code that holds only the view, such as getConvertView's caller,
        // get the holder back through getTag().
        mParentView.setTag(this);
    }

    public ViewHolders(int viewId,
                       ViewGroup parent,
                       Context mContext) {
        // With a parent and attachToRoot false, the parent's LayoutParams are built from the XML
        // but the view is not added, since RecyclerView attaches item views itself.
        this(LayoutInflater.from(mContext).inflate(viewId, parent, false), mContext);
        mParentView.setTag(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Context getContext() {
        return mContext;
    }

    public View getParentView() {
        return mParentView;
    }

    /**
     * Returns the same root as getParentView.
     */
    public View getConvertView() {
        return mParentView;
    }

    /**
     * The cast is unchecked, so the type the caller assigns to decides E. A view of another type
     * fails with ClassCastException at the caller's assignment, not here.
     */
    public <E extends View> E findView(int viewID) {
        View resultView = viewList.get(viewID);
        if (resultView == null) {
            // itemView is the view passed to super. The Context constructors make it the same
            // object as mParentView.
            resultView = itemView.findViewById(viewID);
            viewList.put(viewID, resultView);
        }
        return (E) resultView;
    }

    /**
     * Like the other setText overloads, a missing view is skipped silently rather than throwing.
     */
    public ViewHolders setText(@IdRes int viewId,
                               String value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public ViewHolders setText(@IdRes int viewId,
                               @StringRes int resId) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(resId);
        }
        return this;
    }

    public ViewHolders setTextColor(@IdRes int viewId,
                                    @ColorRes int resid) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(mContext, resid));
        }
        return this;
    }

    /**
     * A String argument binds to the String overload and a Spanned to the one below. Other
     * CharSequences land here and get a SPANNABLE buffer, so spans can be changed after setting.
     */
    public ViewHolders setText(@IdRes int viewId,
                               CharSequence value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(value, TextView.BufferType.SPANNABLE);
        }
        return this;
    }

    public ViewHolders setText(@IdRes int viewId,
                               Spanned value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    /**
     * 为TextView 设置字符串
     */
    public ViewHolders setText(View v,
                               String text) {
        // A view that is not a TextView is left untouched and the call still returns this.
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        return this;
    }

    /**
     * 为imageview 设置bitmap
     */
    public ViewHolders setImage(int viewId,
                                Bitmap bm) {

        // Unlike setText there is no null check here, so an unknown id throws.
        ImageView view = findView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public ViewHolders setImage(@IdRes int viewId,
                                @DrawableRes int resId) {

        ImageView view = findView(viewId);
        // A resId of 0 keeps whatever image the view already shows.
        if (resId != 0) {
            view.setImageDrawable(mContext.getResources().getDrawable(resId));
        }
        return this;
    }

    /**
     * 为view设置显示隐藏
     */
    public ViewHolders setVisibility(boolean visibility,
                                     @IdRes int... viewIds) {
        // False maps to GONE, which frees the view's space; setVisible and the setVisibile
        // overloads use INVISIBLE, which keeps it. setVisibileG behaves the same as this method.
        View view;
        for (int i = 0; i < viewIds.length; i++) {
            view = findView(viewIds[i]);
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ViewHolders setVisible(boolean visibility,
                                  @IdRes int... viewIds) {
        View view;
        for (int i = 0; i < viewIds.length; i++) {
            view = findView(viewIds[i]);
            view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    public ViewHolders setVisibility(boolean visibility,
                                     View... views) {
        View view;
        for (int i = 0; i < views.length; i++) {
            view = views[i];
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ViewHolders setVisibile(boolean visibility,
                                   View... views) {
        View view;
        for (int i = 0; i < views.length; i++) {
            view = views[i];
            view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    public ViewHolders setVisibileG(boolean visibility,
                                    int... resIds) {
        View view;
        for (int i = 0; i < resIds.length; i++) {
            view = findView(resIds[i]);
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ViewHolders setVisibile(boolean visibility,
                                   int... resIds) {
        View view;
        for (int i = 0; i < resIds.length; i++) {
            view = findView(resIds[i]);
            view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    public ViewHolders updatePosition(int position) {
        this.position = position;
        return this;
    }

    public ViewHolders setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getPostion() {
        return this.position;
    }

    /**
     * 加载图片
     */
    public ViewHolders displayImage(@IdRes int viewId,
                                    String imageurl) {

        ImageView view = findView(viewId);
        // The activity takes precedence. With only a fragment set, its getActivity() host is
        // passed, and Color.GRAY is always given as the last argument.
        if (activity != null) {
            GlideUtils.loadImage(activity, imageurl, view, Color.GRAY);
        } else if (fragment != null) {
            GlideUtils.loadImage(fragment.getActivity(), imageurl, view, Color.GRAY);
        }
        return this;
    }

    public ViewHolders setBackgroundResource(@IdRes int viewId,
                                             @DrawableRes int resId) {
        View view = findView(viewId);
        return setBackgroundResource(view, resId);
    }

    public ViewHolders setBackgroundResource(@IdRes int viewId,
                                             Drawable drawable) {
        View view = findView(viewId);
        return setBackgroundResource(view, drawable);
    }

    /**
     * 为背景设置图片
     */
    public ViewHolders setBackgroundResource(View v,
                                             @DrawableRes int resId) {
        // View.setBackgroundResource(0) removes the background.
        v.setBackgroundResource(resId);
        return this;
    }

    public ViewHolders setBackgroundResource(View v,
                                             Drawable drawable) {
        // Passing null clears the background.
        v.setBackgroundDrawable(drawable);
        return this;
    }

    /**
     * Ids with no matching view are skipped, and one listener instance is shared by all the views,
     * so it can tell them apart by getId().
     */
    public ViewHolders setOnClickListener(View.OnClickListener listener,
                                          int... ids) {
        for (int i = 0; i < ids.length; i++) {
            View view = findView(ids[i]);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
        return this;
    }

    public ViewHolders setLongClickListener(View.OnLongClickListener listener,
                                            int... ids) {
        for (int i = 0; i < ids.length; i++) {
            View view = findView(ids[i]);
            if (view != null) {
                view.setOnLongClickListener(listener);
            }
        }
        return this;
    }

    public ViewHolders setTag(@IdRes int id,
                              Object obj) {
        View view = findView(id);
        view.setTag(obj);

        return this;
    }

    public ViewHolders setTag(Object obj,
                              int... ids) {
        for (int i = 0; i < ids.length; i++) {
            View view = findView(ids[i]);
            view.setTag(obj);
        }
        return this;
    }

    /**
     * Each view's own id is used as the tag key, which meets View.setTag(int, Object)'s rule that
     * keys be resource ids.
     */
    public ViewHolders setIdTag(Object obj,
                                @IdRes int... ids) {
        for (int i = 0; i < ids.length; i++) {
            View view = findView(ids[i]);
            view.setTag(ids[i], obj);
        }
        return this;
    }

    /**
     * The key must be a resource id, or View.setTag throws IllegalArgumentException.
     */
    public ViewHolders setTag(@IdRes int viewId,
                              @IdRes @LayoutRes int key,
                              Object obj) {
        View view = findView(viewId);
        view.setTag(key, obj);
        return this;
    }

    /**
     * Returns whatever setType stored, or 0 by default. Nothing in the holder reads it itself.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ViewHolders setSelect(@IdRes int viewId,
                                 boolean flag) {
        findView(viewId).setSelected(flag);
        return this;

    }


    /**
     * The view must be a CheckBox. setChecked below also accepts other CompoundButtons and
     * CheckedTextView.
     */
    public ViewHolders setCheck(@IdRes int viewId,
                                boolean flag) {
        ((CheckBox) findView(viewId)).setChecked(flag);
        return this;

    }


    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setEnable(boolean flag,
                          int... viewIds) {
        for (int i = 0; i < viewIds.length; i++) {
            View view = findView(viewIds[i]);
            view.setEnabled(flag);
        }
    }

    public ViewHolders setBackgroundDrawable(int viewId,
                                             Drawable drawable) {
        findView(viewId).setBackgroundDrawable(drawable);
        return this;
    }

    public ViewHolders setImageDrawable(int viewId,
                                        Drawable drawable) {
        ((ImageView) findView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public ViewHolders setClickAble(@IdRes int viewId,
                                     boolean b) {
        findView(viewId).setClickable(b);
        return this;
    }

    public ViewHolders setImageResource(@IdRes int viewId,
                                        @DrawableRes int resId) {
        ImageView imgView = this.findView(viewId);
        if (imgView != null) {
            imgView.setImageResource(resId);
        }
        return this;
    }

    public ViewHolders setLayoutParams(@IdRes int viewId,
                                       ViewGroup.LayoutParams lp) {
        if (lp == null) {
            return this;
        }
        View view = this.findView(viewId);
        if (view != null) {
            view.setLayoutParams(lp);
        }

        return this;
    }

    public ViewHolders setAlpha(int viewId,
                                float value) {
        // View.setAlpha exists from API 11. Older releases fall back to a zero-length
        // AlphaAnimation that holds the alpha through setFillAfter.
        if (Build.VERSION.SDK_INT >= 11) {
            findView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }


    public ViewHolders setChecked(int viewId,
                                  boolean checked) {
        View view = findView(viewId);
        // A missing view or any other view type fails both instanceof checks and is left
        // unchanged.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        } else if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(checked);
        }

        return this;
    }

    /**
     * The cast fails with ClassCastException unless the view is a CompoundButton.
     */
    public ViewHolders setOnCheckedChangeListener(int viewId,
                                                  CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) findView(viewId)).setOnCheckedChangeListener(listener);
        return this;
    }


    /**
     * The raw AdapterView cast accepts any adapter view, such as a Spinner.
     */
    public ViewHolders setOnItemSelectedClickListener(int viewId,
                                                      AdapterView.OnItemSelectedListener listener) {
        ((AdapterView) findView(viewId)).setOnItemSelectedListener(listener);
        return this;
    }

}
