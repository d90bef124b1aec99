/*
 * Connects an inflated HomeImageRequestActivity layout to the activity. bind looks up each view by
 * resource id, casts it into the matching field of the target, and wraps taps in a
 * DebouncingOnClickListener that forwards to the target's single onClick, which then switches on
 * the view id. Four ids get a listener but no field, and doctor_request_free_num_rl gets a field
 * but no listener. unbind clears the 14 view fields and leaves the click listeners on the views.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;

/**
 * The bound T lets this binder fill any subclass of the activity, since it only touches the
 * activity's own fields and its onClick method.
 */
public class HomeImageRequestActivity$$ViewBinder<T extends HomeImageRequestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in layout order. findRequiredView fails the whole bind, naming the quoted
   * description, if an id is missing, so a layout that drops any of these ids cannot be bound. The
   * single view variable is reused, so each listener attaches to the view found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The image switch and the two time text views get no listener here; the time pickers open
    // from the enclosing rows bound at the end.
    view = finder.findRequiredView(source, R.id.doctor_image_switch, "field 'doctorImageSwitch'");
    target.doctorImageSwitch = finder.castView(view, R.id.doctor_image_switch, "field 'doctorImageSwitch'");
    // castView relies on the declared field type, so the view behind this id must be an EditText;
    // the description string is what the error shows if the cast fails.
    view = finder.findRequiredView(source, R.id.doctor_request_num_edit, "field 'doctorRequestNumEdit' and method 'onClick'");
    target.doctorRequestNumEdit = finder.castView(view, R.id.doctor_request_num_edit, "field 'doctorRequestNumEdit'");
    // Debouncing drops a second tap that arrives before the listener re-enables itself, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_request_time_start, "field 'doctorRequestTimestrtEdit'");
    target.doctorRequestTimestrtEdit = finder.castView(view, R.id.doctor_request_time_start, "field 'doctorRequestTimestrtEdit'");
    view = finder.findRequiredView(source, R.id.doctor_request_time_end, "field 'doctorRequestTimeendEdit'");
    target.doctorRequestTimeendEdit = finder.castView(view, R.id.doctor_request_time_end, "field 'doctorRequestTimeendEdit'");
    view = finder.findRequiredView(source, R.id.doctor_request_free_switch, "field 'doctorRequestFreeSwitch' and method 'onClick'");
    target.doctorRequestFreeSwitch = finder.castView(view, R.id.doctor_request_free_switch, "field 'doctorRequestFreeSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_request_free_num_edit, "field 'doctorRequestFreeNumEdit' and method 'onClick'");
    target.doctorRequestFreeNumEdit = finder.castView(view, R.id.doctor_request_free_num_edit, "field 'doctorRequestFreeNumEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_image_money_edit, "field 'doctorRequestMoneyEdit' and method 'onClick'");
    target.doctorRequestMoneyEdit = finder.castView(view, R.id.doctor_image_money_edit, "field 'doctorRequestMoneyEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six preset price views use ids 1, 2 and 5 to 8; onClick maps each of them to a fixed
    // price string.
    view = finder.findRequiredView(source, R.id.home_request_1, "field 'homeRequest1' and method 'onClick'");
    target.homeRequest1 = finder.castView(view, R.id.home_request_1, "field 'homeRequest1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_2, "field 'homeRequest2' and method 'onClick'");
    target.homeRequest2 = finder.castView(view, R.id.home_request_2, "field 'homeRequest2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_5, "field 'homeRequest5' and method 'onClick'");
    target.homeRequest5 = finder.castView(view, R.id.home_request_5, "field 'homeRequest5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_6, "field 'homeRequest6' and method 'onClick'");
    target.homeRequest6 = finder.castView(view, R.id.home_request_6, "field 'homeRequest6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_7, "field 'homeRequest7' and method 'onClick'");
    target.homeRequest7 = finder.castView(view, R.id.home_request_7, "field 'homeRequest7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_8, "field 'homeRequest8' and method 'onClick'");
    target.homeRequest8 = finder.castView(view, R.id.home_request_8, "field 'homeRequest8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored so the activity can reach the free-count row; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.doctor_request_free_num_rl, "field 'doctor_request_free_num_rl'");
    target.doctor_request_free_num_rl = finder.castView(view, R.id.doctor_request_free_num_rl, "field 'doctor_request_free_num_rl'");
    // The last four ids are click-only targets with no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_request_time_end_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_request_time_start_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the same set of fields that bind assigned. A field added to bind also has to be nulled
   * here, or the activity keeps holding that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.doctorImageSwitch = null;
    target.doctorRequestNumEdit = null;
    target.doctorRequestTimestrtEdit = null;
    target.doctorRequestTimeendEdit = null;
    target.doctorRequestFreeSwitch = null;
    target.doctorRequestFreeNumEdit = null;
    target.doctorRequestMoneyEdit = null;
    target.homeRequest1 = null;
    target.homeRequest2 = null;
    target.homeRequest5 = null;
    target.homeRequest6 = null;
    target.homeRequest7 = null;
    target.homeRequest8 = null;
    target.doctor_request_free_num_rl = null;
  }
}
