/*
 * Searches drug entries by keyword and shows them in a paged pull-to-refresh list. A search starts
 * when the user releases Enter in the title field or taps the title's cancel view; either reads
 * the trimmed text and calls setupListView. setupListView resets paging and sends the first
 * request. searchDrugs builds the GET query from the keyword, the row offset and the stored doctor
 * id, and its callback hands each page to updateAdapter on the UI thread. state decides whether a
 * page replaces the list (any value other than LoadMore) or is appended; page and current track
 * the page index and row offset at 20 rows per page. Tapping a row opens the drug's detail page,
 * passing the item as an intent extra.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.HomeDrugClsInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class HomeDrugSearchResultActivity extends BaseActivity implements XListView.XListViewListener {

    /**
     * Values for state; setupListView sets -1, which matches neither, so a first search is handled
     * like a refresh.
     */
    public static final int REFRESH = 1;
    public static final int LoadMore = 2;
    /**
     * Static, so the value is shared by every instance of this activity.
     */
    public static int state;
    /**
     * Row offset sent as nextRow; it moves in steps of 20, so it always equals page * 20.
     */
    public static int current;
    private int page;
    /**
     * items backs the adapter; newItems holds only the most recently received page.
     */
    private List<HomeDrugClsInfo.MediDetailListBean> items = new ArrayList<>();
    private List<HomeDrugClsInfo.MediDetailListBean> newItems = new ArrayList<>();
    private CommonAdapter adapter;
    private XListView resultListView;
    private String keyword;
    private TextView searchEdit;
    private TextView emptyView;

    @Override
    protected void initView() {
        resultListView = (XListView) findViewById(R.id.xListView);
        searchEdit = (TextView) findViewById(R.id.title_edittext);
        emptyView = (TextView) findViewById(R.id.home_breed_help_searchno);

        TextView back = (TextView) findViewById(R.id.title_cancle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cancel view also runs a search with the current text rather than closing the
                // screen.
                keyword = searchEdit.getText().toString().trim();
                setupListView();

            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of Enter searches, so one press sends a single request;
                // returning false lets the view still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = searchEdit.getText().toString().trim();
                    setupListView();

                }
                return false;
            }

        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_drug_search_result;
    }

    @Override
    protected void initData() {
    }

    private void setupListView() {
        // Resetting here makes a new keyword start again at offset 0 and replace the old results.
        state = -1;
        page = 0;
        current = 0;
        searchDrugs(page);
        // Pull-load is re-enabled for each new search because updateAdapter or an empty load-more
        // page may have turned it off.
        resultListView.setPullLoadEnable(true);
        resultListView.setXListViewListener(this);
        resultListView.setOnItemClickListener(new ItemClickListener());
        resultListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard; returning false lets scrolling and clicks
                // go on as usual.
                ScreenUtils.hideSoftInput(HomeDrugSearchResultActivity.this);
                return false;
            }
        });

    }

    private void searchDrugs(int nextRow) {

        DoctorSelfInfo.DoctorDetailBean doctorDetailBean = DoctorDao.getDoctorDetail();
        // doctorId stays 0 when no doctor details are stored.
        int doctorId = 0;
        if (doctorDetailBean != null) {
            doctorId = doctorDetailBean.DoctorId;
        }

        // Uri.encode escapes the keyword so characters such as spaces or '&' cannot break the
        // query; nextRow is 0 for the first page and 20 for the second.
        String url = "getMediDetailSearchList?SearchKey=" + Uri.encode(keyword) + "&nextRow=" + nextRow + "&DoctorId=" + doctorId;


        // The TypeToken tells ApiCallback to parse the response as ApiResult<HomeDrugClsInfo>;
        // each view change below is posted with runOnUiThread.
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback(new TypeToken<ApiResult<HomeDrugClsInfo>>() {
        }.getType()) {
            public void handleSuccess(int limit, String msg, HomeDrugClsInfo data) {
                newItems = data.MediDetailList;
                if (newItems.size() != 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            emptyView.setVisibility(View.GONE);
                            resultListView.setVisibility(View.VISIBLE);
                            updateAdapter();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty page during load-more means there are no more rows, so the
                            // footer stops and existing rows stay visible instead of the empty
                            // view.
                            if (state == LoadMore) {
                                resultListView.setPullLoadEnable(false);
                                resultListView.stopLoadMore(true);
                                return;
                            }
                            emptyView.setVisibility(View.VISIBLE);
                            resultListView.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFail(int errCode, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undo the advance made in onLoadMore so a retry asks for the same offset,
                        // e.g. page 2 and current 40 go back to 1 and 20.
                        if (state == LoadMore) {
                            page--;
                            current -= 20;
                        }
                        resultListView.stopLoadMore(false);
                        Toast.makeText(AppContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess(int limit, String msg, Object data) {
                // Casts the parsed data and forwards it to handleSuccess.
                handleSuccess(limit, msg , (HomeDrugClsInfo) data);
            }
        });

    }

    /**
     * 更新适配器
     */
    private void updateAdapter() {

        // For a first search or refresh the list is cleared, refilled and given a new adapter.
        if (state != LoadMore) {
            if (items.size() != 0) {
                items.clear();
            }
            items.addAll(newItems);
            adapter = new CommonAdapter<HomeDrugClsInfo.MediDetailListBean>(AppContextUtils.getContext(), items, R.layout.item_home_drug_cls) {
                @Override
                public void convert(ViewHolder holder, HomeDrugClsInfo.MediDetailListBean item) {
                    // Each row shows the names as CName(EName).
                    holder.setText(R.id.home_drug_name, item.CName + "("+item.EName+")");
                    ImageView rightImageView = (ImageView) holder.getView(R.id.image_right);
                    rightImageView.setVisibility(View.GONE);
                }
            };
            resultListView.setAdapter(adapter);

        } else {

            // Load-more appends the page to the same list and only notifies the adapter.
            items.addAll(newItems);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        // With fewer than 20 rows in total there cannot be a next page, so pull-load is turned
        // off.
        if (items.size() < 20) {
            resultListView.setPullLoadEnable(false);
        }
        resultListView.stopLoadMore(false);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at offset 0 and replaces the current rows.
        state = REFRESH;
        current = 0;
        page = 0;
        searchDrugs(current);
    }

    @Override
    public void onLoadMore() {
        state = LoadMore;
        // Another page is fetched only when every page so far was full: with page 0 and 20 items,
        // 20 > 20 is false and offset 20 is requested; with 15 items the footer just stops.
        if ((page + 1) * 20 > items.size()) {
            resultListView.stopLoadMore(true);
        } else {
            page++;
            current += 20;
            searchDrugs(current);
        }
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Position is shifted down by one so the first data row maps to items index 0; a click
            // at position 0 is ignored.
            position -= 1;
            if(position >=0){
                Intent intent = new Intent(AppContextUtils.getContext(), HomeDrugWebActivity.class);
                intent.putExtra("mediDetailListBean",items.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }


        }

    }
}
