/*
 * Shows one doctor-circle item (an article, an invitation or a case invitation, chosen by the
 * "type" intent extra) with its author, body, images, comments, like control and share sheet.
 * onCreate binds the views and calls getAllData, which sets the per-type layout and starts the
 * detail and comment requests. Each detail callback fills the header, stores the server id that
 * like requests send, sets the like state from the permission flag and starts a cover download
 * whose local path is used for sharing. Like taps update the screen first, then send a request
 * whose callback resets the like fields.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.CancelLikeArticleAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.CancelLikeCaseInvitationAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.CancelLikeInvitationAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetArticleDetailAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetCaseInvitationDetailAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetGridArticleCommentListAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetGridCaseInvitationCommentListAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetGridInvitationCommentListAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetInvitationDetailAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.LikeArticleAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.LikeCaseInvitationAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.LikeInvitationAction;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetArticleDetailResponseV2;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetCaseInvitationDetailResponse;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetGridArticleCommentListRespone;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetInvitationDetailResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.ArticleDetailsCommandAdapter;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.ImageListItemAdpater;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.InvitationImageListIktemAdpater;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;
import com.zaldeza.doctor.utils.umengshare.ShareUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickReplyListener so the comment adapter can report taps on a comment back here,
 * where onClickReply may open ReplyActivity.
 */
public class ArticleDetailsActivity extends UDoctorBaseActivity implements ArticleDetailsCommandAdapter.OnClickReplyListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_Like)
    ImageView ivLike;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.edt_reply)
    TextView edtReply;
    @BindView((R.id.tv_llyout))
    TextView tv_llyout;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    /**
     * Body text of the loaded item, set by each detail callback and passed to ReplyActivity as the
     * "contentBody" extra.
     */
    private String contentBody;
    /**
     * Adapter for the comment list; each of the three comment requests replaces its rows through
     * setDatas.
     */
    private ArticleDetailsCommandAdapter articleDetailsCommandAdapter;
    private WebSettings webSettings;
    private Map<String, String> headers = new ArrayMap<>();
    private String token;
    /**
     * Holds the id from the detail response, not the intent id. Every like and cancel request
     * sends this value, so it stays null until a detail response containing the item arrives.
     */
    private String doctorArticleId;
    /**
     * Like count as received from the detail response; the count shown on screen is tracked in sum
     * instead.
     */
    private int LikeCount = 0;
    /**
     * Permission flag from the detail response: true means the item may still be liked. TakeLike
     * only sends a like request while it is true, like callbacks set it to false and cancel
     * callbacks set it to true.
     */
    private boolean IsEnableLike = true;
    @BindView(R.id.tv_likeCount)
    TextView tvLikeCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_titleTypeCNName)
    TextView tvTitleTypeCNName;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Backing list handed to the comment adapter at construction.
     */
    private List<GetGridArticleCommentListRespone.RowsBean> datas = new ArrayList<>();
    /**
     * Backing list for the case-invitation image adapter; the detail callback replaces its content
     * through setDatas.
     */
    private List<GetCaseInvitationDetailResponse.CaseInvitationBean.ImageListBean> imageList = new ArrayList<>();
    /**
     * Backing list for the invitation image adapter, filled the same way by the invitation detail
     * callback.
     */
    private List<GetInvitationDetailResponse.InvitationBean.ImageListBean> InvitationImageList = new ArrayList<>();
    private ImageListItemAdpater imageListItemAdpater;
    private InvitationImageListIktemAdpater invitationImageListIktemAdpater;
    @BindView(R.id.rcy_img)
    RecyclerView recyclerviewImage;
    @BindView(R.id.iv_shareicon)
    ImageView ivShareIcon;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Link passed to every share target; set by the detail callbacks and null until one arrives.
     */
    private String ShareUrl;
    /**
     * Share description, set to the item title by each detail callback.
     */
    private String ShareContext;
    /**
     * Local path of the downloaded cover picture, used as the share image. It is null when the
     * item has no cover, and the download thread writes it once the file is complete.
     */
    private String downPath;

    //分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            SystemUtils.shortToast(ArticleDetailsActivity.this, "成功了");


        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("sharemsg", throwable.toString());
            Toast.makeText(ArticleDetailsActivity.this, "出错了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SystemUtils.shortToast(ArticleDetailsActivity.this, "取消了");
        }
    };
    /**
     * Single click handler for the two share icons and the rows of the share sheet built in
     * getShareView. The icons open the bottom sheet. Each target row builds a share from ShareUrl,
     * the current title text, ShareContext and downPath, then closes the sheet. While
     * bottomSheetDialog is null, every case does nothing.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.iv_share:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
            case R.id.iv_shareicon:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
                break;
            //分享到微信
            case R.id.ll_wechat:

                // Logs the share inputs together; any of them still unset appears as "null"
                // because of string concatenation.
                Log.e("Ddd", "dd" + ShareUrl + tvTitle.getText().toString() + ShareContext + downPath);
                if (bottomSheetDialog != null) {
                    ShareUtils.getShareAction(ArticleDetailsActivity.this, umShareListener, SHARE_MEDIA.WEIXIN, ShareUrl, tvTitle.getText().toString(), ShareContext, downPath);
                    bottomSheetDialog.dismiss();
                }
                break;
            case R.id.ll_wechatcircle:
                if (bottomSheetDialog != null) {
                    ShareUtils.getShareAction(ArticleDetailsActivity.this, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE, ShareUrl, tvTitle.getText().toString(), ShareContext, downPath);
                    bottomSheetDialog.dismiss();
                }
                break;
            case R.id.ll_zone:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ShareUtils.getShareAction(ArticleDetailsActivity.this, umShareListener, SHARE_MEDIA.QZONE, ShareUrl, tvTitle.getText().toString(), ShareContext, downPath);
                }
                break;
            case R.id.ll_sina:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ShareUtils.getShareAction(ArticleDetailsActivity.this, umShareListener, SHARE_MEDIA.SINA, ShareUrl, tvTitle.getText().toString(), ShareContext, downPath);
                }
                break;
            case R.id.ll_qq:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ShareUtils.getShareAction(ArticleDetailsActivity.this, umShareListener, SHARE_MEDIA.QQ, ShareUrl, tvTitle.getText().toString(), ShareContext, downPath);

                }
                break;

            // Cancel row of the share sheet only closes it.
            case R.id.tv_cancleshare:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                break;
        }
    };
    /**
     * Like state shown on screen: 0 not liked, 1 liked. onClickLike flips it, the detail callbacks
     * set it from IsEnableLike, and the request callbacks set it again.
     */
    private int like = 0;
    /**
     * Like count currently displayed. A detail callback sets its starting value, and each tap
     * changes it by one.
     */
    private int sum;
    /**
     * Step applied to sum by the last tap: +1 for a like, -1 for a cancel.
     */
    private int getLikeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused view visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_article_details);
        // Must run after setContentView so the @BindView fields resolve; every view access below
        // depends on it.
        ButterKnife.bind(this);
        // Tapping the reply field opens ReplyActivity for a top-level comment with request code 1.
        // onActivityResult reloads the page when it returns.
        edtReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ArticleDetailsActivity.this, ReplyActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("type", getIntent().getStringExtra("type"))
                        .putExtra("contentBody", contentBody), 1);

            }
        });
        // The comment callbacks started here write into articleDetailsCommandAdapter, which is
        // only assigned on the next line. They must therefore not run before onCreate continues.
        getAllData(getIntent().getStringExtra("type"), getIntent().getStringExtra("id"));
        // The adapter receives the intent id and type itself, separately from the server id kept
        // in doctorArticleId.
        articleDetailsCommandAdapter = new ArticleDetailsCommandAdapter(0, ArticleDetailsActivity.this, datas, getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        recyclerview.setAdapter(articleDetailsCommandAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity to receive reply taps from comment rows.
        articleDetailsCommandAdapter.setListener(this);
        setOnCLickListener(onClickListener, iv_share, ivShareIcon);
        setWebSetting(webView);
        // Builds the share sheet once. Until it exists, the click handler ignores share taps.
        getShareView();


    }

    /**
     * ShareUtils builds the target view with onClickListener and creates the bottom dialog
     * separately; the view then becomes the dialog's content.
     */
    private void getShareView() {
        View shareView = ShareUtils.getShareView(ArticleDetailsActivity.this, onClickListener);
        bottomSheetDialog = ShareUtils.getBottomDialog(ArticleDetailsActivity.this);
        bottomSheetDialog.setContentView(shareView);
    }

    /**
     * Sets up the screen for one item type. For example, type "Article" shows the web view, hides
     * the image list, shows both share icons and loads the article and its comments. Any type
     * other than the three listed changes nothing and sends no request. This runs again from
     * onActivityResult with the returned extras.
     */
    private void getAllData(String type, String id) {
        if (type.equals("Article")) {
            webView.setVisibility(View.VISIBLE);
            recyclerviewImage.setVisibility(View.GONE);
            // The detail and comment requests are sent one after the other. Their callbacks write
            // to different views, so the order in which they finish does not matter.
            getArticleData(id);
            getArticleCommentData(id);
            iv_share.setVisibility(View.VISIBLE);
            ivShareIcon.setVisibility(View.VISIBLE);

        } else if (type.equals("Invitation")) {
            // The adapter is recreated on every call, including reloads, and bound to
            // InvitationImageList. The detail callback fills it later through setDatas.
            invitationImageListIktemAdpater = new InvitationImageListIktemAdpater(0, ArticleDetailsActivity.this, InvitationImageList);
            recyclerviewImage.setLayoutManager(new LinearLayoutManager(ArticleDetailsActivity.this));
            recyclerviewImage.setAdapter(invitationImageListIktemAdpater);

            webView.setVisibility(View.GONE);
            recyclerviewImage.setVisibility(View.VISIBLE);
            getInvitationDetail(id);

            getInvitationCommentData(id);
            iv_share.setVisibility(View.VISIBLE);
            ivShareIcon.setVisibility(View.VISIBLE);
        } else if (type.equals("CaseInvitation")) {
            imageListItemAdpater = new ImageListItemAdpater(0, ArticleDetailsActivity.this, imageList);
            recyclerviewImage.setLayoutManager(new LinearLayoutManager(this));

            recyclerviewImage.setAdapter(imageListItemAdpater);

            webView.setVisibility(View.GONE);
            recyclerviewImage.setVisibility(View.VISIBLE);
            // Share icons are hidden for case invitations, so the share sheet cannot be opened for
            // them.
            iv_share.setVisibility(View.GONE);

            ivShareIcon.setVisibility(View.GONE);
            getCaseInvitationData(id);
            getCaseInvitationCommentData(id);
        }
    }

    /**
     * Changes the screen before any request is sent. Example: sum 5 and like 0; a tap sets like 1,
     * step +1, sum 6, shows the liked icon and calls TakeLike. A second tap sets like 0, step -1,
     * sum 5, shows the plain icon and calls CancelLike.
     */
    @OnClick(R.id.iv_Like)
    void onClickLike() {
        if (like == 0) {
            like = 1;
            getLikeCount = 1;
            sum = sum + getLikeCount;
            ivLike.setImageResource(R.mipmap.give_like);
            tvLikeCount.setText("点赞" + sum);
            // TakeLike sends nothing while IsEnableLike is false, but the icon and count above
            // have already changed.
            TakeLike(getIntent().getStringExtra("type"));
        } else {
            like = 0;
            getLikeCount = -1;
            sum = sum + getLikeCount;
            ivLike.setImageResource(R.mipmap.give);
            tvLikeCount.setText("点赞" + sum);
            // Unlike TakeLike, CancelLike checks no permission flag before sending.
            CancelLike(getIntent().getStringExtra("type"));

        }

    }

    /**
     * Picks the like request by type; unknown types send nothing.
     */
    private void TakeLike(String type) {
        if (IsEnableLike) {
            if (type.equals("Article")) {
                ArticleLike();
            } else if (type.equals("Invitation")) {
                InvitationTakeLike();
            } else if (type.equals("CaseInvitation")) {

                CaseInvitationTakeLike();
            }
        }

    }

    /**
     * Picks the cancel request by type; unknown types send nothing.
     */
    private void CancelLike(String type) {
        if (type.equals("Article")) {
            ArticleCancelLike();
        } else if (type.equals("Invitation")) {
            InvitationCancelLike();

        } else if (type.equals("CaseInvitation")) {
            CaseInvitationCancelLike();
        }
    }

    /**
     * Cancels an invitation like using the server id. The callback only re-enables liking; like
     * keeps the value set by the tap.
     */
    private void InvitationCancelLike() {
        CancelLikeInvitationAction cancelLikeInvitationAction = new CancelLikeInvitationAction();
        cancelLikeInvitationAction.setDoctorInvitationId(doctorArticleId);
        HttpManager.getInstance().asyncPost(null, cancelLikeInvitationAction, new BaseCallBack<Object>(new Gson().toJson(cancelLikeInvitationAction)) {
            @Override
            public void onResult(Object invitation, String msg, int errorCode) {
                IsEnableLike = true;
            }
        });
    }

    /**
     * Cancels a case-invitation like; the callback marks the item as not liked and liking enabled.
     */
    private void CaseInvitationCancelLike() {
        CancelLikeCaseInvitationAction cancelLikeCaseInvitationAction = new CancelLikeCaseInvitationAction();
        cancelLikeCaseInvitationAction.setDoctorCaseInvitationId(doctorArticleId);
        HttpManager.getInstance().asyncPost(null, cancelLikeCaseInvitationAction, new BaseCallBack<Object>(new Gson().toJson(cancelLikeCaseInvitationAction)) {
            @Override
            public void onResult(Object invitation, String msg, int errorCode) {
                like = 0;
                IsEnableLike = true;
            }
        });
    }

    /**
     * Cancels an article like; the callback marks the item as not liked and liking enabled.
     */
    private void ArticleCancelLike() {
        CancelLikeArticleAction cancelLikeArticleAction = new CancelLikeArticleAction();
        cancelLikeArticleAction.setDoctorArticleId(doctorArticleId);
        HttpManager.getInstance().asyncPost(null, cancelLikeArticleAction, new BaseCallBack<Object>(new Gson().toJson(cancelLikeArticleAction)) {
            @Override
            public void onResult(Object article, String msg, int errorCode) {
                like = 0;
                IsEnableLike = true;

            }
        });
    }

    /**
     * Likes an article. The callback marks it liked and blocks further like requests until a
     * cancel callback sets IsEnableLike back to true.
     */
    private void ArticleLike() {
        LikeArticleAction likeArticleAction = new LikeArticleAction();
        likeArticleAction.setDoctorArticleId(doctorArticleId);
        HttpManager.getInstance().asyncPost(null, likeArticleAction, new BaseCallBack<Object>(new Gson().toJson(likeArticleAction)) {
            @Override
            public void onResult(Object article, String msg, int errorCode) {
                like = 1;
                IsEnableLike = false;

            }
        });
    }

    /**
     * Likes an invitation; the callback sets the same state as ArticleLike.
     */
    private void InvitationTakeLike() {
        LikeInvitationAction likeInvitationAction = new LikeInvitationAction();
        likeInvitationAction.setDoctorInvitationId(doctorArticleId);
        HttpManager.getInstance().asyncPost(null, likeInvitationAction, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object invitation, String msg, int errorCode) {
                like = 1;
                IsEnableLike = false;

            }
        });
    }

    /**
     * Likes a case invitation; the callback sets the same state as ArticleLike.
     */
    private void CaseInvitationTakeLike() {
        LikeCaseInvitationAction likeCaseInvitationAction = new LikeCaseInvitationAction();
        likeCaseInvitationAction.setDoctorCaseInvitationId(doctorArticleId);
        HttpManager.getInstance().asyncPost(null, likeCaseInvitationAction, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object invitation, String msg, int errorCode) {
                like = 1;
                IsEnableLike = false;
            }
        });
    }

    /**
     * Case-invitation comments are read into the same response type as article comments. A null
     * response leaves the current list unchanged.
     */
    private void getCaseInvitationCommentData(String id) {
        GetGridCaseInvitationCommentListAction getGridInvitationCommentListAction = new GetGridCaseInvitationCommentListAction();
        getGridInvitationCommentListAction.setDoctorCaseInvitationId(id);
        HttpManager.getInstance().asyncPost(ArticleDetailsActivity.this, getGridInvitationCommentListAction, new BaseCallBack<GetGridArticleCommentListRespone>(new Gson().toJson(getGridInvitationCommentListAction)) {
            @Override
            public void onResult(GetGridArticleCommentListRespone invitationDetailResponse, String msg, int errorCode) {
                if (invitationDetailResponse != null) {
                    articleDetailsCommandAdapter.setDatas(invitationDetailResponse.getRows());
                }

            }
        });
    }

    /**
     * Loads article comments into the shared comment adapter; a null response leaves the list
     * unchanged.
     */
    private void getArticleCommentData(String id) {
        GetGridArticleCommentListAction getGridArticleCommentListAction = new GetGridArticleCommentListAction();
        getGridArticleCommentListAction.setDoctorArticleId(id);
        HttpManager.getInstance().asyncPost(ArticleDetailsActivity.this, getGridArticleCommentListAction, new BaseCallBack<GetGridArticleCommentListRespone>(new Gson().toJson(getGridArticleCommentListAction)) {
            @Override
            public void onResult(GetGridArticleCommentListRespone invitationDetailResponse, String msg, int errorCode) {
                if (invitationDetailResponse != null) {
                    articleDetailsCommandAdapter.setDatas(invitationDetailResponse.getRows());
                }
            }
        });

    }

    /**
     * Loads invitation comments into the shared comment adapter; a null response leaves the list
     * unchanged.
     */
    private void getInvitationCommentData(String id) {
        GetGridInvitationCommentListAction getGridInvitationCommentListAction = new GetGridInvitationCommentListAction();
        getGridInvitationCommentListAction.setDoctorInvitationId(id);
        HttpManager.getInstance().asyncPost(ArticleDetailsActivity.this, getGridInvitationCommentListAction, new BaseCallBack<GetGridArticleCommentListRespone>(new Gson().toJson(getGridInvitationCommentListAction)) {
            @Override
            public void onResult(GetGridArticleCommentListRespone invitationDetailResponse, String msg, int errorCode) {
                if (invitationDetailResponse != null) {
                    articleDetailsCommandAdapter.setDatas(invitationDetailResponse.getRows());
                }
            }
        });
    }

    /**
     * Loads article details. The author fields are read before the article null check, and the
     * rest of the screen only changes when an article is present. The parameter hides the field of
     * the same name, so the field is set explicitly through ArticleDetailsActivity.this.
     */
    private void getArticleData(String doctorArticleId) {
        GetArticleDetailAction getArticleDetailAction = new GetArticleDetailAction();
        getArticleDetailAction.setDoctorArticleId(doctorArticleId);
        HttpManager.getInstance().asyncPost(this, getArticleDetailAction, new BaseCallBack<GetArticleDetailResponseV2>(new Gson().toJson(getArticleDetailAction)) {
            @Override
            public void onResult(GetArticleDetailResponseV2 response, String msg, int errorCode) {
                tvName.setText(response.getDoctor().getDoctorName());
                tvTitleTypeCNName.setText(response.getDoctor().getDepartmentName() + "  " + response.getDoctor().getTitleTypeCNName());
                // Loads the author avatar cropped to a circle, with the default doctor icon as
                // placeholder.
                GlideUtils.loadCircleCropImage(ArticleDetailsActivity.this, response.getDoctor().getHeadImageUrl(), ivIcon, R.mipmap.mine_doctor_icon);

                if (response.getArticle() != null) {
                    tvTitle.setText(response.getArticle().getTitle());
                    ShareUrl = response.getArticle().getDoctorArticleShareUrl();
                    ShareContext = response.getArticle().getTitle();
                    // The article body is HTML and is rendered in the web view.
                    initWebView(response.getArticle().getConentBody());
                    tvDate.setText(response.getArticle().getPublishTimeStr());
                    contentBody = response.getArticle().getConentBody();
                    tvReadCount.setText(response.getArticle().getReadCount());
                    tvComment.setText("全部评论 " + response.getArticle().getCommentCount());
                    tvLikeCount.setText("点赞" + response.getArticle().getLikeCount());
                    // The like count arrives as text. For example, "12" sets sum and LikeCount to
                    // 12; a non-numeric or null value makes Integer.parseInt throw
                    // NumberFormatException.
                    sum = Integer.parseInt(response.getArticle().getLikeCount());
                    LikeCount = Integer.parseInt(response.getArticle().getLikeCount());
                    ArticleDetailsActivity.this.doctorArticleId = response.getArticle().getDoctorArticleId();
                    // The permission flag sets the starting like state: enabled means not yet
                    // liked (like 0, plain icon), disabled means already liked (like 1, filled
                    // icon).
                    IsEnableLike = response.getOpPermission().isIsEnableLike();
                    if (IsEnableLike) {
                        like = 0;
                        ivLike.setImageResource(R.mipmap.give);
                    } else {
                        ivLike.setImageResource(R.mipmap.give_like);
                        like = 1;
                    }

                    // If there is a cover picture, it is fetched for use as the share image;
                    // otherwise downPath is cleared so no image from a previous load is shared.
                    if (response.getArticle().getCoverPicUrl() != null) {
                        downImage(response.getArticle().getCoverPicUrl());
                    } else {
                        downPath = null;
                    }
                }


            }
        });
    }


    /**
     * Loads case-invitation details. The body text goes both into tv_llyout as plain text and
     * through initWebView. The image list goes to the adapter created in getAllData, so getAllData
     * must have run first.
     */
    private void getCaseInvitationData(String doctorArticleId) {
        GetCaseInvitationDetailAction getCaseInvitationDetailAction = new GetCaseInvitationDetailAction();
        getCaseInvitationDetailAction.setDoctorCaseInvitationId(doctorArticleId);
        HttpManager.getInstance().asyncPost(this, getCaseInvitationDetailAction, new BaseCallBack<GetCaseInvitationDetailResponse>(new Gson().toJson(getCaseInvitationDetailAction)) {
            @Override
            public void onResult(GetCaseInvitationDetailResponse response, String msg, int errorCode) {
                tvName.setText(response.getDoctor().getDoctorName());
                tvTitleTypeCNName.setText(response.getDoctor().getDepartmentName() + "  " + response.getDoctor().getTitleTypeCNName());
                GlideUtils.loadCircleCropImage(ArticleDetailsActivity.this, response.getDoctor().getHeadImageUrl(), ivIcon, R.mipmap.mine_doctor_icon);

                if (response.getCaseInvitation() != null) {
                    tvTitle.setText(response.getCaseInvitation().getTitle());
                    ShareUrl = response.getCaseInvitation().getConentBody();
                    ShareContext = response.getCaseInvitation().getTitle();
                    initWebView(response.getCaseInvitation().getConentBody());
                    tv_llyout.setVisibility(View.VISIBLE);
                    tv_llyout.setText(response.getCaseInvitation().getConentBody());
                    imageListItemAdpater.setDatas(response.getCaseInvitation().getImageList());
                    tvDate.setText(response.getCaseInvitation().getPublishTimeStr());
                    contentBody = response.getCaseInvitation().getConentBody();
                    // Appending "" turns the int into text; setText(int) would treat the number as
                    // a string resource id.
                    tvReadCount.setText(response.getCaseInvitation().getReadCount() + "");
                    tvComment.setText("全部评论 " + response.getCaseInvitation().getCommentCount());
                    tvLikeCount.setText("点赞" + response.getCaseInvitation().getLikeCount());
                    // Here the like count arrives as an int, so no parsing is needed, unlike for
                    // articles.
                    LikeCount = response.getCaseInvitation().getLikeCount();
                    sum = response.getCaseInvitation().getLikeCount();
                    ArticleDetailsActivity.this.doctorArticleId = response.getCaseInvitation().getDoctorCaseInvatationId();
                    IsEnableLike = response.getOpPermission().isIsEnableLike();
                    if (IsEnableLike) {
                        like = 0;
                        ivLike.setImageResource(R.mipmap.give);
                    } else {
                        ivLike.setImageResource(R.mipmap.give_like);
                        like = 1;
                    }
                    if (response.getCaseInvitation().getCoverPicUrl() != null) {//download
                        downImage(response.getCaseInvitation().getCoverPicUrl());

                    } else {
                        downPath = null;

                    }
                }
            }
        });
    }


    /**
     * Loads invitation details and fills the same views as the other detail loaders. The body
     * shows as plain text in tv_llyout, and the images go to the adapter created in getAllData.
     */
    private void getInvitationDetail(String doctorArticleId) {
        GetInvitationDetailAction getInvitationDetailAction = new GetInvitationDetailAction();
        getInvitationDetailAction.setDoctorInvitationId(doctorArticleId);
        HttpManager.getInstance().asyncPost(this, getInvitationDetailAction, new BaseCallBack<GetInvitationDetailResponse>(new Gson().toJson(getInvitationDetailAction)) {
            @Override
            public void onResult(GetInvitationDetailResponse response, String msg, int errorCode) {
                tvName.setText(response.getDoctor().getDoctorName());
                tvTitleTypeCNName.setText(response.getDoctor().getDepartmentName() + "  " + response.getDoctor().getTitleTypeCNName());
                GlideUtils.loadCircleCropImage(ArticleDetailsActivity.this, response.getDoctor().getHeadImageUrl(), ivIcon, R.mipmap.mine_doctor_icon);

                if (response.getInvitation() != null) {
                    tvTitle.setText(response.getInvitation().getTitle());
                    tv_llyout.setText(response.getInvitation().getConentBody());
                    tv_llyout.setVisibility(View.VISIBLE);
                    ShareContext = response.getInvitation().getTitle();
                    ShareUrl = response.getInvitation().getDoctorInvitationShareUrl();
                    // Replaces the invitation image rows; the adapter must already exist, which
                    // getAllData ensures for this type.
                    invitationImageListIktemAdpater.setDatas(response.getInvitation().getImageList());
                    tvDate.setText(response.getInvitation().getPublishTimeStr());
                    contentBody = response.getInvitation().getConentBody();
                    // Appending "" turns the int into text so setText does not treat it as a
                    // resource id.
                    tvReadCount.setText(response.getInvitation().getReadCount() + "");
                    tvComment.setText("全部评论 " + response.getInvitation().getCommentCount());
                    tvLikeCount.setText("点赞" + response.getInvitation().getLikeCount());
                    LikeCount = response.getInvitation().getLikeCount();
                    sum = response.getInvitation().getLikeCount();
                    ArticleDetailsActivity.this.doctorArticleId = response.getInvitation().getDoctorInvatationId();

                    IsEnableLike = response.getOpPermission().isIsEnableLike();
                    if (IsEnableLike) {
                        like = 0;
                        ivLike.setImageResource(R.mipmap.give);
                    } else {
                        ivLike.setImageResource(R.mipmap.give_like);
                        like = 1;
                    }
                    if (response.getInvitation().getCoverPicUrl() != null) {//download
                        downImage(response.getInvitation().getCoverPicUrl());

                    } else {
                        downPath = null;
                    }
                }
            }
        });
    }

    /**
     * Called from onCreate and again from initWebView on every load, each time storing the
     * settings object that setCache later changes.
     */
    public void setWebSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 此方法可在页面加载时使 webView 适应不同分辨率手机
        webSettings.setUseWideViewPort(true);
        // 此方法设置应用程序能够获取页面布局的宽度以进行缩放
        webSettings.setLoadWithOverviewMode(true);
        //是否支持缩放
        webSettings.setSupportZoom(true);
        // 文字缩放比例
        webSettings.setTextZoom(250);
        //是否使用内置缩放机制
        webSettings.setBuiltInZoomControls(true);
        //是否显示缩放控制按钮
        webSettings.setDisplayZoomControls(false);
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //是否允许通过javascript自动打开窗口

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // setCache, run after this in initWebView, overrides this cache mode depending on network
        // state.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }


    /**
     * Renders an HTML body in the web view and then reapplies the settings and cache
     * configuration.
     */
    private void initWebView(String body) {

        if (headers != null) {
            headers.clear();
        }
        //增加TOKEN
        String lzGeneApiToken = AccountManager.getAccountManager().getApplyToken();
        if (null != lzGeneApiToken) {
            token = lzGeneApiToken;
        } else {
            token = "";
        }
        headers.put("Lzgene-ApiGateway-Token", token);

        // A script is placed before the body so that, once the page loads, every img element gets
        // width 100% and height auto, fitting images to the view width.
        webView.loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> " +
                "window.onload = function() {" +
                "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}" +
                "}" +
                "</script>" +
                body, "text/html", "UTF-8", null);
        // Clears the back-navigation list left by earlier loads, since getAllData can load again
        // into the same view.
        webView.clearHistory();
        setWebSetting(webView);
        setCache();
        // Setting a WebViewClient, even one with empty callbacks, makes links open inside this
        // WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            //页面开始加载时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


            }

            //页面加载完成时调用
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            //页面加载失败时调用
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

        });
    }

    /**
     * 开启缓存 需要 设置
     */
    public void setCache() {
        // With a network connection, cache-control headers decide between cache and network;
        // without one, cached copies are used.
        if (AppUtils.isNetworkConnected(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control决定是否从网络上取数据
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //没网，则从本地获取，即离线加载
        }
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);   //开启 Application Caches 功能

        // The app cache lives in a folder under the app's private files directory.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/msgdetail";   //设置  Application Caches 缓存目录
        webSettings.setAppCachePath(cacheDirPath);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
            getAllData(data.getStringExtra("type"), data.getStringExtra("id"));
    }

    @Override
    public void onClickReply(String id, String contentBody, boolean isme) {
        if (isme) {
            startActivityForResult(new Intent(ArticleDetailsActivity.this, ReplyActivity.class)
                    .putExtra("id", getIntent().getStringExtra("id"))
                    .putExtra("beRepliedToDoctorArticleCommentId", id)
                    .putExtra("type", getIntent().getStringExtra("type"))
                    .putExtra("contentBody", contentBody), 1);

        }
    }

    /**
     * Closes the picture dialog if it is showing. Any exception from dismissing is printed and
     * swallowed, so callers never see it.
     */
    protected void dismissDialog() {
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected PictureDialog dialog;
    private String directory_path;
    private loadDataThread loadDataThread;

    /**
     * The cover is fetched off the UI thread for http URLs. Other paths are copied directly into a
     * timestamped .png file on this thread.
     */
    private void downImage(String url) {
        // 网络图片开线程下载，本地图片直接复制
        if (PictureMimeType.isHttp(url)) {
            loadDataThread = new loadDataThread(url);
            loadDataThread.start();
        } else {
            try {
                // The file name comes from the current time in milliseconds plus ".png", created
                // through createDir under directory_path.
                PictureFileUtils.copyFile(url, PictureFileUtils.createDir(this, System.currentTimeMillis() + ".png", directory_path));
                dismissDialog();


            } catch (IOException e) {
                dismissDialog();
                e.printStackTrace();
            }


        }

    }

    /**
     * Created during activity construction on the main thread, so it handles messages on the main
     * thread. A message with what 200 marks a finished download and closes the dialog.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200){
                dismissDialog();
            }
        }
    };
    /**
     * Runs on loadDataThread because it does blocking network I/O. It copies the URL's stream into
     * a timestamped .png file, then records the path and notifies the handler. On IOException the
     * trace is printed, no message is sent and downPath keeps its previous value.
     */
    public void showLoadingImage(String urlString) {
        try {
            URL url = new URL(urlString);
            String fileName = PictureFileUtils.createDir(this, System.currentTimeMillis() + ".png", directory_path);
            // The stream is copied in 8192-byte chunks rather than read into memory whole.
            byte[] buf = new byte[8192];
            long begin = System.currentTimeMillis();
            int size = 0;
            int total = 0;
            BufferedInputStream bis = new BufferedInputStream(url.openStream());
            try {
                BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(fileName));
                try {
                    // read returns -1 at end of stream; each chunk read is written at its actual
                    // length, and total counts the bytes written.
                    while ((size = bis.read(buf)) > -1) {
                        fos.write(buf, 0, size);
                        total += size;
                        long avait = (System.currentTimeMillis() - begin);
                        if (avait > 0) {
                            long downloadspeed = total / avait;
                        }

                    }
                    fos.flush();
                } finally {
                    // The output is closed inside its own finally, and the input in the outer one,
                    // so both close even when a write or read fails.
                    fos.close();
                }
            } finally {
                bis.close();
            }
            Message message = handler.obtainMessage();
            message.what=200;
            message.obj=fileName;
            // downPath is set on this worker thread before the message is posted; sharing reads it
            // later on the UI thread.
            downPath=fileName;
            handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Worker thread that downloads one cover path through showLoadingImage; downImage starts a new
     * one for each http cover.
     */
    public class loadDataThread extends Thread {
        private String path;

        public loadDataThread(String path) {
            this.path = path;

        }

        @Override
        public void run() {
            try {
                // Any exception is caught and printed so the thread ends without crashing the app.
                showLoadingImage(path);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
