/*
 * Connects MineMyFriendsActivity's views to its layout and routes its clicks. bind finds each
 * required id in source, casts the view to the field's type and stores it on target. For the two
 * follow buttons, the two count labels and go_home it also installs a DebouncingOnClickListener
 * that forwards the clicked view to target.onClick, where the activity switches on the view id.
 * unbind nulls the fourteen fields but leaves the listeners on the views.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MineMyFriendsActivity$$ViewBinder<T extends MineMyFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its description string when the id is not in the layout, so
    // every id listed here must exist in the inflated view; the string also records which method
    // uses the view.
    view = finder.findRequiredView(source, R.id.home_vp_breed, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.home_vp_breed, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.doctor_detail_btn_guanzhu, "field 'doctor_detail_btn_guanzhu' and method 'onClick'");
    target.doctor_detail_btn_guanzhu = finder.castView(view, R.id.doctor_detail_btn_guanzhu, "field 'doctor_detail_btn_guanzhu'");
    // DebouncingOnClickListener ignores further clicks until a callback it posts to the view's
    // queue has run, so a burst of taps on the follow button yields one onClick call rather than
    // several follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_detail_icon, "field 'doctor_detail_icon'");
    target.doctor_detail_icon = finder.castView(view, R.id.doctor_detail_icon, "field 'doctor_detail_icon'");
    view = finder.findRequiredView(source, R.id.doctor_detail_name, "field 'doctor_detail_name'");
    target.doctor_detail_name = finder.castView(view, R.id.doctor_detail_name, "field 'doctor_detail_name'");
    view = finder.findRequiredView(source, R.id.doctor_detail_hosiptil_text, "field 'doctor_detail_hosiptil_text'");
    target.doctor_detail_hosiptil_text = finder.castView(view, R.id.doctor_detail_hosiptil_text, "field 'doctor_detail_hosiptil_text'");
    view = finder.findRequiredView(source, R.id.doctor_detail_keshi, "field 'doctor_detail_keshi'");
    target.doctor_detail_keshi = finder.castView(view, R.id.doctor_detail_keshi, "field 'doctor_detail_keshi'");
    view = finder.findRequiredView(source, R.id.doctor_detail_work, "field 'doctor_detail_work'");
    target.doctor_detail_work = finder.castView(view, R.id.doctor_detail_work, "field 'doctor_detail_work'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The title-bar copy of the follow button forwards to the same onClick as
    // doctor_detail_btn_guanzhu, so both reach the same follow toggle.
    view = finder.findRequiredView(source, R.id.doctor_detail_btn_guanzhu_title, "field 'doctor_detail_btn_guanzhu_title' and method 'onClick'");
    target.doctor_detail_btn_guanzhu_title = finder.castView(view, R.id.doctor_detail_btn_guanzhu_title, "field 'doctor_detail_btn_guanzhu_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_detail_icon_title, "field 'doctor_detail_icon_title'");
    target.doctor_detail_icon_title = finder.castView(view, R.id.doctor_detail_icon_title, "field 'doctor_detail_icon_title'");
    view = finder.findRequiredView(source, R.id.doctor_detail_title_ll, "field 'doctor_detail_title_ll'");
    target.doctor_detail_title_ll = finder.castView(view, R.id.doctor_detail_title_ll, "field 'doctor_detail_title_ll'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The follow and fans count labels are clickable too; their ids tell onClick which list to
    // open.
    view = finder.findRequiredView(source, R.id.mine_my_center_love_num, "field 'mine_my_center_love_num' and method 'onClick'");
    target.mine_my_center_love_num = finder.castView(view, R.id.mine_my_center_love_num, "field 'mine_my_center_love_num'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_my_center_fans_num, "field 'mine_my_center_fans_num' and method 'onClick'");
    target.mine_my_center_fans_num = finder.castView(view, R.id.mine_my_center_fans_num, "field 'mine_my_center_fans_num'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // go_home is bound only for its click, with no field on the activity, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.go_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners set in bind stay attached to the views; only the activity's references to
   * them are dropped.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.doctor_detail_btn_guanzhu = null;
    target.doctor_detail_icon = null;
    target.doctor_detail_name = null;
    target.doctor_detail_hosiptil_text = null;
    target.doctor_detail_keshi = null;
    target.doctor_detail_work = null;
    target.title = null;
    target.doctor_detail_btn_guanzhu_title = null;
    target.doctor_detail_icon_title = null;
    target.doctor_detail_title_ll = null;
    target.appbar = null;
    target.mine_my_center_love_num = null;
    target.mine_my_center_fans_num = null;
  }
}
