/*
 * Connects PayPasswordFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on the close icon to onCloseClick. unbind reverses this by nulling every field and
 * removing the click listener, and it can run only once.
 */
package cn.com.solvovex.loquatsdk.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solvovex.loquatsdk.R;

public class PayPasswordFragment_ViewBinding implements Unbinder {
  private PayPasswordFragment target;

  private View view2131493016;

  @UiThread
  public PayPasswordFragment_ViewBinding(final PayPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the expected type, so the
    // layout must contain all eight views.
    target.pw0Iv = Utils.findRequiredViewAsType(source, R.id.iv_pw0, "field 'pw0Iv'", ImageView.class);
    target.pw1Iv = Utils.findRequiredViewAsType(source, R.id.iv_pw1, "field 'pw1Iv'", ImageView.class);
    target.pw2Iv = Utils.findRequiredViewAsType(source, R.id.iv_pw2, "field 'pw2Iv'", ImageView.class);
    target.pw3Iv = Utils.findRequiredViewAsType(source, R.id.iv_pw3, "field 'pw3Iv'", ImageView.class);
    target.pw4Iv = Utils.findRequiredViewAsType(source, R.id.iv_pw4, "field 'pw4Iv'", ImageView.class);
    target.pw5Iv = Utils.findRequiredViewAsType(source, R.id.iv_pw5, "field 'pw5Iv'", ImageView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'actionTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    // Kept so that unbind can remove the listener from the close view.
    view2131493016 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so a
    // quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pw0Iv = null;
    target.pw1Iv = null;
    target.pw2Iv = null;
    target.pw3Iv = null;
    target.pw4Iv = null;
    target.pw5Iv = null;
    target.actionTv = null;
    target.tipTv = null;

    view2131493016.setOnClickListener(null);
    view2131493016 = null;
  }
}
