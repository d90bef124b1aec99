package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomeBookDetailInfo;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Literature results of the book search: articles whose title matches the key of the host screen;
 * a tap opens the article.
 */
public class HomeBookWenXianFragment extends Fragment {
    private final List<HomeBookDetailInfo.PeriodicalclNewsListBean> articles = new ArrayList<>();
    private CommonAdapter<HomeBookDetailInfo.PeriodicalclNewsListBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new CommonAdapter<HomeBookDetailInfo.PeriodicalclNewsListBean>(getActivity(), articles, R.layout.item_book_wenxian) {
            @Override
            public void convert(ViewHolder holder, HomeBookDetailInfo.PeriodicalclNewsListBean item) {
                holder.setText(R.id.home_book_news_name, item.Title);
                holder.setText(R.id.home_book_news_time, item.ReleaseTime == null ? "" : item.ReleaseTime.substring(0, Math.min(10, item.ReleaseTime.length())));
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeBookWebActivity.class);
                intent.putExtra("periodicalclNewsListBean", articles.get(position));
                startActivity(intent);
            }
        });
        EventBusUtils.register(this);
        return listView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(String event) {
        if (!EventConstants.SEARCH_WENXIAN.equals(event)) {
            return;
        }
        String key = ((HomeBookSearchResultActivity) getActivity()).getKey();
        ApiUtils.get(getActivity(), "getIssueperiodicalclNewsList?KeyWord=" + Uri.encode(key) + "&nextRow=0", true,
                new ApiCallback<HomeBookDetailInfo>(new TypeToken<ApiResult<HomeBookDetailInfo>>() {
                }.getType()) {
                    @Override
                    protected void onFail(int ret, String msg) {
                    }

                    @Override
                    protected void onSuccess(int ret, String msg, HomeBookDetailInfo data) {
                        articles.clear();
                        if (data != null && data.PeriodicalclNewsList != null) {
                            articles.addAll(data.PeriodicalclNewsList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }
}
