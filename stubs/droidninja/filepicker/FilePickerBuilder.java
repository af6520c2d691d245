// Stand-in for the droidninja FilePicker library, which is not served: opens FilePickerActivity,
// which answers with the chosen paths under "SELECTED_DOCS".
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePickerBuilder {
    private int maxCount = 1;
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickFile(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, FilePickerActivity.class)
                .putExtra("MAX_COUNT", maxCount).putExtra("THEME", theme), requestCode);
    }
}
