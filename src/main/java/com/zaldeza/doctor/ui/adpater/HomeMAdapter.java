/*
 * Passes a fragment manager and a list of fragments straight to BaseViewPagerAdapter and adds no
 * behavior of its own.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaldeza.basecommon.adapter.BaseViewPagerAdapter;

import java.util.List;

public class HomeMAdapter extends BaseViewPagerAdapter {
    public HomeMAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
