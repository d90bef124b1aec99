/*
 * Binds MineAboutOusActivity to its layout. The version TextView is stored in mineVerson. Each of
 * the four tappable views gets a debounced listener that passes the tapped view to the single
 * onClick(View), which tells them apart by id.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MineAboutOusActivity$$ViewBinder<T extends MineAboutOusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_verson, "field 'mineVerson'");
    target.mineVerson = finder.castView(view, R.id.mine_verson, "field 'mineVerson'");
    // These four views are not kept in fields; only their listeners hold them, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.mine_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.mine_net, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.mine_usun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
  }

  /**
   * mineVerson is the only bound field, so it is the only one cleared.
   */
  @Override public void unbind(T target) {
    target.mineVerson = null;
  }
}
