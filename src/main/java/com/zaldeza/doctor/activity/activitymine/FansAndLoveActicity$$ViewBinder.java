/*
 * Wires FansAndLoveActicity to its layout. It looks up the list, the empty-state panel and the
 * title by id and stores each one in the field of the same role. It also sends debounced taps on
 * the go-home view to the activity's no-argument onClick. unbind clears the three fields.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.XListView;

public class FansAndLoveActicity$$ViewBinder<T extends FansAndLoveActicity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.techan_xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.techan_xListView, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.date_empty_rl, "field 'date_empty_rl'");
    target.date_empty_rl = finder.castView(view, R.id.date_empty_rl, "field 'date_empty_rl'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The go-home view is looked up but never stored, and only its listener keeps it. The tapped
    // view p0 is dropped because onClick takes no arguments.
    view = finder.findRequiredView(source, R.id.go_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
        );
      }
    });
  }

  @Override public void unbind(T target) {
    target.xListView = null;
    target.date_empty_rl = null;
    target.title = null;
  }
}
