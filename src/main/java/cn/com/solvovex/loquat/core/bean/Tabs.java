/*
 * Serializable description of one bottom tab: text values, normal and selected image URLs, and a
 * local image resource id, held as plain fields with accessors.
 */
package cn.com.solvovex.loquat.core.bean;

import cn.com.solvovex.loquat.bean.BaseInfo;

import java.io.Serializable;

/**
 * 底部tabs
 */

public class Tabs extends BaseInfo implements Serializable {
    /**
     * Kept fixed so serialized tabs stay readable after compatible class changes;
     * getSerialversionuid returns this same value.
     */
    private static final long serialVersionUID = -5599254410891775627L;
    private String Tag;
    private String Title;
    private String ImageUrl;
    private String SelectedImageUrl;
    private String LayoutTitle;
    /**
     * Unlike the string fields this is a primitive, so an unset tab reports 0 rather than null.
     */
    private int imgResource;

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public String getLayoutTitle() {
        return LayoutTitle;
    }

    public void setLayoutTitle(String layoutTitle) {
        LayoutTitle = layoutTitle;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getSelectedImageUrl() {
        return SelectedImageUrl;
    }

    public void setSelectedImageUrl(String selectedImageUrl) {
        SelectedImageUrl = selectedImageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Static, so it can be read without a Tabs instance; it just returns the constant above.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
