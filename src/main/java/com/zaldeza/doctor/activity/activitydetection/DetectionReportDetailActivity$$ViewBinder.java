/*
 * Binds the two report views of a DetectionReportDetailActivity by id, the file viewer under
 * detection_result_pdf and the image view, and fails if either one is absent. unbind clears both
 * fields.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.SuperLoadFileView;

public class DetectionReportDetailActivity$$ViewBinder<T extends DetectionReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSuperFileView = (SuperLoadFileView) finder.castView((View) finder.findRequiredView(source, R.id.detection_result_pdf, "field 'mSuperFileView'"), R.id.detection_result_pdf, "field 'mSuperFileView'");
    target.detectionResultImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.detection_result_img, "field 'detectionResultImg'"), R.id.detection_result_img, "field 'detectionResultImg'");
  }

  @Override
  public void unbind(T target) {
    target.mSuperFileView = null;
    target.detectionResultImg = null;
  }
}
