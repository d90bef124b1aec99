package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.anim.ui.view.LoadingView;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.anim.SwingIndicator;
import com.zaldeza.doctor.ui.view.anim.SwingView;

/**
 * 开发测试页：令牌、数据库、支付等调试项与加载动画示例。
 */
public class TestFragment extends BaseFragment {
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.serch)
    TextView serch;
    @BindView(R.id.asyncget)
    TextView asyncget;
    @BindView(R.id.msgcontent)
    TextView msgcontent;
    @BindView(R.id.asyncpost)
    TextView asyncpost;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_headimage)
    ImageView ivHeadimage;
    @BindView(R.id.iv_headimage2)
    ImageView ivHeadimage2;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.token)
    TextView token;
    @BindView(R.id.tokenmsg)
    TextView tokenmsg;
    @BindView(R.id.refreshtoken)
    TextView refreshtoken;
    @BindView(R.id.refreshtokenmsg)
    TextView refreshtokenmsg;
    @BindView(R.id.VerifyToken)
    TextView VerifyToken;
    @BindView(R.id.VerifyTokenmsg)
    TextView VerifyTokenmsg;
    @BindView(R.id.timeer)
    TextView timeer;
    @BindView(R.id.timeermsg)
    TextView timeermsg;
    @BindView(R.id.db)
    TextView db;
    @BindView(R.id.dbmsg)
    TextView dbmsg;
    @BindView(R.id.registid)
    TextView registid;
    @BindView(R.id.copy)
    Button copy;
    @BindView(R.id.payi)
    TextView payi;
    @BindView(R.id.wechatpayi)
    TextView wechatpayi;
    @BindView(R.id.editInfomsg)
    EditText editInfomsg;
    @BindView(R.id.payiresult)
    Button payiresult;
    @BindView(R.id.loading)
    TextView loading;
    @BindView(R.id.editmoney)
    EditText editmoney;
    @BindView(R.id.tv_getorderinfo)
    TextView tvGetorderinfo;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.edit_tradno)
    EditText editTradno;
    @BindView(R.id.edit_tradomoney)
    EditText editTradomoney;
    @BindView(R.id.topayreturn)
    Button topayreturn;
    @BindView(R.id.topayreturnmsg)
    Button topayreturnmsg;
    @BindView(R.id.butdb)
    Button butdb;
    @BindView(R.id.getdb)
    Button getdb;
    @BindView(R.id.cleargetdb)
    Button cleargetdb;
    @BindView(R.id.updategetdb)
    Button updategetdb;
    @BindView(R.id.tv_dbmsg)
    TextView tvDbmsg;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.loadingview3)
    LoadingView loadingview3;
    @BindView(R.id.loadingview2)
    SwingView loadingview2;
    @BindView(R.id.loadingview)
    SwingIndicator loadingview;
    @BindView(R.id.tv_test2)
    TextView tvTest2;
    @BindView(R.id.sweepViewSecond)
    View sweepViewSecond;
    Unbinder unbinder;

    public static TestFragment newInstance() {
        Bundle args = new Bundle();
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
