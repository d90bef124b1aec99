/*
 * Connects MineFragment's annotated fields and click handler to the views of an inflated layout.
 * bind first looks up eight required views and casts each one into a field of the target. It then
 * attaches a listener to twelve more ids, and each listener forwards to the single target.onClick,
 * which picks the action by view id. unbind clears only the eight fields and leaves the listeners
 * attached to their views.
 */
package com.zaldeza.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeGridView;

/**
 * The type bound T lets bind and unbind write the target's package-private fields directly, so any
 * field renamed in MineFragment must be renamed here as well.
 */
public class MineFragment$$ViewBinder<T extends com.zaldeza.doctor.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from the source layout. The quoted
    // description names the field in that error, so a missing view is reported when binding
    // happens and not later as a null field.
    view = finder.findRequiredView(source, R.id.doctor_user_icon, "field 'doctorUserIcon'");
    // castView checks the found view against the declared field type. An ImageView field bound to
    // a layout view of another class is reported here, again naming the field.
    target.doctorUserIcon = (ImageView) finder.castView(view, R.id.doctor_user_icon, "field 'doctorUserIcon'");
    view = finder.findRequiredView(source, R.id.doctor_hospital_text, "field 'doctorHospitalText'");
    target.doctorHospitalText = (TextView) finder.castView(view, R.id.doctor_hospital_text, "field 'doctorHospitalText'");
    view = finder.findRequiredView(source, R.id.doctor_keshi_text, "field 'doctorKeshiText'");
    target.doctorKeshiText = (TextView) finder.castView(view, R.id.doctor_keshi_text, "field 'doctorKeshiText'");
    view = finder.findRequiredView(source, R.id.doctor_work_text, "field 'doctorWorkText'");
    target.doctorWorkText = (TextView) finder.castView(view, R.id.doctor_work_text, "field 'doctorWorkText'");
    view = finder.findRequiredView(source, R.id.doctor_name_text, "field 'doctorNameText'");
    target.doctorNameText = (TextView) finder.castView(view, R.id.doctor_name_text, "field 'doctorNameText'");
    view = finder.findRequiredView(source, R.id.test_package, "field 'test_package'");
    target.test_package = (TextView) finder.castView(view, R.id.test_package, "field 'test_package'");
    view = finder.findRequiredView(source, R.id.home_message_red, "field 'home_message_red'");
    target.home_message_red = (ImageView) finder.castView(view, R.id.home_message_red, "field 'home_message_red'");
    view = finder.findRequiredView(source, R.id.home_gridview_second, "field 'home_gridview_second'");
    target.home_gridview_second = (HomeGridView) finder.castView(view, R.id.home_gridview_second, "field 'home_gridview_second'");
    // btn1 and btn2 get listeners like every other id, but their cases in onClick do nothing
    // except the shared screen transition.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not start the
    // same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so the switch on v.getId() in onClick is
        // the only place that tells these twelve buttons apart.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_use_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_my_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.go_user_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_use_sou, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_my_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_doctor_vip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_my_concet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are nulled, so the fragment stops holding references to a destroyed
    // view hierarchy; click listeners are not removed.
    target.doctorUserIcon = null;
    target.doctorHospitalText = null;
    target.doctorKeshiText = null;
    target.doctorWorkText = null;
    target.doctorNameText = null;
    target.test_package = null;
    target.home_message_red = null;
    target.home_gridview_second = null;
  }
}
