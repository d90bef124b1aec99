/*
 * Fills a ChatEmojiFragment's annotated view fields from its inflated layout by id and clears them
 * on unbind. ButterKnife.bind locates this class by the fragment's class name.
 */
package com.zaldeza.doctor.ui.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ChatEmojiFragment_ViewBinding<T extends ChatEmojiFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChatEmojiFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type, naming the field in the message.
    target.viewapger = Utils.findRequiredViewAsType(source, R.id.viewapger, "field 'viewapger'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llOtherview = Utils.findRequiredViewAsType(source, R.id.ll_otherview, "field 'llOtherview'", LinearLayout.class);
    target.tvPhotoselect = Utils.findRequiredViewAsType(source, R.id.tv_photoselect, "field 'tvPhotoselect'", TextView.class);
    target.tvTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_takephoto, "field 'tvTakephoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each bind pairs with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewapger = null;
    target.tablayout = null;
    target.viewLine = null;
    target.llOtherview = null;
    target.tvPhotoselect = null;
    target.tvTakephoto = null;

    this.target = null;
  }
}
