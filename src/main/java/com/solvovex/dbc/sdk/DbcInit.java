/*
 * Static entry point of the SDK. The initDbcSdk variants read a .setting file whose dbc, baas and
 * http sections are bound into config objects and validated. innerInit then starts the BaaS layer,
 * the thread pool and the URL constants, plus the HTTP client when the host is not Android, and
 * close tears these down. The shared NOT_ANDROID flag, set by initAgent, decides whether the HTTP
 * client is created. The class also encrypts and decrypts payloads with a per-appid AES key, opens
 * the websocket through DimClient, joins operation codes from the lookup maps and sorts records by
 * time.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.GlobalBouncyCastleProvider;
import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;
import cn.hutool.setting.Setting;

import com.alibaba.fastjson.JSON;
import com.solvovex.dbc.sdk.config.BaasConfig;
import com.solvovex.dbc.sdk.config.DbcConfig;
import com.solvovex.dbc.sdk.config.HttpClientConfig;
import com.solvovex.dbc.sdk.dbaassdk.DbaassdkUtil;
import com.solvovex.dbc.sdk.dbaassdk.Serve;
import com.solvovex.dbc.sdk.http.HttpClientUtils;
import com.solvovex.dbc.sdk.task.ExecutorServicesPoolUtil;
import com.solvovex.im.DimClient;
import com.solvovex.im.DimConfig;
import com.solvovex.im.IMessageHandler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DbcInit
{
    private static final Log log = LogFactory.get(DbcInit.class);
    /**
     * 授权类型
     */
    public static Map<String, String> AUTH = new HashMap<String, String>();
    /**
     * AUTH maps the SHOW id to the operation name used in authorization strings.
     */
    static
    {
        AUTH.put("SHOW", "AuthorizedUse");
    }
    /**
     * 委托类型
     */
    public static Map<String, String> ENTRUST = new HashMap<String, String>();
    /**
     * ENTRUST maps the SHOW and FULL ids to the two delegation operation names, and
     * getOperationexpration chooses between AUTH and ENTRUST.
     */
    static
    {
        ENTRUST.put("SHOW", "ProxyAuth");
        ENTRUST.put("FULL", "ProxyFullAuth");
    }
    /**
     * 操作类型
     */
    public static Map<String, String> OPERATION = new HashMap<String, String>();
    /**
     * OPERATION is the reverse lookup from operation names back to ids, and both ProxyAuth and
     * AuthorizedUse map to SHOW.
     */
    static
    {
        OPERATION.put("ProxyAuth", "SHOW");
        OPERATION.put("ProxyFullAuth", "FULL");
        OPERATION.put("AuthorizedUse", "SHOW");
    }
    /**
     * 委托类型名称
     */
    public static Map<String, String> OPERATIONNAME = new HashMap<String, String>();
    static
    {
        OPERATIONNAME.put("SHOW", "出示");
        OPERATIONNAME.put("FULL", "全权委托");
    }

    /**
     * 拉起引擎服务
     *
     * @param os
     *            设备类型
     * @param path
     *            本地存储的地址
     * @throws Exception
     *             异常
     */
    public static void startTE(String os, String path) throws Exception
    {
        Serve.runDwbc(os, path);
    }

    private final static String HTTP = "http";
    private final static String BAAS = "baas";
    private final static String DBC = "dbc";
    private final static String HTTP_AGENT = "http.agent";
    /**
     * It starts as true and only initAgent changes it. When it is false, innerInit skips creating
     * the HTTP client. It is volatile so that a value written during init is visible to other
     * threads.
     */
    volatile static boolean NOT_ANDROID = true;

    /**
     * 获取操作属性代码
     *
     * @param operation
     *            操作属性
     * @param operationexpration
     *            操作项列表，每项含id
     * @return 以逗号分隔的操作属性代码
     * @throws Exception
     */
    public static String getOperationexpration(String operation, JSONArray operationexpration) throws Exception
    {
        String result = "";
        // Any operation other than exactly "ENTRUST" uses the AUTH map.
        Map<String, String> opsmap = AUTH;
        if (operation.equals("ENTRUST"))
        {
            opsmap = ENTRUST;
        }
        for (int i = 0; i < operationexpration.length(); i++)
        {
            String id = operationexpration.getJSONObject(i).getString("id");
            // An id that is missing from the chosen map yields null, which is appended as the text
            // "null".
            String op = opsmap.get(id);
            result = result + op + ",";
        }
        // This drops the trailing comma. For example, ENTRUST with ids SHOW and FULL builds
        // "ProxyAuth,ProxyFullAuth," and returns "ProxyAuth,ProxyFullAuth". An empty array leaves
        // result empty, and substring(0, -1) then throws.
        return result.substring(0, result.length() - 1);
    }

    /**
     * 按照时间进行排序
     */
    public static JSONArray jsonArraySort(JSONArray bejsonArr) throws Exception
    {
        JSONArray sortedJsonArray = new JSONArray();
        try
        {
            // The sort works on a copy rebuilt from the array's text, so the caller's array is
            // left unchanged.
            JSONArray jsonArr = new JSONArray(bejsonArr.toString());
            List<JSONObject> jsonValues = new ArrayList<JSONObject>();
            for (int i = 0; i < jsonArr.length(); i++)
            {
                jsonValues.add(jsonArr.getJSONObject(i));
            }
            Collections.sort(jsonValues, new Comparator<JSONObject>()
            {
                // 排序所用的键
                private static final String KEY_NAME = "time";

                // The time values are compared as strings and the result is negated, giving
                // descending order. Because the comparison is textual, "9" is placed ahead of
                // "10". An element without a time key makes getString throw.
                @Override
                public int compare(JSONObject obj1, JSONObject obj2)
                {
                    String valA = new String();
                    String valB = new String();
                    valA = obj1.getString(KEY_NAME);
                    valB = obj2.getString(KEY_NAME);
                    // -号为降序
                    return -valA.compareTo(valB);
                }
            });
            for (int i = 0; i < jsonArr.length(); i++)
            {
                sortedJsonArray.put(jsonValues.get(i));
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a non-object element or a missing time, is rethrown as a plain
            // Exception with only the message.
            throw new Exception(e.getMessage());
        }
        return sortedJsonArray;
    }

    /**
     * 功能描述：读取.setting配置文件，初始化系统
     *
     *
     * @param path
     *            .setting文件路径
     */
    public static void initDbcSdk(String path)
    {
        try
        {
            // initAgent runs first so that NOT_ANDROID is settled before innerInit decides on the
            // HTTP client.
            initAgent();
            Setting setting = new Setting(path);
            // The dbc and baas sections are mandatory and are checked for blank fields, while a
            // missing http section falls back to defaults.
            DbcConfig dbcConfig = getDbcConfig(setting.getMap(DBC));
            BaasConfig baasConfig = getBaasConfig(setting.getMap(BAAS));
            HttpClientConfig httpConfig = getHttpConfig(setting.getMap(HTTP));
            innerInit(dbcConfig, baasConfig, httpConfig);
        }
        catch (Exception e)
        {
            // Any load or validation error is rethrown unchecked, with the original as the cause.
            throw new RuntimeException("dbc配置文件加载错误", e);
        }
    }

    /**
     * 初始化Dbc sdk
     *
     * @param path
     *            .setting文件路径
     * @param caPath
     *            CA证书路径
     */
    public static void initDbcSdk(String path, String caPath)
    {
        try
        {
            initAgent();
            Setting setting = new Setting(path);
            DbcConfig dbcConfig = getDbcConfig(setting.getMap(DBC));
            BaasConfig baasConfig = getBaasConfig(setting.getMap(BAAS));
            HttpClientConfig httpConfig = getHttpConfig(setting.getMap(HTTP));
            // caPath is replaced only after getBaasConfig has already required it, so the setting
            // file must still contain a non-blank caPath.
            baasConfig.setCaPath(caPath);
            innerInit(dbcConfig, baasConfig, httpConfig);
        }
        catch (Exception e)
        {
            throw new RuntimeException("dbc配置文件加载错误", e);
        }
    }

    /**
     * Android端初始化DBC SDK
     *
     * @param path
     *            .setting文件路径
     * @param caPath
     *            CA证书文件路径
     * @param logPath
     *            log文件路径
     */
    public static void initDbcSdkAndroid(String path, String caPath, String logPath)
    {
        try
        {
            initAgent();
            Setting setting = new Setting(path);
            DbcConfig dbcConfig = getDbcConfig(setting.getMap(DBC));
            BaasConfig baasConfig = getBaasConfig(setting.getMap(BAAS));
            HttpClientConfig httpConfig = getHttpConfig(setting.getMap(HTTP));
            baasConfig.setCaPath(caPath);
            baasConfig.setLogPath(logPath);
            innerInit(dbcConfig, baasConfig, httpConfig);
        }
        catch (Exception e)
        {
            throw new RuntimeException("dbc配置文件加载错误", e);
        }
    }

    /**
     * 初始化websocket
     *
     * @param messageHandler
     *            消息处理接口
     * @param clientIds
     *            用户id 列表
     * @throws Exception
     */
    public static void initWssocket(IMessageHandler messageHandler, List<String> clientIds) throws Exception
    {
        // Fails with code 500 unless DbcUrlConstant.WS_URL has been filled. The app id, token and
        // heartbeat are also read from DbcUrlConstant.
        if (StrUtil.isBlank(DbcUrlConstant.WS_URL))
        {
            throw new DbcException("未初始化websocket连接url", DbcException.ERR_500);
        }
        DimConfig config = DimConfig.builder().url(DbcUrlConstant.WS_URL).clientIds(clientIds).appId(DbcUrlConstant.SOCKETAPPID).appToken(DbcUrlConstant.SOCKETAPPTOKEN).heartBeatInterval(DbcUrlConstant.SOCKETHEARTBEAT).messageHandler(messageHandler).build();
        DimClient.connect(config);
    }

    /**
     * 通讯数据加密
     *
     * @param content
     *            待加密内容
     * @param appid
     *            应用id
     * @return 加密后的内容
     */
    public static String encrypt(String content, String appid)
    {
        // A blank appid is rejected with code 402, but decrypt has no such check.
        if (StrUtil.isBlank(appid))
        {
            throw new DbcException("appid不能为空", DbcException.ERR_402);
        }
        // The test appid returns the content unchanged, and decrypt does the same, so both sides
        // stay consistent.
        if (appid.equals(DbcUrlConstant.TEST_APPID))
        {//测试带过
            return content;
        }
        // Makes hutool use the JDK's provider instead of BouncyCastle before the cipher is built.
        GlobalBouncyCastleProvider.setUseBouncyCastle(false);
        // The key is the hex MD5 of ENCRYPT_KEY followed by appid, whose first 16 characters are
        // taken as UTF-8 bytes. This gives a 16-byte AES-128 key that differs for each appid.
        AES aes = new AES(Mode.ECB, Padding.PKCS5Padding, SecureUtil.md5(DbcUrlConstant.ENCRYPT_KEY + appid).substring(0, 16).getBytes(StandardCharsets.UTF_8));
        // The result is Base64 text, and decrypting it needs the same appid to rebuild the key.
        return aes.encryptBase64(content);
    }

    /**
     * 通讯数据解密
     *
     * @param content
     *            解密内容
     * @param appid
     *            应用id
     * @return 解密后的内容
     */
    public static String decrypt(String content, String appid)
    {
        // A null appid throws NullPointerException here, because nothing checks it beforehand.
        if (appid.equals(DbcUrlConstant.TEST_APPID))
        {//测试带过
            return content;
        }
        GlobalBouncyCastleProvider.setUseBouncyCastle(false);
        AES aes = new AES(Mode.ECB, Padding.PKCS5Padding, SecureUtil.md5(DbcUrlConstant.ENCRYPT_KEY + appid).substring(0, 16).getBytes(StandardCharsets.UTF_8));
        return aes.decryptStr(content);
    }

    /**
     * 关闭Dbc SDK， 关闭内部线程池，websocket连接，释放资源
     */
    public static void close()
    {
        // Shuts down the thread pool, the websocket and the HTTP client, in that order.
        ExecutorServicesPoolUtil.destroy();
        SocketUtils.close();
        HttpClientUtils.destroy();
    }

    private static HttpClientConfig getHttpConfig(Map<String, String> httpMap)
    {
        if (CollectionUtil.isEmpty(httpMap))
        {
            return new HttpClientConfig();
        }
        // The section is turned into JSON and bound with fastjson, so its keys must match the
        // property names of HttpClientConfig.
        return JSON.parseObject(JSON.toJSONString(httpMap), HttpClientConfig.class);
    }

    private static DbcConfig getDbcConfig(Map<String, String> dbcMap)
    {
        if (CollectionUtil.isEmpty(dbcMap))
        {
            throw new IllegalArgumentException("未找到dbc的相关配置，请先配置相关文件");
        }
        DbcConfig dbcConfig = JSON.parseObject(JSON.toJSONString(dbcMap), DbcConfig.class);
        // url, appId and secretKey must all be non-blank, otherwise initialisation stops with
        // IllegalArgumentException.
        if (StrUtil.hasBlank(dbcConfig.getUrl(), dbcConfig.getAppId(), dbcConfig.getSecretKey()))
        {
            throw new IllegalArgumentException("dbc [url, appId, secretKey]必须在文件中配置，不能为空");
        }
        // The socket settings are required as well, so init fails without them even if the
        // websocket is never opened.
        if (StrUtil.hasBlank(dbcConfig.getSocketUrl(), dbcConfig.getSocketAppId(), dbcConfig.getSocketAppToken()))
        {
            throw new IllegalArgumentException("dbc [socketUrl、socketAppId、socketAppToken]必须在文件中配置，不能为空");
        }
        return dbcConfig;
    }

    private static BaasConfig getBaasConfig(Map<String, String> baasMap)
    {
        if (CollectionUtil.isEmpty(baasMap))
        {
            throw new IllegalArgumentException("未找到DBaassdk的相关配置，请先配置相关文件");
        }
        BaasConfig baasConfig = JSON.parseObject(JSON.toJSONString(baasMap), BaasConfig.class);
        // url, aiid and caPath are required for the BaaS layer.
        if (StrUtil.hasBlank(baasConfig.getUrl(), baasConfig.getAiid(), baasConfig.getCaPath()))
        {
            throw new IllegalArgumentException("baas [url、aiid、caPath]必须在文件中配置，不能为空");
        }
        return baasConfig;
    }

    private static void innerInit(DbcConfig dbcConfig, BaasConfig baasConfig, HttpClientConfig httpConfig)
    {
        // The order is the BaaS layer, then the thread pool sized from the dbc settings, then the
        // URL constants, then the HTTP client.
        DbaassdkUtil.initBaas(baasConfig);
        ExecutorServicesPoolUtil.init(dbcConfig.getCoreSize(), dbcConfig.getMaxCoreSize(), dbcConfig.getWorkQueue());
        DbcUrlConstant.initUrl(dbcConfig);
        if (NOT_ANDROID)
        {//非android设备才需要处理
            HttpClientUtils.init(httpConfig);
        }
    }

    private static void initAgent()
    {
        String httpAgent = System.getProperty(HTTP_AGENT);
        // If http.agent is unset or blank, NOT_ANDROID keeps its current value, which starts as
        // true.
        if (StrUtil.isNotBlank(httpAgent))
        {
            // The check is case-insensitive, so any agent string containing "android" marks the
            // host as Android.
            NOT_ANDROID = !httpAgent.toLowerCase().contains("android");
        }
    }
}
