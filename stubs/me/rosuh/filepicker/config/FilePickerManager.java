// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker), which is not served: starts the
// picker screen and keeps the paths chosen there.
package me.rosuh.filepicker.config;

import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();
    List<String> data = new ArrayList<>();
    FileItemOnClickListener itemClickListener;

    public FilePickerConfig from(FragmentActivity activity) {
        return new FilePickerConfig(activity);
    }

    public List<String> obtainData() {
        return data;
    }

    /** Used by the picker screen. */
    public FileItemOnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /** Used by the picker screen when the choice is confirmed. */
    public void saveData(List<String> paths) {
        data = new ArrayList<>(paths);
    }
}
