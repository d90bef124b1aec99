/*
 * Runs a paged keyword search for PortAllInfo.YxkxListBean items and keeps a short list of past
 * keywords. Pressing Enter or tapping a past keyword goes through addHistory, which rewrites the
 * cached keyword string, hides the history panel and calls loadList for the first 20 rows. The
 * server reply comes back through an ApiCallback, and showResults, run on the UI thread, replaces
 * or appends to results and refreshes resultAdapter. Pull to refresh and load more share the
 * loadType, pageIndex and nextRow fields, which move together so that nextRow stays pageIndex *
 * 20. History lives in the cache under CACHE_FOOD_HELP as a '|'-joined string that loadHistory
 * splits into historyList for HistoryAdapter.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.PortAllInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CacheUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("WrongConstant")
public class HomeMedicineSearchActivity extends BaseActivity implements XListView.XListViewListener {

    /**
     * Cache key for the history string; clear_history, addHistory, loadHistory and saveHistory all
     * read or write it.
     */
    public static final String CACHE_FOOD_HELP = "cache_medicine";

    @Bind(R.id.title_edittext)
    EditText title_edittext;
    @Bind(R.id.doctor_history_listview)
    HomeListView doctor_history_listview;
    @Bind(R.id.xListView)
    XListView xListView;
    @Bind(R.id.search_empty)
    TextView search_empty;
    @Bind(R.id.clear_history)
    TextView clear_history;
    @Bind(R.id.history_ll)
    LinearLayout history_ll;
    @Bind(R.id.home_foodhelp_cancle)
    TextView home_foodhelp_cancle;
    @Bind(R.id.delete_search)
    ImageView delete_search;

    //检索到的结果
    private List<PortAllInfo.YxkxListBean> results = new ArrayList<>();

    /**
     * Set to -1 before any load, to refreshType for a refresh or new search, and to loadMoreType
     * while paging; showResults uses it to choose between replacing and appending, and onFail uses
     * it to decide whether to roll back.
     */
    private int loadType;
    /**
     * Count of pages loaded beyond the first; onLoadMore and onFail move it in step with nextRow.
     */
    private int pageIndex;
    /**
     * Row offset sent to the server, kept at pageIndex * 20; for example it is 40 when the third
     * page is requested.
     */
    private int nextRow;
    private CommonAdapter resultAdapter;
    private CommonAdapter historyAdapter;
    private final int loadMoreType = 2;
    private final int refreshType = 1;
    /**
     * Current search text; loadList reads this field and not the edit box, so it must be set
     * before each search.
     */
    private String keyword = "";
    /**
     * Keywords parsed from the cache, newest first as addHistory writes them; also the list that
     * loadHistory hands to HistoryAdapter, which deletes from it.
     */
    private ArrayList<String> historyList = new ArrayList<String>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_medicine_search;
    }

    @Override
    protected void initView() {
        xListView.setOnItemClickListener(new MedicineItemClickListener());
        doctor_history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replays a past keyword: the box shows it, and addHistory moves it to the front
                // with isClick true.
                keyword = historyList.get(position);
                title_edittext.setText(keyword);
                addHistory(keyword, true);
            }
        });
        title_edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of Enter starts a search, so one press does not search
                // twice. Returning false leaves the key event to the EditText's default handling,
                // and blank or whitespace-only input is ignored.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = title_edittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        addHistory(keyword, false);
                    }
                }
                return false;
            }
        });
        title_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box holds text.
                if (!TextUtils.isEmpty(s)) {
                    delete_search.setVisibility(View.VISIBLE);
                } else {
                    delete_search.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the cached history with an empty string, then loadHistory re-reads it
                // so the list and the clear button update.
                CacheUtils.put("", CACHE_FOOD_HELP);
                loadHistory();
            }
        });
        delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also hides this button through the TextWatcher above.
                title_edittext.setText("");
            }
        });
        home_foodhelp_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Counters start at their idle values; nothing is loaded until the user enters or picks a
        // keyword, or pulls to refresh.
        loadType = -1;
        pageIndex = 0;
        nextRow = 0;
        //展示历史记录
        loadHistory();
        resultAdapter = new CommonAdapter<PortAllInfo.YxkxListBean>(AppContextUtils.getContext(), results, R.layout.item_home_medicine_pager) {
            @Override
            public void convert(ViewHolder viewHolder, PortAllInfo.YxkxListBean medicines) {
                ImageView home_medicine_img_left = (ImageView) viewHolder.getView(R.id.home_medicine_img_left);
                LinearLayout home_medicine_img_ll = (LinearLayout) viewHolder.getView(R.id.home_medicine_img_ll);
                // Three non-empty icons give the row a strip of three equal images; otherwise the
                // strip is hidden, and Icon0, if present, is shown alone at 100dp by 80dp.
                if (medicines.Icon0 != null && !TextUtils.isEmpty(medicines.Icon0) &&
                        medicines.Icon1 != null && !TextUtils.isEmpty(medicines.Icon1) &&
                        medicines.Icon2 != null && !TextUtils.isEmpty(medicines.Icon2)
                        ) {
                    home_medicine_img_ll.setVisibility(View.VISIBLE);
                    home_medicine_img_left.setVisibility(View.GONE);
                    // Each strip image gets a third of the screen width less 40dp; for example, a
                    // 1080px screen where dp2px(40) is 120 gives (1080 - 120) / 3 = 320px, with
                    // the height fixed at 80dp.
                    int screenWidths = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) - ScreenUtils.dp2px(AppContextUtils.getContext(), 40f);
                    int width = screenWidths / 3;
                    viewHolder.setImageUrl(R.id.home_medicine_img_ll_left, medicines.Icon0, R.mipmap.load_error_big, width, ScreenUtils.dp2px(AppContextUtils.getContext(), 80f),
                            10, 10);
                    viewHolder.setImageUrl(R.id.home_medicine_img_ll_center, medicines.Icon1, R.mipmap.load_error_big, width, ScreenUtils.dp2px(AppContextUtils.getContext(), 80f),
                            10, 10);
                    viewHolder.setImageUrl(R.id.home_medicine_img_ll_right, medicines.Icon2, R.mipmap.load_error_big, width, ScreenUtils.dp2px(AppContextUtils.getContext(), 80f),
                            10, 10);
                } else {
                    home_medicine_img_ll.setVisibility(View.GONE);
                    if (medicines.Icon0 != null && !TextUtils.isEmpty(medicines.Icon0)) {
                        home_medicine_img_left.setVisibility(View.VISIBLE);
                        viewHolder.setImageUrl(R.id.home_medicine_img_left, medicines.Icon0, R.mipmap.load_error_big,
                                ScreenUtils.dp2px(AppContextUtils.getContext(), 100f),
                                ScreenUtils.dp2px(AppContextUtils.getContext(), 80f), 10, 10);
                    } else {
                        home_medicine_img_left.setVisibility(View.GONE);
                    }
                }
                // Null text fields are shown as empty strings, and the release time is formatted
                // as a date only.
                viewHolder.setText(R.id.home_medicine_title, medicines.Title == null ? "" : medicines.Title);
                viewHolder.setText(R.id.home_medicine_des, medicines.Summary == null ? "" : medicines.Summary);
                viewHolder.setText(R.id.home_medicine_from, medicines.Newsource == null ? "" : medicines.Newsource);
                if (medicines.ReleaseTime != null) {
                    viewHolder.setText(R.id.home_medicine_time, DateUtils.formatDate(medicines.ReleaseTime, "yyyy-MM-dd"));
                } else {
                    viewHolder.setText(R.id.home_medicine_time, "");
                }
            }
        };
        xListView.setAdapter(resultAdapter);
        // Load more stays off until showResults holds at least 20 rows, while pull to refresh is
        // on from the start.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(true);
        xListView.setXListViewListener(this);
    }

    @Override
    public void onLoadMore() {
        loadType = loadMoreType;
        // Another page is requested only when the rows so far fill every page asked for. With
        // pageIndex 0 and 20 results, 20 > 20 is false, so the page at row 20 is loaded; with
        // pageIndex 1 and 35 results, 40 > 35 stops paging.
        if ((pageIndex + 1) * 20 > results.size()) {
            xListView.stopLoadMore(true);
        } else {
            pageIndex++;
            // nextRow is advanced before the call and passed as the new offset; onFail undoes both
            // increments.
            loadList(nextRow += 20);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from row 0 with the current keyword, and showResults will then
        // replace results instead of appending.
        loadType = refreshType;
        pageIndex = 0;
        nextRow = 0;
        loadList(nextRow);
    }

    /**
     * 添加搜索历史记录
     */
    private void addHistory(String keyword, boolean isClick) {
        // limit is the old-list index at which copying stops. A newly typed keyword keeps old
        // entries 0 to 3, while a tapped or repeated keyword is skipped at its old place, so limit
        // 5 lets one more old entry through.
        int limited = 4;
        if (isClick) {
            limited = 5;
        }
        for (int i = 0; i < historyList.size(); i++) {
            String oldKeyword = historyList.get(i);
            if (keyword.equals(oldKeyword) && !isClick) {
                limited = 5;
                break;
            }
        }
        int limit = limited;
        String newStr = keyword;
        // Builds 'keyword|old...' with the keyword first and any earlier copy of it skipped, and j
        // counts old positions including the skipped one. For example, with old a,b,c,d,e, typing
        // c gives limit 5 and c|a|b|d|e, while typing f gives limit 4 and f|a|b|c|d.
        for (int j = 0; j < historyList.size(); j++) {
            String oldKeyword = historyList.get(j);
            if (!keyword.equals(oldKeyword)) {
                if (j == limit) {
                    break;
                }
                newStr += "|" + oldKeyword;

            }
        }
        // The expiry is 12 * 30 days in milliseconds, 31,104,000,000. The trailing long literal
        // makes the last multiplication run in long, since the product is past the int range.
        CacheUtils.putWithExpiry(newStr, CACHE_FOOD_HELP, 12 * 30 * 24 * 60 * 60 * 1000L);
        //加载数据
        history_ll.setVisibility(View.GONE);
        // The keyboard is closed and the paging counters are reset before the first page for this
        // keyword is requested from row 0.
        ScreenUtils.hideSoftInput(HomeMedicineSearchActivity.this);
        loadType = refreshType;
        pageIndex = 0;
        nextRow = 0;
        loadList(0);
    }

    /**
     * 展示结果
     */
    private void showResults(List<PortAllInfo.YxkxListBean> subList) {
        // A refresh or new search replaces the list; only a load-more appends the page to it.
        if (loadType != loadMoreType) {
            results.clear();
        }
        results.addAll(subList);
        // The empty notice depends on the whole list, so an empty extra page leaves earlier
        // results on screen.
        search_empty.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        // Load more is switched on once a full page has arrived and is not switched off here;
        // onLoadMore then decides whether another page exists.
        if (results.size() >= 20) {
            xListView.setPullLoadEnable(true);
        }
        xListView.stopLoadMore(false);
    }


    /**
     * 加载数据
     */
    private void loadList(final int nextRow) {
        // With no stored doctor, the request is sent with DoctorId 0.
        DoctorSelfInfo.DoctorDetailBean user = DoctorDao.getDoctorDetail();
        int doctorId = 0;
        if (user != null) {
            doctorId = user.DoctorId;
        }
        // Page size is fixed at 20, matching the paging arithmetic in onLoadMore; the keyword is
        // URL-encoded so spaces and symbols survive the query string.
        String url = "getIssueList?&pagSize=" + 20 + "&cls=yxkx" + "&SearchKey=" + Uri.encode(keyword) + "&SubCls=" + "all" + "&nextRow=" + nextRow + "&DoctorId=" + doctorId;
        // Both outcomes post their work with runOnUiThread, so views and paging counters are only
        // changed on the UI thread.
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<PortAllInfo.YxkxListBean[]>(new TypeToken<ApiResult<PortAllInfo.YxkxListBean[]>>() {
        }.getType()) {
            @Override
            public void onFail(int status, final String message) {
                HomeMedicineSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more undoes the pageIndex and nextRow increments from
                        // onLoadMore, so the same page is asked for next time. The field is
                        // reached through the outer class because the nextRow parameter hides it.
                        if (loadType == loadMoreType && pageIndex > 0) {
                            pageIndex--;
                            HomeMedicineSearchActivity.this.nextRow -= 20;
                        }
                        xListView.stopLoadMore(false);
                        Toast.makeText(AppContextUtils.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess(int status, String message, PortAllInfo.YxkxListBean[] result) {
                handleResult(status, message, result);
            }

            public void handleResult(int status, String message, PortAllInfo.YxkxListBean[] result) {
                // The array is wrapped as a list and handed to showResults on the UI thread, which
                // copies it into results.
                final List<PortAllInfo.YxkxListBean> subList = Arrays.asList(result);
                HomeMedicineSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResults(subList);
                    }
                });
            }
        });
    }


    /**
     * 加载历史搜索记录
     */
    private void loadHistory() {
        // Re-reads the cached string each time and builds a fresh adapter over the new list; the
        // clear button is hidden when there is nothing to clear.
        historyList = StringUtils.splitToList(CacheUtils.get(CACHE_FOOD_HELP));
        historyAdapter = new HistoryAdapter(AppContextUtils.getContext(), historyList, R.layout.inheritance_select_doctor);
        doctor_history_listview.setAdapter(historyAdapter);
        clear_history.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 保存历史搜索记录
     */
    private void saveHistory() {
        // Joins historyList with '|' and no trailing separator, so a,b,c becomes 'a|b|c', the form
        // loadHistory splits. Unlike addHistory, it stores the string without an expiry.
        String newStr = "";
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.size() - 1 != i) {
                String oldKeyword = historyList.get(i);
                newStr += oldKeyword + "|";
            } else {
                String oldKeyword = historyList.get(i);
                newStr += oldKeyword;
            }
        }
        CacheUtils.put(newStr, CACHE_FOOD_HELP);
        ScreenUtils.hideSoftInput(HomeMedicineSearchActivity.this);
    }


    private class MedicineItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // List position 1 maps to results index 0, so position 0 and any position past the end
            // open nothing. The chosen bean is passed to HomeMedicineWebActivity as the
            // 'medicines' extra.
            position = position - 1;
            if (position >= 0) {
                if (results.size() != 0 && position < results.size()) {
                    Intent intent = new Intent(AppContextUtils.getContext(), HomeMedicineWebActivity.class);
                    intent.putExtra("medicines", results.get(position));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.next_in, R.anim.next_out);
                }
            }
        }
    }

    /**
     * Shows each past keyword with a delete control that removes it from historyList, rewrites the
     * cache and redraws the list.
     */
    private class HistoryAdapter extends CommonAdapter<String> {

        public HistoryAdapter(Context context, List<String> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, String history) {
            viewHolder.setText(R.id.textView, history);
            LinearLayout delete = (LinearLayout) viewHolder.getView(R.id.delete_doctor);
            // The row position is captured when the row is bound, so a click removes whichever
            // keyword sits at that index; saveHistory persists the shortened list before the
            // redraw.
            final int position = viewHolder.getPosition();
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    historyList.remove(position);
                    saveHistory();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
