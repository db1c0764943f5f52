/*
 * Connects PhoneLoginActivity's annotated fields and click methods to a view tree. The constructor
 * finds each view by id, casts it and stores it in the matching field of the target. For the four
 * linked views it also installs a DebouncingOnClickListener that calls the matching @OnClick
 * method. Those views are kept in fields so that unbind can remove their listeners. unbind clears
 * the target's fields and may run only once. backBtn and userLogin get no listener here; initView
 * sets theirs.
 */
package com.drarovan.video.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovan.video.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  private PhoneLoginActivity target;

  private View retrievePdView;

  private View registerView;

  private View noticeDetailsView;

  private View privacyPolicyView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the root to search, so every id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
    // description goes into that error message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.loginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.loginPhoneNumber, "field 'loginPhoneNumber'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.loginPassword, "field 'loginPassword'", EditText.class);
    target.userLogin = Utils.findRequiredViewAsType(source, R.id.userLogin, "field 'userLogin'", TextView.class);
    // Found first as a plain View because it serves as both a field and a click target; castView
    // then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.gotoRetrievePd, "field 'gotoRetrievePd' and method 'onGotoRetrievePdClick'");
    target.gotoRetrievePd = Utils.castView(view, R.id.gotoRetrievePd, "field 'gotoRetrievePd'", TextView.class);
    retrievePdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoRetrievePdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoRegister, "field 'gotoRegister' and method 'onGotoRegisterClick'");
    target.gotoRegister = Utils.castView(view, R.id.gotoRegister, "field 'gotoRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoRegisterClick();
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // This id has no field, only a click method, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.link_noticeDetails, "method 'onGotoLinkNoticeDetails'");
    noticeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoLinkNoticeDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_privacy_policy, "method 'onGotoLinkPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoLinkPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.loginPhoneNumber = null;
    target.loginPassword = null;
    target.userLogin = null;
    target.gotoRetrievePd = null;
    target.gotoRegister = null;
    target.cbAgree = null;

    // Removes each listener so the views no longer reference the activity.
    retrievePdView.setOnClickListener(null);
    retrievePdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    noticeDetailsView.setOnClickListener(null);
    noticeDetailsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
