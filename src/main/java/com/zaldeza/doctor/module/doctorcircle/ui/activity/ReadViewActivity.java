/*
 * Previews an article before it is sent. The HTML body and title arrive as intent extras, the body
 * is rendered in a WebView, and the current time is shown as the date. The doctor's name, title
 * type and avatar are filled in later from an asynchronous profile request. Tapping publish posts
 * the same title and body as a save request, then returns to MainActivity and closes this screen.
 * initWebView calls setWebSetting and then setCache, and that order matters because setCache uses
 * the webSettings field that setWebSetting assigns.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.ArrayMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.MainActivity;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.SaveArticleAction;
import com.zaldeza.doctor.module.mine.api.actionentity.GetDoctorMyCenterAction;
import com.zaldeza.doctor.module.mine.api.response.GetDoctorMyCenterResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.Date;
import java.util.Map;

public class ReadViewActivity extends UDoctorBaseActivity {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_titleTypeCNName)
    TextView tvTitleTypeCNName;

    /**
     * API 24 is required because android.icu.text.SimpleDateFormat exists only from Android N on.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_view);
        ButterKnife.bind(this);
        // The "url" extra carries the HTML body rather than an address; onClickPublish sends the
        // same extra as the article content.
        String image = getIntent().getStringExtra("url");
        initWebView(image);
        //设置标题
        titleview.setTextViewTitle("预览");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The pattern gives a 24-hour clock to the second, taken at the moment the screen opens
        // rather than from any stored publish time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        String timeString = simpleDateFormat.format(date);
        tvDate.setText(timeString);
        // The request runs after the views are bound, so its callback can write to tvName,
        // tvTitleTypeCNName and ivIcon.
        getDoctorInfo();

    }

    /**
     * 获取医生个人信息
     */
    private void getDoctorInfo() {
        GetDoctorMyCenterAction action = new GetDoctorMyCenterAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetDoctorMyCenterResponse>(null) {
            @Override
            public void onResult(final GetDoctorMyCenterResponse response, String message, int code) {
                // A null response leaves the name, title type and avatar as the layout defines
                // them.
                if (response != null) {
                    tvName.setText(response.getDoctorInfo().getDoctorName());
                    tvTitleTypeCNName.setText(response.getDoctorInfo().getTitleTypeName());
                    GlideUtils.loadImage(ReadViewActivity.this, response.getDoctorInfo().getAliyunOSSFileDownloadUrl(), ivIcon, R.mipmap.mine_doctor_icon);
                }
            }
        });
    }

    @OnClick(R.id.tv_publish)
    void onClickPublish() {
        SaveArticleAction action = new SaveArticleAction();
        // The title and body come straight from the same extras the preview used, so what is saved
        // matches what was shown.
        action.setTitle(getIntent().getStringExtra("title"));
        action.setContentBody(getIntent().getStringExtra("url"));
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String message, int code) {
                // The callback ignores response, message and code, so it navigates whenever
                // onResult runs. FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward
                // and finishes the activities above it. selectPosition is sent as the string "2",
                // not as an int.
                startActivityForResult(new Intent(ReadViewActivity.this, MainActivity.class).putExtra("selectPosition", "2").
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 2);
                finish();
            }
        });

    }

    /**
     * Rebuilt on each initWebView call to hold the gateway token under a single key.
     */
    private Map<String, String> headers = new ArrayMap<String, String>();
    private String token;

    private void initWebView(final String content) {
        if (headers != null) {
            headers.clear();
        }
        // A missing token is stored as an empty string, so the header value put below is never
        // null.
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();
        } else {
            token = "";
        }
        headers.put("Lzgene-ApiGateway-Token", token);
        // Script placed before the body: when the page loads, it sets every img element to full
        // width and automatic height so that pictures fit the screen width.
        String str = "<script type='text/javascript'> window.onload = function()" +
                " {var $img = document.getElementsByTagName('img');for(var p in " +
                " $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>";

        // A fixed base URL gives relative links and resources in the body an origin to resolve
        // against.
        webView.loadDataWithBaseURL("http://webhost.net", str + content, "text/html", "UTF-8", null);
        // Drops any history entries from earlier loads in this WebView.
        webView.clearHistory();
        // Settings are applied after the load call. setCache must follow setWebSetting because it
        // reads webSettings.
        setWebSetting(webView);
        setCache();


        // Setting any WebViewClient keeps navigation inside this WebView rather than handing URLs
        // to another app; the empty overrides add no behaviour of their own.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView arg0, int arg1, String arg2, String arg3) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

    }

    /**
     * Assigned by setWebSetting and read by setCache; it is null until setWebSetting runs.
     */
    private WebSettings webSettings;

    public void setWebSetting(WebView webView) {
        webSettings = webView.getSettings();
        // 设置可以使用js脚本和对js脚本进行监听
        webSettings.setJavaScriptEnabled(true);

        // 设置缩小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true);// 是否可以缩放，默认true
        webSettings.setTextZoom(250);// 将网页字体的大小放大到250%
        webSettings.setBuiltInZoomControls(true);// 是否使用内置缩放控件，默认false
        webSettings.setDisplayZoomControls(false);// 是否显示缩放按钮，默认true

        //设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 是否允许file协议
        webSettings.setAllowFileAccess(true);
        // 设置是否允许js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置是否自动加载图片，默认是true
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        // setCache runs next and replaces this mode according to connectivity.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    // 设置是否支持离线缓存
    public void setCache() {
        // 判断网络是否连接
        if (AppUtils.isNetworkConnected(ReadViewActivity.this)) {
            // When the device is online, the normal HTTP cache rules decide between cache and
            // network.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//LOAD_CACHE_ELSE_NETWORK ,只要本
            // 地有，无论是否过期，或者no-cache，都使用缓存中的数据
        }
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //保存路径
        String cacheDirPath = getFilesDir().getAbsolutePath() + 
"/msgdetail";
        // The app cache goes in the msgdetail folder under the app's private files directory.
        webSettings.setAppCachePath(cacheDirPath);

    }
}
