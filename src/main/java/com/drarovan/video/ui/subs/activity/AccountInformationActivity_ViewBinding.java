/*
 * Connects AccountInformationActivity's view fields and click methods to views found in its
 * window, and later disconnects them. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor looks up each id, failing when a required view is
 * missing or has the wrong type. It attaches debouncing listeners that call the matching activity
 * method. Each clickable view is kept in its own field so unbind can detach its listener. unbind
 * works once and throws if called again.
 */
package com.drarovan.video.ui.subs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovan.video.R;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  private AccountInformationActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewLayoutGoldCoinAmount;

  private View viewLayoutGoldBeanAmount;

  private View viewLayoutCouponCount;

  /**
   * The four order views have no activity field; these references exist only for unbind.
   */
  private View viewMyOrderAllOrder;

  private View viewMyOrderDfkOrder;

  private View viewMyOrderYfkOrder;

  private View viewMyOrderYqxOrder;

  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // Searching from the decor view covers the whole window, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text is used only in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountGoldCoinAmount = Utils.findRequiredViewAsType(source, R.id.account_goldCoinAmount, "field 'accountGoldCoinAmount'", TextView.class);
    target.accountGoldBeanAmount = Utils.findRequiredViewAsType(source, R.id.account_goldBeanAmount, "field 'accountGoldBeanAmount'", TextView.class);
    target.accountCouponCount = Utils.findRequiredViewAsType(source, R.id.account_couponCount, "field 'accountCouponCount'", TextView.class);
    // The lookup is split from the cast so the same view object can be both stored as a field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.layout_goldCoinAmount, "field 'layoutGoldCoinAmount' and method 'layoutGoldCoinAmount'");
    target.layoutGoldCoinAmount = Utils.castView(view, R.id.layout_goldCoinAmount, "field 'layoutGoldCoinAmount'", LinearLayout.class);
    viewLayoutGoldCoinAmount = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutGoldCoinAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goldBeanAmount, "field 'layoutGoldBeanAmount' and method 'layoutGoldBeanAmount'");
    target.layoutGoldBeanAmount = Utils.castView(view, R.id.layout_goldBeanAmount, "field 'layoutGoldBeanAmount'", LinearLayout.class);
    viewLayoutGoldBeanAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutGoldBeanAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_couponCount, "field 'layoutCouponCount' and method 'layoutCouponCount'");
    target.layoutCouponCount = Utils.castView(view, R.id.layout_couponCount, "field 'layoutCouponCount'", LinearLayout.class);
    viewLayoutCouponCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutCouponCount();
      }
    });
    // The order rows are looked up only to attach click handling; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.my_order_allOrder, "method 'myOrderAllOrder'");
    viewMyOrderAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderAllOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_dfkOrder, "method 'myOrderDfkOrder'");
    viewMyOrderDfkOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderDfkOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_yfkOrder, "method 'myOrderYfkOrder'");
    viewMyOrderYfkOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderYfkOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_yqxOrder, "method 'myOrderYqxOrder'");
    viewMyOrderYqxOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderYqxOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields, so this object no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.accountGoldCoinAmount = null;
    target.accountGoldBeanAmount = null;
    target.accountCouponCount = null;
    target.layoutGoldCoinAmount = null;
    target.layoutGoldBeanAmount = null;
    target.layoutCouponCount = null;

    // The listeners capture the activity, so removing them stops the views from keeping it alive;
    // views are nulled after their listener is cleared.
    viewLayoutGoldCoinAmount.setOnClickListener(null);
    viewLayoutGoldCoinAmount = null;
    viewLayoutGoldBeanAmount.setOnClickListener(null);
    viewLayoutGoldBeanAmount = null;
    viewLayoutCouponCount.setOnClickListener(null);
    viewLayoutCouponCount = null;
    viewMyOrderAllOrder.setOnClickListener(null);
    viewMyOrderAllOrder = null;
    viewMyOrderDfkOrder.setOnClickListener(null);
    viewMyOrderDfkOrder = null;
    viewMyOrderYfkOrder.setOnClickListener(null);
    viewMyOrderYfkOrder = null;
    viewMyOrderYqxOrder.setOnClickListener(null);
    viewMyOrderYqxOrder = null;
  }
}
