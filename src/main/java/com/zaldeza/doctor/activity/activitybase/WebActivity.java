/*
 * Shows the page passed in the "url" extra in a WebView with JavaScript and DOM storage enabled.
 * The bar shows the "title" extra, or the page's own title when that extra is absent. The back key
 * and the close button both call routeAfterClose. That method decides where to go from the login
 * flag and from whether a MainActivity instance is still on the activity stack.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.SpUtils;

public class WebActivity extends BaseActivity {
    /**
     * Kept as a field because the WebChromeClient callback sets it after initView returns.
     */
    private TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_web;
    }

    @Override
    protected void initData() {

    }

    /**
     * A logged-in user with MainActivity already open just finishes, with the reverse animation. A
     * logged-in user without it gets a new MainActivity. A logged-out user is sent to the login
     * screen.
     */
    private void routeAfterClose() {
        Boolean isLogin = SpUtils.getBoolean(AppContextUtils.getContext(), "is_login");
        Activity mainActivity = ActivityStack.findActivity(MainActivity.class);
        if (isLogin) {
            if (mainActivity != null) {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        } else {
            startActivity(new Intent(this, MineLoginActivity.class));
            finish();
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }
    }

    @Override
    public void onBackPressed() {
        routeAfterClose();
    }

    @Override
    protected void initView() {
        WebView mWeb = (WebView) findViewById(R.id.web);
        titleView = (TextView) findViewById(R.id.tv_title);
        LinearLayout finishBtn = (LinearLayout) findViewById(R.id.finish_btn);
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                routeAfterClose();
            }
        });
        String url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");
        if (mWeb != null) {
            WebSettings mWebSettings = mWeb.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);

            // A null or empty URL loads nothing, so the page stays blank and no title arrives.
            if (url != null && !"".equals(url)) {
                mWeb.loadUrl(url);
            }
            mWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title1) {
                    // The extra wins whenever it is non-empty; otherwise each title the page
                    // reports replaces the text.
                    if (title == null || TextUtils.isEmpty(title)) {
                        titleView.setText(title1);
                    } else {
                        titleView.setText(title);
                    }
                }
            });
        }
    }
}
