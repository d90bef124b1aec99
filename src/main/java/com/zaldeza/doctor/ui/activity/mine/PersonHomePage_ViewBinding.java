/*
 * Connects eighteen views of a PersonHomePage layout to the activity's fields and later releases
 * them. The constructor resolves every id under source and assigns the typed view straight into
 * the target's package-visible field. unbind sets each of those fields back to null and drops its
 * own reference. An instance therefore supports one unbind call, because a second call finds
 * target null and throws.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PersonHomePage_ViewBinding<T extends PersonHomePage> implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is what marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public PersonHomePage_ViewBinding(T target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class, throwing if the
    // id is absent or the type differs; the quoted text names the field in that message. A missing
    // view stops binding at that line and leaves later fields unset.
    target.doctorDetailIconTitle = Utils.findRequiredViewAsType(source, R.id.doctor_detail_icon_title, "field 'doctorDetailIconTitle'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.doctorDetailTitleLl = Utils.findRequiredViewAsType(source, R.id.doctor_detail_title_ll, "field 'doctorDetailTitleLl'", LinearLayout.class);
    target.doctorDetailBtnGuanzhuTitle = Utils.findRequiredViewAsType(source, R.id.doctor_detail_btn_guanzhu_title, "field 'doctorDetailBtnGuanzhuTitle'", Button.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.go_home, "field 'goHome'", LinearLayout.class);
    target.doctorDetailIcon = Utils.findRequiredViewAsType(source, R.id.doctor_detail_icon, "field 'doctorDetailIcon'", ImageView.class);
    target.doctorDetailBtnGuanzhu = Utils.findRequiredViewAsType(source, R.id.doctor_detail_btn_guanzhu, "field 'doctorDetailBtnGuanzhu'", Button.class);
    target.doctorDetailName = Utils.findRequiredViewAsType(source, R.id.doctor_detail_name, "field 'doctorDetailName'", TextView.class);
    target.doctorDetailWork = Utils.findRequiredViewAsType(source, R.id.doctor_detail_work, "field 'doctorDetailWork'", TextView.class);
    target.doctorDetailHosiptilText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_hosiptil_text, "field 'doctorDetailHosiptilText'", TextView.class);
    target.doctorDetailKeshi = Utils.findRequiredViewAsType(source, R.id.doctor_detail_keshi, "field 'doctorDetailKeshi'", TextView.class);
    target.mineMyCenterLoveNum = Utils.findRequiredViewAsType(source, R.id.mine_my_center_love_num, "field 'mineMyCenterLoveNum'", TextView.class);
    target.mineMyCenterFansNum = Utils.findRequiredViewAsType(source, R.id.mine_my_center_fans_num, "field 'mineMyCenterFansNum'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The field is tabLayout but the layout id is tabs, so renaming either side means updating
    // this lookup.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Likewise, viewPager reads the home_vp_breed id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_vp_breed, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, since the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the views be released even while the activity object is still
    // referenced.
    target.doctorDetailIconTitle = null;
    target.title = null;
    target.doctorDetailTitleLl = null;
    target.doctorDetailBtnGuanzhuTitle = null;
    target.goHome = null;
    target.doctorDetailIcon = null;
    target.doctorDetailBtnGuanzhu = null;
    target.doctorDetailName = null;
    target.doctorDetailWork = null;
    target.doctorDetailHosiptilText = null;
    target.doctorDetailKeshi = null;
    target.mineMyCenterLoveNum = null;
    target.mineMyCenterFansNum = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.mainContent = null;

    // Cleared last, so the guard above trips on any later unbind.
    this.target = null;
  }
}
