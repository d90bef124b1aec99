/*
 * Connects the views of the posting layout to a PostingActivity instance, or a subclass, covering
 * title and text inputs, a patient row and a photo picker widget. Construction performs every
 * lookup at once against the given source view and writes the results into the target's fields.
 * unbind nulls those same fields and forgets the target. The field list in the constructor and the
 * one in unbind must stay matched, or a view would stay referenced after unbinding.
 */
package com.zaldeza.doctor.ui.activity.doctorcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.PhotoSeletView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PostingActivity_ViewBinding<T extends PostingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as its already-cleared
   * marker.
   */
  protected T target;

  @UiThread
  public PostingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusview and viewLine are fetched without a type check, so any View under those ids is
    // accepted. The other fields must match their stated class or the lookup throws
    // IllegalStateException.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.friendsShareTitle = Utils.findRequiredViewAsType(source, R.id.friends_share_title, "field 'friendsShareTitle'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.friendsSharePatientRight = Utils.findRequiredViewAsType(source, R.id.friends_share_patient_right, "field 'friendsSharePatientRight'", ImageView.class);
    target.friendsSharePatientText = Utils.findRequiredViewAsType(source, R.id.friends_share_patient_text, "field 'friendsSharePatientText'", TextView.class);
    target.friendsSharePatientDianoseLl = Utils.findRequiredViewAsType(source, R.id.friends_share_patient_dianose_ll, "field 'friendsSharePatientDianoseLl'", RelativeLayout.class);
    target.friendsShareInputtext = Utils.findRequiredViewAsType(source, R.id.friends_share_inputtext, "field 'friendsShareInputtext'", AppCompatEditText.class);
    // The photo picker must be a PhotoSeletView; a layout that puts a different view type under
    // this id fails here at bind time.
    target.photoselectview = Utils.findRequiredViewAsType(source, R.id.photoselectview, "field 'photoselectview'", PhotoSeletView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the first call clears target at its end, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvPost = null;
    target.titleview = null;
    target.friendsShareTitle = null;
    target.viewLine = null;
    target.friendsSharePatientRight = null;
    target.friendsSharePatientText = null;
    target.friendsSharePatientDianoseLl = null;
    target.friendsShareInputtext = null;
    target.photoselectview = null;

    this.target = null;
  }
}
