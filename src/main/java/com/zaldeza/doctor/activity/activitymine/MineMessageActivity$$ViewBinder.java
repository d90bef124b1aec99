/*
 * Connects MineMessageActivity's view fields to its layout. bind looks up each of the nine ids in
 * source through the finder, casts the view it finds to the field's declared type and stores it on
 * target. unbind sets the same nine fields back to null. bind must run on an inflated layout,
 * because findRequiredView fails when an id is absent, and unbind drops the activity's references
 * to those views.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class MineMessageActivity$$ViewBinder<T extends MineMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each finder call is the text used in the error when the view is missing
   * or of the wrong type, so it names the field being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.mine_message_yizhu, "field 'mineMessageYizhu'");
    target.mineMessageYizhu = finder.castView(view, R.id.mine_message_yizhu, "field 'mineMessageYizhu'");
    view = finder.findRequiredView(source, R.id.mine_message_zixun, "field 'mineMessageZixun'");
    target.mineMessageZixun = finder.castView(view, R.id.mine_message_zixun, "field 'mineMessageZixun'");
    view = finder.findRequiredView(source, R.id.mine_message_yaoqing, "field 'mineMessageYaoqing'");
    target.mineMessageYaoqing = finder.castView(view, R.id.mine_message_yaoqing, "field 'mineMessageYaoqing'");
    view = finder.findRequiredView(source, R.id.mine_message_huifu, "field 'mineMessageHuifu'");
    target.mineMessageHuifu = finder.castView(view, R.id.mine_message_huifu, "field 'mineMessageHuifu'");
    view = finder.findRequiredView(source, R.id.mine_message_guanzhu, "field 'mineMessageGuanzhu'");
    target.mineMessageGuanzhu = finder.castView(view, R.id.mine_message_guanzhu, "field 'mineMessageGuanzhu'");
    view = finder.findRequiredView(source, R.id.mine_message_pingjia, "field 'mineMessagePingjia'");
    target.mineMessagePingjia = finder.castView(view, R.id.mine_message_pingjia, "field 'mineMessagePingjia'");
    view = finder.findRequiredView(source, R.id.mine_message_addfriends, "field 'mineMessageAddfriends'");
    target.mineMessageAddfriends = finder.castView(view, R.id.mine_message_addfriends, "field 'mineMessageAddfriends'");
    view = finder.findRequiredView(source, R.id.mine_message_huodong, "field 'mineMessageHuodong'");
    target.mineMessageHuodong = finder.castView(view, R.id.mine_message_huodong, "field 'mineMessageHuodong'");
  }

  /**
   * Clears exactly the fields assigned in bind; after this the activity's view fields are null and
   * must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.mineMessageYizhu = null;
    target.mineMessageZixun = null;
    target.mineMessageYaoqing = null;
    target.mineMessageHuifu = null;
    target.mineMessageGuanzhu = null;
    target.mineMessagePingjia = null;
    target.mineMessageAddfriends = null;
    target.mineMessageHuodong = null;
  }
}
