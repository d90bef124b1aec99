/*
 * Wraps a page in a RelativeLayout that switches between four states: loading, empty, error and
 * content. During construction it inflates the error, loading and empty layouts, tags each one
 * with its TAG_ constant, hides it and adds it. Every other child added through addView(View,
 * LayoutParams) is recorded as page content. showView then makes one state visible and hides the
 * rest, showing or hiding the content as a group. The error layout's reload button forwards clicks
 * to the listener set with setOnErrorListener.
 */
package com.zaldeza.basecommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zaldeza.basecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹页面的RootLayout 分为加载布局，空布局，错误布局和页面内容
 */
public class RootLayout extends RelativeLayout {


    //页面内容的子view（不含加载、空、错误布局）
    private List<View> views = new ArrayList<>();
    private Button loadbut;
    /**
     * One LayoutParams object, match parent both ways and centred, is passed to every addView call
     * in this class.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View contentView;
    public static final String TAG_LOAD = "loadingView";
    public static final String TAG_EMPTY = "emptyView";
    public static final String TAG_ERROR = "errorView";
    public static final String TAG_CONTENT = "contentView";

    private int contentViewId;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The TAG_EMPTY tag keeps this view out of the content list, and it stays hidden until
     * showView(TAG_EMPTY).
     */
    public void setEmpty(View empty) {
        this.emptyView = empty;
        this.emptyView.setTag(TAG_EMPTY);
        this.emptyView.setVisibility(GONE);
        this.addView(emptyView, layoutParams);
    }

    public void setErrorView(View errorView) {
        this.errorView = errorView;
        this.errorView.setTag(TAG_ERROR);
        errorView.setVisibility(GONE);
        this.addView(errorView, layoutParams);
    }

    public RootLayout(Context context) {
        super(context);
        initView(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //记录页面内容的子view，加载、空、错误布局除外
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        // Tags are compared with equals, so an untagged child, or one with any other tag, counts
        // as content. A view must be tagged before addView runs, as the init methods do.
        if (child.getTag() == null || (!child.getTag().equals(TAG_LOAD) && !child.getTag().equals(TAG_EMPTY) && !child.getTag().equals(TAG_ERROR))) {
            views.add(child);
        }
    }

    private void initView(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Each init method adds its view only while the field is still null, and it sets the tag
        // before addView, so none of the three state layouts lands in the content list.
        initErrorView();
        initLoadingView();
        initEmptyView();
        this.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    private void initLoadingView() {
        if (loadingView == null) {
            loadingView = layoutInflater.inflate(R.layout.view_loadlayout,
                    null);
            loadingView.setTag(TAG_LOAD);
            loadingView.setVisibility(GONE);
            this.addView(loadingView, layoutParams);
        }
    }

    private void initEmptyView() {
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.view_emptylayout,
                    null);
            emptyView.setTag(TAG_EMPTY);
            emptyView.setVisibility(GONE);
            this.addView(emptyView, layoutParams);
        }
    }


    private void initErrorView() {
        if (errorView == null) {
            errorView = layoutInflater
                    .inflate(R.layout.layout_error, null);
            loadbut = (Button) errorView.findViewById(R.id.button_reload);
            // The listener is checked at click time, so it may be set after construction; if none
            // is set, a click does nothing.
            loadbut.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onErrorListener != null) {
                        onErrorListener.reloadOnClick();
                    }
                }
            });

            errorView.setTag(TAG_ERROR);
            errorView.setVisibility(GONE);
            this.addView(errorView, layoutParams);
        }
    }

    /**
     * 通过tag显示对应的布局，其余隐藏
     * <pre>{@code public static final String TAG_LOAD = "loadingView";public static final String TAG_EMPTY = "emptyView";public static final String TAG_ERROR = "errorView";public static final String TAG_CONTENT = "contentView";}</pre>
     *
     * @param viewTag 要显示的布局的tag
     */
    public void showView(String viewTag) {
        // A null tag throws NullPointerException from the String switch; an unknown tag changes
        // nothing.
        switch (viewTag) {
            case TAG_LOAD:
                setContentView(false);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case TAG_EMPTY:
                setContentView(false);
                emptyView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                break;
            case TAG_ERROR:
                emptyView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                setContentView(false);
                loadingView.setVisibility(GONE);
                break;
            case TAG_CONTENT:
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                setContentView(true);
                break;
        }
    }

    private void setContentView(boolean visable) {
        // Only the views recorded by addView are touched, so the three state layouts are left as
        // they are.
        for (View view : views) {
            if (visable) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }

        }
    }

    private Reload_rootlayout onErrorListener;

    public interface Reload_rootlayout {
        void reloadOnClick();
    }

    public void setOnErrorListener(Reload_rootlayout listener) {
        this.onErrorListener = listener;
    }

    public void setcontentViewId(int contentViewId) {
        this.contentViewId = contentViewId;
        // The view is inflated with no parent and added untagged, so it joins the content list and
        // showView hides or shows it; each call adds one more content view.
        this.contentView = LayoutInflater.from(this.context).inflate(this.contentViewId, null);
        this.addView(contentView, layoutParams);
    }
}
