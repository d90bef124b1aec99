package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Stand-in for SmartRefreshLayout's InternalClassics, the base of the classic header and footer:
 * a centred title with an arrow and a progress spinner left of it. Field and method names are the
 * obfuscated ones that subclasses use.
 */
public abstract class InternalClassics<T extends InternalClassics> extends RelativeLayout implements RefreshInternal {
    /** title */
    protected TextView o;
    /** arrow */
    protected ImageView p;
    /** progress */
    protected ImageView q;
    protected a t;
    protected d u;
    /** how long the finished text shows, in ms */
    protected int y = 500;
    protected SpinnerStyle ac = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(DensityUtil.dp2px(60));
        o = new TextView(context);
        o.setId(generateViewId());
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(o, lpTitle);
        int size = DensityUtil.dp2px(20);
        p = new ImageView(context);
        q = new ImageView(context);
        for (ImageView view : new ImageView[]{p, q}) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.addRule(CENTER_VERTICAL);
            lp.addRule(LEFT_OF, o.getId());
            lp.rightMargin = size;
            addView(view, lp);
        }
    }

    /** onStateChanged */
    public abstract void a(j layout, RefreshState oldState, RefreshState newState);

    /** onFinish: stops the spinner; returns how long the finished text should show. */
    public int a(j layout, boolean success) {
        Drawable drawable = q.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        q.setVisibility(GONE);
        return y;
    }

    /** onStartAnimator: shows and turns the spinner. */
    public void b(j layout, int height, int maxDragHeight) {
        if (q.getVisibility() != VISIBLE) {
            q.setVisibility(VISIBLE);
            Drawable drawable = q.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    /** setPrimaryColor: the background. */
    @SuppressWarnings("unchecked")
    public T c(int primaryColor) {
        setBackgroundColor(primaryColor);
        return (T) this;
    }

    /** setAccentColor: the title and the drawables. */
    @SuppressWarnings("unchecked")
    public T b(int accentColor) {
        o.setTextColor(accentColor);
        if (t != null) {
            t.c(accentColor);
        }
        if (u != null) {
            u.c(accentColor);
        }
        return (T) this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            c(colors[0]);
        }
        if (colors.length > 1) {
            b(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        a((j) layout, oldState, newState);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        b((j) layout, height, maxDragHeight);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return a((j) layout, success);
    }
}
