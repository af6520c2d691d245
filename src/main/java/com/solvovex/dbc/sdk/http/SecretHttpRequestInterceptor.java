package com.solvovex.dbc.sdk.http;

import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.DbcUrlConstant;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * 加密请求报文
 *
 */
public class SecretHttpRequestInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
        // Only requests that carry a body are encrypted; GET-style requests and bodiless POSTs
        // pass through without the header.
        if (httpRequest instanceof HttpEntityEnclosingRequest && ((HttpEntityEnclosingRequest) httpRequest).getEntity() != null) {
            HttpEntityEnclosingRequest req = (HttpEntityEnclosingRequest) httpRequest;
            HttpEntity entity = req.getEntity();
            // The whole entity is read into a string, so the original entity is consumed and must
            // be replaced below.
            String content = EntityUtils.toString(entity);
            String encryptContent = DbcInit.encrypt(content, DbcUrlConstant.APPID);
            //加密后的content
            req.setEntity(new StringEntity(encryptContent, StandardCharsets.UTF_8));
            //添加加密标志
            req.setHeader(HttpConstants.DBC_SECRET, HttpConstants.DBC_SECRET);
            // The appid header lets the server pick the key matching the one passed to
            // DbcInit.encrypt.
            req.setHeader(HttpConstants.APP_ID, DbcUrlConstant.APPID);
        }
    }
}
