/*
 * Connects the settings screen's layout to MineSettingActivity. bind looks up each view by id
 * through the Finder, casts four of them into the activity's fields, and gives six views a
 * debouncing listener that passes every tap to target.onClick, where the view id decides the
 * action. unbind reverses only the field part, by nulling those four fields. The activity's
 * initView and click handling assume bind has already run.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;

public class MineSettingActivity$$ViewBinder<T extends MineSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. The quoted text only names the binding in the error
    // raised when an id is missing or the view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.mine_message_setting, "field 'switchView'");
    target.switchView = (SwitchButton) finder.castView(view, R.id.mine_message_setting, "field 'switchView'");
    view = finder.findRequiredView(source, R.id.mine_cache_text, "field 'mine_cache_text'");
    target.mine_cache_text = (TextView) finder.castView(view, R.id.mine_cache_text, "field 'mine_cache_text'");
    // doctor_login is the only view here that is bound both to a field and to the click handler,
    // so its view is cast first and then given a listener.
    view = finder.findRequiredView(source, R.id.doctor_login, "field 'doctorLogin' and method 'onClick'");
    target.doctorLogin = (Button) finder.castView(view, R.id.doctor_login, "field 'doctorLogin'");
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_verson_text, "field 'mine_verson_text'");
    target.mine_verson_text = (TextView) finder.castView(view, R.id.mine_verson_text, "field 'mine_verson_text'");
    // From this point the views are only click sources and no field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.mine_about_ous, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_my_cache, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_my_verson, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_bind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_talk_quick, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.switchView = null;
    target.mine_cache_text = null;
    target.doctorLogin = null;
    target.mine_verson_text = null;
  }
}
