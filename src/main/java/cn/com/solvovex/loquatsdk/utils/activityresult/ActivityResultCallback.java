/*
 * Callback that receives the request code, result code and result Intent of a started activity.
 */
package cn.com.solvovex.loquatsdk.utils.activityresult;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
