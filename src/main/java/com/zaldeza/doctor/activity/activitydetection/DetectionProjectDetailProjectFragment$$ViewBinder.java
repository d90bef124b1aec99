/*
 * Connects a DetectionProjectDetailProjectFragment to its layout. bind finds five views by id,
 * casts each and stores it in the fragment's field. It gives the two image views listeners that
 * forward clicks to the fragment's onClick. unbind nulls the same five fields, which lets the
 * fragment's null check on homeListView skip rendering when the views are gone.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class DetectionProjectDetailProjectFragment$$ViewBinder<T extends com.zaldeza.doctor.activity.activitydetection.DetectionProjectDetailProjectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast requires the layout's view with this id to be a HomeListView.
    view = finder.findRequiredView(source, R.id.home_listView, "field 'homeListView'");
    target.homeListView = finder.castView(view, R.id.home_listView, "field 'homeListView'");
    // Both image views are click targets, so their descriptions name onClick as well as the field.
    view = finder.findRequiredView(source, R.id.detection_project_detail_detail_server_img, "field 'detectionProjectDetailDetailServerImg' and method 'onClick'");
    target.detectionProjectDetailDetailServerImg = finder.castView(view, R.id.detection_project_detail_detail_server_img, "field 'detectionProjectDetailDetailServerImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.detection_project_detail_detail_jigou_img, "field 'detectionProjectDetailDetailJigouImg' and method 'onClick'");
    target.detectionProjectDetailDetailJigouImg = finder.castView(view, R.id.detection_project_detail_detail_jigou_img, "field 'detectionProjectDetailDetailJigouImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The two containers have no listeners. The fragment only toggles their visibility.
    view = finder.findRequiredView(source, R.id.detection_project_detail_detail_jieshao_ll, "field 'detectionProjectDetailDetailJieshaoLl'");
    target.detectionProjectDetailDetailJieshaoLl = finder.castView(view, R.id.detection_project_detail_detail_jieshao_ll, "field 'detectionProjectDetailDetailJieshaoLl'");
    view = finder.findRequiredView(source, R.id.detection_project_detail_detail_jigou_ll, "field 'detectionProjectDetailDetailJigouLl'");
    target.detectionProjectDetailDetailJigouLl = finder.castView(view, R.id.detection_project_detail_detail_jigou_ll, "field 'detectionProjectDetailDetailJigouLl'");
  }

  @Override
  public void unbind(T target) {
    // After this, homeListView is null, which setData uses to defer rendering.
    target.homeListView = null;
    target.detectionProjectDetailDetailServerImg = null;
    target.detectionProjectDetailDetailJigouImg = null;
    target.detectionProjectDetailDetailJieshaoLl = null;
    target.detectionProjectDetailDetailJigouLl = null;
  }
}
