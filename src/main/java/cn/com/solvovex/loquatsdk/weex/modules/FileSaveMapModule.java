/*
 * Gives Weex JS off-UI-thread access to strings kept in SharedPreferences and to text files
 * through FileUtil. save and get use a separate preferences file named after the key and store the
 * value under that same key. The file-writing methods skip null or empty content.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.solvovex.loquatsdk.base.BaseWeexApplication;
import cn.com.solvovex.loquatsdk.utils.FileUtil;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class FileSaveMapModule extends WXModule {

    /**
     * Null or empty key returns without writing; commit() blocks until written and its boolean
     * result is ignored.
     */
    @JSMethod(uiThread = false)
    public void save(String key, String fileStr) {
        if (key == null || key.equals("")) {
            return;
        }

        SharedPreferences sharedPreferences = BaseWeexApplication.application.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, fileStr);
        editor.commit();
    }

    /**
     * Returns "" for a null or empty key but null when nothing was saved under it, so JS must
     * handle both.
     */
    @JSMethod(uiThread = false)
    public String get(String key) {
        if (key == null || key.equals("")) {
            return "";
        }

        SharedPreferences sharedPreferences = BaseWeexApplication.application.getSharedPreferences(key, Context.MODE_PRIVATE);

        String txStr = sharedPreferences.getString(key, null);

        return txStr;
    }

    /**
     * Only content is checked; fileName goes to FileUtil unchecked, as in savePrivateKey.
     */
    @JSMethod(uiThread = false)
    public void saveTxt(String content,String fileName) {
        if (content == null || content.equals("")) {
            return;
        }
       FileUtil.writeTxt(content,fileName);
    }

    @JSMethod(uiThread = false)
    public void savePrivateKey(String content,String fileName) {
        if (content == null || content.equals("")) {
            return;
        }
        FileUtil.savePrivateKey(content,fileName);
    }
    /**
     * 读取指定txt文件的内容
     */
    @JSMethod(uiThread = false)
    public String getStringTxt(String fileName) {
        String pwd = FileUtil.readFile(fileName);
        return pwd;
    }
}
