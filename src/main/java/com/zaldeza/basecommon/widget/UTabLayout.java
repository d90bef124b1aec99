/*
 * A wrapper around a TabLayout whose tabs use a custom layout with a title and a red-dot image.
 * setTabs builds one custom tab per title and selects index 0. setViewPager adds a listener that
 * turns the selected title pink, the unselected one black, and moves the pager to the tapped tab.
 * For the first tab to be coloured on creation, setViewPager has to run before setTabs, because
 * the selection made while adding tab 0 is delivered only to listeners already registered.
 * setVisRedPoint shows or hides a tab's dot by index.
 */
package com.zaldeza.basecommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

public class UTabLayout extends LinearLayout {
    private Context context;
    private TabLayout tlTab;
    private View view;
    private TabLayout.Tab tab;

    public UTabLayout(Context context) {
        this(context, null);
    }

    public UTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_utablayout, this);
        tlTab = (TabLayout) view.findViewById(R.id.tl_tab);
        // The elevation of 10 is in pixels.
        ViewCompat.setElevation(tlTab, 10);
    }

    public TabLayout getTablayout() {
        return tlTab;
    }

    /**
     * 根据viewpager设置tab
     */
    public void setViewPager(final ViewPager viewPager) {
        // A null pager leaves the tabs with no selection listener, so tab colours never change.
        if (viewPager == null) {
            return;
        }
        // Each call adds another listener and none is removed, so calling it twice moves the pager
        // twice per tap. Pager swipes are not fed back to the tabs here.
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This assumes every tab was made by setTabView, because a tab without a custom
                // view has no title to recolour.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                textView.setTextColor(Color.parseColor("#FF9C9C"));

                // Tab index maps one-to-one to page index, so the titles must be given in page
                // order.
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                textView.setTextColor(Color.parseColor("#000000"));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * @param titles 传递过来的就是tab的标题
     */
    public void setTabs(String... titles) {
        // The array index becomes the tab index, so titles[0] is the one selected.
        for (int i = 0; i < titles.length; i++) {
            setTabView(titles[i], i);
        }
    }

    /**
     * 自定义view作为tab的view
     *
     * @param title tab的标题
     * @param i     tab的下标，0 时默认选中
     */
    public void setTabView(String title, int i) {

        //第一步，创建一个tab（不是自定义的 TabItem，是tabLayout创建tab的方法）
        tab = tlTab.newTab();

        //第二步，引入自定义的 tab 布局文件 tab_redview.xml，并获取实例
        View view = LayoutInflater.from(context).inflate(R.layout.tab_redview, null);

        //第三步, 然后设置给tab
        tab.setCustomView(view);

        //第四步, 对这个自定义的view进行控件的操作
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
        // The custom view is set before addTab, so the selected listener can find the title when
        // tab 0 is added.
        textView.setText(title);

        // addTab(tab, true) selects the tab right away and notifies registered listeners. Adding
        // again with index 0 moves the selection to the new tab.
        if (i == 0) {
            tlTab.addTab(tab, true);
        } else {
            tlTab.addTab(tab);
        }
    }

    /**
     * 设置tab小红点是否显示 ，根据tab的下标来设置
     *
     * @param index       tab的下标
     * @param visibleType VISIBLE 为显示，INVISIBLE 不显示但占位置，其他值不处理
     */
    public void setVisRedPoint(int index,
                                int visibleType) {
        // Any value other than VISIBLE or INVISIBLE, including GONE, leaves the dot as it is.
        if (visibleType == View.VISIBLE) {
            // getTabAt returns null for an index outside the current tabs.
            ImageView imageView = (ImageView) getTablayout().getTabAt(index).getCustomView().findViewById(R.id.iv_tab_red);
            imageView.setVisibility(View.VISIBLE);
        } else if (visibleType == View.INVISIBLE) {
            ImageView imageView = (ImageView) getTablayout().getTabAt(index).getCustomView().findViewById(R.id.iv_tab_red);
            imageView.setVisibility(View.INVISIBLE);
        }

    }

}
