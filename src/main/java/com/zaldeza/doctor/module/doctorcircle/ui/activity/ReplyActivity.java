/*
 * Collects a reply and posts it as a comment on one of three kinds of item, chosen by the "type"
 * extra: Article, Invitation or CaseInvitation. The "id" extra names the item. The optional
 * "beRepliedToDoctorArticleCommentId" extra makes the comment answer an earlier comment, and the
 * same key is read for all three kinds. Each request callback returns the id and type to the
 * caller with RESULT_OK and closes the screen with the dd_mask_out animation. Tapping the
 * background layout closes the screen without setting a result.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.CommentArticleAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.CommentCaseInvitationAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.CommentInvitationAction;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.utils.SoftHideKeyBoardUtil;

public class ReplyActivity extends Activity {
    @BindView(R.id.edt_reply)
    EditText edtReply;
    @BindView(R.id.rlayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        edtReply.setFocusable(true);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @OnClick({R.id.rlayout})
    void onClick() {
        // overridePendingTransition must come right after finish to replace the default exit
        // animation of that finish.
        finish();
        overridePendingTransition(R.anim.dd_mask_out, 0);
    }


    @OnClick({R.id.tv_publish})
    void onClickPublish() {
        // Empty text sends nothing. Text made only of spaces is not empty and is sent.
        if (!edtReply.getText().toString().equals("")) {
            Comment(getIntent().getStringExtra("type"));
        }


    }

    /**
     * Matching is exact and case-sensitive, so "article" matches none of the three and no request
     * is made; the type extra must be non-null because equals is called on it.
     */
    private void Comment(String s) {
        if (s.equals("Article")) {
            CommentArticle();
        } else if (s.equals("Invitation")) {
            CommentInvitation();
        } else if (s.equals("CaseInvitation")) {
            CommentCaseInvitation();
        }
    }

    private void CommentCaseInvitation() {
        CommentCaseInvitationAction action = new CommentCaseInvitationAction();

        // The case-invitation id comes from the same "id" extra that the other two kinds use.
        action.setDoctorCaseInvitationId(getIntent().getStringExtra("id"));
        action.setCommentContentBody(edtReply.getText().toString());
        // The extra's key names article comments, but here it fills the case-invitation reply
        // field.
        if (getIntent().getStringExtra("beRepliedToDoctorArticleCommentId") != null) {
            action.setBeRepliedToDoctorCaseInvitationCommentId(getIntent().getStringExtra("beRepliedToDoctorArticleCommentId"));
        }
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String message, int code) {

                // The component only carries the extras: setResult hands this intent to the caller
                // and does not start ArticleDetailsActivity.
                Intent intent = new Intent(ReplyActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                // The id and type are echoed back so the caller can reload the item. This callback
                // does not check code.
                ReplyActivity.this.setResult(RESULT_OK, intent);
                ReplyActivity.this.finish();
                overridePendingTransition(R.anim.dd_mask_out, 0);
            }
        });
    }

    private void CommentInvitation() {
        CommentInvitationAction action = new CommentInvitationAction();
        // Same flow as CommentCaseInvitation, but with the invitation id and reply setter.
        action.setDoctorInvitationId(getIntent().getStringExtra("id"));
        action.setCommentContentBody(edtReply.getText().toString());
        if (getIntent().getStringExtra("beRepliedToDoctorArticleCommentId") != null) {
            action.setBeRepliedToDoctorInvitationCommentId(getIntent().getStringExtra("beRepliedToDoctorArticleCommentId"));
        }
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String message, int code) {

                Intent intent = new Intent(ReplyActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                ReplyActivity.this.setResult(RESULT_OK, intent);
                ReplyActivity.this.finish();
                overridePendingTransition(R.anim.dd_mask_out, 0);
            }
        });

    }

    private void CommentArticle() {
        CommentArticleAction action = new CommentArticleAction();
        // Same flow again, this time filling the article id and article reply fields.
        action.setDoctorArticleId(getIntent().getStringExtra("id"));
        action.setCommentContentBody(edtReply.getText().toString());
        if (getIntent().getStringExtra("beRepliedToDoctorArticleCommentId") != null) {
            action.setBeRepliedToDoctorArticleCommentId(getIntent().getStringExtra("beRepliedToDoctorArticleCommentId"));
        }
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String message, int code) {

                Intent intent = new Intent(ReplyActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                ReplyActivity.this.setResult(RESULT_OK, intent);
                ReplyActivity.this.finish();
                overridePendingTransition(R.anim.dd_mask_out, 0);
            }
        });

    }

}
