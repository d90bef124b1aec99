package com.zaldeza.doctor.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分享：弹出平台列表，选中后用该平台分享 ShareAction 的内容
 */
public class ShareHelper {

    private static final String[] NAMES = {"QQ", "QQ空间", "新浪微博", "微信", "微信朋友圈"};
    private static final List<SHARE_MEDIA> MEDIA = Arrays.asList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
            SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);

    private final Activity activity;
    private final List<SHARE_MEDIA> platforms = new ArrayList<>();
    private final ShareAction shareAction;

    /**
     * @param platforms 可选的平台，空列表表示全部平台
     */
    public ShareHelper(Activity activity, List<?> platforms, ShareAction shareAction) {
        this.activity = activity;
        this.shareAction = shareAction;
        for (Object platform : platforms) {
            if (platform instanceof SHARE_MEDIA) {
                this.platforms.add((SHARE_MEDIA) platform);
            }
        }
        if (this.platforms.isEmpty()) {
            this.platforms.addAll(MEDIA);
        }
    }

    public void show() {
        String[] items = new String[platforms.size()];
        for (int i = 0; i < items.length; i++) {
            int index = MEDIA.indexOf(platforms.get(i));
            items[i] = index >= 0 ? NAMES[index] : platforms.get(i).toString();
        }
        new ListDialog(activity, items) {
            @Override
            protected void onItemSelected(int position, String item) {
                shareAction.setPlatform(platforms.get(position - 1)).share();
            }
        };
    }
}
