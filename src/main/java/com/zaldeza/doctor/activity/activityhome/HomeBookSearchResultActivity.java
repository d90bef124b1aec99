/*
 * Hosts the literature and periodical search screens. Two tabs swap HomeBookWenXianFragment and
 * HomeBookZhouKanFragment in R.id.fragment, and a text field collects the keyword. A search is
 * submitted by the cancel button or by releasing Enter. It hides the keyboard, stores the trimmed
 * keyword for getKey, and posts SEARCH_WENXIAN or SEARCH_ZHOUKAN on the default EventBus according
 * to the selected tab. submitSearch reads the tab's selected state that onClick sets, so both must
 * stay in step.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 杂志文献搜索
 */
public class HomeBookSearchResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both fragments are created once in initData and reused on every tab switch, so each keeps
     * its instance across switches.
     */
    private HomeBookWenXianFragment wenXianFragment;
    private HomeBookZhouKanFragment zhouKanFragment;
    /**
     * Holds only the initial transaction; onClick begins its own each time.
     */
    private FragmentTransaction transaction;
    /**
     * 文献期刊搜索关键词
     */
    private String key;
    /**
     * 筛选条件栏
     */
    private TextView wenXianTab;
    private TextView zhouKanTab;
    /**
     * 搜索输入框
     */
    private EditText searchInput;

    @Override
    protected void initView() {
        searchInput = (EditText) findViewById(R.id.title_edittext);
        wenXianTab = (TextView) findViewById(R.id.home_book_wenxian);
        zhouKanTab = (TextView) findViewById(R.id.home_book_zhoukan);
        wenXianTab.setOnClickListener(this);
        zhouKanTab.setOnClickListener(this);
        wenXianTab.setSelected(true);
        zhouKanTab.setSelected(false);
        searchInput.setHint(getString(R.string.home_booksearch_wenxian));
        // The cancel button runs the search rather than closing the screen.
        findViewById(R.id.title_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSearch();
            }
        });

        // Requests focus and asks for the keyboard to stay visible when the screen opens.
        showSoftInputFromWindow(this, searchInput);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                /*回车键*/
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    /*隐藏软键盘*/
                    submitSearch();
                }
                // Returning false lets the EditText handle the key as well. Both the down and the
                // up event of ENTER arrive here, and only the up event calls submitSearch.
                return false;
            }
        });

    }

    /**
     * 文献期刊搜索提交
     */
    private void submitSearch() {
        ScreenUtils.hideSoftInput(HomeBookSearchResultActivity.this);
        // The selected tab decides which event is posted. The keyword itself is not in the event
        // and is available through getKey.
        boolean isWenXian = wenXianTab.isSelected();
        // An input of only spaces becomes an empty key.
        key = searchInput.getText().toString().trim();
        if (isWenXian) {
            EventBus.getDefault().post(EventConstants.SEARCH_WENXIAN);
        } else {
            EventBus.getDefault().post(EventConstants.SEARCH_ZHOUKAN);
        }
    }
    /**
     * 编辑框自动获取焦点，并打开软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard whenever it gets
        // focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public String getKey() {
        return key;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_booksearch_search;
    }

    @Override
    protected void initData() {
        wenXianFragment = new HomeBookWenXianFragment();
        zhouKanFragment = new HomeBookZhouKanFragment();
        // Shows the literature fragment first, matching the tab selected in initView.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, wenXianFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {

        // Each click needs a new transaction, since a committed FragmentTransaction cannot be
        // committed again.
        FragmentTransaction transaction  = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            /*文献*/
            case R.id.home_book_wenxian:
                /*头部变化*/
                wenXianTab.setSelected(true);
                zhouKanTab.setSelected(false);
                // The selected tab's text turns white and the other tab's turns
                // R.color.doctor_main; the hint follows the selected tab.
                zhouKanTab.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                wenXianTab.setTextColor(AppContextUtils.getColor(R.color.white));
                searchInput.setHint(getString(R.string.home_booksearch_wenxian));
                transaction.replace(R.id.fragment, wenXianFragment);
                break;
            case R.id.home_book_zhoukan:
                wenXianTab.setSelected(false);
                zhouKanTab.setSelected(true);
                wenXianTab.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                zhouKanTab.setTextColor(AppContextUtils.getColor(R.color.white));
                transaction.replace(R.id.fragment, zhouKanFragment);
                searchInput.setHint(getString(R.string.home_booksearch_qikan));
                break;
            default:
                break;
        }
        transaction.commit();

    }
}
