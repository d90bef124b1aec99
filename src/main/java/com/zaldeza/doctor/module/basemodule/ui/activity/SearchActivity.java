/*
 * Runs the search screen: an edit field above a container that stacks SearchFragment, which tracks
 * the typed text, and DocSearchFragment, which shows results. A term can come from a keyboard
 * submit or from a SearchMsg event. Either path switches to the results fragment and posts a
 * DocSearchEvent carrying the term, but only the keyboard path adds a new term to the search-title
 * table. Clearing the field switches back to SearchFragment. nowFragment records which fragment is
 * visible, and switchFragment relies on it to skip redundant transactions. Event delivery starts
 * with the register call in onCreate and ends with the unregister in onDestroy.
 */
package com.zaldeza.doctor.module.basemodule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zaldeza.doctor.module.basemodule.ui.utils.GetDoctorSearchDicdUtils;
import com.zaldeza.doctor.module.chat.utils.SimpleTextWatch;
import com.zaldeza.doctor.module.literature.ui.bean.DocSearchEvent;
import com.zaldeza.doctor.module.literature.ui.fragment.DocSearchFragment;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends UDoctorBaseActivity {
    @BindView(R.id.delete_search)
    ImageView deleteSearch;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.title_edittext)
    EditText titleEdittext;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private DocSearchFragment docSearchFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * The fragment currently shown. switchFragment only reads it, so each caller sets it right
     * after switching.
     */
    protected Fragment nowFragment;
    private SearchFragment searchFragment;
    private SearchTitleDbManager searchTitleDbManager;
    private String type;
    private GetDoctorSearchDicdUtils getDoctorSearchDicdUtils;

    /**
     * Sets only SEARCH_TYPE. The "title" extra read in onCreate has to be added separately, or the
     * hint and back-button handling are skipped.
     */
    public static Intent getIntent(Context context, String str) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("SEARCH_TYPE", str);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; after this no SearchMsg reaches the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode is needed because the handler changes views and fragments. Setting the text
     * also fires afterTextChanged, which forwards the term to searchFragment and shows the delete
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMsg(SearchMsg msg) {
        if (msg != null && msg.getContent() != null) {
            titleEdittext.setText(msg.getContent());
            // Puts the cursor after the last character.
            titleEdittext.setSelection(msg.getContent().length());
            switchFragment(R.id.ll_content, searchFragment, docSearchFragment);
            nowFragment = docSearchFragment;
            EventBus.getDefault().post(new DocSearchEvent(msg.getContent()));
            hideSoftKeyboard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The back button and its click handler are set up only when a "title" extra exists. Its
        // text becomes the hint, and when it equals that exact hint string the back button is
        // hidden.
        if (getIntent().getStringExtra("title") != null) {
            titleEdittext.setHint(getIntent().getStringExtra("title"));
            if (getIntent().getStringExtra("title").equals("输入期刊，文献名称")) {
                llBack.setVisibility(View.GONE);
            } else {
                llBack.setVisibility(View.VISIBLE);
            }
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Registered after views are bound and before the fragments are created.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("SEARCH_TYPE");
        searchTitleDbManager = ManagerFactory.getInstance().getSearchTitleDbManager();
        docSearchFragment = DocSearchFragment.newInstance();
        searchFragment = SearchFragment.newInstance();
        // Both fragments go into the same container in one transaction. commitAllowingStateLoss
        // avoids an exception if state was already saved, at the cost of this transaction possibly
        // not being restored.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, searchFragment).add(R.id.ll_content, docSearchFragment).commitAllowingStateLoss();
        nowFragment = searchFragment;
        titleEdittext.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 0 is EditorInfo.IME_NULL and 3 is IME_ACTION_SEARCH. For IME_NULL the action runs
                // only when a KeyEvent comes with it.
                if (actionId == 3 || (actionId == 0 && keyEvent != null)) {
                    // Comes from the base activity and is checked because it can be null.
                    if (SearchActivity.this.inputMethodManager != null) {
                        SearchActivity.this.inputMethodManager.hideSoftInputFromWindow(SearchActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    }
                    String searchTitle = SearchActivity.this.titleEdittext.getText().toString();
                    // Only non-empty terms are stored. The exact-match lookup means a term already
                    // present is not saved twice. An empty term still switches fragments and posts
                    // an empty DocSearchEvent.
                    if (searchTitle != null && searchTitle.length() > 0) {
                        SearchTitleBean searchTitleBean = searchTitleDbManager.queryBuilder().where(SearchTitleBeanDao.Properties.SearchTitle.eq(searchTitle)).build().unique();
                        if (searchTitleBean == null) {
                            SearchActivity.this.searchTitleDbManager.saveOrUpdate(new SearchTitleBean(searchTitle));
                        }
                    }
                    SearchActivity.this.switchFragment(R.id.ll_content, SearchActivity.this.searchFragment, SearchActivity.this.docSearchFragment);
                    nowFragment = docSearchFragment;
                    EventBus.getDefault().post(new DocSearchEvent(searchTitle));
                    hideSoftKeyboard();
                }
                // Returns false so the editor's default handling of the action still runs.
                return false;
            }
        });
        titleEdittext.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Each edit reaches searchFragment, including the empty string after clearing.
                searchFragment.setSearchTitle(arg0.toString());
                // For example, with results showing and nowFragment at docSearchFragment, deleting
                // the last character hides the results and shows searchFragment again.
                if (arg0.length() == 0) {
                    SearchActivity.this.switchFragment(R.id.ll_content, docSearchFragment, searchFragment);
                    nowFragment = searchFragment;
                    deleteSearch.setVisibility(View.GONE);
                } else {
                    deleteSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        cancle.setOnClickListener(v -> finish());
        deleteSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Setting empty text triggers afterTextChanged with length 0, which does the
                // switch back and hides this icon.
                SearchActivity.this.titleEdittext.setText("");
            }
        });
    }

    /**
     * Hides `what` and shows inEnterFragment, adding it to the container first if it is not
     * attached. fragmentId is used only for that add. Nothing happens when inEnterFragment is
     * already nowFragment; for example, a second submit while results show starts no transaction.
     */
    protected void switchFragment(int fragmentId, Fragment what, Fragment inEnterFragment) {
        if (nowFragment != inEnterFragment) {
            this.fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!inEnterFragment.isAdded()) {
                this.fragmentTransaction.hide(what).add(fragmentId, inEnterFragment).commitAllowingStateLoss();
            } else {
                this.fragmentTransaction.hide(what).show(inEnterFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Any returning result, whatever its codes, makes docSearchFragment reload through setData.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        docSearchFragment.setData();
    }
}
