/*
 * Connects a DetectionProjectDetailHosptailFragment to its inflated layout. bind looks up each of
 * nine views by resource id through the ButterKnife Finder, casts it to the type of the matching
 * field and stores it in the fragment. The two clickable views also get listeners that forward to
 * the fragment's onClick. unbind nulls the same nine fields, which the fragment's own null checks
 * read as "views not bound". bind must run before any code reads these fields, because until then
 * they are null.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

/**
 * T is bounded by the fragment type, so this binder also serves subclasses. It writes the
 * fragment's package-visible fields directly, which works because both classes share a package.
 */
public class DetectionProjectDetailHosptailFragment$$ViewBinder<T extends com.zaldeza.doctor.activity.activitydetection.DetectionProjectDetailHosptailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is absent from source. The quoted text names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_go_map_text, "field 'pagerDetectionProjectHosptailGoMapText'");
    target.pagerDetectionProjectHosptailGoMapText = finder.castView(view, R.id.pager_detection_project_hosptail_go_map_text, "field 'pagerDetectionProjectHosptailGoMapText'");
    // The phone text view is both a bound field and a click target. The description therefore
    // names the field and onClick, so a lookup failure reports both.
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_call_phone, "field 'pagerDetectionProjectHosptailCallPhone' and method 'onClick'");
    target.pagerDetectionProjectHosptailCallPhone = finder.castView(view, R.id.pager_detection_project_hosptail_call_phone, "field 'pagerDetectionProjectHosptailCallPhone'");
    // The ButterKnife debouncing listener drops a further click that arrives while an earlier one
    // is still being handled. Rapid repeated taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_yuyue_xuzhi, "field 'pagerDetectionProjectHosptailYuyueXuzhi'");
    target.pagerDetectionProjectHosptailYuyueXuzhi = finder.castView(view, R.id.pager_detection_project_hosptail_yuyue_xuzhi, "field 'pagerDetectionProjectHosptailYuyueXuzhi'");
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_jiaotongfangshi, "field 'pagerDetectionProjectHosptailJiaotongfangshi'");
    target.pagerDetectionProjectHosptailJiaotongfangshi = finder.castView(view, R.id.pager_detection_project_hosptail_jiaotongfangshi, "field 'pagerDetectionProjectHosptailJiaotongfangshi'");
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_hosptail_detail, "field 'pagerDetectionProjectHosptailHosptailDetail'");
    target.pagerDetectionProjectHosptailHosptailDetail = finder.castView(view, R.id.pager_detection_project_hosptail_hosptail_detail, "field 'pagerDetectionProjectHosptailHosptailDetail'");
    // The click target for the map row is this container, not the text view bound earlier. Taps
    // anywhere in the row reach onClick with this id.
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_go_map_ll, "field 'pagerDetectionProjectHosptailGoMapLl' and method 'onClick'");
    target.pagerDetectionProjectHosptailGoMapLl = finder.castView(view, R.id.pager_detection_project_hosptail_go_map_ll, "field 'pagerDetectionProjectHosptailGoMapLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The three remaining containers get no listeners. The fragment only shows and hides them as a
    // whole section.
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_yuyue_xuzhi_ll, "field 'pagerDetectionProjectHosptailYuyueXuzhiLl'");
    target.pagerDetectionProjectHosptailYuyueXuzhiLl = finder.castView(view, R.id.pager_detection_project_hosptail_yuyue_xuzhi_ll, "field 'pagerDetectionProjectHosptailYuyueXuzhiLl'");
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_jiaotongfangshi_ll, "field 'pagerDetectionProjectHosptailJiaotongfangshiLl'");
    target.pagerDetectionProjectHosptailJiaotongfangshiLl = finder.castView(view, R.id.pager_detection_project_hosptail_jiaotongfangshi_ll, "field 'pagerDetectionProjectHosptailJiaotongfangshiLl'");
    view = finder.findRequiredView(source, R.id.pager_detection_project_hosptail_hosptail_detail_ll, "field 'pagerDetectionProjectHosptailHosptailDetailLl'");
    target.pagerDetectionProjectHosptailHosptailDetailLl = finder.castView(view, R.id.pager_detection_project_hosptail_hosptail_detail_ll, "field 'pagerDetectionProjectHosptailHosptailDetailLl'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null. Because of this, the fragment's check on
    // pagerDetectionProjectHosptailGoMapText stops later data from being drawn into released
    // views.
    target.pagerDetectionProjectHosptailGoMapText = null;
    target.pagerDetectionProjectHosptailCallPhone = null;
    target.pagerDetectionProjectHosptailYuyueXuzhi = null;
    target.pagerDetectionProjectHosptailJiaotongfangshi = null;
    target.pagerDetectionProjectHosptailHosptailDetail = null;
    target.pagerDetectionProjectHosptailGoMapLl = null;
    target.pagerDetectionProjectHosptailYuyueXuzhiLl = null;
    target.pagerDetectionProjectHosptailJiaotongfangshiLl = null;
    target.pagerDetectionProjectHosptailHosptailDetailLl = null;
  }
}
