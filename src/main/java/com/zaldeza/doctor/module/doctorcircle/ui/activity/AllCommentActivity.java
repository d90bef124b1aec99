/*
 * Shows one root comment and its replies for an article, a post or a case post. onCreate binds the
 * views and attaches the reply adapter, then reads the "type" extra to pick one of three loaders.
 * Each loader sends the "id" extra in a request that also asks for the root comment. On a non-null
 * response it fills the reply list and the header views: content, time, author name and avatar.
 * The three loaders differ only in the request class and its id setter, and all of them read the
 * same AllCommentResponse shape.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetGridSubArticleCommentListAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetGridSubCaseInvitationCommentListAction;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetGridSubInvitationCommentListAction2;
import com.zaldeza.doctor.module.doctorcircle.api.response.AllCommentResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.ArticleAllCommandAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the string extras "type" and "id" from the Intent that started it.
 */
public class AllCommentActivity extends UDoctorBaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_type_name)
    TextView tvTitleType;

    @BindView(R.id.iv_icon)
    ImageView imageView;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Created once in initRcy and refilled through setDatas each time a loader gets a response.
     */
    private ArticleAllCommandAdapter adapter;

    /**
     * Starts empty, so the list shows nothing until a response arrives.
     */
    private List<AllCommentResponse.SubCommentListBean.RowsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_comment);
        // Binding must come after setContentView because views are looked up in the inflated
        // layout, and initRcy uses recyclerview, so it must come after binding.
        ButterKnife.bind(this);
        initRcy();

        Log.e("dddd",getIntent().getStringExtra("type")+"ddd");
        // The match is exact and case-sensitive: "Article", "Invitation" and "CaseInvitation" each
        // pick a loader, and any other value starts no request, leaving the screen empty.
        if (getIntent().getStringExtra("type").equals("Article")) {

            getCommentArticleData();
        } else if (getIntent().getStringExtra("type").equals("Invitation")) {
            getCommentInvitationData();
        }else if (getIntent().getStringExtra("type").equals("CaseInvitation")) {
            GetCaseInvitationCommentData();
        }


    }

    private void initRcy() {
        // The adapter is built over the still-empty list, and 0 is passed through unchanged.
        adapter = new ArticleAllCommandAdapter(0, this, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * 获取文章评论
     */
    private void getCommentArticleData() {
        GetGridSubArticleCommentListAction action = new GetGridSubArticleCommentListAction();
        // The "id" extra names the comment whose replies are fetched.
        action.setDoctorArticleCommentId(getIntent().getStringExtra("id"));
        // The flag is the string "true", not a boolean; it asks for the root comment, which the
        // callback reads for the header.
        action.setIsReturnRootComment("true");
        HttpManager.getInstance().asyncPost(this, action,
                new BaseCallBack<AllCommentResponse>() {
                    @Override
                    public void onResult(AllCommentResponse data, String errMes, int errCode) {
                        // errMes and errCode are not read; on a null response nothing on screen
                        // changes.
                        if (data != null) {

                            // The replies from the response replace whatever the adapter held.
                            adapter.setDatas(data.getSubCommentList().getRows());

                            tvContent.setText(data.getRootComment().getComment().getCommentContentBody());
                            tvDate.setText(data.getRootComment().getComment().getCommentTimeStr());

                            tvName.setText(data.getRootComment().getDoctor().getDoctorName());
                            // Loads the author's avatar cropped to a circle, passing
                            // mine_doctor_icon as the default image.
                            GlideUtils.loadCircleCropImage(AllCommentActivity.this, data.getRootComment().getDoctor().getHeadImageUrl(), imageView, R.mipmap.mine_doctor_icon);
                        }
                    }
                });
    }

    /**
     * 获取帖子评论
     */
    private void getCommentInvitationData() {
        GetGridSubInvitationCommentListAction2 action = new GetGridSubInvitationCommentListAction2();
        // The post loader sends the same "id" extra through the post request's own setter.
        action.setDoctorInvitationCommentId(getIntent().getStringExtra("id"));
        action.setIsReturnRootComment("true");
        HttpManager.getInstance().asyncPost(this, action,
                new BaseCallBack<AllCommentResponse>() {
                    @Override
                    public void onResult(AllCommentResponse data, String errMes, int errCode) {
                        // Same handling as the article loader: a null response leaves the screen
                        // unchanged.
                        if (data != null) {
                            adapter.setDatas(data.getSubCommentList().getRows());
                            tvContent.setText(data.getRootComment().getComment().getCommentContentBody());
                            tvDate.setText(data.getRootComment().getComment().getCommentTimeStr());

                            tvName.setText(data.getRootComment().getDoctor().getDoctorName());
                            GlideUtils.loadCircleCropImage(AllCommentActivity.this, data.getRootComment().getDoctor().getHeadImageUrl(), imageView, R.mipmap.mine_doctor_icon);
                        }
                    }
                });
    }

    /**
     * 获取病例帖子评论
     */
    private void GetCaseInvitationCommentData() {
        GetGridSubCaseInvitationCommentListAction action = new GetGridSubCaseInvitationCommentListAction();
        // The case-post loader sends the "id" extra through the case-post request's setter.
        action.setDoctorCaseInvitationCommentId(getIntent().getStringExtra("id"));
        action.setIsReturnRootComment("true");
        HttpManager.getInstance().asyncPost(this, action,
                new BaseCallBack<AllCommentResponse>() {
                    @Override
                    public void onResult(AllCommentResponse data, String errMes, int errCode) {
                        // Same header and reply filling as the other two loaders.
                        if (data != null) {
                            adapter.setDatas(data.getSubCommentList().getRows());
                            tvContent.setText(data.getRootComment().getComment().getCommentContentBody());
                            tvDate.setText(data.getRootComment().getComment().getCommentTimeStr());

                            tvName.setText(data.getRootComment().getDoctor().getDoctorName());
                            GlideUtils.loadCircleCropImage(AllCommentActivity.this, data.getRootComment().getDoctor().getHeadImageUrl(), imageView, R.mipmap.mine_doctor_icon);
                        }
                    }
                });
    }
}
