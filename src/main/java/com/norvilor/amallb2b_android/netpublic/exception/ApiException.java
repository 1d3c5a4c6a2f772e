/*
 * Turns any failure of a request pipeline into an ApiException that carries one int code and a
 * readable message. handleException tests the throwable against a fixed order of types. HTTP
 * errors keep their status code, and a ServerException keeps the server's own code and text. Each
 * local failure (parse, cast, connection, certificate, timeout, unknown host, null) gets a code
 * from ERROR and a fixed Chinese message, and anything else falls to ERROR.UNKNOWN. getMessage is
 * overridden, so callers read the message field rather than the wrapped cause.
 */
package com.norvilor.amallb2b_android.netpublic.exception;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    private int code;
    /**
     * Shadows the inherited message; handleException sets it directly after construction and
     * getMessage returns it.
     */
    private String message;

    /**
     * Leaves code at 0 and message null, since getMessage reads only the field.
     */
    public ApiException() {
    }

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Starts as the cause's own message; every branch of handleException except the
        // HttpException one overwrites it afterwards.
        this.message = throwable.getMessage();

    }

    public int getCode() {
        return code;
    }

    /**
     * 转换异常
     */
    public static ApiException handleException(Context context, Throwable e) throws IOException {

        // Order matters for the final else, which catches every type not matched above, so a new
        // case must go before it.
        if (e instanceof HttpException) {
            final HttpException httpException = (HttpException) e;
            // The code is the HTTP status, e.g. a 404 reply gives code 404 and keeps the
            // HttpException's own message.
            return new ApiException(httpException, httpException.code());
        } else if (e instanceof ServerException) {

            final ServerException resultException = (ServerException) e;
            // The server's code passes through unchanged: a ServerException with code 401 becomes
            // an ApiException with code 401 and the same message text.
            final ApiException apiException = new ApiException(resultException, resultException.getCode());
            apiException.message = resultException.getMessage();

            return apiException;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            // All JSON and parse failures share PARSE_ERROR (1001), so a subscriber cannot tell
            // which parser failed.
            ApiException apiException = new ApiException(e, ERROR.PARSE_ERROR);
            apiException.message = "解析错误";//均视为解析错误
            return apiException;
        } else if (e instanceof ClassCastException) {
            ApiException apiException = new ApiException(e, ERROR.CAST_ERROR);
            apiException.message = "类型转换错误";
            return apiException;
        } else if (e instanceof ConnectException) {
            // A refused or failed connection maps to NETWORD_ERROR, 1002.
            ApiException apiException = new ApiException(e, ERROR.NETWORD_ERROR);
            apiException.message = "连接失败";
            return apiException;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ApiException apiException = new ApiException(e, ERROR.SSL_ERROR);
            apiException.message = "证书验证失败";
            return apiException;
        } else if (e instanceof ConnectTimeoutException) {
            // The Apache connect timeout here and the socket timeout below share TIMEOUT_ERROR
            // (1005) and the same message.
            ApiException apiException = new ApiException(e, ERROR.TIMEOUT_ERROR);
            apiException.message = "连接超时";
            return apiException;
        } else if (e instanceof java.net.SocketTimeoutException) {
            ApiException apiException = new ApiException(e, ERROR.TIMEOUT_ERROR);
            apiException.message = "连接超时";
            return apiException;
        } else if (e instanceof java.net.UnknownHostException) {
            ApiException apiException = new ApiException(e, ERROR.UNKNOWNHOST_ERROR);
            apiException.message = "无法解析该域名";
            return apiException;
        } else if (e instanceof NullPointerException) {
            ApiException apiException = new ApiException(e, ERROR.NULLPOINTER_EXCEPTION);
            apiException.message = "解析为空";
            return apiException;
        } else {
            // Any other throwable ends here with UNKNOWN (1000), still wrapping the original as
            // the cause so its stack stays available.
            ApiException apiException = new ApiException(e, ERROR.UNKNOWN);
            apiException.message = "未知错误";
            return apiException;
        }
    }

    /**
     * 约定异常
     */
    public static class ERROR {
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
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1004;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1005;

        /**
         * 调用错误
         */
        public static final int INVOKE_ERROR = 1006;

        /**
         * 类转换错误
         */
        public static final int CAST_ERROR = 1007;
        /**
         * 请求取消
         */
        public static final int REQUEST_CANCEL = 1008;

        /**
         * 未知的host错误
         */
        public static final int UNKNOWNHOST_ERROR = 1009;

        /**
         * NullPointerException
         */
        public static final int NULLPOINTER_EXCEPTION = 1010;

        /*******
         * HTTP异常
         ************/

        /**
         * 401 请尝试重新登录解决该问题
         */
        private static final int UNAUTHORIZED = 401;

        /**
         * 403 服务器可能正在维护 请耐心等待服务器恢复后重试
         */
        private static final int FORBIDDEN = 403;

        /**
         * 404 返回码表示找不到对应的资源，请检查请求的资源地址是否正确
         */
        private static final int NOT_FOUND = 404;

        /**
         * 408 服务器请求超时,请检查网络
         */
        private static final int REQUEST_TIMEOUT = 408;

        /**
         * 500 请检查网络服务器维护或者已经停用
         */
        private static final int INTERNAL_SERVER_ERROR = 500;

        /**
         * 502 网关请求失败可能由于服务器未工作或者出错
         */
        private static final int BAD_GATEWAY = 502;

        /**
         * 503 服务器维护或者已经停用
         */
        private static final int SERVICE_UNAVAILABLE = 503;

        /**
         * 504 请求网关超时
         */
        private static final int GATEWAY_TIMEOUT = 504;
    }

    /**
     * Returns the field set above, so the subscriber sees a ServerException's text or a fixed
     * message instead of the cause.toString() text that super(throwable) would give.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
