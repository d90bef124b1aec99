/*
 * Shows a periodical index screen. On each resume it requests the index from LiteratureApi. When a
 * reply succeeds, it copies the subscribed periodicals into subscibePeriodicalList for
 * headLiteratureAdpater, and obtainDataList turns the category list into expandable groups for
 * mAdapter. A loading dialog, when one is set, is shown for the request and dismissed on success
 * or error. Tapping the view with id iv_search opens SearchActivity.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tuacy.pinnedheader.PinnedHeaderRecyclerView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.activity.SearchActivity;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.expand.ExpandGroupItemEntity;
import com.zaldeza.doctor.module.literature.ui.adapter.HeadLiteratureAdpater;
import com.zaldeza.doctor.module.literature.ui.adapter.PatrolGroupAdapter;
import com.zaldeza.doctor.module.literature.ui.utils.RecyclerViewHeader;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @packName：com.zaldeza.doctor.module.literature.ui.activity
 * @description: 文献期刊
 */

public class LiteraturePeriodicalActivity extends UDoctorBaseActivity implements View.OnClickListener{
    private PinnedHeaderRecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private PatrolGroupAdapter mAdapter;
    private RecyclerViewHeader viewHeader;
    private LRecyclerView recyclerHeader;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private HeadLiteratureAdpater headLiteratureAdpater;
    /**
     * Backing list for the subscribed-periodical header. getInfo clears and refills this list in
     * place instead of replacing it, so any adapter holding this same instance sees the new items
     * after notifyDataSetChanged.
     */
    private List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> subscibePeriodicalList=new ArrayList<>();
    private Dialog dialog;
    private DTitleView dTitleView;
    private ImageView ivSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The index is reloaded on every resume, not only on create, so changes made while another
        // screen was in front appear when this one returns.
        getInfo(true);

    }

    /**
     * 获取所有列表
     *
     * @param list 外部数据
     * */
    private List<ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>> obtainDataList(List<GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean> list) {

        // Builds one group per category, in input order. The group title is the category name,
        // only index 0 starts expanded, and each periodical is copied into a fresh bean whose
        // factors text is prefixed with the impact-factor label. Example: category A with two
        // periodicals and category B with one give two groups, A expanded with two children and B
        // collapsed with one. An empty input gives an empty list.
        List<ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>> result = new ArrayList<ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>>();

        for (int i = 0; i < list.size(); i++)
        {
            ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean> parent = new ExpandGroupItemEntity<>();
            if (i==0){
                parent.setExpand(true);
            }else {
                parent.setExpand(false);
            }
            parent.setParent(list.get(i).getPeriodicalCategoryName());
            List<GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean> childList = new ArrayList<GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>();

            for (int j = 0; j < list.get(i).getPeriodicalList().size(); j++)
            {
                // A new bean is built instead of reusing the response object, so the prefixed
                // factors string does not alter the response data.
                GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean child = new GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean();
                child.setPeriodicalName(list.get(i).getPeriodicalList().get(j).getPeriodicalName());
                child.setFactors("影响因子" + list.get(i).getPeriodicalList().get(j).getFactors());
                child.setIsSubscibe(list.get(i).getPeriodicalList().get(j).isIsSubscibe());
                child.setPeriodicalId(list.get(i).getPeriodicalList().get(j).getPeriodicalId());
                // The image list is copied only when it is non-null; otherwise the new bean keeps
                // the default its class gives.
                if (list.get(i).getPeriodicalList().get(j).getImageList()!=null){
                    child.setImageList(list.get(i).getPeriodicalList().get(j).getImageList());
                }

                childList.add(child);

            }

            parent.setChildList(childList);

            result.add(parent);
        }

        return result;
    }

    /**
     * Fetches the periodical index asynchronously. Results are applied only when flag is true and
     * the reply carries a non-null category list. A reply of another type only closes the dialog.
     */
    private void getInfo(final boolean flag) {
        if (dialog != null) {
            dialog.show();
        }
        LiteratureApi.GetPeriodicalLiteratureIndex(new LiteratureApi.LiteratureApiListener() {
            @Override
            public void onSuccess(Object tag, String remark) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (tag instanceof GetPeriodicalLiteratureIndexResponse){
                    GetPeriodicalLiteratureIndexResponse response= (GetPeriodicalLiteratureIndexResponse) tag;
                    if (response!=null&&response.getPeriodicalCategoryList()!=null&&flag){
                        // Clearing and then calling addAll keeps the same list instance, so the
                        // header adapter needs only a notify, not a new data set.
                        subscibePeriodicalList.clear();
                        subscibePeriodicalList.addAll(response.getSubscibePeriodicalList());
                        headLiteratureAdpater.notifyDataSetChanged();
                        // The group adapter receives a newly built list on each refresh, so expand
                        // states reset to only the first group open.
                        mAdapter.setData(obtainDataList(response.getPeriodicalCategoryList()));
                        mAdapter.notifyDataSetChanged();
                    }
                }



            }

            @Override
            public void onError(Object tag, String remark) {
                // On error the dialog is closed and the lists shown keep their current contents.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the search icon is handled here; the intent passes a prompt string under the title
        // key.
        if (v.getId() == R.id.iv_search) {
            startActivity(new Intent(this, SearchActivity.class)
                    .putExtra("title", "输入期刊，文献名称"));
        }
    }
}
