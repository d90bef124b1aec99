/*
 * Hosts a rich-text article editor in which a WebView loads a local HTML editor page and toolbar
 * buttons send formatting commands to it through RichEditorAction. A JavaScript bridge registered
 * as "MRichEditor" returns the page's HTML. Publish and preview both ask for that HTML through
 * refreshHtml, and the shared flag field decides whether the callback saves the article or opens
 * ReadViewActivity. Pictures picked from the gallery come back in onActivityResult, are uploaded
 * to OSS under the cached "OSS_Article" save path, and then a second request resolves a display
 * URL that is inserted into the editor. A keyboard-height observer, attached in onResume and
 * detached in onPause, sizes the bottom action area to the keyboard.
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
 * 富文本编辑器
 */
@SuppressLint("SetJavaScriptEnabled")
public class RichEditorActivity extends UDoctorBaseActivity implements KeyboardHeightObserver {


    @BindView(R.id.tv_bold)
    TextView tvBold;
    @BindView(R.id.tv_italic)
    TextView tvItalic;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_rich)
    LinearLayout llRich;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_web_hint)
    TextView tvWebHint;
    @BindView(R.id.tv_readview)
    TextView tvReadView;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_action_bar_container)
    LinearLayout llActionBarContainer;
    @BindView(R.id.wv_container)
    WebView mWebView;
    @BindView(R.id.titleview)
    DTitleView dTitleView;

    /**
     * Starting body of the editor, inserted once the page reports 100% load progress, so a new
     * article begins with one empty paragraph.
     */
    private String htmlContent = "<p></p>";
    private RichEditorCallback mRichEditorCallback;
    /**
     * Picks the branch in onGetHtmlListener: true after the publish button (save the article),
     * false after the preview button. It must be set before refreshHtml is called, because the
     * listener reads it only when the HTML arrives later.
     */
    private boolean flag = false;

    /**
     * 底部的action
     */
    @BindView(R.id.fl_action)
    FrameLayout flAction;

    private RichEditorAction mRichEditorAction;

    private KeyboardHeightProvider keyboardHeightProvider;

    //主要记录是否键盘是否显示
    private boolean isKeyboardShowing;

    private List<ActionType> mActionTypeList = Arrays.asList(ActionType.BOLD,
            ActionType.ITALIC);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_editor);
        ButterKnife.bind(this);


        if (acacheManager == null) {
            acacheManager = ACache.get(this);
        }
        // Reads the OSS token cached under "OSS_Article". If none is cached, ossTokenResponse
        // stays null and uploadPicture builds object keys without a save-path prefix.
        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Article");
        UploadManager.initALiOSS(this);


        // richEditorAction is used for bold and for inserting uploaded image URLs. initView
        // creates a second instance, mRichEditorAction, for italic, size, HTML refresh and the
        // initial content, and both wrap the same WebView.
        richEditorAction = new RichEditorAction(mWebView);
        initView();

        pictureManager = PictureManager.getPictureManager();
        // Focusing the title hides the formatting bar llRich, and tapping the WebView shows it
        // again.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llRich.setVisibility(View.GONE);
                }

            }
        });
        // On finger up the WebView takes focus if it lacks it and reveals the formatting bar.
        // Returning false lets the WebView still handle the touch, so the caret is placed as
        // usual.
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
                return false;
            }
        });

    }

    /**
     * Receives the editor HTML requested by onClickPublish or onClickReadView. Preview (flag
     * false) needs both a non-empty title and non-empty HTML, and otherwise does nothing. Publish
     * (flag true) checks only the title, showing a toast when it is empty, then posts the title
     * and HTML as a SaveArticleAction.
     */
    private RichEditorCallback.OnGetHtmlListener onGetHtmlListener = new RichEditorCallback.OnGetHtmlListener() {

        @Override
        public void getHtml(String html) {
            if (!flag) {
                if (TextUtils.isEmpty(etTitle.getText().toString())) {

                } else {
                    if (TextUtils.isEmpty(html)) {

                    } else {
                        KeyboardUtils.hideSoftInput(RichEditorActivity.this);
                        // The HTML itself travels in the "url" extra, next to the title.
                        startActivity(new Intent(RichEditorActivity.this, ReadViewActivity.class).putExtra("url", html).putExtra("title", etTitle.getText().toString()));

                    }
                }

            } else {
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    SystemUtils.getToast(RichEditorActivity.this, "请输入标题");
                } else {
                    SaveArticleAction action = new SaveArticleAction();
                    action.setTitle(etTitle.getText().toString());
                    action.setContentBody(html);
                    // The request's Gson JSON is handed to BaseCallBack's constructor. On a result
                    // the activity returns RESULT_OK with an intent that carries back the "type"
                    // extra it was started with, then closes.
                    HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
                        @Override
                        public void onResult(Object o, String s, int i) {
                            KeyboardUtils.hideSoftInput(RichEditorActivity.this);
                            Intent intent = new Intent(RichEditorActivity.this, ArticleDetailsActivity.class);
                            intent.putExtra("type", getIntent().getStringExtra("type"));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

                }
            }
        }
    };

    /**
     * 初始化view
     */
    private void initView() {

        //设置WevViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Every navigation is loaded inside this same WebView, and returning true marks the
            // URL as handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new CustomWebChromeClient());
        // JavaScript must be on for the editor page and for the MRichEditor bridge added below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        //开启DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);

        //添加JS接口
        mRichEditorCallback = new MRichEditorCallback();
        // Registered before loadUrl because WebView exposes an added interface to page scripts
        // only from the next page load on.
        mWebView.addJavascriptInterface(mRichEditorCallback, "MRichEditor");

        mWebView.loadUrl("file:///android_asset/richEditor.html");


        mRichEditorAction = new RichEditorAction(mWebView);

        keyboardHeightProvider = new KeyboardHeightProvider(this);

        // Posting to the container delays starting the provider until the view hierarchy is
        // attached.
        findViewById(R.id.fl_container).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });

        dTitleView.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(RichEditorActivity.this);
                RichEditorActivity.this.finish();
            }
        });


    }

    /**
     * Toggle states (0 off, 1 on) for the three toolbar buttons. They only choose the highlight
     * colour and are never read from the editor.
     */
    private int boldColor = 0;
    private int italic = 0;
    private int size = 0;

    /**
     * Flips the bold button between colorAccent and black, then toggles bold in the editor.
     */
    @OnClick(R.id.tv_bold)
    void onClickGetHtml() {
        if (boldColor == 0) {
            tvBold.setTextColor(getResources().getColor(R.color.colorAccent));
            boldColor = 1;
        } else {
            tvBold.setTextColor(getResources().getColor(R.color.black));
            boldColor = 0;

        }
        richEditorAction.bold();
    }

    @OnClick(R.id.tv_italic)
    void onClickItalic() {
        if (italic == 0) {
            tvItalic.setTextColor(getResources().getColor(R.color.colorAccent));
            italic = 1;
        } else {
            tvItalic.setTextColor(getResources().getColor(R.color.black));
            italic = 0;

        }
        mRichEditorAction.italic();
    }

    /**
     * Each press toggles the highlight and sends fontSize(20) to the editor.
     */
    @OnClick(R.id.tv_size)
    void onClickSize() {

        if (size == 0) {
            tvSize.setTextColor(getResources().getColor(R.color.colorAccent));
            size = 1;
        } else {
            tvSize.setTextColor(getResources().getColor(R.color.black));
            size = 0;

        }
        mRichEditorAction.fontSize(20);
    }


    @OnClick(R.id.tv_publish)
    void onClickPublish() {
        // flag is set first because the HTML arrives asynchronously in onGetHtmlListener, which
        // then takes the save branch.
        flag = true;
        mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
    }

    @OnClick(R.id.tv_readview)
    void onClickReadView() {
        // Same request as publish, but with flag false the listener opens the preview screen
        // instead.
        flag = false;
        mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
    }


    @OnClick(R.id.iv_action_insert_image)
    void onClickInsertImage() {
        // Opens the picker through PictureManager with the arguments 10 and true. The selection
        // comes back in onActivityResult, and hiding the keyboard keeps it from covering the
        // picker.
        pictureManager.openGallery(this, 10, true);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request codes 188 and 2 behave alike: selectList is
        // replaced by the new selection and each item is uploaded on its own, with the total count
        // passed along.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://媒体相册activity的回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        uploadPicture(media, selectList.size());

                    }
                    break;
                case 2:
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
    private List<LocalMedia> selectList = new ArrayList<>();
    protected List<ImageListParams> listParams = new ArrayList<>();
    /**
     * Builds an OSS object key for one picked picture, uploads the compressed file, and on success
     * asks the server for a viewable URL and inserts it into the editor. Media that was not
     * compressed is not uploaded.
     */
    private void uploadPicture(final LocalMedia media, final int size) {
        //1.获取地址 从图片选择结果中获取，并判断是否压缩或原图，压缩则返回压缩地址
        if (media.isCompressed()) {
            // A fresh random UUID is passed to PictureManager when naming the file, so repeated
            // picks of the same picture get separate names.
            String fileName = pictureManager.getFileName(media.getCompressPath(), media, UUID.randomUUID().toString());
            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
            Logger.e("fileName" + fileName);
            Logger.e("media.getCompressPath()" + media.getCompressPath());
            Logger.e("media.getPath()" + media.getPath());


            String newObjectkey = fileName;
            //保存地址

            String path = ossTokenResponse != null ? ossTokenResponse.getSavePath() : null;

            if (path != null) {
                String stringr = path.substring(path.length() - 1, path.length());
                path = !"/".equals(stringr) ? path + "/" : path;
                newObjectkey = path + fileName;
            }

            //将文件上传到aliyun
            if (newObjectkey.substring(0, 1).equals("/")) {
                newObjectkey = newObjectkey.substring(1, newObjectkey.length());
            }
            Log.e("newObjectkey", newObjectkey);
            final String finalNewObjectKey = newObjectkey;
            // The upload call receives the "OSS_Article" token key and fileName. The full key
            // built above is used only for the URL lookup in onSuccess.
            UploadManager.getUploadManager().uploadImage("OSS_Article", fileName, media.getCompressPath(), new UploadManager.OnResultListener() {
                @Override
                public void getSSTokenSuccess() {

                }

                @Override
                public void getSSTokenError(String msg) {
                    Log.e("url----2", "getSSTokenError: " + msg);
                    // A token failure and an upload error (onError below) both show the same retry
                    // toast.
                    SystemUtils.shortToast(RichEditorActivity.this, "本次上传失败，请稍后重试");
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, String objectKey) {
                    Log.e("url----", "onSuccess");
                    if (acacheManager != null) {
                        // The token is reloaded from the cache after each successful upload.
                        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Article");
                    }
                    // Records each uploaded picture with its object key, URL and media.
                    listParams.add(new ImageListParams(objectKey, url, media, "1", "1"));
                    GetDoctorArticleImageAliyunOSSUrlAction action = new GetDoctorArticleImageAliyunOSSUrlAction();
                    action.setAliyunOSSImageFileName(finalNewObjectKey);


                    // Resolves the display URL for finalNewObjectKey and inserts it. A null
                    // response inserts nothing. Each picture runs its own upload and lookup,
                    // independent of the others.
                    HttpManager.getInstance().asyncPost(RichEditorActivity.this, action, new BaseCallBack<GetDoctorArticleImageAliyunOSSUrlResponse>() {
                        @Override
                        public void onResult(GetDoctorArticleImageAliyunOSSUrlResponse getDoctorArticleImageAliyunOSSUrlResponse, String s, int i) {
                            if (getDoctorArticleImageAliyunOSSUrlResponse != null) {
                                richEditorAction.insertImageUrl(getDoctorArticleImageAliyunOSSUrlResponse.getUrl());
                            }
                        }

                    });
                }

                @Override
                public void onError(ClientException clientException, ServiceException serviceException) {
                    SystemUtils.shortToast(RichEditorActivity.this, "本次上传失败，请稍后重试");
                }
            });
        }


    }

    OSSTokenResponse ossTokenResponse = null;
    private ACache acacheManager;

    /**
     * @param filePath  文件的绝对路径
     * @return 进行base64转码
     */
    private static String encodeFileToBase64Binary(String filePath) {
        String encodedStr = "";
        byte[] bytes = Base64.encode(FileIOUtil.readFile2BytesByStream(filePath), Base64.NO_WRAP);
        encodedStr = new String(bytes);
        return encodedStr;
    }

    private RichEditorAction richEditorAction;

    /**
     * Bridge object exposed to the page as MRichEditor. Font-style change notices from the page
     * are ignored here.
     */
    class MRichEditorCallback extends RichEditorCallback {

        @Override
        public void notifyFontStyleChange(ActionType actionType, String value) {

        }
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // When loading reaches 100%, the starting htmlContent is inserted and the soft
            // keyboard opened, so the user can type straight away.
            if (newProgress == 100) {
                if (!TextUtils.isEmpty(htmlContent)) {
                    mRichEditorAction.insertHtml(htmlContent);
                }
                KeyboardUtils.showSoftInput(RichEditorActivity.this);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    List<MenuItem> menuItemList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        /** Remember to pass this observable to the keyboard height provider */
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching while paused stops height callbacks from reaching this activity. An INVISIBLE
        // action area, which is only reserving keyboard space, is collapsed to GONE.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        if (flAction.getVisibility() == View.INVISIBLE) {
            flAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(RichEditorActivity.this);
        // Releases the keyboard-height provider started in initView.
        keyboardHeightProvider.close();
    }

    /**
     * A positive height means the keyboard is open. flAction is then made INVISIBLE but sized to
     * the keyboard, so it reserves that space. For example, a 780 px keyboard sets its layout
     * height to 780. At height 0 it is collapsed to GONE unless it is VISIBLE.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        isKeyboardShowing = height > 0;

        if (height != 0) {
            flAction.setVisibility(View.INVISIBLE);
            //同时修改flAction的高度为键盘高度
            ViewGroup.LayoutParams layoutParams = flAction.getLayoutParams();
            layoutParams.height = height;
            flAction.setLayoutParams(layoutParams);

            // Sends a space and a delete right after the resize, which leaves the text as it was.
            performInputSpaceAndDel();

        } else {
            if (flAction.getVisibility() != View.VISIBLE) {
                flAction.setVisibility(View.GONE);
            }

        }



    }

    /**
     * After 100 ms on a background thread, injects a space key press and then a delete key press.
     * The pair leaves the text unchanged while still producing key events. Instrumentation's
     * synchronous key methods may not run on the main thread, hence the separate thread. An
     * interrupt skips both keys and only prints the trace.
     */
    private void performInputSpaceAndDel() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(100);

                    Instrumentation inst = new Instrumentation();

                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_SPACE);

                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);

                } catch (InterruptedException e) {

                    e.printStackTrace();

                }

            }

        }).start();

    }

}
