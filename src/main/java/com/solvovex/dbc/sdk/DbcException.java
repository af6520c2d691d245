/*
 * Unchecked exception that carries a string error code next to its message, with code constants
 * "500", "200", "400" and "402". The code is mutable through its setter.
 */
package com.solvovex.dbc.sdk;

/**
 * @Description: 异常类
 */
public class DbcException extends RuntimeException
{
    private static final long serialVersionUID = 5470113165282063686L;
    public static final String ERR_500 = "500";
    public static final String ERR_200 = "200";
    public static final String ERR_400 = "400";
    public static final String ERR_402 = "402";

    private String errCode;

    /**
     * Wraps an unexpected cause with the fixed unknown-error message and code 500.
     */
    public DbcException(Throwable throwable)
    {
        super("未知异常", throwable);
        errCode = ERR_500;
    }

    /**
     * @param errCode
     *            错误码
     * @param errMsg
     *            error message
     */
    public DbcException(String errMsg, String errCode)
    {
        // The message is the first argument and the code the second, which is the order AuthUtils
        // uses.
        super(errMsg);
        this.errCode = errCode;
    }

    /**
     * @return the errCode
     */
    public String getErrCode()
    {
        return errCode;
    }

    /**
     * @param errCode
     *            the errCode to set
     */
    public void setErrCode(String errCode)
    {
        this.errCode = errCode;
    }
}
