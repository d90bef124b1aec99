/*
 * Inflates the item_newdrugsuggestions layout once for each string in the list. convert sets
 * nothing, so every row looks exactly as the layout defines it.
 */
package com.zaldeza.doctor.module.drugassistant.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;

import java.util.List;

public class NewdrugSuggestionsAdapter extends CommonRecylerAdapter<String> {

    public NewdrugSuggestionsAdapter(int layoutId, Context context, List<String> datas) {
        super(R.layout.item_newdrugsuggestions, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View convertView, final String data) {

    }

}
