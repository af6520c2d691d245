package cn.com.solvovex.loquat.bean;

import java.io.Serializable;

/**
 * Common base of the page beans: the base url of the resources they name.
 */
public class BaseInfo implements Serializable {
    /**
     * Null until setBaseUrl is called; every subclass bean inherits it.
     */
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
