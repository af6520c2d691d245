/*
 * Runs face liveness capture for Weex JS. FaceUtil is configured with the context and callback,
 * FaceLivenessExpActivity is started through ActivityResultProxy, and the returned photo is sent
 * back as a JSON object. Also includes a test method that echoes a string.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;
import cn.com.solvovex.loquatsdk.utils.FaceUtil;
import cn.com.solvovex.loquatsdk.view.FaceLivenessExpActivity;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class FriendModule extends WXModule {
    /**
     * Only a resultCode of 666, the same value as the request code, reaches JS here; any other
     * code, including RESULT_CANCELED (0), leaves the callback silent.
     */
    @JSMethod
    public void faceIdentify(final JSCallback callback){
        FaceUtil faceUtil = new FaceUtil();
        faceUtil.setFaceConfig(mWXSDKInstance.getContext(), callback);

        ActivityResultProxy.create((FragmentActivity) mWXSDKInstance.getContext()).target(FaceLivenessExpActivity.class)
                .startForResult(666, new ActivityResultCallback() {

                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (resultCode == 666) {
                            boolean res = false;
                            // The "" default means a missing photo extra yields success false
                            // rather than a null photo; message is the same fixed text in both
                            // cases.
                            String base64Photo = data.getExtras().getString("photo", "");
                            if (!"".equals(base64Photo))
                                res = true;

                            JSONObject result = new JSONObject();
                            result.put("photo",base64Photo);
                            result.put("success",res);
                            result.put("message","动作检测成功");
                            callback.invoke(result);
                        }
                    }
                });
    }

    /**
     * Shows url as a short toast and returns it unchanged.
     */
    @JSMethod(uiThread = false)
    public String test(String url) {
        Toast.makeText(mWXSDKInstance.getContext(), url, Toast.LENGTH_SHORT).show();
        return url;
    }
}
