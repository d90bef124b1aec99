/*
 * Loads the whole list of periodicals page by page and shows their covers three to a row. Tapping
 * a cover opens HomeBookDetailActivity for that periodical, and the search bar opens
 * HomeBookSearchResultActivity. initData shows a progress overlay and starts loadBooks at row 0.
 * loadBooks keeps asking for the next 20 rows while each page comes back full, collecting them
 * into allBooks. showRows then groups allBooks into three-slot arrays, dismisses the overlay and
 * installs BookRowAdapter on gridView. bookList is the XListView that reports onLoadMore and
 * onRefresh, and initData disables both of its pull gestures.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomeBookZhouKanInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class HomeBookSaearhActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * xlist更新模式，1为下拉更新，2为上滑加载
     */
    private int loadMode;
    /**
     * 月读所有的刊物
     */
    private List<HomeBookZhouKanInfo.PeriodicalclListBean> allBooks = new ArrayList<>();
    /**
     * 经排列，每一行显示的刊物内容及封面
     */
    private ArrayList<HomeBookZhouKanInfo.PeriodicalclListBean[]> rows = new ArrayList<>();
    /**
     * 下拉更新列表
     */
    private XListView bookList;
    /**
     * 每行显示多本刊物
     */
    private HomeListView gridView;
    /**
     * 从零开始，二十条为一页
     */
    private int offset;
    /**
     * 拉取二十条数据的页数
     */

    private int pageNumber;
    /**
     * 每行刊物的视图缓存
     */
    class BookRowHolder {
        /**
         * The holder is kept in the row view's tag, so recycled rows skip the findViewById
         * lookups.
         */
        ImageView cover1;
        ImageView cover2;
        ImageView cover3;
        LinearLayout row;

        public BookRowHolder(View view) {
            super();
            cover1 = (ImageView) view.findViewById(R.id.book_image_1);
            cover2 = (ImageView) view.findViewById(R.id.book_image_2);
            cover3 = (ImageView) view.findViewById(R.id.book_image_3);
            row = (LinearLayout) view.findViewById(R.id.book);
        }
    }

    /**
     * Adapts the three-slot arrays built by showRows; a null slot means the row has fewer than
     * three periodicals.
     */
    private class BookRowAdapter extends BaseListAdapter<HomeBookZhouKanInfo.PeriodicalclListBean[]> {

        private List<HomeBookZhouKanInfo.PeriodicalclListBean[]> rows;

        protected BookRowAdapter(List<HomeBookZhouKanInfo.PeriodicalclListBean[]> rows) {
            super(rows);
            this.rows = rows;
        }

        /**
         * Each bind replaces the cover's earlier listener, so a recycled row opens the periodical
         * it now shows. The periodical is passed as the "periodicalclListBean" extra that
         * HomeBookDetailActivity reads.
         */
        private void bindBookClick(ImageView cover, final HomeBookZhouKanInfo.PeriodicalclListBean book) {
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent wenxianIntent = new Intent(AppContextUtils.getContext(),HomeBookDetailActivity.class);
                    wenxianIntent.putExtra("periodicalclListBean", book);
                    startActivity(wenxianIntent);
                    overridePendingTransition(R.anim.next_in, R.anim.next_out);
                }
            });
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final BookRowHolder holder;


            // The first use inflates R.layout.book and stores the holder in the tag; later calls
            // reuse both.
            if (convertView == null) {
                convertView = AppContextUtils.inflate(R.layout.book);
                holder = new BookRowHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BookRowHolder) convertView.getTag();
            }
            // Null slots get a listener too, but their covers are made invisible below, and
            // invisible views take no touches.
            bindBookClick(holder.cover1, rows.get(position)[0]);
            bindBookClick(holder.cover2, rows.get(position)[1]);
            bindBookClick(holder.cover3, rows.get(position)[2]);

            HomeBookZhouKanInfo.PeriodicalclListBean[] books =
                    rows.get(position);

            // All three slots follow the same rule. A null slot hides the cover but keeps its
            // space (INVISIBLE). A null or empty URL shows the error icon directly. Otherwise
            // Picasso loads the URL, with that icon as placeholder and fallback.
            if (books[0] != null) {
                holder.cover1.setVisibility(View.VISIBLE);

                String url = books[0].ImageUrl;
                if (url == null || TextUtils.isEmpty(url)) {
                    holder.cover1.setImageDrawable(AppContextUtils.getDrawable(R.mipmap.load_error_icon));
                } else {
                    Picasso.with(AppContextUtils.getContext())
                            .load(url)
                            .placeholder(R.mipmap.load_error_icon)
                            .error(R.mipmap.load_error_icon)
                            .into(holder.cover1);
                }
            } else {
                holder.cover1.setVisibility(View.INVISIBLE);
            }

            if (books[1] != null) {
                holder.cover2.setVisibility(View.VISIBLE);

                String url = books[1].ImageUrl;
                if (url == null || TextUtils.isEmpty(url)) {
                    holder.cover2.setImageDrawable(AppContextUtils.getDrawable(R.mipmap.load_error_icon));
                } else {
                    Picasso.with(AppContextUtils.getContext())
                            .load(url)
                            .placeholder(R.mipmap.load_error_icon)
                            .error(R.mipmap.load_error_icon)
                            .into(holder.cover2);
                }

            } else {
                holder.cover2.setVisibility(View.INVISIBLE);
            }

            if (books[2] != null) {
                holder.cover3.setVisibility(View.VISIBLE);
                String url = books[2].ImageUrl;
                if (url == null || TextUtils.isEmpty(url)) {
                    holder.cover3.setImageDrawable(AppContextUtils.getDrawable(R.mipmap.load_error_icon));
                } else {
                    Picasso.with(AppContextUtils.getContext())
                            .load(url)
                            .placeholder(R.mipmap.load_error_icon)
                            .error(R.mipmap.load_error_icon)
                            .into(holder.cover3);
                }
            } else {
                holder.cover3.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    /**
     * 刊物数据展示
     */
    private void showRows(List<HomeBookZhouKanInfo.PeriodicalclListBean> allBooks) {
        // The row count is the size divided by three, rounded up: 7 books give 2, plus 1 for the
        // remainder, so 3 rows.
        int count = allBooks.size() / 3;
        if (allBooks.size() % 3 != 0) {
            count++;
        }
        for (int i = 0; i < count; i++) {
            HomeBookZhouKanInfo.PeriodicalclListBean[] books = new HomeBookZhouKanInfo.PeriodicalclListBean[3];
            // Book j goes to row j / 3 and slot j % 3, so with 7 books the rows are [0,1,2],
            // [3,4,5] and [6,null,null]. The inner loop scans every book for each row.
            for (int j = 0; j < allBooks.size(); j++) {
                if (i == j / 3) {
                    books[j % 3] = allBooks.get(j);
                }
            }
            // Rows are appended to the rows field, which keeps everything that earlier calls
            // built.
            rows.add(books);
        }

        // Dismisses the overlay opened in initData, also when this runs from the failure path.
        if (SVProgressHUD.isShowing(this)) {
            SVProgressHUD.dismiss(this);
        }

        // A new adapter is created on each call rather than notifying the old one.
        BookRowAdapter adapter = new BookRowAdapter(rows);
        gridView.setAdapter(adapter);

        bookList.stopLoadMore(false);
    }

    /**
     * 读请求数据
     */
    private void loadBooks(final int nextRow) {
        // nextRow is the row offset of the page, so the third page is requested as
        // getIssueperiodicalclsList?nextRow=40.
        ApiUtils.get(AppContextUtils.getContext(), "getIssueperiodicalclsList?nextRow=" + nextRow, true, new ApiCallback<HomeBookZhouKanInfo>(new TypeToken<ApiResult<HomeBookZhouKanInfo>>() {
        }.getType()) {
            @Override
            public void onFail(int code, String er) {
                // Show whatever pages arrived before the failure and dismiss the progress overlay.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRows(allBooks);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String message, HomeBookZhouKanInfo homeBookZhouKanInfo) {
                List<HomeBookZhouKanInfo.PeriodicalclListBean> books = homeBookZhouKanInfo.PeriodicalclList;
                // Every page is added to allBooks before the size check, so the final display
                // holds all pages.
                allBooks.addAll(books);
                // A full page of 20 may have more after it, so the next offset is requested at
                // once, and a page shorter than 20 ends the chain. For example, pages of 20, 20
                // and 5 rows request offsets 0, 20 and 40, then 45 books are shown.
                if (books.size() >= 20) {
                    loadBooks(nextRow + 20);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRows(allBooks);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initView() {
        bookList = (XListView) findViewById(R.id.listview);
        gridView = (HomeListView) findViewById(R.id.listviews);
        // This activity stays on the back stack when search opens.
        LinearLayout btnSearch = (LinearLayout) findViewById(R.id.search_book_drug);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(AppContextUtils.getContext(), HomeBookSearchResultActivity.class);
                startActivity(searchIntent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_booksearch;
    }

    @Override
    protected void initData() {
        pageNumber = 0;
        // The overlay stays until showRows runs, after the last page or after a failure.
        SVProgressHUD.showWithStatus(this,"努力加载中...");
        // Both pull gestures start disabled, and nothing here enables them.
        bookList.setPullRefreshEnable(false);
        bookList.setPullLoadEnable(false);
        bookList.setXListViewListener(this);
        loadBooks(pageNumber);
    }


    @Override
    public void onLoadMore() {
        loadMode = 2;
        // With 15 books, 20 > 15, so loading ends. Otherwise the page and the offset move up by
        // one page of 20, and loadBooks starts from the new offset.
        if ((pageNumber + 1) * 20 > allBooks.size()) {
            bookList.stopLoadMore(true);
        } else {
            pageNumber += 1;
            offset += 20;
            loadBooks(offset);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        // Refresh resets the offset and page to zero and reloads from row 0, adding the results to
        // allBooks again.
        offset = 0;
        pageNumber = 0;
        loadBooks(offset);
    }
}
