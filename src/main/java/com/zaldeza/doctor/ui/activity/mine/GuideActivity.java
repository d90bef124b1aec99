/*
 * Shows a four-page swipeable image guide that can lead to login, after first checking that the
 * privacy screen has been accepted. onCreate sends the user to PrivacyActivity unless "isAgree" is
 * stored with a value other than "false". onActivityResult closes the guide when a result code of
 * 1 comes back. In normal mode the start button calls getToken, which signs and posts a token
 * request; on a result it stores the token and replaces the guide with LoginActivity. When started
 * through getIntent with a non-null guideType, the guide is view-only: the start button is hidden
 * and a cancel text simply finishes.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.login.ui.PrivacyActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.utils.AppUtils;

public class GuideActivity extends UDoctorBaseActivity {
    /**
     * Page images in display order. getCount returns this length, so the four entries make pages 0
     * to 3, and the hard-coded last-page check in onPageScrolled depends on that count.
     */
    private int[] resId = {
            R.mipmap.guide1,

            R.mipmap.guide2, R.mipmap.guide4, R.mipmap.guide3
    };
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.rlayout)
    RelativeLayout rlayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Set from the "guideType" extra; only whether it is null matters here.
     */
    private String guideType;

    /**
     * Builds the token request from values AccountManager supplies, signs them with
     * getEncryptedStr and posts the request asynchronously. The callbacks run later, so the
     * activity finishes only from onResult.
     */
    public void getToken() {
        ApplyTokenAction tokenAction = new ApplyTokenAction();
        // Appending "" turns the numeric values into strings, the form that TokenTestBean and the
        // signing call take.
        String timestamp = AccountManager.getAccountManager().getTimeStamp() + "";
        String busi = AccountManager.getAccountManager().getBusinessClientType() + "";
        String versionNo = AccountManager.getAccountManager().getVersionNo();
        String eClien = AccountManager.getAccountManager().requestClientType() + "";
        String randomStr = AccountManager.getAccountManager().getRandomStr();

        // The same versionNo, randomStr, timestamp, busi and eClien strings go into the signature
        // and into the bean below. They are read once and reused so both carry identical values.
        String applyTokenStr = AccountManager.getAccountManager().getEncryptedStr("YOUR_TOKEN_SIGN_KEY", versionNo, randomStr, timestamp, busi, eClien);


        TokenTestBean tokenTestBean = new TokenTestBean();
        // No account id is sent in this request.
        tokenTestBean.setAccountId(null);
        tokenTestBean.setBusinessClientType(busi);
        tokenTestBean.setEncryptedStr(applyTokenStr);
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timestamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(this));
        tokenTestBean.setRequestClientType(eClien);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(this));
        tokenTestBean.setRandomStr(randomStr);
        Log.e("tokenTestBean", tokenTestBean.toString());
        // The bean travels as encoded JSON inside the action, not as separate fields.
        tokenAction.setApiGatewayTokenContextJsonData(AppUtils.toJsonAndEncode(tokenTestBean));

        // The action's own JSON is handed to BaseCallBack's constructor, and the null first
        // argument is passed to asyncPost as is.
        HttpManager.getInstance().asyncPost(null, tokenAction, new BaseCallBack<ApplyResponse>(new Gson().toJson(tokenAction)) {
            @Override
            public void onResult(ApplyResponse result, String description, int errNum) {
                // Stores the response before starting LoginActivity. The finish call then removes
                // the guide from the back stack, so going back from login does not return here.
                AccountManager.getAccountManager().setApplyResponseToken(result);
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(ActionException e, ApplyResponse result) {
                // Errors are left to BaseCallBack; the guide stays open, so the button can be
                // pressed again.
                super.onError(e, result);
            }
        });

    }

    /**
     * Builds the launch intent for view-only mode. This static two-argument method does not clash
     * with the inherited no-argument getIntent() used in onCreate.
     */
    public static Intent getIntent(Context context, String guideType) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("guideType", guideType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        // A missing or empty "isAgree" value, or the exact string "false", opens PrivacyActivity
        // with request code 1; any other stored value skips it. Either way, the guide keeps
        // setting itself up underneath.
        if (!StringUtil.isEmpty(SpUtils.getString(this, "isAgree"))) {
            if (SpUtils.getString(this, "isAgree").equals("false")) {
                startActivityForResult(new Intent(this, PrivacyActivity.class), 1);
            }
        } else {
            startActivityForResult(new Intent(this, PrivacyActivity.class), 1);
        }
        // Any non-null value, even an empty string, switches on view-only mode.
        guideType = getIntent().getStringExtra("guideType");
        if (guideType != null) {
            button.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            rlayout.setVisibility(View.GONE);
        }
        viewPager.setAdapter(new MyAdapter());

        // Written on every creation of this screen, not only the first.
        SpUtils.saveBoolean(this, "SP_CACHE_ISFIRST", true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page whose left edge is in view. It is 3 only while the last
                // page is at rest; as soon as a drag back toward page 2 starts, it becomes 2 and
                // rlayout hides. This listener also runs in view-only mode.
                if (position == 3) {
                    rlayout.setVisibility(View.VISIBLE);
                } else {
                    rlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToken();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Ddd", resultCode + "ddd");
        // Only the result code is checked, so any activity started from here that returns 1 closes
        // the guide.
        if (resultCode == 1) {
            finish();
        }
    }

    /**
     * Pages are plain ImageViews created on demand. instantiateItem returns the view itself as the
     * page key, which is why isViewFromObject compares by identity and destroyItem can cast the
     * key back to a View.
     */
    private class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return resId.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GuideActivity.this);
            // The image is set as the background, so it is stretched to fill the page.
            imageView.setBackgroundResource(resId[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
