// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker), which is not served: rows of a
// tick box and a file name; a row tap, a tick and a long press go to the FileItemOnClickListener.
package me.rosuh.filepicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.FileItemOnClickListener;

public class FileListAdapter extends BaseAdapter {
    private final List<FileItemBeanImpl> items;
    private final FileItemOnClickListener listener;

    public FileListAdapter(List<FileItemBeanImpl> items, FileItemOnClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FileItemBeanImpl getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileItemBeanImpl item = items.get(position);
        // A new row is built on every call and convertView is ignored; the library's adapter is a
        // RecyclerView adapter that reuses rows.
        LinearLayout row = new LinearLayout(parent.getContext());
        final CheckBox box = new CheckBox(parent.getContext());
        box.setChecked(item.checked);
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.checked = box.isChecked();
                if (listener != null) listener.onItemChildClick(FileListAdapter.this, v, position);
            }
        });
        TextView name = new TextView(parent.getContext());
        name.setText(new File(item.getFilePath()).getName());
        row.addView(box);
        row.addView(name);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(FileListAdapter.this, v, position);
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) listener.onItemLongClick(FileListAdapter.this, v, position);
                return true;
            }
        });
        return row;
    }
}
