/*
 * Pins the first POST path segment to "secure", the other allowed value, for BaseRequest
 * subclasses.
 */
package cn.com.solvovex.loquatsdk.network;

/**
 * Base Secure Request
 */
public abstract class BaseSecureRequest<IN extends RequestInBase, OUT extends RequestOutBase> extends BaseRequest<IN, OUT> {

    @Override
    protected String securityType() {
        return BaseRequest.SECURITY_SECURE;
    }
}
