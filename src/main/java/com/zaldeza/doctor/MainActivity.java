/*
 * Hosts the app's five main tabs: a non-swiping pager of fragments driven by a bottom radio group.
 * onCreate binds the views, registers with EventBus and builds the fragment list, whose order must
 * match the pager indices used by the radio listener. Tab changes come from the user, from a
 * MainMsg event (which checks a button and so runs the listener) or from a "selectPosition" string
 * extra at launch. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.zaldeza.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.view.NoScrollViewPager;
import com.zaldeza.doctor.bean.MainMsg;
import com.zaldeza.doctor.module.doctorcircle.ui.fragment.DoctorCircleFragmentV2;
import com.zaldeza.doctor.module.mine.ui.fragment.MineFragmentV2;
import com.zaldeza.doctor.module.patient.ui.fragment.PatientFragmentV2;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragmentv2.DoctorListFragment;
import com.zaldeza.doctor.ui.fragmentv2.HomePageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends UDoctorBaseActivity {


    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_news)
    RadioButton rbPaient;
    @BindView(R.id.rb_msg)
    RadioButton rb_msg;
    @BindView(R.id.rb_doctorbank)
    RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;

    @BindView(R.id.rg_home)
    RadioGroup rgHome;
    private List<Fragment> fragments = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    private int selectPosition = R.id.rb_home;

    /**
     * Maps each button id to a pager index, so rb_doctorbank goes to page 2 and rb_msg to page 3
     * even though rb_msg comes first in the field list; flag is set to true for the first three
     * tabs only.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int position) {
            switch (position) {
                case R.id.rb_home:
                    vpContent.setCurrentItem(0, true);
                    selectPosition = R.id.rb_home;
                    flag = true;
                    break;
                case R.id.rb_news:
                    vpContent.setCurrentItem(1, true);
                    selectPosition = R.id.rb_news;
                    flag = true;
                    break;
                case R.id.rb_doctorbank:
                    vpContent.setCurrentItem(2, true);
                    selectPosition = R.id.rb_doctorbank;
                    flag = true;
                    break;
                case R.id.rb_msg:
                    vpContent.setCurrentItem(3, true);
                    selectPosition = R.id.rb_msg;
                    break;
                case R.id.rb_mine:
                    vpContent.setCurrentItem(4, true);
                    selectPosition = R.id.rb_mine;
                    break;
            }
        }
    };
    /**
     * Request code that onActivityResult checks against; a result code of 200 with it means login
     * succeeded.
     */
    private int toLogin = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This only records the mine tab in selectPosition; it neither moves the pager nor checks
        // a button here.
        if (requestCode == toLogin && resultCode == 200) { //回到 mine tab  登录成功
            selectPosition = R.id.rb_mine;
        }
    }

    @Subscribe
    public void getMainMsg(MainMsg mainMsg) {
        // Any non-null message checks rb_news, and the check runs onCheckedChangeListener, which
        // moves the pager to index 1.
        if (mainMsg != null)
            rgHome.check(R.id.rb_news);
    }


    /**
     * 再按一次退出程序
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {

        long secondTime = System.currentTimeMillis();
        // Example: firstTime starts at 0, so the first press always shows the toast and stores its
        // time; a second press 1500 ms later finishes the activity, while one 2500 ms later shows
        // the toast again and restarts the window.
        if (secondTime - firstTime > 2000) {
            SystemUtils.getToast(this, "再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering MainMsg to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtils.setTranslucentWindow(this);

        setContentView(R.layout.activity_main);
        // Must run before any bound view is used below, or vpContent and rgHome are still null.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initFragment();
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(homeMAdapter);
        // A limit of 5 covers all five pages, so the pager keeps every fragment alive instead of
        // recreating them on tab switches.
        vpContent.setOffscreenPageLimit(5);

        // Set before the intent handling below so that the later setChecked call also runs this
        // listener.
        rgHome.setOnCheckedChangeListener(onCheckedChangeListener);


        if (getIntent().getStringExtra("selectPosition") != null) {
            Log.e("edd", getIntent().getStringExtra("selectPosition"));
            // The extra is parsed as a page index, so "2" gives page 2; a non-numeric string makes
            // Integer.parseInt throw NumberFormatException.
            vpContent.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("selectPosition")), true);
            selectPosition = R.id.rb_doctorbank;
            // rbMessage is bound to rb_doctorbank, so checking it runs the listener, which sets
            // the page to index 2.
            rbMessage.setChecked(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initFragment() {
        // Insertion order gives the pager indices 0 to 4 that onCheckedChangeListener relies on.
        fragments.add(HomePageFragment.newInstance());
        fragments.add(PatientFragmentV2.newInstance());
        fragments.add(DoctorCircleFragmentV2.newInstance());
        fragments.add(DoctorListFragment.newInstance());
        fragments.add(MineFragmentV2.newInstance());


    }


}
