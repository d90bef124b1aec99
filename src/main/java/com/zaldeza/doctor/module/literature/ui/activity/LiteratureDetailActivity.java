/*
 * Shows a periodical literature article in a WebView, with a bottom button that opens its
 * attachments or an external original link, and a share sheet. onCreate accepts either a plain url
 * extra or a serialized detail response. When the response is present, its article URL replaces
 * the plain one, and it also supplies the share title and link. The bottom button's label is
 * chosen in onCreate and read again in the click listener to decide which action to take. A single
 * listener handles the page buttons and every share-sheet row. Image saving runs on a worker
 * thread and reports back through a Handler message whose what is 200.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.module.web.ui.activity.WebDetailR2Activity;
import com.zaldeza.doctor.module.web.ui.utils.ShareViewUtils;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

/**
 * 文献详情页
 */
public class LiteratureDetailActivity extends UDoctorBaseActivity {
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
    @BindView(R.id.rl_bootomview)
    RelativeLayout rlBootomviw;
    /**
     * Captured in setWebSetting and reused by setCache, so setCache must run after setWebSetting.
     */
    private WebSettings webSettings;
    //请求头
    private Map<String, String> headers = new ArrayMap<String, String>();
    /**
     * Token read from AccountManager in initWebView; it falls back to an empty string, so the
     * header is still sent when no token is stored.
     */
    private String token;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    private String ArticleCategoryId;
    /**
     * Worker started by downImage for http paths; each call replaces this reference with a new
     * thread.
     */
    private loadDataThread loadDataThread;
    /**
     * Passed as the directory argument to PictureFileUtils.createDir in both save paths.
     */
    private String directory_path;
    /**
     * Holds the saved file's path once a download finishes; it is written on the worker thread.
     */
    private String downPath;
    private View shareView;//分享面板视图
    /**
     * Created on the first share tap and reused afterwards. The share rows live inside its content
     * view, so they can only be clicked once it exists.
     */
    private BottomSheetDialog bottomSheetDialog;
    LinearLayout llSina;
    LinearLayout llZone;
    LinearLayout llQq;
    LinearLayout llWechat;
    LinearLayout llWechatcircle;
    private View tv_cancleshare;
    /**
     * Intent extra key for the serialized response; both getIntentResponse overloads write it and
     * onCreate reads it back.
     */
    public static final String TYPE_GETREPONSE="getPeriodicalLiteratureDetailResponse";
    /**
     * When present, supplies the page URL, the share title and link, and the attachment list that
     * drives the bottom button.
     */
    private GetPeriodicalLiteratureDetailResponse getPeriodicalLiteratureDetailResponse;//文献详情

private View  view ;
    private String mFileUrl = "http://192.168.1.210:8080/SQPro/android.pdf";
    private String ExternalLink=null;//原文链接
    /**
     * Stays null, like shareTitle, when the page is opened through getIntentUrl.
     */
    private String shareLink = null;  //分享链接地址
    private String shareTitle = null;  //分享上面显示的标题名称
    private String Outline=null;
    /**
     * Page address. The WebViewClient also compares clicked links against this field's host, so it
     * must be set before initWebView runs.
     */
    private String url=null;

    /**
     * Carries only a URL. With no response and no ExternalLink extra, onCreate hides the bottom
     * bar.
     */
    public static Intent getIntentUrl(Context context,String url) {
        Intent intent = new Intent(context, LiteratureDetailActivity.class);
        intent.putExtra("url",url);
        return intent;
    }


    /**
     * Passes the response as a Serializable extra; onCreate takes its URL, title and attachment
     * list from it.
     */
    public static Intent getIntentResponse(Context context,GetPeriodicalLiteratureDetailResponse response) {
        Intent intent = new Intent(context, LiteratureDetailActivity.class);
        intent.putExtra(TYPE_GETREPONSE,response);
        return intent;
    }

    /**
     * The ExternalLink extra only shows the original-text button when the response has no
     * attachments.
     */
    public static Intent getIntentResponse(Context context,GetPeriodicalLiteratureDetailResponse response,String externalLink) {
        Intent intent = new Intent(context, LiteratureDetailActivity.class);
        intent.putExtra(TYPE_GETREPONSE,response);
        intent.putExtra("ExternalLink",externalLink);
        return intent;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_literature_detail);
        ButterKnife.bind(this);
        // The url extra is read first and is replaced below if a response is present.
        url = getIntent().getStringExtra("url");
        getPeriodicalLiteratureDetailResponse = (GetPeriodicalLiteratureDetailResponse)getIntent().getSerializableExtra(TYPE_GETREPONSE);
        // For example, a response with an article URL makes that URL the page, the share link and
        // the host reference at once, ignoring any url extra. getPeriodicalLiterature() must be
        // non-null here.
        if (getPeriodicalLiteratureDetailResponse!=null){
            url = getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureUrl();
            shareTitle = getPeriodicalLiteratureDetailResponse.getPeriodicalLiterature().getPeriodicalLiteratureTitle();
            shareLink = getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureUrl();
        }

        // Without a URL the page is never loaded and webSettings stays null.
        if(url!=null){
            initWebView(url);

        }

        // The share view is inflated once here so the listener can later place it in the dialog.
        initShareDialog();
        setOnCLickListener(listener, tvShare,tvFindoriginal,iv_share);



        // A non-empty attachment list takes priority over an ExternalLink extra. The label set
        // here is the text the click handler later compares to choose the action.
        if (getPeriodicalLiteratureDetailResponse!=null && getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().size()>0){
            tvFindoriginal.setText("查看附件");
            rlBootomviw.setVisibility(View.VISIBLE);
        }else{
            if (getIntent().getStringExtra("ExternalLink")!=null){
                tvFindoriginal.setText("查看原文");
                rlBootomviw.setVisibility(View.VISIBLE);
            }else {
                rlBootomviw.setVisibility(View.GONE);
            }
        }
        // View.setOnScrollChangeListener exists only from API 23, which is why onCreate carries
        // @RequiresApi M.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 400 pixels of vertical scroll the share button switches drawable, and it
                // switches back when scrolled above that.
                if (scrollY>400){
                    tvShare.setImageResource(R.mipmap.sharemain);
                }else{
                    tvShare.setImageResource(R.mipmap.shareiocn);
                }
            }
        });
    }

    /**
     * Runs showLoadingImage off the main thread because it opens a network stream; any exception
     * is only printed.
     */
    public class loadDataThread extends Thread {
        private String path;

        public loadDataThread(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(path);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //保存图片到手机
    private void downImage(String path) {

        // Remote paths are downloaded on the worker thread. Local paths are copied synchronously
        // into a new file named from the current time in milliseconds plus ".png".
        if (PictureMimeType.isHttp(path)) {
            loadDataThread = new loadDataThread(path);
            loadDataThread.start();

        } else {
            try {
                PictureFileUtils.copyFile(path, PictureFileUtils.createDir(this, System.currentTimeMillis() + ".png", directory_path));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Every callback is empty, so share start, success, failure and cancel give no feedback on
     * this screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    //点击事件
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches by view id for both the page buttons and the share-sheet rows.
            switch (view.getId()) {
                case R.id.tv_cancleshare:
                    //点击取消分享
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    break;
                case R.id.tv_share:
                    // Built once, on the first share tap, with the inflated shareView as its
                    // content.
                    if (bottomSheetDialog == null) {
                        bottomSheetDialog = new BottomSheetDialog(LiteratureDetailActivity.this);
                        bottomSheetDialog.setContentView(shareView);
                        bottomSheetDialog.setCancelable(false);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                    // The guard keeps a repeat tap from showing an already visible sheet again.
                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                    break;
                // Each share row closes the sheet first, then starts the share with shareLink and
                // shareTitle, the title passed twice.
                case R.id.ll_wechat://分享到微信
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(LiteratureDetailActivity.this, umShareListener, SHARE_MEDIA.WEIXIN, shareLink, shareTitle, shareTitle);
                    break;
                case R.id.ll_wechatcircle://分享到朋友圈
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(LiteratureDetailActivity.this, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE, shareLink, shareTitle, shareTitle);
                    break;
                case R.id.ll_qq:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(LiteratureDetailActivity.this, umShareListener, SHARE_MEDIA.QQ, shareLink, shareTitle, shareTitle);
                    break;
                case R.id.ll_zone:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(LiteratureDetailActivity.this, umShareListener, SHARE_MEDIA.QZONE, shareLink, shareTitle, shareTitle);
                    break;
                case R.id.ll_sina:
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ShareViewUtils.getShareAction(LiteratureDetailActivity.this, umShareListener, SHARE_MEDIA.SINA, shareLink, shareTitle, shareTitle);
                    break;
                case R.id.tv_findoriginal:
                    // Any label other than the original-text one, including the attachment label,
                    // falls to the attachment branch, which needs the response to be non-null.
                    if (tvFindoriginal.getText().toString().equals("查看原文")) {
                      Intent intent = WebDetailR2Activity.getIntent(LiteratureDetailActivity.this,getIntent().getStringExtra("ExternalLink"));
                      startActivity(intent);
                    }else{
                        // A single attachment opens directly; two or more go to the attachment
                        // list screen with the whole response.
                        if (getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().size()==1){
                            // The type is matched by substring: for example, a type of image/png
                            // opens the photo viewer with the file name and URL, while
                            // application/pdf falls through to the file viewer.
                            if (getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAttachmentType().contains("png")
                              ||getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAttachmentType().contains("jpg")
                                    ||getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAttachmentType().contains("jpeg")
                                    ||getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAttachmentType().contains("gif")){
                                startActivity(new Intent(LiteratureDetailActivity.this, PhotoViewActivity.class)
                                        .putExtra("fileName", getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getFileName())
                                        .putExtra("path", getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAliyunOSSFileUrl())
                                );
                            }else{

                                // The file viewer gets the attachment's URL, type and file name in
                                // that order.
                                FileDisplayActivity.show(LiteratureDetailActivity.this,getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAliyunOSSFileUrl(),getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getAttachmentType(),getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList().get(0).getFileName());
                            }
                        }else{
                            Intent intent = EnclosureActivity.getIntent(LiteratureDetailActivity.this,getPeriodicalLiteratureDetailResponse);
                            startActivity(intent);
                        }

                    }
                    break;
            }
        }
    };

    /**
     * Inflates the share layout and routes all five rows and the cancel view to the same listener;
     * the dialog that shows this view is created later.
     */
    private void initShareDialog() {
        shareView = LayoutInflater.from(this).inflate(R.layout.view_share, null);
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
     * Picks the cache mode by connectivity, overriding the cache-first mode from setWebSetting:
     * online uses LOAD_DEFAULT, offline serves stored pages first. It then enables DOM, database
     * and app cache storage under files/msgdetail.
     */
    public void setCache() {
        if (AppUtils.isNetworkConnected(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control决定是否从网络上取数据。
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //没网，则从本地获取，即离线加载
        }
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        String cacheDirPath = this.getFilesDir().getAbsolutePath() + "/msgdetail"; //缓存路径
        webSettings.setAppCachePath(cacheDirPath); //设置  Application Caches 缓存目录
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setUseWideViewPort(true);// 设置自适应屏幕
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);//设置是否出现缩放工具
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }





    /**
     * Rebuilds the header map with the current token, loads the page with it, then applies
     * settings, cache mode and the link-handling client.
     */
    private void initWebView(String url) {
        // Cleared so that only the freshly read token header is sent.
        if (headers != null) {
            headers.clear();
        }
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();
        } else {
            token = "";
        }
        // Extra headers passed to loadUrl apply to this request only.
        headers.put("Lzgene-ApiGateway-Token",token);
        webView.loadUrl(url,headers);
        webView.clearHistory();
        setWebSetting(webView);
        setCache();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击网页里的链接时打开新的详情页，其他站点的链接在当前页面直接加载
                String host = Uri.parse(url).getHost();
                // A link whose host differs from the current page's host (compared
                // case-insensitively) returns false and loads in this WebView. A same-host link,
                // or one with no host, opens a new instance of this activity through getIntentUrl.
                // Example: on a page at host A, a link to host B stays here, while a link to
                // another path on A opens a new screen.
                if (host != null && !host.equalsIgnoreCase(Uri.parse(LiteratureDetailActivity.this.url).getHost())) {
                    return false;
                }
                startActivity(LiteratureDetailActivity.getIntentUrl(LiteratureDetailActivity.this,url));
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
    }

    //保存到手机上
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // 200 is the code showLoadingImage posts after a finished download; obj carries the
            // saved path shown in the toast. The Handler is created with the activity on the main
            // thread, so the toast runs there.
            if (msg.what == 200) {
                String path = (String) msg.obj;

                ToastManage.s(LiteratureDetailActivity.this, getString(R.string.picture_save_success) + "\n" + path);
            }
        }
    };


    /**
     * Streams the URL into a new timestamped .png file in 8192-byte chunks, then posts the path to
     * handler. On IOException the trace is printed and no message is posted, so no toast appears.
     */
    public void showLoadingImage(final String fileUrl) {
        try {
            final URL url = new URL(fileUrl);
            int FileSize;  //本次读取的字节数
            int downloadcount;  //图片下载进度计数器
            String destDir = PictureFileUtils.createDir(this, System.currentTimeMillis() + ".png", directory_path);
            byte tmp[] = new byte[8192];
            //写入一个新的文件
            long startTime = System.currentTimeMillis(); //开始下载的时间
            //通过URL取得网址流
            BufferedOutputStream os = null;
            BufferedInputStream is = null;
            try {
                is = new BufferedInputStream(url.openStream());
                os = new BufferedOutputStream(new FileOutputStream(destDir));
                long downloadProgress = 0;
                // read returns -1 at end of stream; otherwise each chunk's byte count is written
                // as-is and added to downloadcount.
                for (downloadcount = 0; (FileSize = is.read(tmp)) > -1; ) {
                    os.write(tmp, 0, FileSize);
                    //计算下载进度
                    downloadcount += FileSize;
                    //计算下载速度
                    downloadProgress = (downloadcount / (System.currentTimeMillis() - startTime));
                }
                os.flush();
            } finally {
                // The nested finally still closes the input stream when closing the output throws.
                try {
                    if (os != null) os.close();
                } finally {
                    if (is != null) is.close();
                }
            }
            Message msg = handler.obtainMessage();
            msg.what = 200;
            msg.obj = destDir;
            // downPath is set here, on the worker thread, before the message goes out.
            downPath = destDir;
            handler.sendMessage(msg);
        } catch (IOException e) {

            e.printStackTrace();
        }
    }
}
