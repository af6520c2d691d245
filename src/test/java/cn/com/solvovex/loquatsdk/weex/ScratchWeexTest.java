package cn.com.solvovex.loquatsdk.weex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchWeexTest {
    @Test
    public void t() throws Throwable {
        Class<?> c = Class.forName("com.solvovex.dbc.sdk.http.HttpClientUtils$HttpClientHolder");
        Class<?> cfg = Class.forName("com.solvovex.dbc.sdk.config.HttpClientConfig");
        java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor(cfg);
        k.setAccessible(true);
        try { k.newInstance(cfg.getDeclaredConstructor().newInstance()); } catch (java.lang.reflect.InvocationTargetException e) { e.getCause().printStackTrace(System.out); }
    }
}
