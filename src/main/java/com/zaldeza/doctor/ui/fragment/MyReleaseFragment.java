/*
 * Displays the static fragment_myrelease layout with no bound views, data loading or arguments;
 * newInstance attaches an empty Bundle only.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.doctor.R;


public class MyReleaseFragment extends Fragment {
    /**
     * Holds the inflated root, which is used only as the return value of onCreateView.
     */
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static MyReleaseFragment newInstance() {
        Bundle bundle = new Bundle();
        MyReleaseFragment fragment = new MyReleaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_myrelease, container, false);
        return view;
    }
}
