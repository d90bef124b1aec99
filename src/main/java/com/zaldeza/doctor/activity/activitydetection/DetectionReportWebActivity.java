/*
 * Shows the web page named by the "jump_web_url" extra in a WebView with JavaScript and DOM
 * storage on. A progress overlay is shown while loading and dismissed when a page finishes or
 * reports an error. Followed links stay inside the same WebView. The back view and the hardware
 * back key both step back through the WebView history before they close the screen.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.progress.SVProgressHUD;

/**
 * 体检 报告
 */

public class DetectionReportWebActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webview;

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_webview;
    }

    @Override
    protected void initData() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setDomStorageEnabled(true);
        String jumpUrl = getIntent().getStringExtra("jump_web_url");
        // With no URL nothing loads, yet the overlay below is still shown, and only a finished
        // page or an error dismisses it.
        if (jumpUrl != null) {
            webview.loadUrl(jumpUrl);
        }
        SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for each finished page, so the overlay is dismissed only while it is still
                // up.
                if (SVProgressHUD.isShowing(DetectionReportWebActivity.this)) {
                    SVProgressHUD.dismiss(DetectionReportWebActivity.this);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (SVProgressHUD.isShowing(DetectionReportWebActivity.this)) {
                    SVProgressHUD.dismiss(DetectionReportWebActivity.this);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing "http" is loaded in this same WebView. Returning true for
                // every URL means no other URL is loaded by the WebView itself.
                if (url != null && !TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"))) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @OnClick({R.id.back, R.id.back_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // back steps through the page history first, while back_close always closes the
                // screen.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
                break;
            case R.id.back_close:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // The back key is used up while the WebView has history; any other key, or back with no
        // history, goes to the normal activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
