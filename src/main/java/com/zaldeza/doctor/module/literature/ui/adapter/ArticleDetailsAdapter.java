/*
 * Lists a journal's articles, one row each with title and publish time. Tapping a row requests
 * that article's detail from the literature API. On success it opens LiteratureDetailActivity with
 * the response, adding the row's external link when one is present.
 */
package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureListResponse;
import com.zaldeza.doctor.module.literature.ui.activity.LiteratureDetailActivity;

import java.util.List;

/**
 * 文章中的内容adapter
 */

public class ArticleDetailsAdapter extends CommonRecylerAdapter<GetPeriodicalLiteratureListResponse.RowsBean> {


    /**
     * Each row is inflated from item_articledetail.
     */
    public ArticleDetailsAdapter(int layoutId, Context context, List<GetPeriodicalLiteratureListResponse.RowsBean> datas) {
        super(R.layout.item_articledetail, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View itemView,  final GetPeriodicalLiteratureListResponse.RowsBean data) {
        holder.setText(R.id.tv_msg, data.getPeriodicalLiteratureTitle())
                .setText(R.id.tv_timer, data.getPublishedDataTimeStr());

        // The click listener is attached to ll_articaldetail and captures the bound row data, so
        // the request uses the ID of the row that was tapped.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiteratureApi.GetPeriodicalLiteratureDetail(data.getPeriodicalLiteratureId(), new LiteratureApi.LiteratureApiListener() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        // Only a detail response opens the screen; any other result object is
                        // ignored.
                        if (obj instanceof GetPeriodicalLiteratureDetailResponse) {
                            GetPeriodicalLiteratureDetailResponse response=((GetPeriodicalLiteratureDetailResponse) obj);
                            // The external link is read from the tapped row's data. When it is
                            // non-null, it is passed to the detail screen as
                            // an extra argument.
                            if (data.getExternalLink()!=null){
                                startActivity(LiteratureDetailActivity.getIntentResponse(getContext(),response,data.getExternalLink()));

                             }else {
                                startActivity(LiteratureDetailActivity.getIntentResponse(getContext(),response));
                            }

                        }

                    }

                    // A failed request leaves the screen unchanged, with no message shown.
                    @Override
                    public void onError(Object obj, String msg) {

                    }
                });

            }
        }, R.id.ll_articaldetail);





    }
}
