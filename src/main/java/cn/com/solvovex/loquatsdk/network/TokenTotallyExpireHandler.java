package cn.com.solvovex.loquatsdk.network;

/**
 * Called when the token cannot be renewed any more (the user has to sign in again).
 */
public interface TokenTotallyExpireHandler {
    /**
     * Takes no arguments; the handler learns only that renewal is over.
     */
    void handleTokenTotallyExpired();
}
