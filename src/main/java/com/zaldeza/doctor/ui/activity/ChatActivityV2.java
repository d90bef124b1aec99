/*
 * Chat screen with a swipeable pager of four ChatFragmentV2 pages, a title bar and a right-side
 * navigation drawer. One click listener serves the back button, the title and the drawer button,
 * dispatching on view id. Back presses close the drawer first when it is open, and only otherwise
 * leave the screen.
 */
package com.zaldeza.doctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.StatusBarUtil;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.chat.ChatFragmentV2;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityV2 extends AppCompatActivity {
    @BindView(R.id.img_common_bar_back)
    ImageView imgCommonBarBack;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.img_other)
    ImageView img_other;
    @BindView(R.id.navigtion)
    NavigationView navigtion;
    @BindView(R.id.drawerlayout)
    android.support.v4.widget.DrawerLayout drawerlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> fragmentList=new ArrayList<>();
    private HomeMAdapter homeMAdapter;

    /**
     * Reads drawerlayout only when a click happens, so it relies on onCreate having bound the
     * views before the listeners were attached.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_common_bar_back:
                    finish();
                    break;
                case R.id.tv_titlename:
                    // Tapping the title opens the health records screen.
                    startActivity(new Intent(ChatActivityV2.this, HealthRecordsActivity.class));
                    break;
                case R.id.img_other:
                    drawerlayout.openDrawer(setDrawerGravity());
                    break;
            }

        }
    };

    /**
     * Single source of the drawer side, so opening and closing act on the same edge; changing it
     * moves both.
     */
    private int setDrawerGravity() {
        return Gravity.RIGHT;
    }


    @Override
    public void onBackPressed() {
        // Looks up the same view that is bound to drawerlayout.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        if (drawerLayout.isDrawerOpen(setDrawerGravity())) {
            drawerLayout.closeDrawer(setDrawerGravity());

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_v2);
        StatusBarUtil.setStatusBarColor(ChatActivityV2.this, R.color.pink);
        ButterKnife.bind(this);

        // Each page gets its own instance from newInstance.
        fragmentList.add(ChatFragmentV2.newInstance());
        fragmentList.add(ChatFragmentV2.newInstance());
        fragmentList.add(ChatFragmentV2.newInstance());
        fragmentList.add(ChatFragmentV2.newInstance());
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeMAdapter);

        // Listeners are attached after ButterKnife.bind because the fields are null until then.
        tvTitlename.setOnClickListener(onClickListener);
        imgCommonBarBack.setOnClickListener(onClickListener);
        img_other.setOnClickListener(onClickListener);
    }

}
