/*
 * Connects ConsultationCenterActivity to its layout. bind looks up the pager, the tab indicator
 * and the image view by id, casts each into the activity's field, and sends clicks on the
 * start-consultation view to onClick; unbind clears those three fields afterwards.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.indicator.TabPageIndicator;

public class ConsultationCenterActivity$$ViewBinder<T extends ConsultationCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.home_vp_breed, "field 'home_vp_breed'");
    target.home_vp_breed = finder.castView(view, R.id.home_vp_breed, "field 'home_vp_breed'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    // The start-consultation view gets a listener but is not stored in a field, and the debouncing
    // wrapper drops rapid repeat clicks before they reach onClick.
    view = finder.findRequiredView(source, R.id.add_start_consultation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the three view fields are cleared; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.home_vp_breed = null;
    target.indicator = null;
    target.imageView = null;
  }
}
