/*
 * Shows journal search results with the search keyword highlighted in each title. Each row loads
 * the first cover image if there is one and shows the impact factor. A subscribe button appears
 * only while the journal is not subscribed. Tapping the row opens JournalDetailsActivity from the
 * SearchActivity; tapping the button calls the subscribe API and updates the row when the call
 * returns. setContent supplies the keyword used by later binds.
 */
package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.activity.SearchActivity;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalSearchListResponse;
import com.zaldeza.doctor.module.literature.ui.activity.JournalDetailsActivity;
import com.zaldeza.doctor.utils.textview.FindUtil;

import java.util.List;

/**
 * 文献界面的查找文献adapter
 */

public class ImageDocAdapter extends CommonRecylerAdapter<GetPeriodicalSearchListResponse.RowsBean> {
    /**
     * Keyword highlighted in red in each title; null until setContent is called.
     */
    private String searchTitle = null;

    public ImageDocAdapter(int layoutId, Context context, List<GetPeriodicalSearchListResponse.RowsBean> datas) {
        super(R.layout.item_imagedoc, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, final GetPeriodicalSearchListResponse.RowsBean data) {
        //给查找的关键字标红
        ((TextView) holder.findView(R.id.tv_title)).setText(FindUtil.findSearch(Color.RED, data.getPeriodicalName(), searchTitle));
        final TextView isSubscribe = (TextView) holder.findView(R.id.tv_subscribe);
        // Tags the button with the journal ID it is bound to, so the asynchronous subscribe
        // callback can tell whether a recycled view now shows another journal.
        isSubscribe.setTag(R.id.tv_subscribe, data.getPeriodicalId());
        ImageView img_icon = itemView.findViewById(R.id.iv_lefticon);
        // Rows without images skip the load call.
        if (data.getImageList() != null && !data.getImageList().isEmpty()) {
            GlideUtils.loadImage(getContext(), data.getImageList().get(0).getImageOriginalUrl(), img_icon, R.mipmap.load_error_icon);
        }
        // The label text means impact factor and is followed by the row's value.
        holder.setText(R.id.tv_influencemsg, "影响因子:" + data.getFactors())
                .setVisibileG(!data.isIsSubscibe(), R.id.tv_subscribe)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.cl_searchcontent:
                                // The context is cast to SearchActivity, so this adapter must sit
                                // in that activity; the result comes back with request code 1000.
                                Intent intent = JournalDetailsActivity.getIntent(getContext(), data.getPeriodicalId());
                                ((SearchActivity) getContext()).startActivityForResult(intent, 1000);
                                break;
                            case R.id.tv_subscribe:
                                LiteratureApi.SubscibePeriodical(data.getPeriodicalId(), new LiteratureApi.LiteratureApiListener() {
                                    @Override
                                    public void onSuccess(Object obj, String msg) {
                                        // On success the server message is toasted, the row is
                                        // flagged as subscribed, and the button is hidden if the
                                        // view still shows this journal.
                                        SystemUtils.shortToast(getContext(),msg);
                                        data.setIsSubscibe(true);
                                        // Example: if the view is recycled for journal B while
                                        // journal A's request is running, the tag now holds B's
                                        // ID. A's data is still marked subscribed, but B's button
                                        // stays visible.
                                        Object bound = isSubscribe.getTag(R.id.tv_subscribe);
                                        if (bound != null && bound.equals(data.getPeriodicalId())) {
                                            isSubscribe.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onError(Object obj, String msg) {
                                        SystemUtils.shortToast(getContext(), msg);
                                    }
                                });
                                break;
                        }
                    }
                }, R.id.cl_searchcontent, R.id.tv_subscribe);
    }

    /**
     * Stores the keyword only; rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setContent(String searchTitle) {
        this.searchTitle = searchTitle;
    }
}
