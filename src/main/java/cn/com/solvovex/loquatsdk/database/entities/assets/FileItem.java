/*
 * Plain holder for the five string fields of one asset file. Unlike AssetFile it has no assetsid
 * and does not extend JavaBean, so it lacks the JSON helpers; Gson still maps it by the field
 * names.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;


/**
 * One entry of AssetDetail.file, with the keys the DBC SDK writes for an asset file.
 */
public class FileItem {
    private String filekey;
    private String filename;
    private String fileformat;
    private String filesize;
    private String fileid;

    /**
     * The only constructor; every field is null until set.
     */
    public FileItem() {
    }

    public String getFilekey() {
        return filekey;
    }

    public void setFilekey(String filekey) {
        this.filekey = filekey;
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
