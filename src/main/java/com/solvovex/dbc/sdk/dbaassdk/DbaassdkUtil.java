/*
 * Reads the Code/Msg/Data JSON envelope that DBaas calls return, and starts the DBaas client from
 * a BaasConfig. getRetData is the shared gate: it throws a DbcException coded "400" with the Msg
 * text unless Code is 1, and otherwise returns Data as parsed by org.json. initBaas loads three
 * certificate and key files under caPath as UTF-8 text, passes them to DBaas.Begin, and checks the
 * reply through the same gate.
 */
package com.solvovex.dbc.sdk.dbaassdk;

import static com.solvovex.dbc.sdk.dbaassdk.DbaasssdkConstants.BAAS_RET_CODE;
import static com.solvovex.dbc.sdk.dbaassdk.DbaasssdkConstants.BAAS_RET_DATA;
import static com.solvovex.dbc.sdk.dbaassdk.DbaasssdkConstants.BAAS_RET_MSG;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.io.resource.Resource;
import cn.hutool.core.io.resource.ResourceUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.DbcException;
import com.solvovex.dbc.sdk.config.BaasConfig;
import com.dw.DBaas;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class DbaassdkUtil {
    /**
     * 读取json，校验返回码并取出Data
     * {
     *     Code:1,
     *     Msg:"",
     *     Data:[]
     * }
     * @param json
     * @return Data
     */
    static Object getRetData (String json) {
        // Invalid JSON, or a missing or non-numeric Code, makes org.json throw JSONException
        // rather than DbcException.
        JSONObject result = new JSONObject(json);
        if (result.getInt(BAAS_RET_CODE) != 1) {
            throw new DbcException(result.getString(BAAS_RET_MSG), "400");
        }
        // A missing Data key throws JSONException; a JSON null comes back as JSONObject.NULL, not
        // Java null.
        return result.get(BAAS_RET_DATA);
    }

    /**
     * 转换为布尔值
     * @param data data
     * @return boolean
     */
    static boolean retData2Boolean(Object data) {
        return retData2Boolean(data, false);
    }

    private static boolean retData2Boolean(Object data, boolean def) {
        if (data == null) {
            return def;
        }
        return BooleanUtil.toBoolean(data.toString());
    }

    public static void initBaas(BaasConfig baasConfig) {
        String caPath = baasConfig.getCaPath();
        if (StrUtil.isBlank(caPath)) {
            throw new IllegalArgumentException("baas 配置ca证书路径不能为空");
        }
        // Drops one trailing slash so the slash-prefixed file names join cleanly: "certs/" becomes
        // "certs" and then "certs/ca.crt".
        if (caPath.endsWith("/")) {
            caPath = caPath.substring(0, caPath.lastIndexOf("/"));
        }
        String caCrtString = getStringFromRes(caPath+ CA_CRT);
        String clientCrtString = getStringFromRes(caPath+ CLIENT_CRT);
        String clientKeyString = getStringFromRes(caPath+ CLIENT_KEY);

        String res;
        // A blank log path selects the five-argument Begin; otherwise the path goes as a sixth
        // argument.
        if (StrUtil.isBlank(baasConfig.getLogPath())) {
            res = DBaas.Begin(baasConfig.getUrl(), baasConfig.getAiid(), caCrtString, clientCrtString, clientKeyString);
        } else {
            res = DBaas.Begin(baasConfig.getUrl(), baasConfig.getAiid(), caCrtString, clientCrtString, clientKeyString, baasConfig.getLogPath());
        }
        // Data is discarded; the call only raises DbcException when Begin reports a Code other
        // than 1.
        getRetData(res);
    }

    private static String getStringFromRes(String path) {
        Resource resource = ResourceUtil.getResourceObj(path);
        // Only failures from opening or reading the stream are wrapped in DbcException;
        // try-with-resources closes the stream either way.
        try (InputStream stream = resource.getStream()) {
            return IoUtil.read(stream, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            throw new DbcException(ex);
        }
    }

    private static final String CA_CRT = "/ca.crt";

    private static final String CLIENT_CRT = "/client.crt";

    private static final String CLIENT_KEY = "/client.key";
}
