/*
 * Wires HomeBookWebActivity's views once its layout is set. bind looks up four required views by
 * id and stores them in the target's package-private fields, then attaches a debounced click
 * listener to the book_share view that calls target.onClick(). unbind clears those four fields and
 * leaves the listener on its view.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class HomeBookWebActivity$$ViewBinder<T extends HomeBookWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.home_breed_time_web, "field 'homeBreedTimeWeb'");
    target.homeBreedTimeWeb = finder.castView(view, R.id.home_breed_time_web, "field 'homeBreedTimeWeb'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.book_collect, "field 'book_collect'");
    target.book_collect = finder.castView(view, R.id.book_collect, "field 'book_collect'");
    // No field keeps this view; it only gets a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.book_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.homeBreedTimeWeb = null;
    target.share = null;
    target.book_collect = null;
  }
}
