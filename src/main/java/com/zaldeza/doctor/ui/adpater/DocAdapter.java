/*
 * Shows periodical literature search results, with the search term highlighted in red in each
 * title and the published date beside it. setContent supplies the term. On a click, convert's
 * listener requests that item's detail through LiteratureApi and opens LiteratureDetailActivity
 * with the response. No network work happens until a row is clicked.
 */
package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureSearchListResponse;
import com.zaldeza.doctor.module.literature.ui.activity.LiteratureDetailActivity;
import com.zaldeza.doctor.utils.textview.FindUtil;

import java.util.List;

public class DocAdapter extends CommonRecylerAdapter<GetPeriodicalLiteratureSearchListResponse.RowsBean> {
    /**
     * Stays null until setContent is called, and is handed to FindUtil.findSearch as the text to
     * highlight.
     */
    private String searchTitle = null;

    public DocAdapter(int layoutID, Context context, List<GetPeriodicalLiteratureSearchListResponse.RowsBean> data) {
        // The layoutID parameter is ignored, and item_doc is always used.
        super(R.layout.item_doc, context, data);
    }

    @Override
    protected void convert(ViewHolders holder,  int position,  View view,  final GetPeriodicalLiteratureSearchListResponse.RowsBean data) {
        Log.e("searchTitle", searchTitle + "--");
        TextView textView = (TextView) holder.findView(R.id.tv_msg);
        // The title is rebuilt with red highlighting on each bind, so it follows whatever
        // searchTitle is current when the row binds.
        textView.setText(FindUtil.findSearch(Color.RED, data.getPeriodicalLiteratureTitle(), searchTitle));
        // tv_timer receives the published-date string, and the listener is passed along with the
        // ll_content id.
        holder.setText(R.id.tv_timer, data.getPublishedDataTimeStr()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sends a fresh detail request by id. Only a
                // GetPeriodicalLiteratureDetailResponse opens the detail screen; any other result
                // object, or an error, leaves the screen as it is.
                LiteratureApi.GetPeriodicalLiteratureDetail(data.getPeriodicalLiteratureId(), new LiteratureApi.LiteratureApiListener() {
                    @Override
                    public void onSuccess(Object object, String success) {
                        if (object instanceof GetPeriodicalLiteratureDetailResponse) {
                            GetPeriodicalLiteratureDetailResponse response = (GetPeriodicalLiteratureDetailResponse) object;
                            startActivity(LiteratureDetailActivity.getIntentResponse(getContext(), response));
                        }
                    }

                    @Override
                    public void onError(Object object, String error) {

                    }
                });

            }
        }, R.id.ll_content);
    }

    /**
     * This does not notify the adapter, so visible rows keep their old highlighting until they are
     * rebound.
     */
    public void setContent(String searchTitle) {
        this.searchTitle = searchTitle;

    }
}
