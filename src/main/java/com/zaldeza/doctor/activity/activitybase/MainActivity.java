/*
 * Shows the app's five-tab main screen. initView builds five fragments in a fixed order, sizes and
 * places two red-dot badges from the screen width, and puts the first fragment into fl_content.
 * TabCheckListener turns the checked tab id into an index into that same list, logs an analytics
 * event for the tab, and swaps the fragment in. Back presses use exitPending and lastBackPressTime
 * to require a second press within three seconds before finishing. Activity results are passed on
 * to UMShareAPI, and onDestroy unregisters from EventBus.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.umeng.socialize.UMShareAPI;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.fragment.BaseFragment;
import com.zaldeza.doctor.fragment.CircleFragment;
import com.zaldeza.doctor.fragment.DoctorAllFragment;
import com.zaldeza.doctor.fragment.HomeFragment;
import com.zaldeza.doctor.fragment.MineFragment;
import com.zaldeza.doctor.fragment.PatientFragment;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

	private boolean exitPending;// 是否已经按过一次返回键
	private long lastBackPressTime; // 表示上一次点击返回按钮的时间（毫秒）
	/**
	 * The order of this list is relied on: the positions 0 to 4 chosen in TabCheckListener index
	 * straight into it.
	 */
	private List<BaseFragment> fragments = new ArrayList<>();//fragment集合

	@Override
	protected void initView() {
		// Writes false to the "from_is_guide" preference every time this screen is built.
		SpUtils.put(AppContextUtils.getContext(),"from_is_guide",false);
		//添加5个fragment
		fragments.add(new HomeFragment());
		fragments.add(new PatientFragment());
		fragments.add(new CircleFragment());
		fragments.add(new DoctorAllFragment());
		fragments.add(new MineFragment());
		RadioGroup rg_home = (RadioGroup) findViewById(R.id.rg_home);//标签栏的radiogroup
		ImageView homepage_message_red = (ImageView) findViewById(R.id.message_home_red);//主页的消息小红点
		ImageView mypage_message_red = (ImageView) findViewById(R.id.message_red);//我的的消息小红点
		int screenW = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
		// The home tab is checked before the listener is attached at the end of this method, so
		// this check fires no callback and the first fragment is shown by hand below.
		rg_home.check(R.id.rb_home);// 默认进来是首页
		
		//配置mypage_message_red的关于屏幕的属性的显示
	       RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) mypage_message_red.getLayoutParams();
	        // Example: on a 1080 px wide screen the left margin is 1080 × 0.74 = 799.2, cast to
	        // 799 px.
	        double mine_message_marginLeft=Double.valueOf(screenW*0.74);
	        params.setMargins((int)mine_message_marginLeft, 18, 0, 0);
	        // Multiplying before dividing keeps the integer result from truncating to 0. At 1080
	        // px this gives 25 px, and at 720 px it gives 18000 / 1080 = 16 px.
	        int mine_message_wh=screenW*25/1080;
	        params.width=mine_message_wh;
	        params.height=mine_message_wh;
	        mypage_message_red.setLayoutParams(params);
	        //配置homepage_message_red的关于屏幕的属性的显示
	        RelativeLayout.LayoutParams params1=(RelativeLayout.LayoutParams) homepage_message_red.getLayoutParams();
	        // At 1080 px this gives 140.4, cast to 140 px. Only the margins of this badge change;
	        // its size is left as the layout defines it.
	        double home_message_marginLeft=Double.valueOf(screenW*0.13);
	        params1.setMargins((int)home_message_marginLeft, 20, 0, 0);
	        homepage_message_red.setLayoutParams(params1);
		rg_home.setOnCheckedChangeListener(new TabCheckListener());

		getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(0)).commit();
		ScreenUtils.initActivity(this);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initData() {
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are also handed to the share SDK, so it can finish callbacks for screens it
		// started.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	private class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// position indexes the fragments list and must follow the order in which initView
			// added them.
			int position = -1;
			switch (checkedId) {
				case R.id.rb_home://首页
					position = 0;
					AnalyticsUtils.onEvent("udoctor_TabBar_HomePage_click");
					break;
				case R.id.rb_paient://患者
					AnalyticsUtils.onEvent("udoctor_TabBar_Patient_click");
					position = 1;
					break;
				case R.id.rb_friends://圈子
					AnalyticsUtils.onEvent("udoctor_TabBar_Circle_click");
					position = 2;
					break;
				case R.id.rb_message://医生库
					AnalyticsUtils.onEvent("udoctor_TabBar_DoctorLibrary");
					position = 3;
					break;
				case R.id.rb_mine://我
					AnalyticsUtils.onEvent("udoctor_TabBar_Me_click");
					position = 4;
					break;
			}
			// The transaction is not added to the back stack, so back presses go to onBackPressed.
			// Each switch reuses the instance held in fragments.
			getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(position)).commit();
		}

	}

	/**
	 * First press: shows the toast and records the time. A second press within 3000 ms finishes
	 * the activity. A later press restarts the window. Example: presses at 0 ms and 2500 ms
	 * finish, but a press at 4000 ms shows the toast again.
	 */
	@Override
	public void onBackPressed() {
		if(exitPending){
			if(System.currentTimeMillis()-lastBackPressTime> 3*1000){
				ToastUtils.show(AppContextUtils.getString(R.string.clickexit));
				exitPending = true;
				lastBackPressTime = System.currentTimeMillis();
			}else{
				finish();
				exitPending = false;
				lastBackPressTime = 0;
			}
		}else{
			ToastUtils.show(AppContextUtils.getString(R.string.clickexit));
			exitPending = true;
			lastBackPressTime = System.currentTimeMillis();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//解除EventBus
		EventBusUtils.unregister(this);
	}
}
