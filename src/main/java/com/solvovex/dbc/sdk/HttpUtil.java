/*
 * Posts a JSON request to a service URL and turns the JSON reply into a ResponseEntity. submitData
 * chooses Apache HttpClient when DbcInit.NOT_ANDROID is set and HttpURLConnection otherwise. Both
 * paths add appid to the body and copy token and userid from the body into headers. The connection
 * path encrypts the body and decrypts the reply through DbcInit with the app id, while the client
 * path sends and reads plain text. Errors raised inside either request are logged and returned as
 * an errCode 500 response from ResponseWrapper rather than thrown.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.solvovex.dbc.sdk.http.HttpClientUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpUtil {

    private static final Log LOG = LogFactory.get(HttpUtil.class);

    /**
     * 提交数据到服务接口并解析返回结果
     *
     * @param urlPath
     * @param jsonstr
     */
    public static ResponseEntity submitData(String urlPath, String jsonstr) {
        if (DbcInit.NOT_ANDROID) {
            // 走http client
            return doWithHttpClient(urlPath, jsonstr);
        }
        // 走 httpUrlConnection
        return doWithHttpUrlConnection(urlPath, jsonstr);
    }

    private static ResponseEntity doWithHttpClient(String urlPath, String jsonstr) {
        HttpEntity entity = null;
        // This parse is outside the try, so invalid JSON throws to the caller instead of becoming
        // a 500 response.
        JSONObject json = new JSONObject(jsonstr);
        // optString gives an empty value when token or userid is absent, so both headers are set
        // on every request.
        String token = json.optString("token");
        json.put("appid", DbcUrlConstant.APPID);
        String userid = json.optString("userid");

        try {
            StringEntity strEntity = new StringEntity(json.toString(), StandardCharsets.UTF_8);
            HttpPost httpPost = new HttpPost(urlPath);
            httpPost.setHeader("token", token);
            httpPost.setHeader("userid", userid);
            httpPost.setEntity(strEntity);
            CloseableHttpClient httpClient = HttpClientUtils.getHttpClient();

            CloseableHttpResponse res = httpClient.execute(httpPost);
            entity = res.getEntity();
            // Any HTTP status is read as a body; getRes needs errCode and errMsg in it, and a
            // missing field throws into the catch below.
            String content = EntityUtils.toString(entity);
            return getRes(content);
        } catch (Exception e) {
            LOG.error("服务接口:{}请求异常， 错误信息:{}", urlPath, e.getMessage());
            return ResponseWrapper.wrongRes("500", "访问异常：" + e.getMessage());
        } finally {
            // consumeQuietly releases the entity's content stream and does nothing when entity is
            // still null because execute threw.
            EntityUtils.consumeQuietly(entity);
        }
    }

    private static ResponseEntity doWithHttpUrlConnection(String urlPath, String jsonstr) {
        OutputStream outputStream = null;
        InputStream inptStream = null;
        try {
            URL url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            //使用URL连接进行输出
            conn.setConnectTimeout(15 * 1000);
            // Output must be enabled before getOutputStream is called, or sending the body fails.
            conn.setDoInput(true);
            conn.setDoOutput(true);

            //请求方式
            conn.setRequestMethod("POST");
            //POST请求不能使用缓存
            conn.setUseCaches(false);

            JSONObject json = new JSONObject(jsonstr);

            String token = json.optString("token");
            json.put("appid", DbcUrlConstant.APPID);
            String appid = DbcUrlConstant.APPID;
            String userid = json.optString("userid");

            // 加密请求数据
            String secretData = DbcInit.encrypt(json.toString(), appid);

            // The Content-Length is the byte count of the UTF-8 encoded cipher text, not its
            // character count.
            byte[] data = secretData.getBytes(StandardCharsets.UTF_8);
            // 请求头
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            conn.addRequestProperty("appid", appid);
            conn.addRequestProperty("token", token);
            conn.addRequestProperty("userid", userid);

            outputStream = conn.getOutputStream();
            outputStream.write(data);
            outputStream.flush();

            // getInputStream throws for error statuses such as 404 or 500, and the catch turns
            // that into a 500 response.
            inptStream = conn.getInputStream();

            return dealResponseResult(inptStream);
        } catch (Exception e) {
            LOG.error("服务接口:{}请求异常， 错误信息:{}", urlPath, e.getMessage());
            return ResponseWrapper.wrongRes("500", "访问异常：" + e.getMessage());
        } finally {
            // Errors while closing are ignored so they cannot replace the response already chosen.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inptStream != null) {
                    inptStream.close();
                }
            } catch (IOException e) {
                // pass
            }
        }
    }

    /**
     * 读取服务端返回的数据并解密
     *
     * @param inputStream
     */
    private static ResponseEntity dealResponseResult(InputStream inputStream) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Reads in 1024-byte chunks until read returns -1 at end of stream, then decodes the whole
        // body at once so multi-byte characters are not split.
        byte[] data = new byte[1024];
        try {
            int len;
            while ((len = inputStream.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, len);
            }
        } catch (IOException e) {
            LOG.error(e);
            return ResponseWrapper.wrongRes("500", "访问异常：" + e.getMessage());
        }
        String resultData = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
        //解密数据
        String decrypt = DbcInit.decrypt(resultData, DbcUrlConstant.APPID);
        JSONObject json = new JSONObject(decrypt);

        ResponseEntity entity = new ResponseEntity();
        entity.setErrCode(json.getString("errCode"));
        entity.setErrMsg(json.getString("errMsg"));
        // data is null when the reply has no data object, so callers using getData must allow for
        // that.
        entity.setData(json.optJSONObject("data"));

        return entity;
    }

    private static ResponseEntity getRes(String content) {
        JSONObject json = new JSONObject(content);

        ResponseEntity entity = new ResponseEntity();
        entity.setErrCode(json.getString("errCode"));
        entity.setErrMsg(json.getString("errMsg"));
        entity.setData(json.optJSONObject("data"));

        return entity;
    }
}
