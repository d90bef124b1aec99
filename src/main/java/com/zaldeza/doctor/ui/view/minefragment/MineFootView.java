/*
 * Shows the footer rows of a personal page and turns taps on them into navigation or sharing. Four
 * rows start other activities with the Context given to the constructor. The share row builds a
 * web link with a title, a description and a thumbnail, then opens a share panel on the
 * FragmentActivity passed to setContext, so setContext must run before that row is tapped. Share
 * outcomes return to shareListener, which shows a toast on success, error and cancel.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedActivity;
import com.zaldeza.doctor.ui.activity.mine.GuideActivity;
import com.zaldeza.doctor.ui.activity.mine.MyCollectionActivity;
import com.zaldeza.doctor.ui.activity.mine.PersonHomePage;

public class MineFootView extends LinearLayout {
    @BindView(R.id.mine_my_home)
    RelativeLayout mineMyHome;
    @BindView(R.id.mine_my_concet)
    RelativeLayout mineMyConcet;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.mine_doctor_vip)
    RelativeLayout mineDoctorVip;
    @BindView(R.id.mine_use_share)
    RelativeLayout mineUseShare;
    @BindView(R.id.mine_use_sou)
    RelativeLayout mineUseSou;
    @BindView(R.id.mine_help)
    RelativeLayout mineHelp;
    private View view;
    private Context context;
    /**
     * The listener is built during field initialization, before the constructor stores context,
     * but its callbacks read context only when a share finishes, and by then the field is set.
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // String concatenation turns a null throwable message into the text null.
            Toast.makeText(context, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * This stays null until setContext is called, and the share click reads it when it builds the
     * ShareAction.
     */
    private FragmentActivity activity;
    /**
     * The same string is used both as the shared web link and as the thumbnail image source.
     */
    private String url = "http://pic1.win4000.com/wallpaper/9/5450ae2fdef8a.jpg";

    public MineFootView(Context context) {
        this(context, null);
    }

    public MineFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineFootView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_minefoot, this);
        ButterKnife.bind(this, view);
        // The field is stored for shareListener's toasts, while the click handlers use the final
        // constructor parameter directly.
        this.context = context;
        mineUseSou.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, GuideActivity.class)
                        .putExtra("guideType", "mine"));

            }
        });
        mineDoctorVip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, DoctorCertifiedActivity.class));

            }
        });
        mineMyHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PersonHomePage.class));
            }
        });
        mineMyConcet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MyCollectionActivity.class));
            }
        });

        mineUseShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(url);
                web.setTitle("This is music title");//标题
                web.setDescription("my description");//描述
                UMImage image = new UMImage(context, url);
                web.setThumb(image);
                // The panel offers only the three platforms given to setDisplayList, and the
                // result of the chosen share goes to shareListener.
                new ShareAction(activity).withText("hello")
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).open();
            }
        });


    }

    /**
     * Only stores the activity for the share action; the view's own context stays as it was.
     */
    public void setContext(FragmentActivity activity) {
        this.activity = activity;
    }
}
