/*
 * Shows a bundled HTML service page in a WebView: initView finds the WebView, and initData then
 * sets it up and loads the asset file.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;

public class MineServiceActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.mine_about_ous_web);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_service;
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled and a WebViewClient is set, so links open inside this WebView
        // instead of going to another app.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);   //开启DOM storage API 功能
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // The page is read from the app's assets folder, so no network is needed to show it.
        webView.loadUrl("file:///android_asset/service.html");
    }
}
