package com.zaldeza.doctor.ui.activity.base;

import android.support.v4.app.Fragment;

/**
 * Fragment that owns the subscriptions RxJavaAddActSubscribe adds for it.
 */
public class RxFragment extends Fragment {
}
