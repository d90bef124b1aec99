/*
 * Looks up each view field of TestFragment in a layout tree and later clears them. The constructor
 * finds every listed id under source, casts it to the field's declared type and stores it on the
 * target. unbind sets those same fields back to null and drops the target. The two lists must stay
 * in step: a field added to one but not the other is either never filled or never released. The
 * constructor runs once per view creation, and unbind at most once afterwards.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.anim.ui.view.LoadingView;
import com.zaldeza.doctor.ui.view.anim.SwingIndicator;
import com.zaldeza.doctor.ui.view.anim.SwingView;

/**
 * Bounded by TestFragment so a subclass instance can be bound too; every field it writes must be
 * visible from this package, so none of them can be private.
 */
public class TestFragment_ViewBinding<T extends TestFragment> implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind, which relies on null to detect
   * a second call.
   */
  protected T target;

  /**
   * Must run on the main thread because it reads the view hierarchy. Each findRequiredViewAsType
   * call searches source for the id and casts the result. If the id is absent or the view has
   * another class, it throws, and the quoted description names the field in that error, so a
   * layout missing any of these ids fails here rather than later with a null field.
   */
  @UiThread
  public TestFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.serch = Utils.findRequiredViewAsType(source, R.id.serch, "field 'serch'", TextView.class);
    target.asyncget = Utils.findRequiredViewAsType(source, R.id.asyncget, "field 'asyncget'", TextView.class);
    target.msgcontent = Utils.findRequiredViewAsType(source, R.id.msgcontent, "field 'msgcontent'", TextView.class);
    target.asyncpost = Utils.findRequiredViewAsType(source, R.id.asyncpost, "field 'asyncpost'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivHeadimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'ivHeadimage'", ImageView.class);
    target.ivHeadimage2 = Utils.findRequiredViewAsType(source, R.id.iv_headimage2, "field 'ivHeadimage2'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.token = Utils.findRequiredViewAsType(source, R.id.token, "field 'token'", TextView.class);
    target.tokenmsg = Utils.findRequiredViewAsType(source, R.id.tokenmsg, "field 'tokenmsg'", TextView.class);
    target.refreshtoken = Utils.findRequiredViewAsType(source, R.id.refreshtoken, "field 'refreshtoken'", TextView.class);
    target.refreshtokenmsg = Utils.findRequiredViewAsType(source, R.id.refreshtokenmsg, "field 'refreshtokenmsg'", TextView.class);
    target.VerifyToken = Utils.findRequiredViewAsType(source, R.id.VerifyToken, "field 'VerifyToken'", TextView.class);
    target.VerifyTokenmsg = Utils.findRequiredViewAsType(source, R.id.VerifyTokenmsg, "field 'VerifyTokenmsg'", TextView.class);
    target.timeer = Utils.findRequiredViewAsType(source, R.id.timeer, "field 'timeer'", TextView.class);
    target.timeermsg = Utils.findRequiredViewAsType(source, R.id.timeermsg, "field 'timeermsg'", TextView.class);
    target.db = Utils.findRequiredViewAsType(source, R.id.db, "field 'db'", TextView.class);
    target.dbmsg = Utils.findRequiredViewAsType(source, R.id.dbmsg, "field 'dbmsg'", TextView.class);
    target.registid = Utils.findRequiredViewAsType(source, R.id.registid, "field 'registid'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", Button.class);
    target.payi = Utils.findRequiredViewAsType(source, R.id.payi, "field 'payi'", TextView.class);
    target.wechatpayi = Utils.findRequiredViewAsType(source, R.id.wechatpayi, "field 'wechatpayi'", TextView.class);
    target.editInfomsg = Utils.findRequiredViewAsType(source, R.id.editInfomsg, "field 'editInfomsg'", EditText.class);
    target.payiresult = Utils.findRequiredViewAsType(source, R.id.payiresult, "field 'payiresult'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    target.editmoney = Utils.findRequiredViewAsType(source, R.id.editmoney, "field 'editmoney'", EditText.class);
    target.tvGetorderinfo = Utils.findRequiredViewAsType(source, R.id.tv_getorderinfo, "field 'tvGetorderinfo'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.editTradno = Utils.findRequiredViewAsType(source, R.id.edit_tradno, "field 'editTradno'", EditText.class);
    target.editTradomoney = Utils.findRequiredViewAsType(source, R.id.edit_tradomoney, "field 'editTradomoney'", EditText.class);
    target.topayreturn = Utils.findRequiredViewAsType(source, R.id.topayreturn, "field 'topayreturn'", Button.class);
    target.topayreturnmsg = Utils.findRequiredViewAsType(source, R.id.topayreturnmsg, "field 'topayreturnmsg'", Button.class);
    target.butdb = Utils.findRequiredViewAsType(source, R.id.butdb, "field 'butdb'", Button.class);
    target.getdb = Utils.findRequiredViewAsType(source, R.id.getdb, "field 'getdb'", Button.class);
    target.cleargetdb = Utils.findRequiredViewAsType(source, R.id.cleargetdb, "field 'cleargetdb'", Button.class);
    target.updategetdb = Utils.findRequiredViewAsType(source, R.id.updategetdb, "field 'updategetdb'", Button.class);
    target.tvDbmsg = Utils.findRequiredViewAsType(source, R.id.tv_dbmsg, "field 'tvDbmsg'", TextView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    // These three fields use custom view classes, so the layout must declare these ids with
    // LoadingView, SwingView and SwingIndicator respectively (or subclasses), or the cast fails.
    target.loadingview3 = Utils.findRequiredViewAsType(source, R.id.loadingview3, "field 'loadingview3'", LoadingView.class);
    target.loadingview2 = Utils.findRequiredViewAsType(source, R.id.loadingview2, "field 'loadingview2'", SwingView.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", SwingIndicator.class);
    target.tvTest2 = Utils.findRequiredViewAsType(source, R.id.tv_test2, "field 'tvTest2'", TextView.class);
    // findRequiredView takes no class argument: the view must exist but is not cast, so the field
    // receives whatever View the layout holds under that id.
    target.sweepViewSecond = Utils.findRequiredView(source, R.id.sweepViewSecond, "field 'sweepViewSecond'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and every assignment below act on the same instance.
    T target = this.target;
    // A second call after the bindings were cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the fragment outlive its views without keeping the old hierarchy
    // reachable; after this, any read of these fields in the fragment sees null.
    target.msg = null;
    target.serch = null;
    target.asyncget = null;
    target.msgcontent = null;
    target.asyncpost = null;
    target.tvMsg = null;
    target.ivHeadimage = null;
    target.ivHeadimage2 = null;
    target.tvTip = null;
    target.tvTip2 = null;
    target.token = null;
    target.tokenmsg = null;
    target.refreshtoken = null;
    target.refreshtokenmsg = null;
    target.VerifyToken = null;
    target.VerifyTokenmsg = null;
    target.timeer = null;
    target.timeermsg = null;
    target.db = null;
    target.dbmsg = null;
    target.registid = null;
    target.copy = null;
    target.payi = null;
    target.wechatpayi = null;
    target.editInfomsg = null;
    target.payiresult = null;
    target.loading = null;
    target.editmoney = null;
    target.tvGetorderinfo = null;
    target.tvCircle = null;
    target.editTradno = null;
    target.editTradomoney = null;
    target.topayreturn = null;
    target.topayreturnmsg = null;
    target.butdb = null;
    target.getdb = null;
    target.cleargetdb = null;
    target.updategetdb = null;
    target.tvDbmsg = null;
    target.tvTest = null;
    target.loadingview3 = null;
    target.loadingview2 = null;
    target.loadingview = null;
    target.tvTest2 = null;
    target.sweepViewSecond = null;

    // Dropping the target releases the fragment and makes the check above fire on any repeated
    // call.
    this.target = null;
  }
}
