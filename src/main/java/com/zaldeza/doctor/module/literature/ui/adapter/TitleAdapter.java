/*
 * Binds a list of strings through CommonRecylerAdapter. For each row it only attaches a click
 * listener to the tv_all_see view, which writes a log line when tapped; the string itself is not
 * shown anywhere.
 */
package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;

import java.util.List;

public class TitleAdapter extends CommonRecylerAdapter<String> {

    public TitleAdapter(int layoutId, Context context, List<String> datas) {
        super(layoutId, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View view, String data) {
        // The view is looked up and its listener replaced on every bind, since rows are recycled.
        TextView tv_all_see = (TextView) view.findViewById(R.id.tv_all_see);
        tv_all_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("dffffffff","ffffffff");
            }
        });
    }
}
