/*
 * Binds the eleven keypad views by id into CommonKeyBordFragment's package-visible fields and sets
 * them back to null on unbind.
 */
package cn.com.solvovex.loquatsdk.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solvovex.loquatsdk.R;

public class CommonKeyBordFragment_ViewBinding implements Unbinder {
  private CommonKeyBordFragment target;

  @UiThread
  public CommonKeyBordFragment_ViewBinding(CommonKeyBordFragment target, View source) {
    this.target = target;

    target.key0 = Utils.findRequiredViewAsType(source, R.id.key_0, "field 'key0'", SecurityKeyBoardKey.class);
    target.key1 = Utils.findRequiredViewAsType(source, R.id.key_1, "field 'key1'", SecurityKeyBoardKey.class);
    target.key2 = Utils.findRequiredViewAsType(source, R.id.key_2, "field 'key2'", SecurityKeyBoardKey.class);
    target.key3 = Utils.findRequiredViewAsType(source, R.id.key_3, "field 'key3'", SecurityKeyBoardKey.class);
    target.key4 = Utils.findRequiredViewAsType(source, R.id.key_4, "field 'key4'", SecurityKeyBoardKey.class);
    target.key5 = Utils.findRequiredViewAsType(source, R.id.key_5, "field 'key5'", SecurityKeyBoardKey.class);
    target.key6 = Utils.findRequiredViewAsType(source, R.id.key_6, "field 'key6'", SecurityKeyBoardKey.class);
    target.key7 = Utils.findRequiredViewAsType(source, R.id.key_7, "field 'key7'", SecurityKeyBoardKey.class);
    target.key8 = Utils.findRequiredViewAsType(source, R.id.key_8, "field 'key8'", SecurityKeyBoardKey.class);
    target.key9 = Utils.findRequiredViewAsType(source, R.id.key_9, "field 'key9'", SecurityKeyBoardKey.class);
    target.keyDel = Utils.findRequiredViewAsType(source, R.id.key_del, "field 'keyDel'", SecurityKeyBoardKey.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonKeyBordFragment target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields so this binding no longer refers to the fragment.
    // The local copy is used to null the fields.
    this.target = null;

    target.key0 = null;
    target.key1 = null;
    target.key2 = null;
    target.key3 = null;
    target.key4 = null;
    target.key5 = null;
    target.key6 = null;
    target.key7 = null;
    target.key8 = null;
    target.key9 = null;
    target.keyDel = null;
  }
}
