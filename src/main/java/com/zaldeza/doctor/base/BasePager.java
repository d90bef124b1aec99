package com.zaldeza.doctor.base;

import android.app.Activity;

/**
 * Same pager base as com.zaldeza.doctor.pager.BasePager; the older pages import it from this
 * package and are kept in lists of that type.
 */
public abstract class BasePager extends com.zaldeza.doctor.pager.BasePager {

    public BasePager(Activity activity) {
        super(activity);
    }
}
