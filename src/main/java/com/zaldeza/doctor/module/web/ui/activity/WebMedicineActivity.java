/*
 * Shows one of four web pages in a WebView, picked in onCreate from the intent extras: a medicine
 * detail page, a direct URL, a privacy policy or service agreement, or otherwise the settlement
 * rules. Apart from the direct URL, each page's address comes from an async HttpManager request
 * whose callback passes the returned URL to initWebView. initWebView adds the account token
 * header, loads the page, then applies settings and caching; setWebSetting turns zoom on only when
 * a "url" extra is present. initWebView2 instead renders a string given as HTML.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.ArrayMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.GetMedicineDetailAction;
import com.zaldeza.doctor.module.drugassistant.api.response.GetMedicineDetailResponse;
import com.zaldeza.doctor.module.policy.api.actionentity.GetPrivacyPolicy;
import com.zaldeza.doctor.module.policy.api.actionentity.GetServiceProtocol;
import com.zaldeza.doctor.module.policy.api.response.GetPrivacyPolicyResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.api.actionentity.GetDoctorSettlRuleAction;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.Map;

public class WebMedicineActivity extends UDoctorBaseActivity {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Cleared and refilled on every initWebView or initWebView2 call, so it only ever holds the
     * current token header.
     */
    private Map<String, String> headers = new ArrayMap<>();
    private WebSettings webSettings;
    private String token;
    private String ExternalLink = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_medicine);
        ButterKnife.bind(this);

        // The extras are tested in a fixed order: with both "MedicineId" and "url" set, the
        // medicine page wins and the url is ignored.
        if(getIntent().getStringExtra("MedicineId")!=null){
            String medicineId = getIntent().getStringExtra("MedicineId");
            getUrl(medicineId);
        }else if(getIntent().getStringExtra("url")!=null){
            // A direct URL gets a blank title, since no request supplies a name.
            titleview.setTextViewTitle("");
            initWebView(getIntent().getStringExtra("url"));
        }else if(getIntent().getStringExtra("policy")!=null){
            //隐私政策和服务协议
            titleview.setTextViewTitle(getIntent().getStringExtra("policy"));
            // The policy string serves both as the title and as the key loadUrl uses to choose the
            // request.
            loadUrl(getIntent().getStringExtra("policy"));
        }else{
            //结算规则
            titleview.setTextViewTitle("结算规则");
            // Reached only when none of "MedicineId", "url" or "policy" is present.
            getRuler();
        }

    }

    private void loadUrl(String policy) {
        if(policy!=null){
            // Only these two exact strings trigger a request; any other policy value leaves the
            // title set and the WebView empty.
            if(policy.equals("隐私政策")){
                HttpManager.getInstance().asyncPost(this, new GetPrivacyPolicy(), new BaseCallBack<GetPrivacyPolicyResponse>(null) {
                    @Override
                    public void onResult(GetPrivacyPolicyResponse response, String msg, int code) {
                        // A null response leaves the page blank; msg and code are not shown to the
                        // user.
                        if (response!=null) {
                            initWebView(response.getArticleUrl());//url;

                        }

                    }


                });
            }else if(policy.equals("服务协议")){
                // The service agreement reply is read into the same GetPrivacyPolicyResponse type,
                // and its article URL is loaded the same way.
                HttpManager.getInstance().asyncPost(this, new GetServiceProtocol(), new BaseCallBack<GetPrivacyPolicyResponse>(null) {
                    @Override
                    public void onResult(GetPrivacyPolicyResponse response, String msg, int code) {
                        if (response!=null) {
                            initWebView(response.getArticleUrl());//url;

                        }

                    }


                });
            }


        }
    }


    //结算规则
    private void getRuler() {
        GetDoctorSettlRuleAction action = new GetDoctorSettlRuleAction();
        // The action sets no parameters, and new Gson().toJson(null) gives the string "null" as
        // the callback's argument.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPrivacyPolicyResponse>(new Gson().toJson(null)) {
            @Override
            public void onResult(GetPrivacyPolicyResponse response, String msg, int code) {
                if (response != null) {
                    initWebView(response.getArticleUrl());//url;
                }
            }


        });
    }


    //详情
    private void getUrl(String medicineId) {
        GetMedicineDetailAction action = new GetMedicineDetailAction();
        // The id comes straight from the "MedicineId" extra that onCreate checked for non-null.
        action.setMedicineId(medicineId);

        // The callback receives the request serialized to JSON by Gson.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetMedicineDetailResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetMedicineDetailResponse response, String msg, int code) {
                if (response != null) {

                    initWebView(response.getMedicineDetailUrl());//url;

                    // The title is filled from the response, so it stays empty until the request
                    // returns.
                    titleview.setTextViewTitle(response.getMedicineName());
                }
            }


        });


    }

    /**
     * 设置缓存
     */
    public void setCache() {
        if (AppUtils.isNetworkConnected(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//没网，则从本地获取，即离线加载
        }

        webSettings.setDomStorageEnabled(true);//开启Dom缓存
        webSettings.setDatabaseEnabled(true);//开启database存储
        webSettings.setAppCacheEnabled(true);//开启缓存
        String appCachePath = getFilesDir().getAbsolutePath() + "/msgdetail";
        webSettings.setAppCachePath(appCachePath);

        //缓存模式如下：
        //                LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
        //                LOAD_NO_CACHE: 从不使用缓存，全部从网络获取。
        //                LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        //                LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据。

    }

    public void setWebSetting(WebView WebView) {
        webSettings = WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);      //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小

        //get手势放大功能

        if(getIntent().getStringExtra("url")==null){
            webSettings.setSupportZoom(false);
        }else {
            webSettings.setSupportZoom(true);
        }


        // Built-in controls are on, but they only act when the setSupportZoom call above allowed
        // zoom.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//去除缩放按钮
        // setCache, called right after this method, replaces this mode according to the network
        // state.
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
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();
        } else {
            token = "";
        }
        headers.put("Lzgene-ApiGateway-Token", token);
        // The token header goes only with this first request; links followed inside the page do
        // not carry it.
        webView.loadUrl(msgUrl, headers);


        // 清理历史
        webView.clearHistory();
        // Must precede setCache, which writes through the webSettings field assigned here.
        setWebSetting(webView);
        setCache();
        // With a client set, tapped links stay inside this WebView; the empty callbacks add
        // nothing.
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
     * Like initWebView, but msgUrl is treated as HTML content rather than an address.
     */
    private void initWebView2(String msgUrl) {
        if (headers != null) {
            //先清一下
            headers.clear();
        }
        if (AccountManager.getAccountManager().getApplyToken() != null) {
            token = AccountManager.getAccountManager().getApplyToken();
        } else {
            token = "";
        }
        headers.put("Lzgene-ApiGateway-Token", token);
        // Html.fromHtml parses the markup and toString keeps only its text, so the text is then
        // loaded as a text/html page without its original tags.
        webView.loadData(Html.fromHtml(msgUrl).toString(), "text/html", "UTF-8");

        // 清理历史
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
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
    }


}
