/*
 * Forwards a click to onNoDoubleClick only when Util.isFastDoubleClick() returns false, so
 * subclasses handle clicks there instead of in onClick.
 */
package cn.com.solvovex.loquat.listenser;

import android.view.View;

import cn.com.solvovex.loquat.utill.Util;

public abstract class FastClickControllerListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (!Util.isFastDoubleClick()) {
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
