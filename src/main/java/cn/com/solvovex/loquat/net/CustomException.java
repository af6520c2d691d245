/*
 * Maps any Throwable to an ApiException carrying one of the codes declared here plus the
 * throwable's message.
 */
package cn.com.solvovex.loquat.net;

import android.net.ParseException;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 自定义异常
 */

public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * Matching uses exact library types. fastjson's JSONException and android.net.ParseException
     * give PARSE_ERROR, while org.json or java.text exceptions fall through to UNKNOWN.
     * ConnectException, UnknownHostException and SocketTimeoutException all give NETWORK_ERROR.
     * The message is null when the throwable has none.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof JSONException || e instanceof ParseException) {//这是json解析异常，也可能是时间解析异常
            ex = new ApiException(PARSE_ERROR, e.getMessage());
            return ex;
        } else if (e instanceof ConnectException) {//连接服务器时发生错误，比如服务器拒绝连接
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
            return ex;
        } else if ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException)) {//主机名无法解析或连接超时
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
            return ex;
        } else {
            ex = new ApiException(UNKNOWN, e.getMessage());
            return ex;
        }
    }

}
