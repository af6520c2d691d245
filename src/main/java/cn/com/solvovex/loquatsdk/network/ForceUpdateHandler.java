/*
 * Set in BaseRequest to receive the reply's update detail on FORCE_UPDATE, in place of onError.
 */
package cn.com.solvovex.loquatsdk.network;

import cn.com.solvovex.loquatsdk.ui.update.UpdateDetail;

/**
 * 强制升级
 */

public interface ForceUpdateHandler {
    void onForceUpdate(UpdateDetail updateDetail);
}
