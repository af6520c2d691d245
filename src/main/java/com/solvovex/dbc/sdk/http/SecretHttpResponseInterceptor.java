/*
 * Decrypts response bodies that the server flags with the dbc_secret header, swapping in a
 * plain-text entity for callers; unflagged responses pass unchanged.
 */
package com.solvovex.dbc.sdk.http;

import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.DbcUrlConstant;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * 解密响应报文
 *
 */
public class SecretHttpResponseInterceptor implements HttpResponseInterceptor {

    @Override
    public void process(HttpResponse httpResponse, HttpContext httpContext) throws HttpException, IOException {
        Header secret = httpResponse.getFirstHeader(HttpConstants.DBC_SECRET);
        // The value must equal dbc_secret ignoring case; a missing header or any other value skips
        // decryption.
        if (secret != null && HttpConstants.DBC_SECRET.equalsIgnoreCase(secret.getValue())) {
            Header appHeader = httpResponse.getFirstHeader(HttpConstants.APP_ID);
            String appId;
            // The response's appid header picks the key, and the configured APPID is the fallback
            // when it is absent.
            if (appHeader != null) {
                appId = appHeader.getValue();
            } else {
                appId = DbcUrlConstant.APPID;
            }
            HttpEntity entity = httpResponse.getEntity();
            // Reading the body consumes the entity, hence the replacement below.
            String encryptContent = EntityUtils.toString(entity);

            String decryptContent = DbcInit.decrypt(encryptContent, appId);
            //重新设置 解密后的 content
            httpResponse.setEntity(new StringEntity(decryptContent, StandardCharsets.UTF_8));
        }
    }
}
