/*
 * Connects PhoneRegisterActivity's view fields to the views of its layout and routes clicks on
 * seven of those views to the activity's handler methods. The constructor looks up each view by id
 * under a root view and assigns it to the activity field. For each clickable view it also attaches
 * a debounced listener that calls the matching handler, and keeps the view in a private field.
 * unbind reverses this once: it nulls the activity fields, detaches each kept listener and drops
 * the kept views. A second call throws.
 */
package com.drarovan.video.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private PhoneRegisterActivity target;

  /**
   * Each view that gets a click listener is held in one of these seven fields so unbind can detach
   * the listener later.
   */
  private View userRegisterView;

  private View gotoLoginView;

  private View getPhoneVerifiCodeView;

  /**
   * The two link views are bound for clicks only and no activity field receives them, so fields
   * like this one are the only references unbind can use.
   */
  private View linkNoticeDetailsView;

  private View linkPrivacyPolicyView;

  private View gotoRetrievePdView;

  private View gotoLogin2View;

  @UiThread
  public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent under source
    // or the view has another type. A layout change that removes or retypes one of these views
    // therefore breaks binding at once instead of leaving a null field.
    target.webRegisterInfo = Utils.findRequiredViewAsType(source, R.id.webRegisterInfo, "field 'webRegisterInfo'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.registerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.registerPhoneNumber, "field 'registerPhoneNumber'", EditText.class);
    target.registerUserName = Utils.findRequiredViewAsType(source, R.id.registerUserName, "field 'registerUserName'", EditText.class);
    target.registerPassWord = Utils.findRequiredViewAsType(source, R.id.registerPassWord, "field 'registerPassWord'", EditText.class);
    target.strength = Utils.findRequiredViewAsType(source, R.id.strength, "field 'strength'", TextView.class);
    target.registerAffirmPassWord = Utils.findRequiredViewAsType(source, R.id.registerAffirmPassWord, "field 'registerAffirmPassWord'", EditText.class);
    target.confirmDCStateRegisterLayout = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRegisterLayout, "field 'confirmDCStateRegisterLayout'", LinearLayout.class);
    target.confirmDCStateRegister = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRegister, "field 'confirmDCStateRegister'", TextView.class);
    target.registerPhoneVerifiCode = Utils.findRequiredViewAsType(source, R.id.registerPhoneVerifiCode, "field 'registerPhoneVerifiCode'", EditText.class);
    // Clickable views are first found untyped so the same view can be cast into the field and also
    // given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode' and method 'onGetPhoneVerifiCodeClick'");
    target.getPhoneVerifiCode = Utils.castView(view, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode'", ShowTimeTextView.class);
    getPhoneVerifiCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onGetPhoneVerifiCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetPhoneVerifiCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userRegister, "field 'userRegister' and method 'onUserRegisterClick'");
    target.userRegister = Utils.castView(view, R.id.userRegister, "field 'userRegister'", TextView.class);
    userRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoRetrievePd, "field 'gotoRetrievePd' and method 'onGotoRetrievePdClick'");
    target.gotoRetrievePd = Utils.castView(view, R.id.gotoRetrievePd, "field 'gotoRetrievePd'", TextView.class);
    gotoRetrievePdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoRetrievePdClick();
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
    target.webRegisterSuccess = Utils.findRequiredViewAsType(source, R.id.webRegisterSuccess, "field 'webRegisterSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gotoLogin2, "field 'gotoLogin2' and method 'onGotoLogin2Click'");
    target.gotoLogin2 = Utils.castView(view, R.id.gotoLogin2, "field 'gotoLogin2'", TextView.class);
    gotoLogin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoLogin2Click();
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // Bound only for its click handler; there is no target field, so the description mentions the
    // method alone and no cast is made.
    view = Utils.findRequiredView(source, R.id.link_noticeDetails, "method 'onGotoLinkNoticeDetails'");
    linkNoticeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoLinkNoticeDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_privacy_policy, "method 'onGotoLinkPrivacyPolicy'");
    linkPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoLinkPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRegisterActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views once unbind
    // has run.
    target.webRegisterInfo = null;
    target.backBtn = null;
    target.registerPhoneNumber = null;
    target.registerUserName = null;
    target.registerPassWord = null;
    target.strength = null;
    target.registerAffirmPassWord = null;
    target.confirmDCStateRegisterLayout = null;
    target.confirmDCStateRegister = null;
    target.registerPhoneVerifiCode = null;
    target.getPhoneVerifiCode = null;
    target.userRegister = null;
    target.gotoRetrievePd = null;
    target.gotoLogin = null;
    target.webRegisterSuccess = null;
    target.gotoLogin2 = null;
    target.cbAgree = null;

    // Each listener captured the final target from the constructor, so listeners are detached to
    // stop clicks from calling into the activity after unbind.
    getPhoneVerifiCodeView.setOnClickListener(null);
    getPhoneVerifiCodeView = null;
    userRegisterView.setOnClickListener(null);
    userRegisterView = null;
    gotoRetrievePdView.setOnClickListener(null);
    gotoRetrievePdView = null;
    gotoLoginView.setOnClickListener(null);
    gotoLoginView = null;
    gotoLogin2View.setOnClickListener(null);
    gotoLogin2View = null;
    linkNoticeDetailsView.setOnClickListener(null);
    linkNoticeDetailsView = null;
    linkPrivacyPolicyView.setOnClickListener(null);
    linkPrivacyPolicyView = null;
  }
}
