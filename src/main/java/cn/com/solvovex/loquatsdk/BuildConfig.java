package cn.com.solvovex.loquatsdk;

/**
 * Build flags of the in-app SDK (a debug build: SdkUtil copies the environment assets on every start).
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
