// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker), which is not served.
package me.rosuh.filepicker.config;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import me.rosuh.filepicker.FilePickerActivity;

public class FilePickerConfig {
    private final FragmentActivity activity;
    private FileItemOnClickListener listener;

    FilePickerConfig(FragmentActivity activity) {
        this.activity = activity;
    }

    public FilePickerConfig setItemClickListener(FileItemOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        FilePickerManager.INSTANCE.itemClickListener = listener;
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
    }
}
