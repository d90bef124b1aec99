/*
 * Recycler adapter over plain strings that inflates whatever layout id it is given and binds
 * nothing to it.
 */
package com.zaldeza.doctor.module.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;

import java.util.List;

public class SelectPaientAdatper extends CommonRecylerAdapter<String> {
    public SelectPaientAdatper(int layoutId, Context context, List<String> datas) {
        super(layoutId, context, datas);
    }


    @Override
    protected void convert(ViewHolders holder, int position, View itemView, String data) {

    }
}
