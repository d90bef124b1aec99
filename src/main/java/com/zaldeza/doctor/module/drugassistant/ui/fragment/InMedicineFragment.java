/*
 * Shows a two-pane drug browser: a left menu of categories and a right list of medicines grouped
 * by key, with a side bar of keys that jumps the right list. setData requests the categories under
 * a parent code; when they arrive, the left menu is filled and the first category's medicines are
 * requested, and each later menu click requests another category. Each non-empty medicine response
 * rebuilds three things: the grouped adapter rows, the dataRight copy used for scroll arithmetic,
 * and the keyList shown on the side bar. The side bar listener reads dataRight and manager, so a
 * touch only lands on the right group after a response has filled them.
 */
package com.zaldeza.doctor.module.drugassistant.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tuacy.pinnedheader.PinnedHeaderItemDecoration;
import com.tuacy.pinnedheader.PinnedHeaderRecyclerView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.GeMedicineCategroyListTopAction;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.GetMedicineListAction;
import com.zaldeza.doctor.module.drugassistant.api.response.GeMedicineCategroyListTopResponse;
import com.zaldeza.doctor.module.drugassistant.api.response.GetMedicineListResponse;
import com.zaldeza.doctor.module.drugassistant.ui.adapter.LeftMenuAdapter;
import com.zaldeza.doctor.module.drugassistant.ui.adapter.PatrolGroupAdapter2;
import com.zaldeza.doctor.module.drugassistant.ui.view.SideBar;
import com.zaldeza.doctor.module.literature.expand.ExpandGroupItemEntity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InMedicineFragment extends BaseFragment implements LeftMenuAdapter.OnItemListener {


    Unbinder unbinder;
    @BindView(R.id.menurecyclerview)
    RecyclerView menurecyclerview;
    @BindView(R.id.rc_popup_bg)
    TextView rcPopupBg;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.contentrecyclerview)
    PinnedHeaderRecyclerView contentrecyclerview;
    private View view;
    private LeftMenuAdapter leftMenuAdapter;
    /**
     * Starting list handed to the left menu adapter; this class never adds to it, since category
     * responses reach the adapter through setDatas.
     */
    private List<GeMedicineCategroyListTopResponse> datas = new ArrayList<>();
    private PatrolGroupAdapter2 mAdapter;
    /**
     * Groups from the latest non-empty medicine response, in response order; the side bar listener
     * counts their values to find where each group starts in the right list.
     */
    private List<GetMedicineListResponse.AcronymListDetailBean> dataRight = new ArrayList<>();
    /**
     * Keys handed to the side bar, one per group of the latest non-empty response.
     */
    private List<String> keyList = new ArrayList<>();

    /**
     * Layout manager of the right list, created in initRcy and used by the side bar listener to
     * scroll.
     */
    private LinearLayoutManager manager;

    /**
     * Attaches an empty argument bundle; the category code arrives later through setData rather
     * than through arguments.
     */
    public static InMedicineFragment newInstance() {
        Bundle args = new Bundle();
        InMedicineFragment fragment = new InMedicineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_westmedical, container, false);
        // Must run before anything below, because every bound view field is null until the binding
        // fills it.
        unbinder = ButterKnife.bind(this, view);
        leftMenuAdapter = new LeftMenuAdapter(0, getActivity(), datas);
        menurecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        menurecyclerview.setAdapter(leftMenuAdapter);
        leftMenuAdapter.setOnItemListener(this);
        /**
         * 为SideBar设置显示字母的TextView
         */
        sidebar.setTextView(rcPopupBg);
        /**
         * SideBar的触摸事件
         */
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            // Finds the group whose key equals the touched key and scrolls the right list so that
            // group starts at the top.
            public void onTouchingLetterChanged(String s) {
                // Stays 0 when no key matches, so an unknown key scrolls the list back to the top.
                int position = 0;
                for (int i = 0; i < dataRight.size(); i++) {
                    if (dataRight.get(i).getKey().equals(s)) {
                        Log.e("varl", i + "===:" + dataRight.get(i).getKey() + "," + s);
                        // Sums the children of groups 0 through i; the next step takes back group
                        // i's own count and adds i, leaving the children of all earlier groups
                        // plus one row per earlier group. With group sizes 3, 2 and 4 and a touch
                        // on the third key (i = 2): 3 + 2 + 4 = 9, then 9 + 2 - 4 = 7, which is 5
                        // earlier children plus 2 earlier headers.
                        for (int j = 0; j <= i; j++) {
                            position = position + dataRight.get(j).getValue().size();
                        }
                        position = position + i - dataRight.get(i).getValue().size();
                    }
                }
                // An offset of 0 puts the target row flush with the top edge of the list.
                manager.scrollToPositionWithOffset(position, 0);
            }
        });

        // Runs after the listener is registered, but manager is still set before any touch can
        // arrive, because touches only come once the view returned here is on screen.
        initRcy();
        return view;
    }

    private void initRcy() {

        mAdapter = new PatrolGroupAdapter2(getActivity());
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        contentrecyclerview.setLayoutManager(manager);
        PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration();
        contentrecyclerview.addItemDecoration(pinnedHeaderItemDecoration);
        contentrecyclerview.setAdapter(mAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; unbinding the same binding a second time throws.
        unbinder.unbind();
    }

    /**
     * Entry point for the host; a null code sends the request with no parent category set.
     */
    public void setData(String medicineCategroyCode) {
        getMedicineCategroyData(medicineCategroyCode);
    }
//******************************************获取一级菜单************************************************************

    /**
     * 获取一级菜单
     */
    private void getMedicineCategroyData(final String medicineCategroyCode) {
        GeMedicineCategroyListTopAction action = new GeMedicineCategroyListTopAction();
        if (medicineCategroyCode != null) {
            action.setParentMedicineCategoryCode(medicineCategroyCode);
        }
        // The action is serialized to JSON and handed to the callback. A null response changes
        // nothing. An empty list still reaches the left menu, but no medicine request follows.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<GeMedicineCategroyListTopResponse>>(new Gson().toJson(action)) {
            @Override
            public void onResult(List<GeMedicineCategroyListTopResponse> response, String message, int code) {
                if (response != null) {
                    leftMenuAdapter.setDatas(response);
                    if (response.size() > 0) {
                        // Loads the first category at once, so the right list fills without a
                        // click; this call passes null where a click passes the host activity.
                        getMedicineData(null, response.get(0).getCategoryCode());
                    }
                }
            }
        });

    }

//******************************************左侧选中************************************************************

    @Override
    public void onClick(String medicineCategroyCode) {
        // Called by LeftMenuAdapter with the picked category's code; the right list and side bar
        // change only when the response arrives.
        getMedicineData(getActivity(), medicineCategroyCode);
    }

//******************************************获取一级菜单对应的药品************************************************************

    /**
     * 获取一级菜单对应的药品
     */
    private void getMedicineData(final Activity activity, final String categoryCode) {
        GetMedicineListAction action = new GetMedicineListAction();
        action.setMedicineCategoryCode(categoryCode);
        HttpManager.getInstance().asyncPost(activity, action, new BaseCallBack<GetMedicineListResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetMedicineListResponse response, String message, int code) {
                if (response != null) {
                    // getAcronymListDetail is used without a null check, so a non-null response
                    // must carry a list, even an empty one.
                    if (response.getAcronymListDetail().size() > 0) {
                        sidebar.setVisibility(View.VISIBLE);
                        // Emptied before the adapter is refilled and filled again just after, so
                        // the scroll arithmetic always works on the groups now shown.
                        dataRight.clear();
                        mAdapter.setData(obtainDataList(response.getAcronymListDetail()));
                        // Cleared after obtainDataList, which appends to keyList as well, so the
                        // loop below lists each key once.
                        keyList.clear();
                        dataRight.addAll(response.getAcronymListDetail());
                        for (int i = 0; i < response.getAcronymListDetail().size(); i++) {
                            keyList.add(response.getAcronymListDetail().get(i).getKey());
                        }
                        sidebar.setData(keyList);

                    } else {
                        // An empty result blanks the right list and hides the side bar, so no key
                        // can be touched.
                        mAdapter.setData(null);
                        sidebar.setVisibility(View.GONE);

                    }

                }
            }
        });

    }

    //******************************************将 获取药品数据组合 数据   ************************************************************

    private List<ExpandGroupItemEntity<String, GetMedicineListResponse.AcronymListDetailBean.ValueBean>> obtainDataList(List<GetMedicineListResponse.AcronymListDetailBean> acronymListDetail) {
        // Turns each response group into an expanded entity whose parent is the key and whose
        // children are new beans carrying only the medicine name and id, so the adapter holds its
        // own objects rather than the response's. It also appends every key to keyList as a side
        // effect. For groups A with 2 drugs and B with 1, it returns two entities with 2 and 1
        // children and adds A and B to keyList.
        List<ExpandGroupItemEntity<String, GetMedicineListResponse.AcronymListDetailBean.ValueBean>> groupItemEntityList = new ArrayList<>();
        for (int i = 0; i < acronymListDetail.size(); i++) {
            ExpandGroupItemEntity<String, GetMedicineListResponse.AcronymListDetailBean.ValueBean> groupItemEntity = new ExpandGroupItemEntity<String, GetMedicineListResponse.AcronymListDetailBean.ValueBean>();
            // Every group is marked expanded when built.
            groupItemEntity.setExpand(true);
            groupItemEntity.setParent(acronymListDetail.get(i).getKey());
            keyList.add(acronymListDetail.get(i).getKey());
            List<GetMedicineListResponse.AcronymListDetailBean.ValueBean> sonList = new ArrayList<>();
            for (int j = 0; j < acronymListDetail.get(i).getValue().size(); j++) {
                GetMedicineListResponse.AcronymListDetailBean.ValueBean listEntity1 = new GetMedicineListResponse.AcronymListDetailBean.ValueBean();
                listEntity1.setMedicineName(acronymListDetail.get(i).getValue().get(j).getMedicineName());
                listEntity1.setMedicineId(acronymListDetail.get(i).getValue().get(j).getMedicineId());
                sonList.add(listEntity1);
            }
            groupItemEntity.setChildList(sonList);
            groupItemEntityList.add(groupItemEntity);
        }
        return groupItemEntityList;
    }

}
