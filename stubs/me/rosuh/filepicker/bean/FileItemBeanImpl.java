// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker), which is not served: one file
// row and whether it is ticked.
package me.rosuh.filepicker.bean;

public class FileItemBeanImpl {
    private final String filePath;
    public boolean checked;

    public FileItemBeanImpl(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
