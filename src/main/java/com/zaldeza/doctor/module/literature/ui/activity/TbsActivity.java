/*
 * Deprecated screen that opens a single URL in an X5WebView. getIntentUrl stores the URL under the
 * "url" extra. onCreate reads that extra back and loads it after forcing the system web view and
 * starting X5 initialization with this activity as the callback.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.QbSdk;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.ui.view.X5WebView;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

@Deprecated
public class TbsActivity extends UDoctorBaseActivity implements QbSdk.PreInitCallback {

    @BindView(R.id.webview)
    X5WebView webview;
    private String url;


    public static Intent getIntentUrl(Context context, String url) {
        Intent intent = new Intent(context, TbsActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_tbs);
        ButterKnife.bind(this);
        QbSdk.forceSysWebView();
        QbSdk.initX5Environment(this,this);
        url = getIntent().getStringExtra("url");

        Log.e("tbsactivity",url);

        webview.loadUrl(url);





    }



    /**
     * Both initialization callbacks are empty; loadUrl runs in onCreate without waiting for them.
     */
    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean b) {

    }
}
