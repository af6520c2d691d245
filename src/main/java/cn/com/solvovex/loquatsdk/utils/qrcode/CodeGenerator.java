package cn.com.solvovex.loquatsdk.utils.qrcode;

import com.alibaba.fastjson.JSONObject;

public class CodeGenerator {

    @SuppressWarnings("unused")
    public static void generate(String type, JSONObject parameter, CodeGenerateCallback callback) {
    }


    /**
     * Code type names accepted as the type argument of generate.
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
     * Reports the result of generate: the generated code on success or a message on failure.
     */
    public interface CodeGenerateCallback {

        void onSuccess(String code);

        void onFail(String message);
    }

}
