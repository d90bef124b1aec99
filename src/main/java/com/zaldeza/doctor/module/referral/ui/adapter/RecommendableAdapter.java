/*
 * Binds a list of strings to rows built from R.layout.item_recommend; convert sets nothing on the
 * row, so each row shows the layout as inflated.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;

import java.util.List;

public class RecommendableAdapter extends CommonRecylerAdapter<String> {

    public RecommendableAdapter(int layoutId, Context context, List<String> datas) {
        super(R.layout.item_recommend, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View view, String data) {

    }
}
