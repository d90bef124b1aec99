/*
 * Shows a periodical index as a three-column grid of subscribed periodicals plus a list of
 * expandable categories with pinned group headers. onCreate sets the layout, then runs initView,
 * initEvent and initData in that order. Each onResume and each updateItem callback calls getInfo.
 * getInfo requests the index and, on success, refreshes the grid, rebuilds the groups and shows
 * the grid's header row only when subscriptions exist. Tapping that header row opens
 * SubscribedJournalActivity, tapping a pinned header toggles its group, and the search icon opens
 * SearchActivity.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tuacy.pinnedheader.PinnedHeaderItemDecoration;
import com.tuacy.pinnedheader.PinnedHeaderRecyclerView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.activity.SearchActivity;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.expand.ExpandGroupItemEntity;
import com.zaldeza.doctor.module.literature.ui.adapter.HeadLiteratureAdpater;
import com.zaldeza.doctor.module.literature.ui.adapter.PatrolGroupAdapter;
import com.zaldeza.doctor.module.literature.ui.utils.RecyclerViewHeader;
import com.zaldeza.doctor.module.literature.ui.view.SampleFooter;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @packName：com.zaldeza.doctor.module.literature.ui.activity
 * @description: 文献期刊
 */

public class LiteraturePeriodicalActivityV2 extends UDoctorBaseActivity implements View.OnClickListener {
    private PinnedHeaderRecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private PatrolGroupAdapter mAdapter;
    private RecyclerViewHeader recyclerHeader;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    private HeadLiteratureAdpater headLiteratureAdpater;
    /**
     * Handed to the grid adapter when it is constructed; getInfo later supplies data through
     * setDatas instead of changing this list.
     */
    private List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> subscibePeriodicalList = new ArrayList<>();
    private Dialog dialog;
    private DTitleView dTitleView;
    private ImageView ivSearch;
    LRecyclerView lRecyclerView;
    private RelativeLayout rlHead;
    private List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> oneList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up every view by id. initData must
        // run before any pinned-header tap, because that listener calls mAdapter.
        setContentView(R.layout.activity_testing_not_head);
        initView();
        initEvent();
        initData();

    }

    private void initView() {
        dialog = DialogUtils.getDialogV2(this);
        mRecyclerView = (PinnedHeaderRecyclerView) findViewById(R.id.recycler_order_list);

        //新建并且添加PinnedHeaderItemDecoration
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration();
        mRecyclerView.addItemDecoration(decoration);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        dTitleView = (DTitleView) findViewById(R.id.titleview);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(this);

        recyclerHeader = (RecyclerViewHeader) findViewById(R.id.header);
        recyclerHeader.attachTo(mRecyclerView);

        // The content view is passed as parent only to supply layout parameters, since attach is
        // false; the view is added to the grid below through addHeaderView.
        View header = LayoutInflater.from(this).inflate(R.layout.item_head_title, (ViewGroup) findViewById(android.R.id.content), false);
        // rlHead is kept so that getInfo can hide or show the header row according to the
        // subscription count.
        rlHead = (RelativeLayout) header.findViewById(R.id.rl_head);

        lRecyclerView = (LRecyclerView) findViewById(R.id.LRecyclerView_Head);
        // Three periodicals per grid row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        lRecyclerView.setLayoutManager(gridLayoutManager);
        headLiteratureAdpater = new HeadLiteratureAdpater(R.layout.item_literatue_title, this, subscibePeriodicalList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(headLiteratureAdpater);
        lRecyclerView.setAdapter(lRecyclerViewAdapter);

        //添加Header
        lRecyclerViewAdapter.addHeaderView(header);

        //添加Footer
        SampleFooter footerView = new SampleFooter(this);

        lRecyclerViewAdapter.addFooterView(footerView);

        // Tapping the header row opens the subscribed-journal screen; coming back runs onResume,
        // which reloads the index.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LiteraturePeriodicalActivityV2.this, SubscribedJournalActivity.class));
            }
        });
    }

    private void initEvent() {
        mRecyclerView.setOnPinnedHeaderClickListener(new PinnedHeaderRecyclerView.OnPinnedHeaderClickListener() {
            @Override
            public void onPinnedHeaderClick(int adapterPosition) {
                // Toggles the tapped group, then scrolls it to offset 0, so the group's header
                // sits at the top after its children appear or vanish.
                mAdapter.switchExpand(adapterPosition);

                mLayoutManager.scrollToPositionWithOffset(adapterPosition, 0);
            }
        });

    }

    private void initData() {
        mAdapter = new PatrolGroupAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new PatrolGroupAdapter.LLSearchListener() {
            @Override
            public void updateItem(int position) {
                // An item change reloads the whole index instead of patching the single row.
                getInfo(true);

            }

            @Override
            public void toTopItem(ExpandGroupItemEntity expandGroupItemEntity) {


                // Finds the flat position of the matching group's header. For a match at index i,
                // it adds the child counts of groups 0 to i, then adds i and subtracts group i's
                // own count, leaving the children of earlier groups plus one row per earlier
                // header. Example: counts 3, 2, 4 and a match at i=2 give 9 + 2 - 4 = 7, the row
                // after rows 0 to 6. Child counts are taken whole, so the result fits the list
                // only while earlier groups are expanded. With no match, position stays 0 and the
                // list scrolls to the top.
                int position = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {

                    if (mAdapter.getData().get(i).getParent().equals(expandGroupItemEntity.getParent())) {

                        Log.e("ddd", mAdapter.getData().get(i).getChildList().size() + "" + expandGroupItemEntity.getParent());
                        for (int j = 0; j <= i; j++) {

                            position = position + mAdapter.getData().get(j).getChildList().size();
                            Log.e("ddd", position + "");
                        }
                        position = position + i - mAdapter.getData().get(i).getChildList().size();
                    }


                }

                mLayoutManager.scrollToPositionWithOffset(position, 0);


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The index is refreshed on every return to the screen, so subscriptions changed elsewhere
        // show up.
        getInfo(true);
    }

    /**
     * 获取所有列表
     *
     * @param list 外部数据
     */
    private List<ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>> obtainDataList(List<GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean> list) {

        // Builds one group per category, in input order, with only index 0 expanded; children are
        // fresh beans whose factors text carries the impact-factor label. Example: categories A
        // with two periodicals and B with none give A expanded with two children and B collapsed
        // and empty.
        List<ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>> result = new ArrayList<ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>>();

        for (int i = 0; i < list.size(); i++) {
            ExpandGroupItemEntity<String, GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean> parent = new ExpandGroupItemEntity<>();
            if (i == 0) {
                parent.setExpand(true);
            } else {
                parent.setExpand(false);
            }
            parent.setParent(list.get(i).getPeriodicalCategoryName());
            List<GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean> childList = new ArrayList<GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean>();

            // A category whose periodical list is null yields a group with an empty child list
            // instead of being skipped.
            if (list.get(i).getPeriodicalList() != null) {
                for (int j = 0; j < list.get(i).getPeriodicalList().size(); j++) {
                    GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean child = new GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean();
                    child.setPeriodicalName(list.get(i).getPeriodicalList().get(j).getPeriodicalName());
                    child.setFactors("影响因子" + list.get(i).getPeriodicalList().get(j).getFactors());
                    child.setIsSubscibe(list.get(i).getPeriodicalList().get(j).isIsSubscibe());
                    child.setPeriodicalId(list.get(i).getPeriodicalList().get(j).getPeriodicalId());
                    if (list.get(i).getPeriodicalList().get(j).getImageList() != null) {
                        child.setImageList(list.get(i).getPeriodicalList().get(j).getImageList());
                    }

                    childList.add(child);

                }
            }
            parent.setChildList(childList);

            result.add(parent);
        }

        return result;
    }

    /**
     * Every call in this class passes true, so flag never blocks the update. A reply with a null
     * category list, or of another type, only closes the dialog.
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
                if (tag instanceof GetPeriodicalLiteratureIndexResponse) {
                    GetPeriodicalLiteratureIndexResponse response = (GetPeriodicalLiteratureIndexResponse) tag;
                    if (response != null && response.getPeriodicalCategoryList() != null && flag) {

                        // A null subscription list hides the header row and leaves the grid's
                        // previous data in place; otherwise the grid takes the new list.
                        if (response.getSubscibePeriodicalList() == null) {

                            rlHead.setVisibility(View.GONE);

                        } else {


                            headLiteratureAdpater.setDatas(response.getSubscibePeriodicalList());
                            headLiteratureAdpater.notifyDataSetChanged();

                        }

                        // Groups are rebuilt on each refresh, so expand states return to only the
                        // first group open.
                        mAdapter.setData(obtainDataList(response.getPeriodicalCategoryList()));

                        // Visibility is decided again here so that an empty but non-null list also
                        // hides the row. Null or size 0 gives GONE; one or more items gives
                        // VISIBLE.
                        if (response.getSubscibePeriodicalList() != null && response.getSubscibePeriodicalList().size() > 0) {
                            rlHead.setVisibility(View.VISIBLE);

                        } else {
                            rlHead.setVisibility(View.GONE);
                        }
                    }
                }


            }

            @Override
            public void onError(Object tag, String remark) {
                // On error the dialog is closed and both lists keep what they last showed.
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
