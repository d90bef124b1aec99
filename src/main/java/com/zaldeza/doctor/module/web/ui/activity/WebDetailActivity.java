/*
 * Shows an article or an arbitrary page in a WebView, with a share sheet. It is opened either with
 * an article id or directly with a URL. An article id is resolved through ArticleApi into the page
 * URL plus the share link, title, cover image, summary and external link. Both paths go through
 * initWebView, which sends the account token as a request header. The share icon opens a
 * bottom-sheet dialog whose items pass the stored share data to ShareViewUtils. The find-original
 * text opens WebDetailR2Activity with the external link, and the share icon swaps its image once
 * the page scrolls past 400 pixels.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetArticleDetailResponse;
import com.zaldeza.doctor.module.web.ui.utils.ShareViewUtils;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.Map;

public class WebDetailActivity extends UDoctorBaseActivity {
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_findoriginal)
    TextView tvFindoriginal;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Article id from the launch intent; when it is non-null, onCreate requests the article
     * detail.
     */
    private String ArticleCategoryId;
    private WebSettings webSettings;
    /**
     * Extra headers sent with loadUrl; cleared and refilled with the current token on every
     * initWebView call.
     */
    private Map<String, String> headers = new ArrayMap<>();
    private String urlTest = "http://www.baidu.com";
    private String token;
    /**
     * Created on the first share-icon tap and reused afterwards.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Inflated once in initShareDialog and later set as the dialog's content; its item views use
     * the same click listener as the activity's own views.
     */
    private View shareView;
    private View tv_cancleshare;
    LinearLayout llWechat;
    LinearLayout llWechatcircle;
    LinearLayout llQq;
    LinearLayout llZone;
    LinearLayout llSina;

    private String mFileUrl = "http://192.168.1.210:8080/SQPro/android.pdf";
    /**
     * This field and the three share fields below stay null until the detail request succeeds, so
     * sharing before then passes a null link and title.
     */
    private String ExternalLink = null;
    private String shareLink = null;
    private String shareTitle = null;
    private String Outline = null;

    /**
     * Launches the screen in article mode; onCreate reads the "ArticleCategoryId" extra.
     */
    public static Intent getIntent(Context context, String ArticleCategoryId) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        intent.putExtra("ArticleCategoryId", ArticleCategoryId);
        return intent;
    }

    /**
     * Launches the screen in direct-URL mode; also used to open same-host links in a new screen.
     */
    public static Intent getIntentUrl(Context context, String url) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Passed to every share action; none of its callbacks do anything.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * RequiresApi M covers the scroll listener, which is still wrapped in a runtime version check
     * below.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ButterKnife.bind(this);
        ArticleCategoryId = getIntent().getStringExtra("ArticleCategoryId");
        // url is the field declared at the end of the class. An intent carrying both extras loads
        // the direct URL first, then the article URL once the request returns.
        url = getIntent().getStringExtra("url");
        if (url != null) {
            initWebView(url);
        }
        if (ArticleCategoryId != null) {
            ArticleApi.GetArticleDetail(ArticleCategoryId,
                    new ArticleApi.ArticleApiListener() {
                        @Override
                        public void onSuccess(Object result) {
                            // A result of any other type is ignored, leaving the page and share
                            // fields untouched.
                            if (result instanceof GetArticleDetailResponse) {
                                GetArticleDetailResponse detailResponse = (GetArticleDetailResponse) result;
                                initWebView(detailResponse.getArticleUrl());
                                shareLink = detailResponse.getArticleShareUrl();
                                shareTitle = detailResponse.getArticleTitle();
                                ExternalLink = detailResponse.getExternalLink();
                                ShareImage = detailResponse.getArticleCoverPicUrl();
                                Outline = detailResponse.getOutline();
                                // The find-original view is shown only for a non-null, non-empty
                                // external link.
                                if (ExternalLink == null || ExternalLink.length() == 0) {
                                    tvFindoriginal.setVisibility(View.GONE);
                                } else {
                                    tvFindoriginal.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(Object msg) {
                            // Failures are reported only as a toast of the message's string form.
                            Toast.makeText(WebDetailActivity.this, String.valueOf(msg), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        initShareDialog();
        // Hands the shared listener and these two views to the base-class helper; the listener
        // dispatches on view id, covering these views and the share-sheet items.
        this.setOnCLickListener(listener, tvShare, tvFindoriginal);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Example: scrollY 401 shows the sharemain image, while 400 or less shows
                // shareiocn. The check runs on every scroll event.
                if (scrollY > 400) {
                    tvShare.setImageResource(R.mipmap.sharemain);
                } else {
                    tvShare.setImageResource(R.mipmap.shareiocn);
                }
            }
        });
        }
    }

    /**
     * Inflates the share layout without a parent and wires its five platform items and the cancel
     * view to the shared listener; the dialog itself is built later, in the listener.
     */
    private void initShareDialog() {
        shareView = LayoutInflater.from(this).
                inflate(R.layout.view_share, null);
        llWechat = (LinearLayout) shareView.findViewById(R.id.ll_wechat);
        llWechatcircle = (LinearLayout) shareView.findViewById(R.id.ll_wechatcircle);
        llQq = (LinearLayout) shareView.findViewById(R.id.ll_qq);
        llSina = (LinearLayout) shareView.findViewById(R.id.ll_sina);
        llZone = (LinearLayout) shareView.findViewById(R.id.ll_zone);
        tv_cancleshare = shareView.findViewById(R.id.tv_cancleshare);

        llWechat.setOnClickListener(listener);
        tv_cancleshare.setOnClickListener(listener);
        llWechatcircle.setOnClickListener(listener);
        llQq.setOnClickListener(listener);
        llZone.setOnClickListener(listener);
        llSina.setOnClickListener(listener);
    }

    /**
     * Must run after setWebSetting, which assigns webSettings; before that the field is null. Its
     * cache mode overrides the one set there: LOAD_DEFAULT when a network is connected,
     * LOAD_CACHE_ELSE_NETWORK when not.
     */
    public void setCache() {
        if (AppUtils.isNetworkConnected(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // App cache files go in a msgdetail folder under the app's private files directory.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/msgdetail";
        webSettings.setAppCachePath(cacheDirPath);
    }

    /**
     * Stores the view's settings in webSettings and enables JavaScript, wide viewport with
     * overview fit, pinch zoom without on-screen controls, file access, script-opened windows,
     * automatic images and UTF-8 default text.
     */
    public void setWebSetting(WebView mWebView) {
        webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //本地加载
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //本地加载

    }

    /**
     * Rebuilds the token header and loads url, then configures the settings, the cache and the
     * WebViewClient. It runs once per URL source, so it can run twice on one screen.
     */
    private void initWebView(String url) {
        if (headers != null) {
            headers.clear();
        }
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();
        } else {
            // A missing token is sent as an empty header value rather than leaving the header out.
            token = "";
        }
        headers.put("Lzgene-ApiGateway-Token", token);
        webView.loadUrl(url, headers);
        // Clears the WebView's back/forward list at the point the new load is issued.
        webView.clearHistory();
        setWebSetting(webView);
        setCache();
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view,
                                                                             String url) {
                                         // Same-host links open in a new WebDetailActivity and are
                                         // consumed here by returning true. A different host, or a
                                         // missing host on either side, returns false so the
                                         // WebView loads the link itself. Example: on a page from
                                         // host A, a link to host A opens a new screen, while a
                                         // link to host B loads in place.
                                         String targetHost = Uri.parse(url).getHost();
                                         String pageUrl = view.getUrl();
                                         if (pageUrl == null || targetHost == null
                                                 || !targetHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost())) {
                                             return false;
                                         }
                                         // The new screen arrives through the direct-URL extra, so
                                         // it builds its own token header.
                                         startActivity(getIntentUrl(WebDetailActivity.this, url));
                                         return true;
                                     }

                                     @Override
                                     public void onPageStarted(WebView view,
                                                               String url, Bitmap favicon) {
                                     }

                                     @Override
                                     public void onPageFinished(WebView view,
                                                                String url) {
                                     }

                                     @Override
                                     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                     }
                                 }
        );

    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_share:
                    // Built on the first tap only; later taps reuse it and show it again if it is
                    // hidden.
                    if (bottomSheetDialog == null) {
                        bottomSheetDialog = new BottomSheetDialog(WebDetailActivity.this);
                        bottomSheetDialog.setContentView(shareView);
                        // The back key does not close the sheet, but a touch outside it does.
                        bottomSheetDialog.setCancelable(false);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                    break;
                case R.id.ll_wechat:
                    // The share items live inside shareView, which appears only within the dialog,
                    // so bottomSheetDialog already exists when these cases run.
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    // Only this case passes ShareImage; the other four platforms pass an empty
                    // string as the image argument.
                    ShareViewUtils.getShareAction(WebDetailActivity.this,
                            umShareListener, SHARE_MEDIA.WEIXIN, shareLink, shareTitle, ShareImage);
                    break;
                case R.id.ll_wechatcircle:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(WebDetailActivity.this,
                            umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE, shareLink, shareTitle, "");
                    break;
                case R.id.ll_qq:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(WebDetailActivity.this,
                            umShareListener, SHARE_MEDIA.QQ, shareLink, shareTitle, "");

                    break;
                case R.id.ll_sina:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(WebDetailActivity.this,
                            umShareListener, SHARE_MEDIA.SINA, shareLink, shareTitle, "");
                    break;
                case R.id.ll_zone:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(WebDetailActivity.this,
                            umShareListener, SHARE_MEDIA.QZONE, shareLink, shareTitle, "");
                    break;
                case R.id.tv_cancleshare:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    break;
                case R.id.tv_findoriginal:
                    // Opens the external link in WebDetailR2Activity. After the article detail
                    // loads, this view is visible only for a non-empty link.
                    Intent intent = WebDetailR2Activity
                            .getIntent(WebDetailActivity.this, ExternalLink);
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Assigned in onCreate from the "url" extra; initWebView's parameter and the one in
     * shouldOverrideUrlLoading shadow it.
     */
    private String url = null;
    /**
     * Cover image URL from the article detail, used only by the first platform case in the
     * listener.
     */
    private String ShareImage = null;
}
