/*
 * Shows a pageable list of inspection projects for one category (cls) inside a
 * DetectionServerActivity and lets the user pick one. createView binds the views, and initData
 * needs them, so createView must run first. initData wires the list and calls loadArea, which
 * copies area, keyword, selection mode and the scroll map from the host activity and fetches the
 * first page. loadData asks for rows from an offset, and showItems merges them on the UI thread.
 * onLoadMore, onRefresh and the request callbacks share pageIndex, rowOffset and loadMode, and a
 * failed load-more rolls these back.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionProjectAllInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetectionProjectPager extends BasePager implements XListView.XListViewListener {
    /**
     * pageIndex counts the pages loaded after the first one. On every path shown, rowOffset stays
     * equal to pageIndex * 20: both are zeroed together, stepped together in onLoadMore and
     * stepped back together in onFail.
     */
    private int pageIndex;
    private int rowOffset;
    private String cls;
    private List<DetectionProjectAllInfo.InspectionListBean> items = new ArrayList<>();
    @Bind(R.id.date_empty_rl)
    RelativeLayout date_empty_rl;
    @Bind(R.id.xListView)
    XListView mListView;
    @Bind(R.id.detection_pay_result_btn)
    Button detection_pay_result_btn;
    private CommonAdapter adapter;
    private int checkedId;
    private DetectionProjectAllInfo.InspectionListBean selectedItem;
    /**
     * Holds -1 for an initial or filter reload, refreshMode (1) for pull-to-refresh and
     * loadMoreMode (2) for paging. Only loadMoreMode appends rows in showItems and rolls the page
     * back on failure.
     */
    private int loadMode;
    private final int loadMoreMode = 2;
    public final int refreshMode = 1;
    /**
     * Saved scroll state per category. The key is cls and the value is {first visible position,
     * top offset of the first child}. loadArea swaps in the host activity's listViewPosition, so
     * pagers of the same activity write into that one map.
     */
    public HashMap<String, Integer[]> scrollPositions = new HashMap<>();
    private String area1 = "all";
    private String area2 = "all";
    private String keyWord = "";
    /**
     * When true, the row checkboxes and the confirm button are shown, and the detail screen is
     * told the user is selecting.
     */
    private boolean selectDetection = false;
    public Activity activity;

    public DetectionProjectPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Filter values are URL-encoded into the query. rowOffset is the first row wanted, so the
     * second page asks for nextRow=20. A failed request leaves the list as it was, stops the
     * spinner and steps the load-more page back.
     */
    private void loadData(int rowOffset) {
        String url = "getDApp_InspectionList?AreaClass1=" + Uri.encode(area1) + "&AreaClass2=" + Uri.encode(area2)
                + "&AreaClass3=all&KeyWord=" + Uri.encode(keyWord) + "&Cls=" + cls + "&nextRow=" + rowOffset;
        ApiUtils.get(AppContextUtils.getContext(), url, true,
                new ApiCallback<DetectionProjectAllInfo>(new TypeToken<ApiResult<DetectionProjectAllInfo>>() {
                }.getType(), false) {
                    @Override
                    public void onFail(int errCode, String msg) {
                        // The list and the counters are only changed inside runOnUiThread, so the
                        // callback can arrive on any thread.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Undoes the step onLoadMore made, so the next load-more asks for
                                // the same offset again. For example, pageIndex 2 and rowOffset 40
                                // go back to 1 and 20.
                                if (loadMode == loadMoreMode && pageIndex > 0) {
                                    pageIndex--;
                                    DetectionProjectPager.this.rowOffset -= 20;
                                }
                                mListView.stopLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int status, String msg, DetectionProjectAllInfo data) {
                        final List<DetectionProjectAllInfo.InspectionListBean> inspectionList = data.InspectionList;
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showItems(inspectionList);
                            }
                        });
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showItems(List<DetectionProjectAllInfo.InspectionListBean> inspectionList) {
        // Initial, filter and pull-to-refresh loads replace the rows; only a load-more appends
        // them.
        if (loadMode != loadMoreMode) {
            items.clear();
        }
        items.addAll(inspectionList);
        // Uses the entry for cls in scrollPositions when there is one. onScroll stores it.
        Integer[] integers = scrollPositions.get(cls);
        if (integers != null) {
            mListView.setSelectionFromTop(integers[0], integers[1]);
        }
        // initData creates the adapter only after loadArea has started the first request, so a
        // response that comes back before then skips the notify.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        date_empty_rl.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        // Paging is switched on once a full page of 20 rows is held. Nothing here switches it off
        // again; after a short refresh, onLoadMore's size check is what ends paging.
        if (items.size() >= 20) {
            mListView.setPullLoadEnable(true);
        }
        mListView.stopLoadMore(false);
    }

    private void loadArea() {
        // The cast throws ClassCastException for any other host activity; the null check only
        // covers a null activity.
        DetectionServerActivity server = (DetectionServerActivity) activity;
        if (server != null) {
            area1 = server.areaClass1;
            area2 = server.areaClass2;
            keyWord = server.keyWords;
            selectDetection = server.isSelectDetection;
            scrollPositions = server.listViewPosition;
        }
        detection_pay_result_btn.setVisibility(selectDetection ? View.VISIBLE : View.GONE);
        // Resets paging so a filter change starts again from row 0 and replaces the rows.
        loadMode = -1;
        pageIndex = 0;
        rowOffset = 0;
        loadData(0);
    }

    @Override
    public View createView() {
        EventBusUtils.register(this);
        View view = View.inflate(context, R.layout.pager_detection_project, null);
        // Fills mListView, date_empty_rl and the button, which initData and loadArea dereference.
        ButterKnife.bind(this, view);
        return view;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(String cls) {
        mListView.setOnItemClickListener(new ProjectItemClickListener());
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        loadMode = -1;
        this.cls = cls;
        rowOffset = 0;
        pageIndex = 0;
        // loadArea resets the same counters again and starts the first request.
        loadArea();
        adapter = new ProjectAdapter(AppContextUtils.getContext(), items, R.layout.item_detection_project);
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(new XListView.ScrollListener() {
            @Override
            public void onXScrolling(View view) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Uses the top of the first child, or 0 when the list has no children. For
                // example, firstVisibleItem 5 with a child top of -30 stores {5, -30} under the
                // current cls.
                View childAt = mListView.getChildAt(0);
                int top = childAt == null ? 0 : childAt.getTop();
                Integer[] positions = {firstVisibleItem, top};
                scrollPositions.put(DetectionProjectPager.this.cls, positions);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
    }

    @OnClick(R.id.detection_pay_result_btn)
    public void onClick() {
        // Does nothing until a checkbox is ticked. After that it posts the chosen bean on the
        // event bus and closes the host activity.
        if (selectedItem != null) {
            EventBusUtils.post(selectedItem);
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }

    private class ProjectAdapter extends CommonAdapter<DetectionProjectAllInfo.InspectionListBean> {
        public ProjectAdapter(Context context, List<DetectionProjectAllInfo.InspectionListBean> items, int layoutItemId) {
            super(context, items, layoutItemId);
        }

        @Override
        public void convert(ViewHolder holder, final DetectionProjectAllInfo.InspectionListBean item) {
            holder.setText(R.id.item_detection_project_title, item.Name == null ? "" : item.Name);
            holder.setText(R.id.item_detection_project_des, item.Introduction == null ? "" : item.Introduction);
            final CheckBox checkBox = (CheckBox) holder.getView(R.id.detection_select_checkbox);
            // A SubPrice of exactly 0.0 shows the yuyue_zaixian string instead of a price.
            holder.setText(R.id.item_detection_project_money, item.SubPrice == 0.0 ? AppContextUtils.getString(R.string.yuyue_zaixian) : "¥" + ScreenUtils.formatPrice(item.SubPrice));
            checkBox.setVisibility(selectDetection ? View.VISIBLE : View.GONE);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps a single selection. Ticking a box stores the item's Id and bean, and
                    // unticking clears both. notifyDataSetChanged then redraws every row, so the
                    // other rows' boxes follow checkedId.
                    checkedId = checkBox.isChecked() ? item.Id : 0;
                    selectedItem = checkBox.isChecked() ? item : null;
                    notifyDataSetChanged();
                }
            });
            // The checked state is set from checkedId after the listener, so a recycled row never
            // keeps another item's tick.
            checkBox.setChecked((checkedId == item.Id));
        }
    }

    public class ProjectItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // List position 0 is not a data row here, so items begin at position 1; for example,
            // position 3 maps to items.get(2). The bounds check ignores any position outside the
            // rows.
            int positions = position - 1;
            if (positions >= 0 && items.size() != 0 && positions < items.size()) {
                DetectionProjectAllInfo.InspectionListBean detail = items.get(positions);
                Intent intent = new Intent(AppContextUtils.getContext(), DetectionProjectDetailActivity.class);
                intent.putExtra("detectionProject", detail);
                intent.putExtra("detection_select_from_talk", selectDetection);
                // Needed because the activity is started from the application context and not from
                // an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextUtils.getContext().startActivity(intent);
                context.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }

    }

    @Override
    public void onLoadMore() {
        loadMode = loadMoreMode;
        // Ends paging when fewer rows are held than the next page would start at. For example, at
        // pageIndex 0 with 20 items, 20 > 20 is false, so rows from offset 20 are fetched. With 15
        // items, 20 > 15 stops the load-more.
        if ((pageIndex + 1) * 20 > items.size()) {//已经下载完了
            mListView.stopLoadMore(true);
        } else {
            pageIndex++;
            rowOffset += 20;
            loadData(rowOffset);
        }
    }

    @Override
    public void onRefresh() {
        rowOffset = 0;
        loadMode = refreshMode;
        pageIndex = 0;
        rowOffset = 0;
        loadData(rowOffset);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setComments(String type) {
        if ("detection_select_provice".equals(type)) {
            loadArea();
        }
    }
}
