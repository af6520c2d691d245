/*
 * Requests a code of a given type through SdkUtil.callSdk. It passes the parameter JSON tagged
 * with "type", a success and a failure JSCallback, and a Methoddo that sends the JSON text to
 * QrCodeUtils.generateQrCodeByType. Both JSCallbacks treat keep-alive delivery as a plain invoke
 * and turn the answer into the String arguments of CodeGenerateCallback. Types collects the type
 * strings.
 */
package cn.com.solvovex.loquatsdk.utils.qrcode;

import cn.com.solvovex.loquatsdk.utils.SdkUtil;

import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.QrCodeUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.taobao.weex.bridge.JSCallback;

public class CodeGenerator {

    /**
     * Asks the server (DBC SDK qrcode/generateQrCodeByType) for a code of this type; the answer's
     * "code" goes to onSuccess, an error message to onFail.
     */
    public static void generate(String type, JSONObject parameter, final CodeGenerateCallback callback) {
        // A caller-supplied JSONObject is changed in place: "type" is written into it, overwriting
        // any earlier "type".
        JSONObject json = parameter == null ? new JSONObject() : parameter;
        json.put("type", type);
        SdkUtil.callSdk(json, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // A JSONObject answer yields its "code" value, which is null if the key is absent.
                // Any other answer is converted to text, and null becomes "null".
                callback.onSuccess(data instanceof JSONObject ? ((JSONObject) data).getString("code") : String.valueOf(data));
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                // Keep-alive results are handled exactly like one-shot results.
                invoke(data);
            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {
                callback.onFail(String.valueOf(data));
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        }, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                // Any exception from the SDK call is printed, and null is returned in place of a
                // response.
                try {
                    return QrCodeUtils.generateQrCodeByType(jsonObject.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }


    /**
     * String constants for the type argument of generate.
     */
    public static final class Types {
        public static final String AUTH = "AUTH";
        public static final String APPLYAUTH = "APPLYAUTH";
        public static final String FUN_AUTH = "FUN_AUTH";
        public static final String WODE = "WODE";
        public static final String PAY = "PAY";
        public static final String RECEIVE = "RECEIVE";
        public static final String TRANSFERCONFIRM = "TRANSFERCONFIRM";
        public static final String APPLY_CODE = "APPLY_CODE";
        public static final String ENTRUST_CODE = "ENTRUST_CODE";
        public static final String AUTHORIZE_CODE = "AUTHORIZE_CODE";
        public static final String FUN_FRI = "FUN_FRI";
        public static final String FUN_HOME = "FUN_HOME";
        public static final String WALLET_CODE = "WALLET_CODE";
    }

    /**
     * generate calls these methods without a null check, so the callback passed in must be
     * non-null.
     */
    public interface CodeGenerateCallback {

        void onSuccess(String code);

        void onFail(String message);
    }

}
