/*
 * Pins the first POST path segment to "common" for BaseRequest subclasses.
 */
package cn.com.solvovex.loquatsdk.network;

public abstract class BaseCommonRequest<IN extends RequestInBase, OUT extends RequestOutBase> extends BaseRequest<IN, OUT> {

    @Override
    protected String securityType() {
        return BaseRequest.SECURITY_COMMON;
    }
}
