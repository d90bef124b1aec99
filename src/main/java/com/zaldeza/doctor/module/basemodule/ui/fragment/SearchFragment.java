/*
 * Shows two alternating panels for a search screen: a row of past search titles read from the
 * local database, and a filterable list of doctor, hospital and department names taken from
 * locally stored dictionaries. setSearchTitle switches between the panels, showing history for
 * empty input and filtered suggestions otherwise. Tapping a history chip or a suggestion posts a
 * SearchMsg on the default EventBus, and deleting removes rows from the history table and the
 * matching views. The history is rebuilt from the database when the view is created, when the
 * fragment is shown again and when the input becomes empty.
 */
package com.zaldeza.doctor.module.basemodule.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.SearchTitleBean;
import com.zaldeza.doctor.db.dao.ManagerFactory;
import com.zaldeza.doctor.db.dao.SearchTitleDbManager;
import com.zaldeza.doctor.db.dao.gen.SearchTitleBeanDao;
import com.zaldeza.doctor.module.basemodule.ui.adapter.TitleAdapter;
import com.zaldeza.doctor.module.basemodule.ui.msgevent.SearchMsg;
import com.zaldeza.doctor.module.basemodule.ui.utils.GetDoctorSearchDicdUtils;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.SearchTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchFragment extends BaseFragment {
    /**
     * Handle returned by ButterKnife.bind and released in onDestroyView, which sets the bound view
     * fields back to null.
     */
    Unbinder unbinder1;
    private View view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    private SearchTitleDbManager searchTitleDbManager;
    /**
     * History rows from the last initData call, replaced by the query result each time.
     */
    private List<SearchTitleBean> searchTitleBeanList = new ArrayList<>();
    private GetDoctorSearchDicdUtils getDoctorSearchDicdUtils;
    private TitleAdapter titleAdapter;


    /**
     * Suggestion source: names from the dictionary tables, refilled on each onCreateView and
     * handed to the adapter once.
     */
    private List<String> arrayList = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle, and the shown code reads no arguments
     * from it.
     */
    public static SearchFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        // Views must be bound before initData, which writes to flowlayout and rl_history.
        unbinder1 = ButterKnife.bind(this, view);
        getDoctorSearchDicdUtils = GetDoctorSearchDicdUtils.getGetDoctorSearchDicdUtils();
        // Cleared first because the field outlives the view, so a recreated view would otherwise
        // get every name appended a second time.
        arrayList.clear();
        arrayList.addAll(getDoctorSearchDicdUtils.getSearchTitles());
        // Must be assigned before initData, which queries it.
        searchTitleDbManager = ManagerFactory.getInstance().getSearchTitleDbManager();
        initData();

        titleAdapter = new TitleAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(titleAdapter);
        recyclerView.setHasFixedSize(true);

        // The adapter receives the full dictionary once, and later input only filters it through
        // setSearchTitle.
        titleAdapter.appendList(arrayList);

        titleAdapter.setListener(new TitleAdapter.TitleOnClickListener() {
            @Override
            public void onItemclick(String search) {
                // Null items from the adapter are ignored rather than posted.
                if (search != null) {
                    EventBus.getDefault().post(new SearchMsg(search));
                }

            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation in a child dialog. Only OK clears the whole history table
                // and every chip, and rl_history keeps its current visibility.
                TipDialogFragment.newInstance("是否删除全部搜索记录", new TipDialogFragment.TipButtonListener() {
                    @Override
                    public void onClickOk() {
                        searchTitleDbManager.deleteAll();
                        flowlayout.removeAllViews();
                    }

                    @Override
                    public void onCancle() {
                    }
                }).show(getChildFragmentManager(), "deletesearchmsg");
            }
        });
        return view;
    }

    /**
     * Hiding and showing the fragment does not recreate its view, so history is reloaded here to
     * pick up titles stored while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * Rebuilds the history chips from the database. With no rows the method returns before
     * touching the layout, so existing chips and the history row's visibility stay as they were.
     * Otherwise the row is shown and every chip is recreated in query order, so three stored
     * titles give three chips.
     */
    private void initData() {
        searchTitleBeanList.clear();
        searchTitleBeanList = searchTitleDbManager.queryAll();
        if (searchTitleBeanList != null && searchTitleBeanList.size() > 0) {
            rl_history.setVisibility(View.VISIBLE);
        } else {
            return;
        }

        flowlayout.removeAllViews();
        for (int i = 0; i < searchTitleBeanList.size(); i++) {
            // Each chip is final so that its own delete callback can remove exactly that view.
            final SearchTitleView textView = new SearchTitleView(getActivity());
            textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(searchTitleBeanList.get(i).getSearchTitle());
            textView.setLoad();
            textView.setListener(new SearchTitleView.OnItemListener() {
                @Override
                public void itemDelete(String searchTitle) {
                    // Deletes every row whose title equals the chip's text, so duplicate stored
                    // titles are deleted together, while only this chip's view is removed.
                    searchTitleDbManager.queryBuilder().where(SearchTitleBeanDao.Properties.SearchTitle.eq(searchTitle)).
                            buildDelete().executeDeleteWithoutDetachingEntities();
                    flowlayout.removeView(textView);
                }

                @Override
                public void itemOnClick(String title) {
                    // Tapping a chip runs that search again through the same event a suggestion
                    // tap uses.
                    EventBus.getDefault().post(new SearchMsg(title));
                }
            });
            flowlayout.addView(textView);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    /**
     * Switches panels by input. Null or empty text shows history and reloads it, and any other
     * text hides history and filters the suggestions, so "ab" shows only the adapter entries its
     * filter keeps for "ab".
     */
    public void setSearchTitle(String searchTitle) {


        if (TextUtils.isEmpty(searchTitle)) {
            try {
                recyclerView.setVisibility(View.GONE);
                rl_history.setVisibility(View.VISIBLE);
                flowlayout.setVisibility(View.VISIBLE);
                initData();
            } catch (Exception e) {
                Log.e("searchFragment", e.toString());
            }

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            rl_history.setVisibility(View.GONE);
            flowlayout.setVisibility(View.GONE);
            titleAdapter.getFilter().filter(searchTitle);
        }
    }
}
