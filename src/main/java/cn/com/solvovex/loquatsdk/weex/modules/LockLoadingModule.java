/*
 * Shows and ends a LoadingDialog lock animation from JS on the UI thread, keeping the latest
 * dialog in a field so stopAnimation can reach it.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import cn.com.solvovex.loquatsdk.view.LoadingDialog;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class LockLoadingModule extends WXModule {

    private LoadingDialog loadingDialog;
    /**
     * Each call creates a new dialog and replaces the field, so stopAnimation affects only the
     * most recently started one.
     */
    @JSMethod(uiThread = true)
    public void startAnimation(String type, String text){
        loadingDialog = new LoadingDialog(mWXSDKInstance.getContext());
        loadingDialog.show();
        loadingDialog.lockLoading(type, text);
    }
    /**
     * Does nothing unless a dialog is showing; true plays lockLoadingFinish, false dismisses at
     * once.
     */
    @JSMethod(uiThread = true)
    public void stopAnimation(boolean isSuccee){
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            if(isSuccee){
                loadingDialog.lockLoadingFinish(isSuccee);
            }else {
                loadingDialog.dismiss();
            }
        }
    }
}
