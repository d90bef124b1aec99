/*
 * Shows one article in a WebView and lets the user share it or toggle whether it is collected.
 * initData reads the article bean from the launching Intent. It uses the bean's Url both as the
 * page to load and as the share link, and its Iscollect flag as the starting collectState. The
 * loading HUD shown there is dismissed when the page finishes. The share button builds a web share
 * from the same bean. Tapping the collect view posts the opposite state to the server, and
 * collectState and the icon change only after that succeeds.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomeBookDetailInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ShareHelper;
import com.zaldeza.doctor.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class HomeBookWebActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;                              //标题
    @Bind(R.id.home_breed_time_web)
    WebView homeBreedTimeWeb;                      //Web
    @Bind(R.id.share)
    LinearLayout share;                            //分享布局
    private String shareUrl;                       //分享URL
    @Bind(R.id.book_collect)
    TextView book_collect;                         //收藏
    /**
     * 1 means collected and any other value means not collected. toggleCollect requests the
     * opposite state and overwrites this field only after the server confirms.
     */
    private int collectState;                      //是否收藏
    /**
     * Set once in initData from the Intent extra. If the extra is missing it stays null, and so
     * does shareUrl, so neither sharing nor collecting does anything.
     */
    private HomeBookDetailInfo.PeriodicalclNewsListBean newsBean;   //列数据对象

    @Override
    protected void initView() {
        //收藏/取消收藏
        book_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_web;
    }

    @Override
    protected void initData() {

        tvTitle.setText("文章详情");
        // The HUD stays up until onPageFinished below dismisses it. onReceivedError shows a
        // network-error message through the same HUD.
        SVProgressHUD.showWithStatus(this, getString(R.string.loading_nuli));
        try {
            // If this cast or any later step throws, the catch only logs it, and every remaining
            // step is skipped, including setting up the WebView and its clients.
            newsBean  = (HomeBookDetailInfo.PeriodicalclNewsListBean) getIntent().getSerializableExtra("periodicalclNewsListBean");
            if (newsBean != null){
                shareUrl = newsBean.Url;
                //获取收藏状态
                collectState = newsBean.Iscollect;
                //设置收藏状态
                if(collectState == 1){
                    // Only the collected state needs a different icon here; otherwise the layout's
                    // default drawable stays.
                    book_collect.setCompoundDrawablesWithIntrinsicBounds(null, AppContextUtils.getDrawable(R.mipmap.book_collect_select), null, null);
                }
            }


            WebSettings webSettings = homeBreedTimeWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
            //加载链接
            homeBreedTimeWeb.loadUrl(shareUrl);


            // The title reported by the page is ignored, so tvTitle keeps the fixed text set
            // above.
            homeBreedTimeWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String s) {
                }

            });

            //WebViewClient就是帮助WebView来处理各种通知、请求事件的
            homeBreedTimeWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {  // 当 WebView 加载结束时触发
                    super.onPageFinished(view, url);
                    // The check is needed because onPageFinished runs again for every later page,
                    // including links loaded through shouldOverrideUrlLoading, after the HUD is
                    // already gone.
                    if (SVProgressHUD.isShowing(HomeBookWebActivity.this)) {
                        SVProgressHUD.dismiss(HomeBookWebActivity.this);
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    super.onPageStarted(webView, url, bitmap);
                }

                /**
                 * 网页加载错误时调用
                 */
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // The network-error message appears in the same HUD that showed the loading
                    // status.
                    SVProgressHUD.showInfoWithStatus(HomeBookWebActivity.this, HomeBookWebActivity.this.getResources().getString(R.string.net_error));
                }

                //防止从webView跳转到浏览器中
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Each followed link is loaded into this same view, and returning true tells
                    // the WebView that the request has already been handled.
                    view.loadUrl(url);
                    return true;
                }

            });
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * 分享
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish share flows that return through this
        // activity, and those flows end up in shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 友盟分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        // This listener is attached to every ShareAction built in onClick. A successful share logs
        // an analytics event, an error shows a share-error HUD, and start and cancel do nothing.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //统计分享成功个数
            AnalyticsUtils.onEvent("udoctor_WebShare_ShareSucceed");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SVProgressHUD.showInfoWithStatus(HomeBookWebActivity.this, AppContextUtils.getString(R.string.share_error));
        }

    };

    @OnClick(R.id.book_share)
    public void onClick() {
        // The thumbnail is the bundled share logo, not an image taken from the article.
        UMImage image = new UMImage(this, R.mipmap.share_logo);
        if (shareUrl != null) {
            //统计分享按钮的次数
            AnalyticsUtils.onEvent("udoctor_WebShare_ShareBtn");

            // An empty title is replaced by a fixed default before sharing. This writes to the
            // bean itself, so a later collect request sends that default as Name and Detail.
            if (newsBean.Title == null || TextUtils.isEmpty(newsBean.Title)) {
                newsBean.Title = "优生云";
            }
            if (newsBean.Title == null || TextUtils.isEmpty(newsBean.Title))
                newsBean.Title = "...";
            // The title is passed as both text arguments of formatShareText, and it is used again
            // as the web card's title and description.
            String content = AppContextUtils.formatShareText(
                    newsBean.Title, newsBean.Title);
            UMWeb umWeb = new UMWeb(shareUrl);
            umWeb.setTitle(newsBean.Title);
            umWeb.setThumb(image);
            umWeb.setDescription(newsBean.Title);
            ShareAction shareAction = new ShareAction(this).withText(content)
                    .withMedia(umWeb).
                            setCallback(shareListener);


            // The prepared action is shown through ShareHelper, with an empty list as its second
            // argument.
            new ShareHelper(HomeBookWebActivity.this, new ArrayList<>(), shareAction).show();
        }
    }

    /**
     * 取消、收藏
     */
    private void toggleCollect() {


        if (newsBean != null) {

            int Id = newsBean.Id;
            // RStatus holds the requested new state. A current state of 1 asks for 0, and any
            // other current state asks for 1.
            int RStatus = 0;
            if (collectState == 1) {
                RStatus = 0;
            } else {
                RStatus = 1;
            }

            // Captured as final so the callback applies exactly the state that was requested.
            // Repeated taps before a response all send this same value, because collectState
            // changes only in handleSuccess.
            final int newState = RStatus;
            // CollerId is the article Id and Cls is fixed at 2. Name and Detail both carry the
            // title, SubClsName carries ReleaseName, and Imgs and Newsource are sent empty. Null
            // text fields become empty strings.
            RequestBody body = new FormBody.Builder()
                    .add("CollerId", "" + Id)
                    .add("Cls", 2 + "")
                    .add("Name", newsBean.Title == null ? "" : newsBean.Title)
                    .add("SubClsName", newsBean.ReleaseName == null ? "" : newsBean.ReleaseName)
                    .add("Detail", newsBean.Title == null ? "" : newsBean.Title)
                    .add("Imgs", "")
                    .add("RStatus", "" + RStatus)
                    .add("Newsource", "")
                    .add("NewUrl", shareUrl)
                    .build();
            // The type token is ApiResult<String>, so the parsed response reaches onSuccess as a
            // String.
            ApiUtils.post(this, "collectrecord_Update", body, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {

                protected void handleSuccess(int statusCode, String url, final String str) {
                    // State and view updates are posted with runOnUiThread, so they run on the
                    // main thread whatever thread the callback arrives on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            collectState = newState;


                            String content = newState == 1 ? "收藏成功" : "已移除收藏";
                            ToastUtils.showToast(content);
                            book_collect.setCompoundDrawablesWithIntrinsicBounds(null, newState == 1 ? AppContextUtils.getDrawable(R.mipmap.book_collect_select) : AppContextUtils.getDrawable(R.mipmap.book_collect_normal), null, null);
                        }
                    });
                }

                @Override
                protected void onFail(int statusCode, final String url) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the toast shows the string ApiCallback passes as url.
                            ToastUtils.showToast(url);
                        }
                    });
                }

                @Override
                protected void onSuccess(int statusCode, String url, Object response) {
                    // Casts the response to String, matching the type token above, and hands it to
                    // handleSuccess.
                    handleSuccess(statusCode, url, (String) response);
                }

            });
        }
    }
}
