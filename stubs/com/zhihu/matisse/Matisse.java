// Stand-in for the Matisse image picker (com.zhihu.matisse), which is not served: reads the picked
// file paths out of a picker result.
package com.zhihu.matisse;

import android.content.Intent;

import java.util.List;

public final class Matisse {
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra("extra_result_selection_path");
    }
}
