package cn.com.solvovex.loquat.net;

/**
 * A failed request, with the CustomException code telling what kind of failure it was.
 */
public class ApiException extends Exception {
    private final int code;

    /**
     * The code is kept apart from the message so callers can branch on it without parsing text.
     */
    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
