/*
 * Runs the medical news search screen: a text field over one container that starts with a
 * SearchFragment and swaps to a SearchTViewpagerFragment of results when a search runs. A search
 * starts from the keyboard action or from a SearchMsg event. Both paths hide the keyboard, swap to
 * the results and pass the keyword on, and the keyboard path also stores a new keyword in the
 * search title table. Touching the field, or cancel with text present, swaps back. nowFragment
 * must be updated after each switchFragment call.
 */
package com.zaldeza.doctor.module.medicalnews.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.SearchTitleBean;
import com.zaldeza.doctor.db.dao.ManagerFactory;
import com.zaldeza.doctor.db.dao.SearchTitleDbManager;
import com.zaldeza.doctor.db.dao.gen.SearchTitleBeanDao;
import com.zaldeza.doctor.module.basemodule.ui.fragment.SearchFragment;
import com.zaldeza.doctor.module.basemodule.ui.msgevent.SearchMsg;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.homepage.SearchTViewpagerFragment;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.TipPoup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索医科新闻
 */

public class SearchMedicalNewsActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.titleviewV2)
    LinearLayout titleviewV2;
    @BindView(R.id.ll_fragment_medical)
    LinearLayout llFragmentMedical;
    private TipPoup tipPop;
    private FragmentTransaction fragmentTransaction;
    private SearchFragment searchFragment;
    private SearchTViewpagerFragment searchTViewpagerFragment;
    /**
     * The fragment last switched to; switchFragment reads it to skip a swap when the target is
     * already shown.
     */
    private Fragment nowFragment;
    private SearchTitleDbManager searchTitleDbManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_medical_news);
        ButterKnife.bind(this);
        showSoftKeyboard(editSearch);
        // The isRegistered check keeps a second register call, which EventBus rejects with an
        // exception, from happening.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setOnCLickListener(onClickListener, tvCancel);
        searchFragment = SearchFragment.newInstance();
        searchTViewpagerFragment = SearchTViewpagerFragment.newInstance();
        // searchFragment is added here, so later switches back to it take the show branch of
        // switchFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment_medical, searchFragment).commit();
        nowFragment = searchFragment;

        searchTitleDbManager = ManagerFactory.getInstance().getSearchTitleDbManager();

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // 0 and 3 are the EditorInfo codes for no action and the search action; a hardware
                // Enter key arrives as 0 with a KeyEvent.
                if (actionId == 0 || actionId == 3) {
                    // The search runs for the search action, or when a KeyEvent comes with the
                    // action.
                    if (event != null || actionId == 3) {
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }

                        String s = editSearch.getText().toString();
                        // search 关键字 是否存在，如果存在则不存，不存在则存取,
                        if (s != null && s.length() > 0) {
                            // greenDAO's unique() returns null when no row matches, and saving
                            // only then keeps one row per keyword from this path.
                            SearchTitleBean unique = searchTitleDbManager.queryBuilder().where(SearchTitleBeanDao.Properties.SearchTitle.eq(s)).build().unique();
                            if (unique == null) {
                                searchTitleDbManager.saveOrUpdate(new SearchTitleBean(s));
                            }
                        }
                        // An empty keyword still switches to the results and is passed on as an
                        // empty string.
                        switchFragment(R.id.ll_fragment_medical, searchFragment, searchTViewpagerFragment);
                        // nowFragment is set after the call because switchFragment compares
                        // against it; setting it first would make the swap be skipped.
                        nowFragment = searchTViewpagerFragment;
                        searchTViewpagerFragment.searchKeyWord(s);
                    }

                }
                return false;
            }
        });
        editSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editSearch.requestFocus();
                // The container id is used only when the target is not yet added; searchFragment
                // is added in onCreate, so this call hides the results and shows it.
                switchFragment(R.id.ll_fragmentcontent, searchTViewpagerFragment, searchFragment);
                nowFragment = searchFragment;
                return false;
            }
        });

    }

    /**
     * Sticky delivery means the most recent SearchMsg posted before registration is received too,
     * not only later ones. Handling matches the keyboard search except that the keyword is not
     * stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMsg(SearchMsg searchMsg) {
        if (searchMsg != null) {
            editSearch.setText(searchMsg.getContent());
            editSearch.setSelection(editSearch.getText().toString().length());
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            switchFragment(R.id.ll_fragment_medical, searchFragment, searchTViewpagerFragment);
            nowFragment = searchTViewpagerFragment;
            searchTViewpagerFragment.searchKeyWord(searchMsg.getContent());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides from and adds or shows to in one transaction, and only when to is not nowFragment.
     * commitAllowingStateLoss lets the commit run after state is saved, but such a change may be
     * lost if the activity is restored.
     */
    protected void switchFragment(int group_id, Fragment from, Fragment to) {
        if (nowFragment != to) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                fragmentTransaction.hide(from).add(group_id, to)
                        .commitAllowingStateLoss();

            } else {
                // 隐藏当前的fragment，显示下一个
                fragmentTransaction.hide(from).show(to)
                        .commitAllowingStateLoss();
            }
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    if (editSearch.getText().length() > 0) {
                        editSearch.setText("");
                        switchFragment(R.id.ll_fragmentcontent, searchTViewpagerFragment, searchFragment);
                        nowFragment = searchFragment;
                        hideSoftKeyboard();
                    } else {
                        hideSoftKeyboard();
                        finish();
                    }
                    break;
            }

        }
    };

}
