/*
 * Serializable page payload carrying a background image URL, the next page's URL and a mixed list
 * of content objects.
 */
package cn.com.solvovex.loquat.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PagerPacket extends BaseInfo implements Serializable{
    //Appbar背景图
    private String BaseUrl;

    /**
     * Because this overrides the BaseInfo accessor, BaseInfo code that calls getBaseUrl on a
     * PagerPacket reads this class's own field.
     */
    @Override
    public String getBaseUrl() {
        return BaseUrl;
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        BaseUrl = baseUrl;
    }

    //下一页URL
    private String NextPageUrl;

    public String getNextPageUrl() {
        return NextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        NextPageUrl = nextPageUrl;
    }

    //轮播列表要显示的内容
    private ArrayList<Object> Contents;

    /**
     * Elements are plain Objects, so check each item's class before casting.
     */
    public ArrayList<Object> getContents() {
        return Contents;
    }

    public void setContents(ArrayList<Object> contents) {
        Contents = contents;
    }
}
