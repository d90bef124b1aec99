/*
 * Shows a saved record's web page in a JS-bridge WebView, with three actions: toggle the record's
 * collect status on the server, share the page, and open PDFs the page requests. initData reads
 * the record from the "medicines" intent extra, fills pageUrl, subClsName, createTime and the
 * collect icon, then calls initWebView. The page title from the WebChromeClient sets fileName,
 * which the OpenFile handler uses to find a cached PDF in the download dir. If no cached PDF
 * exists, updateDown downloads it and then opens it in PdfShowActivity. canDownload blocks a new
 * download from starting until the running one reaches onAfter or onError.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.PdfShowActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.CollectAllBean;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.JsHandler;
import com.zaldeza.doctor.utils.ShareHelper;
import com.zaldeza.doctor.utils.StorageUtils;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Response;

public class MineCollectWebActivity extends BaseActivity implements View.OnClickListener {

    private BridgeWebView webView;
    private String pageUrl = "";
    private String pageTitle;
    private String subClsName = "";
    private String createTime = "";
    private TextView collectButton;
    /**
     * Record passed in by the caller; while it is null, toggleCollect and share do nothing.
     */
    private CollectAllBean.CollectrecordListBean collectRecord;
    /**
     * 1 means collected; toggleCollect treats any other value as not collected.
     */
    private int collectStatus;

    /**
     * Turns both slash kinds and the platform separator into underscores, so a page title cannot
     * add directory levels to the saved file, e.g. "a/b_x.PDF" becomes "a_b_x.PDF".
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * subClsName is passed as the "subClsDesc" extra beside the file path.
     */
    private void openPdf(String path) {
        Intent intent = new Intent(AppContextUtils.getContext(), PdfShowActivity.class);
        intent.putExtra("pdf_path", path);
        intent.putExtra("subClsDesc", subClsName);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    private void initWebView() {

        // The loading HUD is dismissed only in onReceivedTitle, so it stays up until the page
        // reports a title.
        SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));

        webView.loadUrl(pageUrl);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                pageTitle = title;

                // With title "Guide" and createTime "T1" this gives "Guide_T1.PDF"; an empty title
                // falls back to subClsName. Until a title arrives, fileName keeps its initial "".
                if (title == null || TextUtils.isEmpty(title)) {
                    fileName = toFileName(subClsName + "_" + createTime + ".PDF");
                } else {
                    fileName = toFileName(title + "_" + createTime + ".PDF");
                }

                SVProgressHUD.dismiss(MineCollectWebActivity.this);
            }
        });

        // Sends an empty payload to the page's "SetAndroidType" handler; the reply is only logged.
        webView.callHandler("SetAndroidType", "", new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
                LogUtils.log("datadatadata.." + data);

            }
        });

        // Handles "OpenFile" requests from the page; the work is posted to the UI thread because
        // it may start an activity.
        new JsHandler("OpenFile", webView) {


            @Override
            public void handler(String data, CallBackFunction handler) {
                LogUtils.log("data....." + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only data ending in "PDF" (case-sensitive) is handled; the data is used
                        // as the download URL, while the local name always comes from fileName.
                        if (data != null && !TextUtils.isEmpty(data) && data.endsWith("PDF")) {
                            LogUtils.log("pdf..." + data);
                            File file = new File(StorageUtils.getDownloadDir().getPath() + "/" + fileName);
                            // A file already in the download dir is opened without network access;
                            // otherwise a download starts only if none is running, and the request
                            // is dropped if one is.
                            if (!file.exists()) {
                                if (canDownload) {
                                    updateDown(data);
                                }
                            } else {
                                String path = file.getPath();
                                openPdf(path);
                            }
                        }
                    }
                });
            }
        };


        // Passes the page's raw image string to ImageUtils.openImages; a null payload is ignored.
        new JsHandler("getAllImages", webView) {
            @Override
            public void handler(String s, CallBackFunction handler) {
                if (s != null) {
                    ImageUtils.openImages(AppContextUtils.getContext(), s);
                }
            }
        };

    }

    /**
     * Sends the whole record back with RStatus flipped, Imgs always empty and NewUrl taken from
     * pageUrl; orEmpty sends missing text fields as empty strings.
     */
    private void toggleCollect() {
        if (collectRecord != null) {
            // 1 becomes 0, while 0 (or any other value, e.g. 2) becomes 1.
            int newStatus = collectStatus == 1 ? 0 : 1;
            ApiUtils.post(this, "collectrecord_Update", new FormBody.Builder()
                            .add("CollerId", "" + collectRecord.CollerId)
                            .add("Cls", orEmpty(collectRecord.Cls))
                            .add("Name", orEmpty(collectRecord.Name))
                            .add("SubClsName", orEmpty(collectRecord.SubClsName))
                            .add("Detail", orEmpty(collectRecord.Detail))
                            .add("Imgs", "")
                            .add("RStatus", newStatus + "")
                            .add("Newsource", orEmpty(collectRecord.Newsource))
                            .add("NewUrl", pageUrl)
                            .build(), true,
                    new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                    }.getType(), true) {
                        @Override
                        protected void onSuccess(int code, String message, String result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Local status and icon change only after the server accepts
                                    // the update, so after a failure they still match the old
                                    // state.
                                    collectStatus = newStatus;
                                    ToastUtils.show(newStatus == 1 ? "收藏成功" : "已移除收藏");
                                    collectButton.setCompoundDrawablesWithIntrinsicBounds(null, newStatus == 1 ? AppContextUtils.getDrawable(R.mipmap.book_collect_select) : AppContextUtils.getDrawable(R.mipmap.book_collect_normal), null, null);
                                }
                            });
                        }

                        @Override
                        protected void onFail(int code, String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(message);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Only a successful share logs an analytics event and only an error shows the HUD; start and
     * cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AnalyticsUtils.onEvent("udoctor_WebShare_ShareSucceed");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SVProgressHUD.showErrorWithStatus(MineCollectWebActivity.this, AppContextUtils.getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    private void share() {

        UMImage image = new UMImage(this, R.mipmap.share_logo);

        AnalyticsUtils.onEvent("udoctor_WebShare_ShareBtn");

        // A missing Name or Detail is replaced with a placeholder written into collectRecord
        // itself, so a later toggleCollect sends these placeholders to the server.
        if (pageUrl != null && collectRecord != null) {
            if (collectRecord.Name == null || TextUtils.isEmpty(collectRecord.Name)) {
                collectRecord.Name = "示例健康";
            }
            if (collectRecord.Detail == null || TextUtils.isEmpty(collectRecord.Detail)) {
                collectRecord.Detail = "...";
            }
            String text = AppContextUtils.formatShareText(collectRecord.Name, collectRecord.Detail);
            UMWeb web = new UMWeb(pageUrl);
            web.setTitle(collectRecord.Name); //标题
            web.setThumb(image);  //缩略图
            web.setDescription(collectRecord.Detail);//描述
            ShareAction action = new ShareAction(this).withText(text).withMedia(web).setCallback(shareListener);
            // The helper is given an empty platform list together with the prepared action.
            new ShareHelper(this, new ArrayList<SHARE_MEDIA>(), action).show();
        }
    }

    @Override
    protected void initView() {
        webView = (BridgeWebView) findViewById(R.id.webView);

        collectButton = (TextView) findViewById(R.id.book_collect);
        // The share button uses the activity as its listener, and onClick calls share.
        findViewById(R.id.book_share).setOnClickListener(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_medicine_web;
    }

    @Override
    protected void initData() {
        // Fields whose record value is null keep their "" defaults.
        collectRecord = (CollectAllBean.CollectrecordListBean) getIntent().getSerializableExtra("medicines");
        if (collectRecord != null) {
            if (collectRecord.NewUrl != null) {
                pageUrl = collectRecord.NewUrl;
            }
            if (collectRecord.SubClsName != null) {
                subClsName = collectRecord.SubClsName;
            }
            if (collectRecord.CreateTime != null) {
                createTime = collectRecord.CreateTime;
            }
            collectStatus = collectRecord.RStatus;
            // Only status 1 changes the icon here; otherwise the layout's own drawable stays.
            if (collectStatus == 1) {
                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, AppContextUtils.getDrawable(R.mipmap.book_collect_select), null, null);
            }
        }

        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });

        initWebView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK gets the outcome from apps it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        share();
    }

    private long resumeTime;

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time since the last onResume; pageTitle is still null if no title has
        // arrived yet.
        AnalyticsUtils.onPageEnd("udoctor_Medicine_Web", pageTitle, ScreenUtils.currentTimeMillis() - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = ScreenUtils.currentTimeMillis();
        AnalyticsUtils.onPageStart("udoctor_Medicine_Web", pageTitle);
    }

    // Cleared while a download runs; set again when it finishes or fails
    private boolean canDownload = true;
    /**
     * Set in onReceivedTitle; it names both the cached file that OpenFile looks for and the file
     * that updateDown writes.
     */
    String fileName = "";

    public void updateDown(String url) {
        // This is cleared before the request starts. onAfter and onError set it back.
        canDownload = false;
        OkGo.get(url)
                .tag(this)
                .execute(new FileCallback(StorageUtils.getDownloadDir().getPath(), fileName) {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                    }

                    @Override
                    public void onAfter(File file, Exception e) {
                        // onAfter runs after success and failure alike, so canDownload is always
                        // reset here.
                        super.onAfter(file, e);
                        canDownload = true;
                        try {
                            // If file is null, getPath throws below and the catch shows the
                            // damaged-file toast instead of opening a viewer.
                            assert file != null;
                            String path = file.getPath();
                            openPdf(path);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("文件或已损坏");
                                }
                            });

                        }
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // onError also resets canDownload so a failed download can be retried.
                        canDownload = true;
                    }
                });
    }
}
