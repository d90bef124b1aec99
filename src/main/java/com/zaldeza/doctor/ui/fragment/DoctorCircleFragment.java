/*
 * Shows a tab strip over a view pager with three child pages, plus a write button that opens a
 * full-screen action dialog for starting a post. onCreateView inflates the layout and binds views,
 * then fills the title list and the fragment list in parallel so that page i takes title i. It
 * attaches the adapter before linking the tabs to the pager. The dialog's two send options both
 * dismiss it and open PostingActivityV2, and they slide in from below with staggered starts.
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.zaldeza.doctor.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.doctorcircle.PostingActivityV2;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DoctorCircleFragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView, so it exists only while the view does.
     */
    Unbinder unbinder;
    private View view;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_write)
    ImageView ivWrite;

    private HomeMAdapter homeMAdapter;
    /**
     * Both lists must stay the same length and order, because getPageTitle indexes stringList with
     * the adapter's page position.
     */
    private List<Fragment> fragmentList =new ArrayList<>();
    private List<String> stringList =new ArrayList<>();


    /**
     * The arguments bundle is empty; the fragment needs no input to build its pages.
     */
    public static DoctorCircleFragment newInstance() {
        Bundle args = new Bundle();
        DoctorCircleFragment fragment = new DoctorCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doctorcircle, container,false);
        unbinder = ButterKnife.bind(this, view);

        ivWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Gives the tab bar 10 pixels of elevation so it casts a shadow over the pager content.
        ViewCompat.setElevation(tablayout, 10);

        // The lists are fields that outlive the view, so clearing them keeps a second onCreateView
        // on the same instance from doubling the tabs and pages.
        stringList.clear();
        fragmentList.clear();
        stringList.add("最新");
        stringList.add("病历");
        stringList.add("帖子");
        fragmentList.add(DoctorCicleChildFragment.newInstance());
        fragmentList.add(DoctorCicleChildFragment.newInstance());
        fragmentList.add(DoctorCicleChildFragment.newInstance());

        // The anonymous subclass supplies page titles, which TabLayout reads when it builds its
        // tabs from the pager.
        homeMAdapter =new HomeMAdapter(getChildFragmentManager(),fragmentList){
            @Override
            public CharSequence getPageTitle(int position) {
                return stringList.get(position);
            }

        };

        viewpager.setAdapter(homeMAdapter);
        viewpager.setCurrentItem(0);
        // Runs after setAdapter so the tabs are created from the adapter's three titles; tab 0
        // matches the current item set just above.
        tablayout.setupWithViewPager(viewpager);


        return view;
    }


    /**
     * Builds a new dialog on every call. The layout is inflated with no parent, so the inner ll's
     * layout params are resized to the display and set on the root view.
     */
    private void showDialog() {
        final Dialog dialog;
        View sendview = LayoutInflater.from(context).inflate(R.layout.dialog_friends_circle_send, null);//友圈发送内容editview选择
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        LinearLayout ll = (LinearLayout) sendview.findViewById(R.id.ll);
        LinearLayout send_close = (LinearLayout) sendview.findViewById(R.id.send_close);
        LinearLayout send_circle = (LinearLayout) sendview.findViewById(R.id.send_circle);
        LinearLayout send_bingli = (LinearLayout) sendview.findViewById(R.id.send_bingli);
        // 获取自定义Dialog布局中的控件
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Both sides take the full display size, so the dialog content covers the whole screen.
        lp.height = display.getHeight(); // 高度设置为屏幕的1.0
        lp.width = display.getWidth(); // 宽度设置为屏幕的1.0
        sendview.setLayoutParams(lp);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(sendview);

        send_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        send_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, PostingActivityV2.class);
                startActivity(intent);
            }
        });
        send_bingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, PostingActivityV2.class);

                startActivity(intent);
            }
        });
        // Both option rows start one parent height below their place and slide up; the second
        // starts 200 ms later.
        TranslateAnimation animation1 = translate(1, 0, 0);
        TranslateAnimation animation2 = translate(1, 0, 200);
        send_circle.startAnimation(animation1);
        send_bingli.startAnimation(animation2);
        Window dialogWindow = dialog.getWindow();
        // Top-left gravity with x and y at 0 pins the dialog window to the screen origin, which
        // fits the full-screen size set above.
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.x = 0; // 新位置X坐标
        lp2.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp2);
        dialog.show();
    }

    /**
     * X stays fixed while Y moves from yform to toform, both fractions of the parent's size. For
     * example, translate(1, 0, 200) starts one parent height down and reaches its place between
     * 200 and 500 ms. fillAfter keeps the view at the end position.
     */
    private TranslateAnimation translate(float yform, float toform, long time) {
        TranslateAnimation translateAnimation_0 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, yform, Animation.RELATIVE_TO_PARENT, toform);
        translateAnimation_0.setFillAfter(true);
        translateAnimation_0.setDuration(300);
        translateAnimation_0.setStartOffset(time);
        return translateAnimation_0;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second call on the same unbinder would throw.
        unbinder.unbind();
    }
}
