/*
 * Shows an article page in a bridged web view, built from the list item passed in the launching
 * intent, and lets the user toggle the article's saved status on the server or share it. The page
 * title reported by the web client decides the local PDF file name. When the page asks through the
 * "OpenFile" bridge handler to open a PDF link, the activity opens an existing copy from the
 * download directory, or downloads the file first and then opens it in PdfShowActivity. The
 * canDownload flag stops a second download while one is running and is reset on failure or pause.
 * Resume and pause bracket page-timing analytics events.
 */
package com.zaldeza.doctor.activity.activityhome;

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
import com.zaldeza.doctor.bean.PortAllInfo;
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
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 查看文章详情
 */

public class HomeMedicineWebActivity extends BaseActivity implements View.OnClickListener {
    private BridgeWebView webView;
    /**
     * Article item read from the "medicines" extra; when the extra is missing it stays null, and
     * collecting and sharing then do nothing.
     */
    private PortAllInfo.YxkxListBean medicine;
    private TextView collectButton;
    /**
     * These strings start empty rather than null so they can be concatenated and posted without
     * checks; pageTitle stays null until the web client reports a title.
     */
    private String pageUrl = "", subClassDesc = "", pageTitle, updateTime = "";
    /**
     * Timestamp taken in onResume and subtracted in onPause to give how long the page was visible.
     */
    private long resumeTime;
    /**
     * 1 means collected; any other value counts as not collected, and a toggle sends 1 or 0.
     */
    private int collectStatus;
    /**
     * False while a download started by updateDown is in flight, so repeated OpenFile calls do not
     * start parallel downloads of the same file.
     */
    private boolean canDownload = true;
    /**
     * Local name for the PDF, built in onReceivedTitle; until then it is empty and OpenFile
     * requests are ignored.
     */
    String pdfFileName = "";

    @Override
    protected void initView() {
        webView = (BridgeWebView) findViewById(R.id.webView);
        collectButton = (TextView) findViewById(R.id.book_collect);
        // Only the share button is routed to this activity's onClick; the collect button gets its
        // own listener in initData.
        findViewById(R.id.book_share).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_medicine_web;
    }

    @Override
    protected void initData() {
        medicine = (PortAllInfo.YxkxListBean) getIntent().getSerializableExtra("medicines");
        if (medicine != null) {
            // Null fields of the item are skipped so the empty-string defaults stay in place.
            if (medicine.Url != null) {
                pageUrl = medicine.Url;
            }
            if (medicine.SubClsDesc != null) {
                subClassDesc = medicine.SubClsDesc;
            }
            if (medicine.UpdateTime != null) {
                updateTime = medicine.UpdateTime;
            }
            collectStatus = medicine.Iscollect;
            //设置收藏图标状态
            if (collectStatus == 1) {
                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, AppContextUtils.getDrawable(R.mipmap.book_collect_select), null, null);
            }
        }

        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectArticle();
            }
        });

        // initWebView loads pageUrl, so it has to run after pageUrl is taken from the intent.
        initWebView();
    }

    //打开下载好的PDF文件
    private void openPdf(String path) {
        //打开PDF
        Intent intent = new Intent(AppContextUtils.getContext(), PdfShowActivity.class);
        // The viewer receives the local file path and the subclass description as extras.
        intent.putExtra("pdf_path", path);
        intent.putExtra("subClsDesc", subClassDesc);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    private static String toFileName(String name) {
        // Replaces both path separators so a title containing them cannot turn the name into a
        // subdirectory path; for example "Heart/Lung_x.PDF" becomes "Heart_Lung_x.PDF".
        return name.replace('/', '_').replace('\\', '_');
    }

    private void initWebView() {
        // This loading indicator is dismissed only in onReceivedTitle.
        SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));

        webView.loadUrl(pageUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                pageTitle = title;
                // Without a title the subclass description is used instead; for example title
                // "Guide" and updateTime "T" give "Guide_T.PDF", and an empty title with subclass
                // "Cardio" gives "Cardio_T.PDF".
                if (title == null || TextUtils.isEmpty(title)) {
                    pdfFileName = toFileName(subClassDesc + "_" + updateTime + ".PDF");
                } else {
                    pdfFileName = toFileName(title + "_" + updateTime + ".PDF");
                }
                // The indicator is dismissed on every title callback, whether or not the title is
                // empty.
                SVProgressHUD.dismiss(HomeMedicineWebActivity.this);
            }
        });

        //通知网页当前为Android端
        webView.callHandler("SetAndroidType", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.log("datadatadata.." + data);
            }
        });


        new JsHandler("OpenFile", webView) {
            @Override
            public void handler(final String data, CallBackFunction function) {
                LogUtils.log("data.." + "..." + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // endsWith is case-sensitive, so only links ending in uppercase "PDF" are
                        // handled, and nothing happens until a file name has been built from the
                        // title.
                        if (data != null && !TextUtils.isEmpty(data) && data.endsWith("PDF") && !TextUtils.isEmpty(pdfFileName)) {
                            LogUtils.log("pdf..." + data);
                            // The local file is looked up by pdfFileName, not by the link, so once
                            // one PDF from this page is saved, every later PDF request here opens
                            // that same file.
                            File file = new File(StorageUtils.getDownloadDir().getPath() + "/" + pdfFileName);
                            if (!file.exists()) {
                                // While a download is running, further requests are dropped
                                // without any message.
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

        // Passes the page's image data string to ImageUtils.showImages; null data is ignored.
        new JsHandler("getAllImages", webView) {
            @Override
            public void handler(final String data, CallBackFunction function) {
                if (data != null) {
                    ImageUtils.showImages(AppContextUtils.getContext(), data);
                }
            }
        };
    }


    /**
     * 收藏操作
     */
    private void collectArticle() {
        if (medicine != null) {
            String images = "";
            // Non-empty icons are joined with '|': Icon0 "a", empty Icon1 and Icon2 "c" give
            // "a|c"; with Icon0 empty and Icon1 "b" the result is "|b".
            if (medicine.Icon0 != null && !TextUtils.isEmpty(medicine.Icon0)) {
                images = medicine.Icon0;
            }
            if (medicine.Icon1 != null && !TextUtils.isEmpty(medicine.Icon1)) {
                images = images + "|" + medicine.Icon1;
            }
            if (medicine.Icon2 != null && !TextUtils.isEmpty(medicine.Icon2)) {
                images = images + "|" + medicine.Icon2;
            }
            // The requested status is the opposite of the current one: 1 becomes 0, and any other
            // value becomes 1.
            final int newStatus = collectStatus == 1 ? 0 : 1;

            // Null text fields are sent as empty strings; Cls is always "4" for this kind of
            // record.
            RequestBody requestBody = new FormBody.Builder()
                    .add("CollerId", medicine.Id + "")
                    .add("Cls", "4")
                    .add("Name", medicine.Title == null ? "" : medicine.Title)
                    .add("SubClsName", medicine.SubClsDesc == null ? "" : medicine.SubClsDesc)
                    .add("Detail", medicine.Summary == null ? "" : medicine.Summary)
                    .add("Imgs", images)
                    .add("RStatus", newStatus + "")
                    .add("Newsource", medicine.Newsource == null ? "" : medicine.Newsource)
                    .add("NewUrl", pageUrl)
                    .build();

            // collectStatus changes only in onSuccess, so a failed request leaves the icon and
            // status as they were and the next tap asks for the same toggle again.
            ApiUtils.post(this, "collectrecord_Update", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                @Override
                protected void onSuccess(int code, String message, String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The status, toast and icon are all updated from newStatus, so the UI
                            // follows what the server accepted.
                            collectStatus = newStatus;
                            ToastUtils.show(newStatus == 1 ? "收藏成功" : "已移除收藏");
                            collectButton.setCompoundDrawablesWithIntrinsicBounds(null,
                                    newStatus == 1 ? AppContextUtils.getDrawable(R.mipmap.book_collect_select) : AppContextUtils.getDrawable(R.mipmap.book_collect_normal), null, null);
                        }
                    });
                }

                @Override
                protected void onFail(int code, final String message) {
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


    private void shareArticle() {
        // The share thumbnail is always the app's bundled logo, not one of the article's icons.
        UMImage image = new UMImage(HomeMedicineWebActivity.this, R.mipmap.share_logo);
        AnalyticsUtils.onEvent("udoctor_WebShare_ShareBtn");
        if (medicine != null) {
            // Placeholders are written into the medicine object itself, so a later collect request
            // sends these placeholder values as Name and Detail.
            if (medicine.Title == null || TextUtils.isEmpty(medicine.Title)) {
                medicine.Title = "示例医声";
            }
            if (medicine.Summary == null || TextUtils.isEmpty(medicine.Summary)) {
                medicine.Summary = "...";
            }
            String text = AppContextUtils.buildShareText(medicine.Title, medicine.Summary);
            // The shared link is pageUrl, the same URL the web view loaded.
            UMWeb web = new UMWeb(pageUrl);
            web.setTitle(medicine.Title);
            web.setThumb(image);//缩略图
            web.setDescription(medicine.Summary);
            ShareAction shareAction = new ShareAction(HomeMedicineWebActivity.this);
            shareAction.withText(text)
                    .withMedia(web)
                    .setCallback(shareListener);

            // ShareHelper receives the prepared action and an empty list and displays it; which
            // platforms are offered is decided inside ShareHelper.
            ShareHelper shareHelper = new ShareHelper(this, new ArrayList<>(), shareAction);
            shareHelper.show();
        }
    }

    /**
     * Success records an analytics event and an error shows an error message; start and cancel do
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AnalyticsUtils.onEvent("udoctor_WebShare_ShareSucceed");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SVProgressHUD.showErrorWithStatus(HomeMedicineWebActivity.this, AppContextUtils.getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share library receives the results of the platform
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        shareArticle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing re-enables downloading, which also happens when PdfShowActivity opens over this
        // screen after a successful download.
        canDownload = true;
        // Reported duration is now minus resumeTime, in the units ScreenUtils.currentTimeMillis
        // returns.
        AnalyticsUtils.onPageEnd("udoctor_Medicine_Web", pageTitle, ScreenUtils.currentTimeMillis() - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = ScreenUtils.currentTimeMillis();
        // On the first resume pageTitle is usually still null, because the title arrives later
        // from the web client.
        AnalyticsUtils.onPageStart("udoctor_Medicine_Web", pageTitle);
    }

    //下载PDF文件
    public void updateDown(String pdfURL) {
        // Set before the request starts so an OpenFile call that arrives during the download is
        // ignored.
        canDownload = false;
        // The file is saved in the download directory under pdfFileName, the same path the
        // OpenFile check uses, so the next request opens it without downloading again.
        OkGo.get(pdfURL).tag(this).execute(new FileCallback(
                StorageUtils.getDownloadDir().getPath(),
                pdfFileName) {
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter(File file, Exception e) {
                // onAfter runs after both success and failure; when no file was produced getPath
                // throws, and the catch shows a toast instead of opening anything.
                super.onAfter(file, e);
                try {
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
            public void onSuccess(File file, Call call, Response response) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Only a failed download re-enables downloading directly; after success the flag
                // is reset by onPause.
                canDownload = true;
            }
        });
    }
}
