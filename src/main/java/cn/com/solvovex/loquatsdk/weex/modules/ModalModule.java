/*
 * Lets JS show a short toast through MyToast on the UI thread, using the "message" field of the
 * passed JSON object; a missing field passes null as the text.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.widget.Toast;

import cn.com.solvovex.loquatsdk.view.MyToast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class ModalModule extends WXModule {
    @JSMethod(uiThread = true)
    public void toast(JSONObject jsonObject){
        String message = jsonObject.getString("message");
        MyToast.makeText(mWXSDKInstance.getContext(),message,Toast.LENGTH_SHORT).show();
    }
}
