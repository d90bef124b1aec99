/*
 * Adapter over whole comment-list responses that inflates item_refrerralv2 for each one, ignoring
 * the layoutId argument. convert binds nothing, so each row shows the layout exactly as inflated.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetGridArticleCommentListRespone;

import java.util.List;

public class ArticleDetailsItemAdpater extends CommonRecylerAdapter<GetGridArticleCommentListRespone> {
    public ArticleDetailsItemAdpater(int layoutId, Context context, List<GetGridArticleCommentListRespone> adapterdata) {
        super(R.layout.item_refrerralv2, context, adapterdata);
    }

    /**
     * Nothing in the row depends on its data or position.
     */
    @Override
    protected void convert(ViewHolders holder, int position, View convertView, final GetGridArticleCommentListRespone resData) {
    }
}
