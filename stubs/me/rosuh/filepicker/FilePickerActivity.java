// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker), which is not served: lists the
// files in shared storage (three folders deep); "确定" keeps the ticked paths in FilePickerManager
// and answers RESULT_OK.
package me.rosuh.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.adapter.FileListAdapter;
import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.FilePickerManager;

public class FilePickerActivity extends Activity {
    private final List<FileItemBeanImpl> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Files from up to three folder levels appear as one flat list with no folders to open,
        // unlike the real picker, which lets the user browse folders.
        collect(Environment.getExternalStorageDirectory(), 3);
        ListView list = new ListView(this);
        list.setAdapter(new FileListAdapter(items, FilePickerManager.INSTANCE.getItemClickListener()));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> paths = new ArrayList<>();
                for (FileItemBeanImpl item : items) if (item.checked) paths.add(item.getFilePath());
                FilePickerManager.INSTANCE.saveData(paths);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    private void collect(File dir, int depth) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isFile()) items.add(new FileItemBeanImpl(f.getAbsolutePath()));
            else if (depth > 1) collect(f, depth - 1);
        }
    }
}
