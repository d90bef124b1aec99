/*
 * Wires the pay-result screen: binds the description TextView and routes taps on the result, home
 * and back buttons to the activity's single onClick, which dispatches on the view id. Unbinding
 * clears only the text field, because the buttons are not kept in fields.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DetectionPayResultActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitydetection.DetectionPayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.detectionPayResultDes = finder.castView((View) finder.findRequiredView(source, R.id.detection_pay_result_des, "field 'detectionPayResultDes'"), R.id.detection_pay_result_des, "field 'detectionPayResultDes'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.detection_pay_result_btn, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat taps until the previous click has been dispatched,
    // so a fast double tap does not start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.go_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.detectionPayResultDes = null;
  }
}
