/*
 * Carries the six string fields of one cached asset file and converts to and from JSON through
 * JavaBean. Gson uses the field names as keys, so renaming a field changes the JSON.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

/**
 * One file of an asset as cached for the pages; filekey is the key the DBC SDK gives the file.
 */
public class AssetFile extends JavaBean {
    private String filekey;// 文件标识
    private String assetsid;// 资产ID
    private String filename;// 文件名
    private String fileformat;// 文件格式
    private String filesize;// 文件大小
    private String fileid;// 文件ID

    /**
     * Arguments follow the field order; all are strings, filesize included, so nothing is parsed
     * or checked.
     */
    public AssetFile(String filekey, String assetsid, String filename, String fileformat, String filesize, String fileid) {
        this.filekey = filekey;
        this.assetsid = assetsid;
        this.filename = filename;
        this.fileformat = fileformat;
        this.filesize = filesize;
        this.fileid = fileid;
    }

    /**
     * Lets Gson and other code build an empty instance and fill the fields afterwards.
     */
    public AssetFile() {
    }

    public String getFilekey() {
        return filekey;
    }

    public void setFilekey(String filekey) {
        this.filekey = filekey;
    }

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFileformat() {
        return fileformat;
    }

    public void setFileformat(String fileformat) {
        this.fileformat = fileformat;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

}
