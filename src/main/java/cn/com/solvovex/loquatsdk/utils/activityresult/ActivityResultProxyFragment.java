package cn.com.solvovex.loquatsdk.utils.activityresult;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Headless fragment that ActivityResultProxy adds: it starts the Intent for a result and hands
 * the result of its request code to the callback.
 */
public class ActivityResultProxyFragment extends Fragment {

    private ActivityResultCallback callback;
    private int requestCode;

    public ActivityResultProxyFragment callback(ActivityResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public ActivityResultProxyFragment requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Set requestCode first, since it stays 0 until then. A support Fragment accepts only request
     * codes that fit in the lower 16 bits.
     */
    public void startForResult(Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or arriving with no callback, are dropped.
        if (callback != null && requestCode == this.requestCode) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
