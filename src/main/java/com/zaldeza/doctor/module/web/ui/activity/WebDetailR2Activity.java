/*
 * Shows a web page whose address arrives in the "ExternalLink" intent extra, with a share button
 * that opens a bottom sheet. onCreate binds the views, loads the page, hides the find-original
 * link, then inflates the share sheet and attaches one shared click listener. initWebView sends
 * the account's applicant token as a request header, then applies the WebView settings and cache
 * policy through setWebSetting and setCache. The bottom sheet dialog is created lazily on the
 * first share tap and reused afterwards.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.Map;

public class WebDetailR2Activity extends UDoctorBaseActivity {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.tv_findoriginal)
    TextView tvFindoriginal;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Request headers for the page load; initWebView clears and refills them on each call, so only
     * the current token is sent.
     */
    private Map<String, String> headers = new ArrayMap<>();
    private WebSettings webSettings;
    /**
     * Holds the applicant token, or an empty string when AccountManager returns null, so the
     * header value is never null.
     */
    private String token;


    private String mFileUrl = "http://192.168.1.210:8080/SQPro/android.pdf";
    private String ArticleCategoryId;
    private View shareView;
    /**
     * Stays null until the first tap on tv_share creates it; later taps reuse the same dialog.
     */
    private BottomSheetDialog bottomSheetDialog;
    LinearLayout llWechat, llWechatcircle, llQq, llSina, llZone;
    private View tv_cancleshare;
    /**
     * One listener serves the share icon, the cancel view and the five platform rows; the platform
     * rows have no case of their own, fall to default and do nothing.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancleshare:
                    // The cancel view lives inside shareView, which is only on screen after the
                    // tv_share case has created the dialog, so it is non-null here.
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    break;
                case R.id.tv_share:
                    if (bottomSheetDialog == null) {
                        bottomSheetDialog = new BottomSheetDialog(WebDetailR2Activity.this);
                        // shareView must already be inflated by initShareDialog, which onCreate
                        // calls before this listener is attached to tv_share.
                        bottomSheetDialog.setContentView(shareView);
                        bottomSheetDialog.setCancelable(false);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }

                    // Repeated taps while the sheet is open do not show it a second time.
                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Binding must follow setContentView so the ids resolve in the inflated layout; it fills
        // the @BindView fields through WebDetailR2Activity_ViewBinding.
        ButterKnife.bind(this);

        // Null when the caller did not set the extra; the value goes to loadUrl unchanged.
        ExternalLink = getIntent().getStringExtra("ExternalLink");
       initWebView(ExternalLink);

        // This screen hides the find-original link and keeps only the share icon.
        tvFindoriginal.setVisibility(View.GONE);
        initShareDialog();
        tvShare.setOnClickListener(listener);
    }

    private String ExternalLink = null;

    private void initShareDialog() {
        // Inflated without a parent because it becomes the bottom sheet's content view.
        shareView = LayoutInflater.from(this).inflate(R.layout.view_share, null);
        llWechat = shareView.findViewById(R.id.ll_wechat);
        llWechatcircle = shareView.findViewById(R.id.ll_wechatcircle);
        llQq = shareView.findViewById(R.id.ll_qq);
        llSina = shareView.findViewById(R.id.ll_sina);
        llZone = shareView.findViewById(R.id.ll_zone);
        tv_cancleshare = shareView.findViewById(R.id.tv_cancleshare);

        llWechat.setOnClickListener(listener);
        tv_cancleshare.setOnClickListener(listener);
        llWechatcircle.setOnClickListener(listener);
        llQq.setOnClickListener(listener);
        llZone.setOnClickListener(listener);
        llSina.setOnClickListener(listener);
    }

    /**
     * 设置缓存
     */
    public void setCache() {
        // Online, cache-control headers decide between cache and network; offline, any cached copy
        // is used even if stale, so pages seen before still open.
        if (AppUtils.isNetworkConnected(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//没网，则从本地获取，即离线加载
        }

        webSettings.setDomStorageEnabled(true);//开启Dom缓存
        webSettings.setDatabaseEnabled(true);//开启database存储
        webSettings.setAppCacheEnabled(true);//开启缓存
        // The DOM, database and app caches live under a "msgdetail" folder inside the app's
        // private files directory.
        String appCachePath = getFilesDir().getAbsolutePath() + "/msgdetail";
        webSettings.setAppCachePath(appCachePath);

        //缓存模式如下：
        //                LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
        //                LOAD_NO_CACHE: 从不使用缓存，全部从网络获取。
        //                LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        //                LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据。

    }

    public void setWebSetting(WebView WebView) {
        // The settings object is kept in a field because setCache writes through it, so setCache
        // must run after this method.
        webSettings = WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);      //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小

        //get手势放大功能
        webSettings.setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while the next line hides their
        // on-screen buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//去除缩放按钮
        // setCache runs right after this method and replaces this mode according to the current
        // network state.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);       //设置 缓存模式
        webSettings.setAllowFileAccess(true); // 设置允许文件访问
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }

    private void initWebView(String msgUrl) {
        if (headers != null) {
            //先清一下
            headers.clear();
        }
        // The token is read from AccountManager on every load, so a token refreshed since the last
        // load is picked up.
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();
        } else {
            token = "";
        }
        headers.put("Lzgene-ApiGateway-Token", token);
        // The headers are passed only with this request; later navigations inside the page do not
        // carry them.
        webView.loadUrl(msgUrl, headers);

        // 清理历史
        webView.clearHistory();
        // setWebSetting has to come before setCache, because setCache uses the webSettings field
        // that setWebSetting assigns.
        setWebSetting(webView);
        setCache();
        // With a WebViewClient set, links tapped in the page open inside this WebView instead of
        // being handed to another app; the callbacks add no behaviour.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
    }

    /**
     * Builds the launch intent; the link is stored under "ExternalLink", the key onCreate reads
     * back.
     */
    public static Intent getIntent(Context context, String ExternalLink) {
        Intent toView = new Intent(context, WebDetailR2Activity.class);
        toView.putExtra("ExternalLink", ExternalLink);
        return toView;
    }
}
