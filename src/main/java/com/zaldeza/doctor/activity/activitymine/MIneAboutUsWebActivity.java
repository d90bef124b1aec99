/*
 * Shows the web page given in the url extra with JavaScript and DOM storage enabled, and copies
 * each page title the WebView reports into the title bar.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;

/**
 * @ Description: 我的-关于我们
 */
public class MIneAboutUsWebActivity extends BaseActivity {
    private TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_web;
    }

    @Override
    protected void initView() {

        WebView webView = (WebView) findViewById(R.id.web);
        titleView = (TextView) findViewById(R.id.tv_title);
        String url = getIntent().getStringExtra("url");

        // If the layout has no WebView, nothing is loaded and the title never changes.
        if (webView != null) {
            //辅助 WebView 设置主要方法
            //拿到 WebSettings
            WebSettings settings = webView.getSettings();
            //让 WebView 能够执行 javaScript
            settings.setJavaScriptEnabled(true);
            //启用 DOM 存储
            settings.setDomStorageEnabled(true);
            // A missing or empty url leaves the WebView blank.
            if (url != null && !"".equals(url)) {
                webView.loadUrl(url);
            }
            //辅助 WebView 处理各种通知,请求事件
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    titleView.setText(title);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }
}
