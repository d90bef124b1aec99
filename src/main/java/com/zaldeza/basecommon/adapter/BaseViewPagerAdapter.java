package com.zaldeza.basecommon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;
import java.util.WeakHashMap;

/**
 * ViewPager 的 Fragment 页面，按列表顺序。调用方换上新的 Fragment 后 notifyDataSetChanged，
 * 显示的是新的页面：每个 Fragment 有自己的 id（先用其位置，位置已被别的 Fragment 占用时另取新号），
 * 不再在列表里的旧页面从 ViewPager 撤下。
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private final WeakHashMap<Fragment, Long> ids = new WeakHashMap<>();
    private long nextId = Integer.MAX_VALUE;

    public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = getItem(position);
        Long id = ids.get(fragment);
        if (id == null) {
            id = ids.containsValue((long) position) ? nextId++ : position;
            ids.put(fragment, id);
        }
        return id;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
