/*
 * Binds five views from a fragment's root view into the fragment's fields and clears them again.
 * The constructor looks up each view by id and casts it, throwing if a required view is missing or
 * has another type. unbind nulls the same five fields and may run only once per binding.
 */
package com.drarovan.video.ui.subs.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drarovan.video.R;
import com.jaydenxiao.common.commonwidget.LoadingTip;

public class VideosItemFragment_ViewBinding implements Unbinder {
  private VideosItemFragment target;

  @UiThread
  public VideosItemFragment_ViewBinding(VideosItemFragment target, View source) {
    this.target = target;

    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", IRecyclerView.class);
    target.loadedTip = Utils.findRequiredViewAsType(source, R.id.loadedTip, "field 'loadedTip'", LoadingTip.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.umengCommNoLogin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_login, "field 'umengCommNoLogin'", RelativeLayout.class);
    target.umengCommTologin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_tologin, "field 'umengCommTologin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosItemFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecycler = null;
    target.loadedTip = null;
    target.fab = null;
    target.umengCommNoLogin = null;
    target.umengCommTologin = null;
  }
}
