/*
 * Builds Umeng social shares and the parts of a share picker. The three getShareAction overloads
 * each wrap a link in a UMWeb with title, description and thumbnail, then share straight to one
 * given platform and report back through the caller's UMShareListener. They differ in content:
 * fixed promotional text, caller-supplied text, or caller-supplied text with an image file.
 * getShareView and getBottomDialog don't call each other, so the caller combines them. share
 * instead opens Umeng's own picker board.
 */
package com.zaldeza.doctor.utils.umengshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;

/**
 * 类描述：社会分享工具类
 */
public class ShareUtils {

    /**
     * Shares the fixed promotional link, title, description and text, using the cion drawable as
     * the thumbnail. A null activity returns early without sharing, so the listener is never
     * called.
     */
    public static void getShareAction(Activity context, UMShareListener listener, SHARE_MEDIA platform) {
        if (context == null) {
            return;
        }

        UMImage localUMImage = new UMImage(context, R.drawable.cion);
        UMWeb web = new UMWeb("http://www.share-portal.example/IndexDoctor.html");
        web.setTitle("孕产生殖科室医生们的线上诊疗和知识分享平台");//标题
        web.setDescription("想体验线上执业，获取最新的行业资讯吗？想和同道中人便捷交流吗？这款APP能帮您统统实现");//描述

        web.setThumb(localUMImage);
        // share() sends the text and the web media straight to the given platform without showing
        // any picker.
        new ShareAction(context).withText("我正在使用康途助手，网上执业很轻松，工作之余更精彩，快来使用吧")
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener)
                .share();
    }

    /**
     * Same flow with a caller-supplied URL, title and description. The title is also sent as the
     * accompanying text.
     */
    public static void getShareAction(Activity context, UMShareListener listener, SHARE_MEDIA platform, String WebUrl, String Title, String Description) {
        if (context == null) {
            return;
        }

        UMWeb web = new UMWeb(WebUrl);
        web.setTitle(Title);//标题
        web.setDescription(Description);//描述
        UMImage image = new UMImage(context, R.drawable.cion);
        web.setThumb(image);
        new ShareAction(context).withText(Title)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener)
                .share();

    }

    public static void getShareAction(Activity context, UMShareListener listener, SHARE_MEDIA platform, String WebUrl, String Title, String Description, String imgPath) {
        if (context == null) {
            return;
        }

        UMWeb web = new UMWeb(WebUrl);
        web.setTitle(Title);//标题
        web.setDescription(Description);//描述
        // The "." test loosely checks for a file path with an extension. For example,
        // "/sdcard/a.jpg" is decoded from disk, while null or "abc" falls back to the cion
        // drawable.
        if (imgPath != null && imgPath.contains(".")) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            UMImage image = new UMImage(context, bitmap);
            web.setThumb(image);
        } else {
            Log.e("Dddddd", String.valueOf(imgPath));
            UMImage image = new UMImage(context, R.drawable.cion);
            web.setThumb(image);
        }
        Log.e("ddd", "fafa");
        new ShareAction(context)
                .withText(Title)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener)
                .share();

    }

    /**
     * Inflates view_share with no parent and wires all six items to one listener: five platform
     * entries plus the cancel text. The listener has to switch on the clicked view's id to tell
     * them apart.
     */
    public static View getShareView(Context context, View.OnClickListener listener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_share, null);
        View ll_wx = dialogView.findViewById(R.id.ll_wechat);
        View ll_wx_circle = dialogView.findViewById(R.id.ll_wechatcircle);
        View ll_qq = dialogView.findViewById(R.id.ll_qq);
        View ll_xl = dialogView.findViewById(R.id.ll_sina);
        View ll_qzone = dialogView.findViewById(R.id.ll_zone);
        View tv_cancle = dialogView.findViewById(R.id.tv_cancleshare);
        ll_wx.setOnClickListener(listener);
        tv_cancle.setOnClickListener(listener);
        ll_wx_circle.setOnClickListener(listener);
        ll_qq.setOnClickListener(listener);
        ll_qzone.setOnClickListener(listener);
        ll_xl.setOnClickListener(listener);
        return dialogView;
    }

    /**
     * setCanceledOnTouchOutside(true) switches cancelable back on when it is off. With this call
     * order the dialog ends up closable by both back and outside touch. Swapping the two calls
     * would block both.
     */
    public static BottomSheetDialog getBottomDialog(Context context) {
        BottomSheetDialog mCartDialog = new BottomSheetDialog(context);
        mCartDialog.setCancelable(false);
        mCartDialog.setCanceledOnTouchOutside(true);
        return mCartDialog;
    }


    /**
     * Opens Umeng's share board listing only Sina, QQ and WeChat. The url goes out as plain text
     * rather than a UMWeb, and the activity is not null-checked.
     */
    public static void share(Activity mActivity, String url, UMShareListener mUMShareListener) {
        new ShareAction(mActivity).withText(url)
                .setDisplayList(SHARE_MEDIA.SINA,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(mUMShareListener).open();
    }
}
