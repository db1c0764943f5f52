/*
 * Binds seven views: the floating button, the recycler list, the loading tip, the "all" and
 * "follow" texts, and the not-logged-in panel with its login button. There is no one-argument
 * constructor, so the fragment must pass its own inflated root as the source.
 */
package com.drarovan.video.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.drarovan.video.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaydenxiao.common.commonwidget.LoadingTip;

/**
 * Copies the fragment's view fields out of its inflated layout, and clears them again on unbind.
 */
public class InstructorMainFragment_ViewBinding implements Unbinder {
  private InstructorMainFragment target;

  @UiThread
  public InstructorMainFragment_ViewBinding(InstructorMainFragment target, View source) {
    // Kept only so unbind can reach the fragment and clear the same fields later.
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field; a
    // failure part way leaves the earlier fields already set.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.irc = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", IRecyclerView.class);
    target.loadedTip = Utils.findRequiredViewAsType(source, R.id.loadedTip, "field 'loadedTip'", LoadingTip.class);
    target.allDiscTvBt = Utils.findRequiredViewAsType(source, R.id.gaolat_lecturer_all, "field 'allDiscTvBt'", TextView.class);
    target.followDiscTvBt = Utils.findRequiredViewAsType(source, R.id.gaolat_lecturer_follow, "field 'followDiscTvBt'", TextView.class);
    target.umengCommNoLogin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_login, "field 'umengCommNoLogin'", RelativeLayout.class);
    target.umengCommTologin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_tologin, "field 'umengCommTologin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructorMainFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call reaches the throw above rather than nulling
    // everything again.
    this.target = null;

    // Nulls every bound field so the fragment no longer holds these views.
    target.fab = null;
    target.irc = null;
    target.loadedTip = null;
    target.allDiscTvBt = null;
    target.followDiscTvBt = null;
    target.umengCommNoLogin = null;
    target.umengCommTologin = null;
  }
}
