/*
 * Shows a fixed layout with no logic of its own: newInstance attaches an empty arguments bundle,
 * and onCreateView only inflates fragment_collectionchid.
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

public class CollectionChidFragment extends Fragment{
    private View view;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static CollectionChidFragment newInstance() {
        Bundle args = new Bundle();
        CollectionChidFragment fragment = new CollectionChidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // Uses an inflater taken from the host activity rather than the one passed in.
         // attachToRoot is false because the fragment manager adds the returned view to container
         // itself.
         view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collectionchid, container, false);
         return view;
    }


}
