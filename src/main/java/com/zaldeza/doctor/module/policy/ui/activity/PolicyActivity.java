/*
 * Shows a policy text chosen by the title passed in the launch intent. getIntent puts the title
 * into the intent, onCreate reads it back, shows it in the title bar and passes it to loadUrl.
 * loadUrl posts one of two requests and renders the returned HTML string into tvMsg. A separate
 * WebView path fills a token header, applies WebView settings and picks a cache mode.
 * setWebSetting must run before setCache, because setCache uses the webSettings field that
 * setWebSetting assigns.
 */
package com.zaldeza.doctor.module.policy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.ArrayMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.policy.api.actionentity.GetPrivacyPolicy;
import com.zaldeza.doctor.module.policy.api.actionentity.GetServiceProtocol;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.Map;

public class PolicyActivity extends UDoctorBaseActivity {

    /**
     * 测试地址
     */
    private String absoultUrl = null;
    /**
     * urlTest is the address initWebView loads, sending the token header along with it.
     */
    private String urlTest = "http://www.baidu.com";
    @BindView(R.id.webView)
    WebView webView;
    private WebSettings webSettings;
    /**
     * Appended directly to the files-directory path in setCache to form the app cache path.
     */
    private String APP_CACAHE_DIRNAME = "policy";
    private String title;
    private String token;
    /**
     * A reused header map; initWebView clears it before each fill, so only the token header is
     * sent.
     */
    private Map<String, String> headers = new ArrayMap<>();
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        // The title extra also decides which text loadUrl fetches; a missing extra yields null and
        // nothing is fetched.
        title = getIntent().getStringExtra("TITLE");
        titleview.setTextViewTitle(title);
        loadUrl(title);
    }

    /**
     * The title must equal one of the two strings checked in loadUrl exactly, otherwise the screen
     * shows the title with no text below it.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("TITLE", title);
        return intent;
    }

    /**
     * Chooses the request by exact string equality: the privacy-policy title posts
     * GetPrivacyPolicy, the service-agreement title posts GetServiceProtocol, and any other title,
     * or null, sends nothing.
     */
    private void loadUrl(String title) {
        if (title != null) {
            if (title.equals("隐私政策")) {
                HttpManager.getInstance().asyncPost(this, new GetPrivacyPolicy(), new BaseCallBack<String>(null) {
                    @Override
                    public void onResult(String result, String message, int count) {
                        // The result is parsed as HTML before display; a null result leaves tvMsg
                        // as it was.
                        if (result != null)
                            tvMsg.setText(Html.fromHtml(result));
                    }
                });
            } else if (title.equals("服务协议")) {
                HttpManager.getInstance().asyncPost(this, new GetServiceProtocol(), new BaseCallBack<String>(null) {
                    @Override
                    public void onResult(String result, String message, int count) {
                        if (result != null)
                            tvMsg.setText(Html.fromHtml(result));
                    }
                });
            }
        }
    }

    private void initWebView() {
        if (headers != null) {
            headers.clear();
        }
        // Falls back to an empty string when no apply token is stored, so the header is sent in
        // either case.
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();

        } else {
            token = "";
        }

        headers.put("Lzgene-ApiGateway-Token", token);
        webView.loadUrl(urlTest, headers);
        webView.clearHistory();
        // setWebSetting has to come before setCache, which uses the webSettings field assigned
        // there.
        setWebSetting(webView);
        setCache();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                //开始加载网页时的网址URL
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                //每一次网页的加载都结束时的网址URL
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                //连接地址没有更缓存时的错误码 i，错误描述 s，失败的连接地址s1

            }
        });
    }

    /**
     * 缓存
     */
    public void setCache() {
        // When online the default cache policy applies; when offline, cached pages are used before
        // trying the network.
        if (AppUtils.isNetworkConnected(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        String appCachePath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        webSettings.setAppCachePath(appCachePath);
    }

    /**
     * Webview设置
     */
    public void setWebSetting(WebView webView) {
        // Kept in a field so that setCache can change the same settings object later.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //允许使用js
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //图片自动
        webSettings.setDefaultTextEncodingName("utf-8");  //设置字符集
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
}
