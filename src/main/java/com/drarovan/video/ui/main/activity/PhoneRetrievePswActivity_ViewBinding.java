/*
 * Ties PhoneRetrievePswActivity's view fields to the views in its layout and sends clicks on the
 * code, reset and go-to-login views to the activity's three handlers. The constructor resolves
 * each id under a root view, failing at once when a view is missing or has the wrong type. It
 * keeps each clickable view in a field of its own. unbind, allowed once, clears the activity's
 * fields and removes those three listeners.
 */
package com.drarovan.video.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovan.video.R;
import com.drarovan.video.widget.ShowTimeTextView;

public class PhoneRetrievePswActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private PhoneRetrievePswActivity target;

  /**
   * These three views carry listeners and are kept only so unbind can remove them.
   */
  private View userRetrievePdView;

  private View getPhoneVerifiCodeView;

  private View gotoLoginView;

  @UiThread
  public PhoneRetrievePswActivity_ViewBinding(PhoneRetrievePswActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set first;
    // PhoneRetrievePswActivity binds after super.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRetrievePswActivity_ViewBinding(final PhoneRetrievePswActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view is not of
    // the given class, so a broken layout shows up as soon as the screen binds.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.webRetrievePdInfo = Utils.findRequiredViewAsType(source, R.id.webRetrievePdInfo, "field 'webRetrievePdInfo'", LinearLayout.class);
    target.webRetrievePdSuccess = Utils.findRequiredViewAsType(source, R.id.webRetrievePdSuccess, "field 'webRetrievePdSuccess'", LinearLayout.class);
    target.retrievePdPhoneNumber = Utils.findRequiredViewAsType(source, R.id.retrievePdPhoneNumber, "field 'retrievePdPhoneNumber'", EditText.class);
    target.retrievePdPassWord = Utils.findRequiredViewAsType(source, R.id.retrievePdPassWord, "field 'retrievePdPassWord'", EditText.class);
    target.strength = Utils.findRequiredViewAsType(source, R.id.strength, "field 'strength'", TextView.class);
    target.retrievePdAffirmPassWord = Utils.findRequiredViewAsType(source, R.id.retrievePdAffirmPassWord, "field 'retrievePdAffirmPassWord'", EditText.class);
    target.confirmDCStateRetrievePdLayout = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRetrievePdLayout, "field 'confirmDCStateRetrievePdLayout'", LinearLayout.class);
    target.confirmDCStateRetrievePd = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRetrievePd, "field 'confirmDCStateRetrievePd'", TextView.class);
    target.retrievePdPhoneVerifiCode = Utils.findRequiredViewAsType(source, R.id.retrievePdPhoneVerifiCode, "field 'retrievePdPhoneVerifiCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode' and method 'onGetPhoneVerifiCodeClick'");
    target.getPhoneVerifiCode = Utils.castView(view, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode'", ShowTimeTextView.class);
    getPhoneVerifiCodeView = view;
    // The debounced listener ignores rapid repeat taps; onGetPhoneVerifiCodeClick adds its own
    // isEnabled guard on top while a request is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetPhoneVerifiCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userRetrievePd, "field 'userRetrievePd' and method 'onUserRetrievePdClick'");
    target.userRetrievePd = Utils.castView(view, R.id.userRetrievePd, "field 'userRetrievePd'", TextView.class);
    userRetrievePdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserRetrievePdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoLogin, "field 'gotoLogin' and method 'onGotoLoginClick'");
    target.gotoLogin = Utils.castView(view, R.id.gotoLogin, "field 'gotoLogin'", TextView.class);
    gotoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRetrievePswActivity target = this.target;
    // A second unbind throws here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.webRetrievePdInfo = null;
    target.webRetrievePdSuccess = null;
    target.retrievePdPhoneNumber = null;
    target.retrievePdPassWord = null;
    target.strength = null;
    target.retrievePdAffirmPassWord = null;
    target.confirmDCStateRetrievePdLayout = null;
    target.confirmDCStateRetrievePd = null;
    target.retrievePdPhoneVerifiCode = null;
    target.getPhoneVerifiCode = null;
    target.userRetrievePd = null;
    target.gotoLogin = null;

    // Removing the listeners drops their captured reference to target, whose fields were nulled
    // above.
    getPhoneVerifiCodeView.setOnClickListener(null);
    getPhoneVerifiCodeView = null;
    userRetrievePdView.setOnClickListener(null);
    userRetrievePdView = null;
    gotoLoginView.setOnClickListener(null);
    gotoLoginView = null;
  }
}
