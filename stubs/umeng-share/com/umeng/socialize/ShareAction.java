package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's ShareAction. No platform client is called: share() prints
 * {@code [share-stub] <platform>: <text> | <media>} on stdout and reports to the listener
 * onStart then onResult, or onError when no app key was configured for the platform.
 * open() would show the platform board; with no board, the listener hears onCancel unless a
 * platform was set, in which case it shares there.
 */
public class ShareAction {
    private String text;
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** The platforms the board would offer; with no board, nothing is chosen from them. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (platform == null || !PlatformConfig.isConfigured(platform)) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("no app key configured for " + platform));
            }
            return;
        }
        System.out.println("[share-stub] " + platform + ": " + text + " | " + media);
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    public void open() {
        if (platform != null) {
            share();
        } else if (listener != null) {
            listener.onCancel(null);
        }
    }
}
