// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker), which is not served.
package me.rosuh.filepicker.config;

import android.view.View;

import me.rosuh.filepicker.adapter.FileListAdapter;

public interface FileItemOnClickListener {
    void onItemClick(FileListAdapter adapter, View view, int position);

    void onItemChildClick(FileListAdapter adapter, View view, int position);

    void onItemLongClick(FileListAdapter adapter, View view, int position);
}
