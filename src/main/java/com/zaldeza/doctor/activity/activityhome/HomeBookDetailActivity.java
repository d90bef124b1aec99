/*
 * Shows one periodical's header and a paged list of its articles, and opens an article's page when
 * it is tapped. initData reads the periodical from the intent extra "periodicalclListBean", fills
 * the header and requests the first batch. onLoadMore and onRefresh request further batches by row
 * offset. Every view change from the request callbacks is posted with runOnUiThread, and showNews
 * then replaces or appends to newsItems depending on loadMode. pageIndex and current move
 * together, and they are rolled back when a load-more request fails or returns nothing.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.HomeBookDetailInfo;
import com.zaldeza.doctor.bean.HomeBookZhouKanInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class HomeBookDetailActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * xlist更新模式，1为下拉更新，2为上滑加载
     */
    private int loadMode;
    /**
     * 刊物实例封面，创刊，简介
     */
    private HomeBookZhouKanInfo.PeriodicalclListBean periodical;
    /**
     * 刊物数据列表适配器
     */
    private CommonAdapter newsAdapter;
    /**
     * 详情数据
     */
    private List<HomeBookDetailInfo.PeriodicalclNewsListBean> fetchedNews = new ArrayList<>();
    /**
     * 详情
     */
    private List<HomeBookDetailInfo.PeriodicalclNewsListBean> newsItems = new ArrayList<>();
    /**
     * 拉取二十条数据的页数
     */
    private int pageIndex;
    /**
     * 请求数据的当前位置为几条
     */
    public static int current;
    /**
     * 文献实例列表
     */
    private XListView listView;

    /**
     * 刊物详情
     */
    private void showNews(List<HomeBookDetailInfo.PeriodicalclNewsListBean> newsInfos) {
        // Any mode other than 2 (the initial -1, or 1 for refresh) discards the old items and
        // installs a new adapter. Mode 2 appends and only notifies the existing adapter.
        if (loadMode != 2) { //非加载模式
            if (newsItems.size() != 0) {
                newsItems.clear();
            }
            newsItems.addAll(newsInfos);
            newsAdapter = new BookNewsAdapter(AppContextUtils.getContext(), newsItems, R.layout.item_book_wenxian);
            listView.setAdapter(newsAdapter);
        } else { //加载模式
            newsItems.addAll(newsInfos);
            if (newsAdapter != null) {
                newsAdapter.notifyDataSetChanged();
            }
        }
        // Pull-to-load is switched on once more than ten items are shown, and nothing here
        // switches it off again.
        if (newsItems.size() > 10) {
            listView.setPullLoadEnable(true);
        }
        // Ends the loading indicator on both paths; false is used for batches that held data, and
        // true where a load-more found nothing.
        listView.stopLoadMore(false);
    }

    /**
     * 详情请求数据
     */
    private void loadNews(int nextRow) {
        DoctorSelfInfo.DoctorDetailBean doctorDetailBean = DoctorDao.getDoctorDetail();
        // Without a stored doctor, the request sends DoctorId=0.
        int DoctorId = doctorDetailBean != null ? doctorDetailBean.DoctorId : 0;
        // nextRow is a row offset: Id 7, nextRow 20 and DoctorId 3 give
        // getIssueperiodicalclNewsList?Id=7&nextRow=20&DoctorId=3.
        String getNews = "getIssueperiodicalclNewsList?Id=" + periodical.Id + "&nextRow=" + nextRow + "&DoctorId=" + DoctorId;
        ApiUtils.get(AppContextUtils.getContext(), getNews, true, new ApiCallback<HomeBookDetailInfo>(new TypeToken<ApiResult<HomeBookDetailInfo>>(){}.getType()) {

            @Override
            public void onFail(int code, String er) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more undoes the increments made in onLoadMore, so the next
                        // attempt asks for the same offset again.
                        if (loadMode == 2) {
                            pageIndex -= 1;
                            current -= 20;
                        }
                        listView.stopLoadMore(false);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String message, HomeBookDetailInfo homeBookDetailInfo) {
                fetchedNews = homeBookDetailInfo.PeriodicalclNewsList;
                // A non-empty batch is displayed; an empty batch outside load-more mode changes
                // nothing on screen.
                if (fetchedNews.size() != 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showNews(fetchedNews);
                        }
                    });
                } else if (loadMode == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty load-more batch rolls the page back, tells the user there
                            // is no more data and ends loading with true.
                            pageIndex -= 1;
                            current -= 20;
                            ToastUtils.showNoMoreData();
                            listView.stopLoadMore(true);
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        LinearLayout btnSearch = (LinearLayout) findViewById(R.id.search_book_drug);
        // Opens the search screen and finishes this activity, so going back does not return here.
        findViewById(R.id.search_book_drug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(HomeBookDetailActivity.this,HomeBookSearchResultActivity.class);
                startActivity(it);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
        finish();
            }
        });
        // Pull-to-refresh stays disabled, and pull-to-load stays disabled until showNews has more
        // than ten items.
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setPullLoadEnable(false);
        listView.setOnItemClickListener(new NewsItemClickListener());
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_booksearch_detail;
    }

    @Override
    protected void initData() {
       // The extra must be present, because periodical is read right below and again for the Id of
       // every request.
       periodical = (HomeBookZhouKanInfo.PeriodicalclListBean) getIntent().getSerializableExtra("periodicalclListBean");
        ImageView imageView = (ImageView) findViewById(R.id.home_book_image);
        TextView tvReleaseName = (TextView) findViewById(R.id.home_book_news_name);
        TextView tvReleaseTime = (TextView) findViewById(R.id.home_book_news_time);
        String imageUrl = periodical.ImageUrl;
        // A null or empty cover URL leaves the image view as the layout set it.
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            ImageLoader.displayImage(imageUrl,R.mipmap.load_error_icon,imageView);
        }
        tvReleaseName.setText( periodical.ReleaseName);
        tvReleaseTime.setText("影响因子 ："+periodical.SerialNumber);
        // -1 is neither refresh nor load-more, so the first showNews replaces the list. current
        // and pageIndex start at zero, so the first request uses nextRow=0.
        loadMode = -1;
        pageIndex = 0;
        current = 0;
        loadNews(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        // Asks for more only if the shown items fill every page requested so far. With pageIndex 0
        // and 15 items, 20 > 15, so loading ends as no more data. With 20 items, pageIndex becomes
        // 1 and the request uses nextRow=20.
        if ((pageIndex + 1) * 20 > newsItems.size()) {
            ToastUtils.showNoMoreData();
            listView.stopLoadMore(true);
        } else {
            pageIndex += 1;
            current += 20;
            loadNews(current);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        // Resets the offset and page and reloads from row zero; loadMode 1 makes showNews replace
        // the list.
        current = 0;
        pageIndex = 0;
        loadNews(current);
    }

    /**
     * 点击跳转详情
     */
    public class NewsItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent = new Intent(AppContextUtils.getContext(), HomeBookWebActivity.class);
            // The position is shifted by one, so list position 1 maps to newsItems index 0. The
            // article goes to HomeBookWebActivity as the extra "periodicalclNewsListBean".
            intent.putExtra("periodicalclNewsListBean", newsItems.get(position-1));

            startActivity(intent);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }
    }

    /**
     * 刊物详情适配器
     */
    private class BookNewsAdapter extends CommonAdapter<HomeBookDetailInfo.PeriodicalclNewsListBean> {
        public BookNewsAdapter(Context context, List<HomeBookDetailInfo.PeriodicalclNewsListBean> data, int resourceId) {
            super(context,data,resourceId);
        }

        @Override
        public void convert(ViewHolder holder, HomeBookDetailInfo.PeriodicalclNewsListBean itemData) {
            // Keeps the first ten characters of ReleaseTime, so each item needs a non-null
            // ReleaseTime at least ten characters long or subSequence throws.
            CharSequence NewsTitle = itemData.ReleaseTime.subSequence(0, 10);
            holder.setText(R.id.home_book_news_name, itemData.Title);
            com.zhy.autolayout.utils.AutoUtils.autoSize(holder.getView(R.id.home_book_news_name));
            holder.setText(R.id.home_book_news_time, NewsTitle);
            com.zhy.autolayout.utils.AutoUtils.autoSize(holder.getView(R.id.home_book_news_time));
        }
    }
}
