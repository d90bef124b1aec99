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
import com.zaldeza.doctor.bean.HomeBookZhouKanInfo;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Journal results of the book search: journals whose name matches the key of the host screen;
 * a tap opens the journal's issue list.
 */
public class HomeBookZhouKanFragment extends Fragment {
    private final List<HomeBookZhouKanInfo.PeriodicalclListBean> journals = new ArrayList<>();
    private CommonAdapter<HomeBookZhouKanInfo.PeriodicalclListBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new CommonAdapter<HomeBookZhouKanInfo.PeriodicalclListBean>(getActivity(), journals, R.layout.item_book_wenxian) {
            @Override
            public void convert(ViewHolder holder, HomeBookZhouKanInfo.PeriodicalclListBean item) {
                holder.setText(R.id.home_book_news_name, item.ReleaseName);
                holder.setText(R.id.home_book_news_time, item.ReleaseDate == null ? "" : item.ReleaseDate);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeBookDetailActivity.class);
                intent.putExtra("periodicalclListBean", journals.get(position));
                startActivity(intent);
            }
        });
        EventBusUtils.register(this);
        return listView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(String event) {
        if (!EventConstants.SEARCH_ZHOUKAN.equals(event)) {
            return;
        }
        String key = ((HomeBookSearchResultActivity) getActivity()).getKey();
        ApiUtils.get(getActivity(), "getIssueperiodicalclsList?KeyWord=" + Uri.encode(key) + "&nextRow=0", true,
                new ApiCallback<HomeBookZhouKanInfo>(new TypeToken<ApiResult<HomeBookZhouKanInfo>>() {
                }.getType()) {
                    @Override
                    protected void onFail(int ret, String msg) {
                    }

                    @Override
                    protected void onSuccess(int ret, String msg, HomeBookZhouKanInfo data) {
                        journals.clear();
                        if (data != null && data.PeriodicalclList != null) {
                            journals.addAll(data.PeriodicalclList);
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
