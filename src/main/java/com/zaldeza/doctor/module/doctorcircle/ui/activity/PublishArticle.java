/*
 * Lets a doctor write an article title and a rich-text body in a WebView editor, preview it,
 * insert uploaded images and publish it. The WebView loads a local editor page that is driven
 * through RichEditorAction, and the page hands HTML back through the MRichEditor JavaScript
 * interface to onGetHtmlListener. The flag field decides whether that HTML opens ReadViewActivity
 * or is posted as a SaveArticleAction. Picked images are uploaded one at a time through
 * UploadManager, and then a second request turns each stored object key into a URL that is
 * inserted into the editor. A KeyboardHeightProvider reports the keyboard height so the action
 * area can reserve that much space.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;
import com.even.mricheditor.RichEditorCallback;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.ImageListParams;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetDoctorArticleImageAliyunOSSUrlAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.SaveArticleAction;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetDoctorArticleImageAliyunOSSUrlResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.allrich.keyboard.KeyboardHeightObserver;
import com.zaldeza.doctor.module.doctorcircle.ui.allrich.keyboard.KeyboardHeightProvider;
import com.zaldeza.doctor.module.doctorcircle.ui.allrich.keyboard.KeyboardUtils;
import com.zaldeza.doctor.module.doctorcircle.ui.allrich.util.FileIOUtil;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.cache.ACache;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.PictureManager;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The editor page needs JavaScript, which initView turns on; this silences the lint warning for
 * that call.
 */
@SuppressLint("SetJavaScriptEnabled")
public class PublishArticle extends UDoctorBaseActivity implements KeyboardHeightObserver {

    @BindView(R.id.titleview)
    DTitleView dTitleView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_rich)
    LinearLayout llRich;
    @BindView(R.id.wv_container)
    WebView mWebView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.ll_action_bar_container)
    LinearLayout llActionBarContainer;
    @BindView(R.id.tv_readview)
    TextView tvReadView;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_web_hint)
    TextView tvWebHint;
    @BindView(R.id.tv_bold)
    TextView tvBold;
    @BindView(R.id.tv_italic)
    TextView tvItalic;
    @BindView(R.id.tv_size)
    TextView tvSize;


    /**
     * Used to read the cached upload token stored under the "OSS_Article" key, both in onCreate
     * and after each successful upload.
     */
    private ACache acacheManager;

    /**
     * Initial body written into the editor once the page reaches 100% progress, so the editable
     * area starts with one paragraph.
     */
    private String htmlContent = "<p> </p>";
    /**
     * Set by the publish and preview clicks just before HTML is requested; the listener reads it
     * to choose between preview (false) and save (true).
     */
    private boolean flag = false;

    OSSTokenResponse ossTokenResponse = null;

    List<MenuItem> menuItemList = new ArrayList<>();

    private List<ActionType> mActionTypeList = Arrays.asList(
            ActionType.BOLD, ActionType.ITALIC
    );


    /**
     * richEditorAction is built in onCreate and mRichEditorAction in initView, both on mWebView.
     * Bold and image insertion go through the first; italic, size, HTML refresh and the initial
     * insert go through the second.
     */
    private RichEditorCallback mRichEditorCallback;
    private RichEditorAction mRichEditorAction;
    private RichEditorAction richEditorAction;


    private RichEditorCallback.OnGetHtmlListener onGetHtmlListener = new RichEditorCallback.OnGetHtmlListener() {
        @Override
        public void getHtml(String html) {

            // Preview path: the preview screen opens only when both the title and the HTML are
            // non-empty; otherwise nothing happens.
            if (!flag) {
                if (!TextUtils.isEmpty(etTitle.getText().toString()) && !TextUtils.isEmpty(html)) {
                    KeyboardUtils.hideSoftInput(PublishArticle.this);
                    startActivity(new Intent(PublishArticle.this, ReadViewActivity.class)
                            .putExtra("url", html)
                            .putExtra("title", etTitle.getText().toString()));
                }
            } else {
                // Publish path: only the title is checked here, so an empty body is still sent.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    SystemUtils.shortToast(PublishArticle.this, "请输入标题");
                } else {
                    SaveArticleAction action = new SaveArticleAction();
                    action.setTitle(etTitle.getText().toString());
                    action.setContentBody(html);
                    // The request is posted with a null context, and the action's JSON form is
                    // passed to the callback.
                    HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {

                        @Override
                        public void onResult(Object response, String resultMsg, int resultCode) {
                            // The editor closes whenever the save callback reports a result;
                            // resultCode is not checked.
                            finish();
                        }

                    });
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_editor);
        ButterKnife.bind(this);
        if (acacheManager == null) {
            acacheManager = ACache.get(this);
        }
        // Reads the cached token under the same "OSS_Article" key that uploadPicture passes to
        // UploadManager.
        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Article");
        // Sets up UploadManager before any image can be picked and uploaded.
        UploadManager.initALiOSS(this);
        richEditorAction = new RichEditorAction(mWebView);
        initView();
        pictureManager = PictureManager.getPictureManager();
        // Focusing the title hides the rich-text toolbar, which is only for the body.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llRich.setVisibility(View.GONE);
                }
            }
        });
        // A touch on the WebView that ends while it lacks focus moves focus to it and shows the
        // toolbar again, reversing the title-focus rule above.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            llRich.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Returning false lets the WebView still handle the touch itself, for example to
                // place the caret.
                return false;
            }
        });

    }

    private void initView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView rather than handed to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new CustomWebChromeClient());

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mRichEditorCallback = new MRichEditorCallback();

        // The interface is registered before loadUrl so the editor page can reach "MRichEditor" as
        // soon as it runs.
        mWebView.addJavascriptInterface(mRichEditorCallback, "MRichEditor");
        mWebView.loadUrl("file:///android_asset/richEditor.html");
        mRichEditorAction = new RichEditorAction(mWebView);

        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // start() is posted to the container view, so it runs on the UI thread after the view is
        // attached to a window.
        findViewById(R.id.fl_container).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });

        // The keyboard is hidden before finishing so it does not stay up over the previous screen.
        dTitleView.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(PublishArticle.this);
                finish();
            }
        });

    }


    @OnClick(R.id.tv_bold)
    void onClickGetHtml() {
        // Only this field tracks the bold button's highlight, flipping 0→1→0 on each tap; the
        // editor's bold state is toggled regardless.
        if (boldColor == 0) {
            tvBold.setTextColor(getResources().getColor(R.color.colorAccent));
            boldColor = 1;
        } else {
            tvBold.setTextColor(getResources().getColor(R.color.black));
            boldColor = 0;
        }

        richEditorAction.bold();
    }

    private int boldColor = 0;


    //斜体
    @OnClick(R.id.tv_italic)
    void onClickItalic() {
        // Same highlight toggle as bold, tracked in italic.
        if (italic == 0) {
            tvItalic.setTextColor(getResources().getColor(R.color.colorAccent));
            italic = 1;
        } else {
            tvItalic.setTextColor(getResources().getColor(R.color.black));
            italic = 0;
        }
        mRichEditorAction.italic();
    }

    private int italic = 0;


    //字体大小
    @OnClick(R.id.tv_size)
    void onClickSize() {
        // Same highlight toggle, tracked in size; every tap sends the same fontSize call.
        if (size == 0) {
            tvSize.setTextColor(getResources().getColor(R.color.colorAccent));
            size = 1;
        } else {
            tvSize.setTextColor(getResources().getColor(R.color.black));
            size = 0;
        }
        mRichEditorAction.fontSize(20);
    }

    private int size = 0;

    //发布
    @OnClick(R.id.tv_publish)
    void onClickPublish() {
        // flag must be set before refreshHtml, because onGetHtmlListener reads it when the HTML
        // arrives.
        flag = true;
        mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
    }

    //预览
    @OnClick(R.id.tv_readview)
    void onClickReadView() {
        flag = false;
        mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
    }

    //插入图片
    @OnClick(R.id.iv_sex_logo)
    void onClickInsertImage() {
        pictureManager.openGallery(this, 10, true);
        // The keyboard is hidden so it does not cover the gallery screen.
        KeyboardUtils.hideSoftInput(this);
    }

    class MRichEditorCallback extends RichEditorCallback {
        @Override
        public void notifyFontStyleChange(ActionType actionType, final String style) {

        }
    }

    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks are ignored; only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes are handled the same way: each selected item is uploaded
                // separately, with the total selection size passed along.
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        uploadPicture(media, selectList.size());
                    }
                    break;
                case 2:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Log.e("selectList", selectList.size() + "");
                    for (LocalMedia media : selectList) {
                        uploadPicture(media, selectList.size());
                    }

                    break;
            }
        }
    }

    private PictureManager pictureManager;

    /**
     * 上传图片
     *
     * @param media
     */
    private void uploadPicture(final LocalMedia media, int picLength) {


        // Only media with a compressed copy are uploaded, and the compressed file path is what
        // gets sent.
        if (media.isCompressed()) {
            // A fresh UUID is given to the file name builder so that repeated picks of the same
            // file get distinct names.
            final String fileName = pictureManager.getFileName(media.getCompressPath(), media, UUID.randomUUID().toString());
            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
            Logger.e("fileName" + fileName);
            Logger.e("media.getCompressPath()" + media.getCompressPath());
            Logger.e("media.getPath()" + media.getPath());
            // The folder key is normalized to end with "/" and not start with "/". For example,
            // "doctorcircle/article" plus "abc.jpg" gives "doctorcircle/article/abc.jpg".
            String key = "doctorcircle/article";
            String s = key.substring(key.length() - 1, key.length());
            if (!s.equals("/")) {
                key = key + "/";
            }
            String objectKey = key + fileName;
            if (objectKey.substring(0, 1).equals("/")) {
                objectKey = objectKey.substring(1, objectKey.length());
            }
            final String newObjectkey = objectKey;
            Log.e("newObjectkey", newObjectkey);

            // The upload is given fileName, while newObjectkey (folder plus name) is what the
            // server is later asked to resolve.
            UploadManager.getUploadManager().uploadImage("OSS_Article", fileName, media.getCompressPath(), new UploadManager.OnResultListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, String imagName) {
                    Log.e("url----", "onSuccess");
                    if (acacheManager != null) {
                        // The cached token is re-read after each success, in case the upload
                        // refreshed it.
                        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Article");
                    }
                    // Each successful upload adds one entry to listParams, holding the returned
                    // image name, its URL and the source media.
                    listParams.add(new ImageListParams(imagName, url, media, "1", "1"));

                    GetDoctorArticleImageAliyunOSSUrlAction action = new GetDoctorArticleImageAliyunOSSUrlAction();
                    // The server is asked for a URL for the full object key, and that URL (not the
                    // upload URL) is what the editor shows.
                    action.setAliyunOSSImageFileName(newObjectkey);
                    HttpManager.getInstance().asyncPost(PublishArticle.this, action, new BaseCallBack<GetDoctorArticleImageAliyunOSSUrlResponse
                            >() {
                        @Override
                        public void onResult(GetDoctorArticleImageAliyunOSSUrlResponse response, String resultMsg, int resultCode) {
                            // A null response inserts nothing, so that image is silently left out
                            // of the body.
                            if (response != null)
                                richEditorAction.insertImageUrl(response.getUrl());
                        }
                    });
                }

                @Override
                public void getSSTokenSuccess() {

                }

                @Override
                public void getSSTokenError(String msg) {
                    Log.e("url----2", "onSuccess");
                    // A token failure and an upload error both show the same retry toast and
                    // insert nothing.
                    SystemUtils.shortToast(PublishArticle.this, "本次上传失败，请稍后重试");
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }

                @Override
                public void onError(ClientException clientExcepion, ServiceException serviceException) {
                    SystemUtils.shortToast(PublishArticle.this, "本次上传失败，请稍后重试");
                }
            });
        }

    }

    protected List<ImageListParams> listParams = new ArrayList<>();

    /* 将文件转成base64 字符串
     * @param path
     * @return
     */
    private static String encodeFileToBase64Binary(String path) {

        // The whole file is read into memory before encoding.
        byte[] bytes = FileIOUtil.readFile2BytesByStream(path);

        // NO_WRAP keeps the Base64 output on one line with no newline characters; 3 input bytes
        // become 4 characters.
        bytes = Base64.encode(bytes, Base64.NO_WRAP);

        return new String(bytes);

    }


//   <--------------------------------------------view层判断区域------------------------------------------------>

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Any positive height counts as the keyboard being shown.
        isKeyboardShowing = height > 0;

        if (height != 0) {
            // The action area is made invisible but given the keyboard's height. For example, a
            // 700 px keyboard leaves a 700 px blank block that holds the layout in place.
            flAction.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = flAction.getLayoutParams();
            layoutParams.height = height;
            flAction.setLayoutParams(layoutParams);
            // After the resize, a simulated space-and-delete keypress is sent to the focused
            // editor.
            performInputSpaceAndDel();
        } else {
            // When the keyboard closes, a reserved but invisible area is removed, while a visible
            // one is left as it is.
            if (flAction.getVisibility() != View.VISIBLE) {
                flAction.setVisibility(View.GONE);
            }
        }

    }

    private KeyboardHeightProvider keyboardHeightProvider;
    private boolean isKeyboardShowing;

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while the activity is in the foreground; onPause detaches
        // it again.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        // A leftover invisible keyboard spacer is collapsed so the layout has no blank gap on
        // return.
        if (flAction.getVisibility() == View.INVISIBLE) {
            flAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        // Closing the provider stops its keyboard measurement when the activity ends.
        keyboardHeightProvider.close();
    }

    /**
     * 模拟空格输入删除
     */
    private void performInputSpaceAndDel() {
        // The keypress runs on its own thread because sendKeyDownUpSync waits for the UI thread to
        // process each event.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 100 ms pause gives the resized layout time to settle before the keys are
                    // sent.
                    Thread.sleep(100);
                    Instrumentation inst = new Instrumentation();
                    // Typing a space and then deleting it leaves the text unchanged while still
                    // sending input to the focused view.
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_SPACE);
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100% progress the editor page is ready, so the starting HTML is inserted and the
            // keyboard is opened for typing.
            if (newProgress == 100) {
                if (!TextUtils.isEmpty(htmlContent)) {
                    mRichEditorAction.insertHtml(htmlContent);     //把获取到的内容写入webview
                }
                KeyboardUtils.showSoftInput(PublishArticle.this);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
