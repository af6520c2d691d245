package cn.com.solvovex.loquatsdk.network;

/**
 * Renews the short token with the long one (sent as cookie); the reply's cookies are stored by
 * BaseRequest. It never renews itself.
 */
public class TryGetTokenSyncRequest extends BaseCommonRequest<TryGetTokenSyncRequest.GetTokenIn, TryGetTokenSyncRequest.GetTokenOut> {

    public static class GetTokenIn extends RequestInBase {
        public GetTokenIn() {
        }
    }

    public static class GetTokenOut extends RequestOutBase {
        public GetTokenOut() {
        }
    }

    @Override
    protected String api() {
        // Same api, types and renewal rule as TryGetTokenRequest in all that is shown here.
        return "getToken";
    }

    @Override
    protected Class<GetTokenOut> outClass() {
        return GetTokenOut.class;
    }

    @Override
    protected boolean acquireTokenWhenExpired() {
        // false, so a failure here never starts another renewal.
        return false;
    }
}
