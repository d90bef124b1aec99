/*
 * Connects a DetectionProjectPager to its views. bind finds the list, the empty-state layout and
 * the pay-result button by id and stores them in the pager's fields, failing if any of them is
 * absent. It also sends taps on the button to the pager's onClick. unbind clears the same three
 * fields so the pager no longer holds the views.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.XListView;

public class DetectionProjectPager$$ViewBinder<T extends DetectionProjectPager> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.xListView, "field 'mListView'"), R.id.xListView, "field 'mListView'");
    target.date_empty_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.date_empty_rl, "field 'date_empty_rl'"), R.id.date_empty_rl, "field 'date_empty_rl'");
    View view;
    // A single lookup serves both the button field and its click listener, so the error text names
    // both the field and the method.
    view = (View) finder.findRequiredView(source, R.id.detection_pay_result_btn, "field 'detection_pay_result_btn' and method 'onClick'");
    target.detection_pay_result_btn = (Button) finder.castView(view, R.id.detection_pay_result_btn, "field 'detection_pay_result_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.date_empty_rl = null;
    target.detection_pay_result_btn = null;
  }
}
