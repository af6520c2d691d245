// Stand-in for the droidninja FilePicker library, which is not served: a ticked list of the files
// in shared storage (three folders deep); "确定" answers RESULT_OK with up to MAX_COUNT paths under
// "SELECTED_DOCS".
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra("THEME", 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        // Lists every file up to three folders deep, of any type, whereas the real picker shows
        // documents grouped by type.
        collect(Environment.getExternalStorageDirectory(), 3);
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> paths = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                int max = getIntent().getIntExtra("MAX_COUNT", 1);
                // Ticks past MAX_COUNT are dropped here at confirm, keeping the earliest, while
                // the real picker blocks them as they are made.
                for (int i = 0; i < files.size() && paths.size() < max; i++) {
                    if (checked.get(i)) paths.add(files.get(i).getAbsolutePath());
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", paths));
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
            if (f.isFile()) files.add(f);
            else if (depth > 1) collect(f, depth - 1);
        }
    }
}
