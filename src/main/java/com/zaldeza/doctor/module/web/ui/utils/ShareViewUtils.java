/*
 * Helpers for the share feature: two overloads send a web link to one social platform through the
 * Umeng ShareAction builder, while the others inflate the platform-picker view and create the
 * bottom sheet that can hold it. The caller puts the view from getShareView into the dialog from
 * getBottomDialog, and its click listener then picks the SHARE_MEDIA value to pass to
 * getShareAction.
 */
package com.zaldeza.doctor.module.web.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;

public class ShareViewUtils {


    /**
     * Shares a fixed link, title and description to the platform in QQ; returns silently when the
     * activity is null, and results arrive on umShareListener.
     */
    public static void getShareAction(Activity mActivity, UMShareListener umShareListener, SHARE_MEDIA QQ) {
        if (mActivity==null)return;
        UMWeb web = new UMWeb("http://www.share.example/IndexDoctor.html");
        web.setTitle("标题");//标题
        web.setDescription("my description");//描述
        new ShareAction(mActivity).withText("示例应用")//分享内容
                .withMedia(web)
                .setPlatform(QQ)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Same chain as the fixed-link overload, but with caller-given URL, title and description plus
     * the app's drawable as thumbnail.
     */
    public static void getShareAction(Activity mActivity, UMShareListener umShareListener, SHARE_MEDIA QQ,String shareUrl,String title,String description) {
        if (mActivity==null) return;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(mActivity, R.drawable.cion));  //缩略图
        web.setDescription(description);//描述
        new ShareAction(mActivity).withText("示例应用")//分享内容
                .withMedia(web)
                .setPlatform(QQ)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /**
     * Uses one listener for all five platform rows and the cancel text, so the listener must tell
     * them apart by view id; inflating with a null parent means no layout params from a parent are
     * applied.
     */
    public static View getShareView(Context context, View.OnClickListener shareListListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_share,
                null);
        View mWechatLayout = view
                .findViewById(R.id.ll_wechat);
        View mWechatCircleLayout = view
                .findViewById(R.id.ll_wechatcircle);
        View mQQLayout = view
                .findViewById(R.id.ll_qq);

        View mSinaLayout = view
                .findViewById(R.id.ll_sina);
        View mZoneLayout = view
                .findViewById(R.id.ll_zone);
        View mCancelView = view
                .findViewById(R.id.tv_cancleshare);
        mWechatLayout.setOnClickListener(shareListListener);
        mCancelView.setOnClickListener(shareListListener);
        mWechatCircleLayout.setOnClickListener(shareListListener);
        mQQLayout.setOnClickListener(shareListListener);
        mZoneLayout.setOnClickListener(shareListListener);
        mSinaLayout.setOnClickListener(shareListListener);
        return view;
    }


    public static BottomSheetDialog getBottomDialog(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // The back key does not close the sheet, but a touch outside it still does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
