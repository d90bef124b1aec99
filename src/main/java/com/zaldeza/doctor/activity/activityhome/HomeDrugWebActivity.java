/*
 * Shows a drug's detail web page and lets the user share it or mark it as collected. initData
 * reads the item passed as the "mediDetailListBean" extra, takes its Url and collected flag,
 * enables JavaScript and DOM storage and loads the page, with a progress indicator that is
 * dismissed when the page finishes or replaced by an error message on a load error. Both buttons
 * go through onClick: toggleCollect posts the inverted flag to the server and updates collectState
 * and the icon only after success, while showShareDialog builds a web share with title,
 * description and logo thumbnail. onActivityResult forwards results to the share library so it can
 * complete share flows.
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
import com.zaldeza.doctor.bean.HomeDrugClsInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ShareHelper;
import com.zaldeza.doctor.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.FormBody;

public class HomeDrugWebActivity extends BaseActivity {

    private WebView webView;
    private TextView titleView;
    private TextView collectButton;

    private String url;
    /**
     * 1 means collected; any other value is treated as not collected.
     */
    private int collectState;

    @Bind(R.id.share)
    LinearLayout share;

    private HomeDrugClsInfo.MediDetailListBean drugInfo;

    @Override
    protected void initView() {

        webView = (WebView) findViewById(R.id.home_breed_time_web);
        collectButton = (TextView) findViewById(R.id.book_collect);
        titleView = (TextView) findViewById(R.id.tv_title);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_web;
    }

    @Override
    protected void initData() {
        SVProgressHUD.showWithStatus(HomeDrugWebActivity.this, "努力加载中...");
        try {

            // If the extra is missing, url stays null and collectState stays 0.
            drugInfo = (HomeDrugClsInfo.MediDetailListBean) getIntent().getSerializableExtra("mediDetailListBean");
            if (drugInfo != null) {
                url = drugInfo.Url;
                collectState = drugInfo.Iscollect;
            }
            if (collectState == 1) {
                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, AppContextUtils.getDrawable(R.mipmap.book_collect_select), null, null);
            }

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.loadUrl(url);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The page's own title is shown in the header.
                    titleView.setText(title);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Dismisses only when the indicator is still showing, since an error may
                    // already have replaced it.
                    if (SVProgressHUD.isShowing(HomeDrugWebActivity.this)) {
                        SVProgressHUD.dismiss(HomeDrugWebActivity.this);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // A load error swaps the loading indicator for a network error message.
                    SVProgressHUD.showErrorWithStatus(HomeDrugWebActivity.this, HomeDrugWebActivity.this.getResources().getString(R.string.net_error));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the share library receives what the sharing apps return.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void showShareDialog() {
        UMImage image = new UMImage(this, R.mipmap.share_logo);

        // drugInfo is non-null whenever url is set, because url is only ever taken from it.
        if (url != null) {
            AnalyticsUtils.onEvent("udoctor_WebShare_ShareBtn");
            // Empty name or detail is filled with placeholder text in place, so later collect
            // requests also send these values.
            if (drugInfo.CName == null || TextUtils.isEmpty(drugInfo.CName)) {
                drugInfo.CName = "示例健康";
            }

            if (drugInfo.Detail == null || TextUtils.isEmpty(drugInfo.Detail)) {
                drugInfo.Detail = "...";
            }

            String text = AppContextUtils.buildShareText(drugInfo.CName, drugInfo.Detail);

            UMWeb web = new UMWeb(url);
            web.setTitle(drugInfo.CName);
            web.setThumb(image);
            web.setDescription(drugInfo.Detail);

            ShareAction mShareAction = new ShareAction(this).withText(text).withMedia(web).setCallback(shareListener);
            ShareHelper helper = new ShareHelper(this, new ArrayList<>(), mShareAction);
            helper.show();
        }

    }

    @OnClick({R.id.book_share, R.id.book_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.book_collect:   //收藏
                toggleCollect();
                break;
            case R.id.book_share://分享
                showShareDialog();
                break;
        }
    }

    /**
     * Success is logged as an analytics event and an error shows a message; start and cancel do
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            AnalyticsUtils.onEvent("udoctor_WebShare_ShareSucceed");


        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            SVProgressHUD.showErrorWithStatus(HomeDrugWebActivity.this, AppContextUtils.getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
        }
    };

    private void toggleCollect() {
        if (drugInfo != null) {
            final int newState;
            // Flip the flag: 1 becomes 0, and 0 or any other value becomes 1.
            if (collectState == 1) {
                newState = 0;
            } else {
                newState = 1;
            }


            // Null fields are sent as empty strings because FormBody values cannot be null;
            // RStatus carries the new flag.
            FormBody.Builder b = new FormBody.Builder()
                    .add("CollerId", "" + drugInfo.Id)   //药品ID
                    .add("Cls", "3")
                    .add("Name", drugInfo.CName == null ? "" : drugInfo.CName)   //标题
                    .add("SubClsName", drugInfo.clsName == null ? "" : drugInfo.clsName) //副标题
                    .add("Detail", drugInfo.Detail == null ? "" : drugInfo.Detail) //内容
                    .add("Imgs", "")   //图片
                    .add("RStatus", "" + newState)    //0 取消收藏 1 收藏
                    .add("Newsource", "") //来源
                    .add("NewUrl", url == null ? "" : url);  //url

            ApiUtils.post(HomeDrugWebActivity.this, "collectrecord_Update", b.build(), true, new ApiCallback(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {

                protected void handleSuccess(int limit, String msg, String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // collectState and the icon change only after the server accepts, so a
                            // failed request leaves them as they were.
                            collectState = newState;
                            ToastUtils.show((newState == 1) ? "收藏成功" : "已移除收藏");
                            if (newState == 1) {
                                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, AppContextUtils.getDrawable(R.mipmap.book_collect_select), null, null);
                            } else {
                                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, AppContextUtils.getDrawable(R.mipmap.book_collect_normal), null, null);
                            }

                        }
                    });

                }

                @Override
                protected void onFail(int errCode, String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failure only shows the server's message; the flag and icon are
                            // unchanged.
                            ToastUtils.show(msg);
                        }
                    });

                }

                @Override
                protected void onSuccess(int limit, String msg, Object data) {
                    // Casts the parsed data and forwards it to handleSuccess.
                    handleSuccess(limit, msg , (String) data);

                }
            });

        }
    }

}
