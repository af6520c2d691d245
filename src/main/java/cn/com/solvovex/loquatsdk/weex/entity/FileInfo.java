package cn.com.solvovex.loquatsdk.weex.entity;

/**
 * A picked file as sent to the page (Gson JSON): name, base64 content, readable size, size in MB
 * and extension.
 */
public class FileInfo {
    /**
     * The field names are the JSON keys Gson writes, so renaming a field changes what the page
     * receives.
     */
    private String filename;
    private String filecontent;
    private String showSize;
    private double filesize;
    private String fileformat;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilecontent(String filecontent) {
        this.filecontent = filecontent;
    }

    public void setShowSize(String showSize) {
        this.showSize = showSize;
    }

    public void setFilesize(double filesize) {
        this.filesize = filesize;
    }

    public void setFileformat(String fileformat) {
        this.fileformat = fileformat;
    }
}
