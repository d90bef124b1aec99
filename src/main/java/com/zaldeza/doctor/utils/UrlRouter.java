package com.zaldeza.doctor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.activity.activitybase.WebActivity;
import com.zaldeza.doctor.bean.DetectionProjectAllInfo;

/**
 * 打开链接：http(s) 链接在应用内网页打开，其他链接交给系统；以及带检测项目打开客服咨询
 */
public class UrlRouter {

    private final Context context;

    private UrlRouter(Context context) {
        this.context = context;
    }

    public static UrlRouter with(Context context) {
        return new UrlRouter(context);
    }

    public static UrlRouter from(Context context) {
        return with(context);
    }

    public static UrlRouter getInstance(Context context) {
        return with(context);
    }

    public void open(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openWebUrl(url);
        } else {
            openAppUrl(url);
        }
    }

    public void openWebUrl(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        start(intent);
    }

    public void openAppUrl(String url) {
        try {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // 没有可以打开该链接的应用
        }
    }

    /**
     * 打开客服咨询（缓存的 disConsultedId），并带上检测项目
     */
    public void startConsult(DetectionProjectAllInfo.InspectionListBean inspection) {
        Intent intent = new Intent(context, PatientTalkDoctorDetailActivity.class);
        intent.putExtra("patientuserinfo_id", "" + SpUtils.getInt(context, "disConsultedId"));
        intent.putExtra("detectionProject", inspection);
        start(intent);
    }

    public void consultInspection(DetectionProjectAllInfo.InspectionListBean inspection) {
        startConsult(inspection);
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
