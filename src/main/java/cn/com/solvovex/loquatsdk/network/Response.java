package cn.com.solvovex.loquatsdk.network;

/**
 * Reply of the message API: errCode 200 is success, errMsg the message, data the payload.
 */
public class Response<T> {
    private int errCode;
    private String errMsg;
    private T data;

    /**
     * The no-argument constructor lets a JSON parser create the object before filling its fields.
     */
    public Response() {
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * errMsg is the only field with a setter.
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Response{" +
                "errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
