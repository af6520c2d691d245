/*
 * Exposes file opening, file picking and photo picking to Weex JavaScript. Each entry first checks
 * storage permissions (photos also need the camera) through checkPermission, and the real work
 * runs inside the listener it passes along. The two file pickers save the JS callback in
 * fileCallback and start an external picker activity. onActivityResult later turns each chosen
 * path into a FileInfo (name, Base64 content, display size, size, extension) and sends the list to
 * JS as a Gson JSON array. pickPhoto registers its own result callback instead, compresses the
 * images on an IO thread and returns the same JSON shape.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.permiso.ContextWrap;
import cn.com.solvovex.loquatsdk.permiso.PermissionUtil;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;
import cn.com.solvovex.loquatsdk.utils.FileUtils;
import cn.com.solvovex.loquatsdk.weex.entity.FileInfo;
import cn.com.solvovex.loquatsdk.weex.view.PictureSelectActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.zhihu.matisse.Matisse;

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.adapter.FileListAdapter;
import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.FileItemOnClickListener;
import me.rosuh.filepicker.config.FilePickerManager;

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.Luban;

public class FilePickerModule extends WXModule {
    /**
     * Request code for pickFile; onActivityResult matches it to read the "SELECTED_DOCS" extra.
     */
    private static final int CODE_FILE = 100;
    /**
     * Set by pickFile and pickFile2 and invoked later from onActivityResult; a second pick started
     * before the first returns overwrites it, so only the latest caller is answered.
     */
    private JSCallback fileCallback;
    /**
     * Reads filecontent, filename and fileformat from the JSON and hands them to
     * FileUtils.openFile, deferred into the permission listener so nothing runs at call time.
     */
    @JSMethod
    public void openFile(final JSONObject json) {
        String[] pers = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        checkPermission(pers, new PermissionUtil.AsynMethodListener() {
            @Override
            public void executeMethod(Object... objects) {
                String filecontent = json.getString("filecontent");
                String filename = json.getString("filename");
                String fileformat =json.getString("fileformat");
                // The extension is appended only when the name has no dot: "report" with "pdf"
                // becomes "report.pdf", while "a.b" stays "a.b" whatever fileformat says.
                if(!filename.contains(".")){
                    filename = filename+"."+fileformat;
                }
                FileUtils.openFile(mWXSDKInstance.getContext(),filecontent,filename);
            }
        });
    }
    /**
     * The callback is stored first because the selection arrives later in onActivityResult under
     * CODE_FILE, not as a return value.
     */
    @JSMethod
    public void pickFile(final JSCallback callback){
        fileCallback = callback;
        String[] pers = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        checkPermission(pers, new PermissionUtil.AsynMethodListener() {
            @Override
            public void executeMethod(Object... objects) {
                // Allows up to nine documents; the Weex context is cast to Activity, so this
                // module must run in an Activity-hosted instance.
                FilePickerBuilder.getInstance().setMaxCount(9)
                        .setActivityTheme(R.style.LibAppTheme)
                        .pickFile((Activity) mWXSDKInstance.getContext(), CODE_FILE);
            }
        });
    }

    /**
     * Reads a bundled PDF from the app assets and returns its bytes to JS as one Base64 string,
     * with NO_WRAP keeping it free of line breaks; on IOException only the stack trace is printed
     * and the callback is not invoked.
     */
    @JSMethod
    public void pickAssetsFile(final JSCallback callback){
        String path = LoquatInit.getApplication().getApplicationContext().getFilesDir().getAbsolutePath()+"/个人参保缴费证明.pdf";
        File fileassetsPath = new File(path);
        try {
            InputStream is = LoquatInit.getApplication().getAssets().open("个人参保缴费证明.pdf");
            int size = is.available();
            byte[] contents = new byte[size];
            is.read(contents);
            callback.invoke(Base64.encodeToString(contents,Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUtils.file2Base64(fileassetsPath);
    }

    /**
     * Opens the FilePickerManager picker under request code 10401; the confirmed selection is read
     * back in onActivityResult, which is why the callback is stored here.
     */
    @JSMethod
    public void pickFile2(final JSCallback callback){
        fileCallback = callback;
        String[] pers = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        checkPermission(pers, new PermissionUtil.AsynMethodListener() {
            @Override
            public void executeMethod(Object... objects) {
                FilePickerManager
                        .INSTANCE.from((FragmentActivity) mWXSDKInstance.getContext())
                        .setItemClickListener(new FileItemOnClickListener() {
                            @Override
                            public void onItemChildClick(@NotNull FileListAdapter fileListAdapter, @NotNull View view, int i) {

                            }

                            @Override
                            public void onItemClick(@NotNull FileListAdapter fileListAdapter, @NotNull View view, int i) {
                                // Tapping a row opens that file through FileUtils.openFile rather
                                // than returning it; child and long clicks do nothing.
                                FileItemBeanImpl item = fileListAdapter.getItem(i);
                                FileUtils.openFile(mWXSDKInstance.getContext(),new File(item.getFilePath()));
                            }

                            @Override
                            public void onItemLongClick(@NotNull FileListAdapter fileListAdapter, @NotNull View view, int i) {

                            }
                        })
                        .forResult(10401);
            }
        });
    }

    /**
     * Starts PictureSelectActivity with maxCount 9 via ActivityResultProxy under code 999, so the
     * result reaches the anonymous callback below, not this module's onActivityResult; results
     * other than RESULT_OK leave the JS callback uninvoked.
     */
    @JSMethod
    public void pickPhoto(final JSCallback callback){
        String[] pers = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        checkPermission(pers, new PermissionUtil.AsynMethodListener() {
            @Override
            public void executeMethod(Object... objects) {
                ActivityResultProxy.create((FragmentActivity) mWXSDKInstance.getContext())
                        .param("maxCount",9)
                        .target(PictureSelectActivity.class)
                        .startForResult(999, new ActivityResultCallback() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if(resultCode==Activity.RESULT_OK){
                                    // Matisse.obtainPathResult pulls the selected image paths out
                                    // of the result intent.
                                    final List<String> mSelectedPath = Matisse.obtainPathResult(data);
                                    // The first observeOn moves the Luban compression onto an IO
                                    // thread; the second returns to the main thread for the toast
                                    // and callback; compressed copies are written to the app cache
                                    // directory.
                                    Flowable.just(mSelectedPath).observeOn(Schedulers.io())
                                            .map(new Function<List<String>, List<File>>() {
                                                @Override
                                                public List<File> apply(List<String> strings) throws Exception {
                                                    return Luban.with(mWXSDKInstance.getContext())
                                                            .setTargetDir(mWXSDKInstance.getContext().getCacheDir().getPath())
                                                            .load(mSelectedPath)
                                                            .get();
                                                }
                                            })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<List<File>>() {
                                                @Override
                                                public void accept(List<File> files) throws Exception {
                                                    List<FileInfo> resultList = new ArrayList<>();
                                                    for (File file : files) {
                                                        Long ff = file.length();
                                                        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes,
                                                        // checked on the compressed files; the return leaves
                                                        // accept at once, so files already converted are
                                                        // dropped and JS receives nothing.
                                                        if(ff>5*1024*1024) {
                                                            Toast.makeText(mWXSDKInstance.getContext(),"附件大小不能超过5M",Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        FileInfo fileInfo = new FileInfo();
                                                        fileInfo.setFilename(file.getName());
                                                        fileInfo.setFilecontent(FileUtils.file2Base64(file));
                                                        fileInfo.setShowSize(FileUtils.getFileSize(file));
                                                        fileInfo.setFilesize(FileUtils.getFileSizeByM(file));
                                                        fileInfo.setFileformat(FileUtils.getEndName(file));
                                                        resultList.add(fileInfo);
                                                    }
                                                    // Sends the list as a JSON array string, one object
                                                    // per compressed image.
                                                    callback.invoke(new Gson().toJson(resultList));
                                                }
                                            }, new Consumer<Throwable>() {
                                                // Compression or conversion errors are only printed;
                                                // the JS callback is not invoked.
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    throwable.printStackTrace();
                                                }
                                            });
                                }
                            }
                        });
            }
        });
    }

    /**
     * Overrides the WXModule result hook for the two file pickers. Both branches require RESULT_OK
     * and non-null data and build the same FileInfo list, differing only in where the paths come
     * from. Any file over 5,242,880 bytes shows a toast and returns before fileCallback is called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK&&data!=null) {
            if (requestCode == 10401) {
                // FilePickerManager returns its own stored selection, so data is only checked for
                // null, not read.
                List<String> list = FilePickerManager
                        .INSTANCE.obtainData();
                List<FileInfo> resultList = new ArrayList<>();
                for (String path : list) {
                    File file = new File(path);
                    Long ff = file.length();
                    if (ff > 5 * 1024 * 1024) {
                        Toast.makeText(mWXSDKInstance.getContext(), "附件大小不能超过5M", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFilename(file.getName());
                    fileInfo.setFilecontent(FileUtils.file2Base64(file));
                    // If the size helpers throw, the two size fields stay unset but the file is
                    // still added with its name, content and format.
                    try {
                        fileInfo.setShowSize(FileUtils.getFileSize(file));
                        fileInfo.setFilesize(FileUtils.getFileSizeByM(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fileInfo.setFileformat(FileUtils.getEndName(file));
                    resultList.add(fileInfo);
                }
                // Answers the callback saved by pickFile2.
                fileCallback.invoke(new Gson().toJson(resultList));
            } else if (requestCode == CODE_FILE) {
                // The picker started by pickFile returns the chosen paths in this extra; the list
                // is iterated directly.
                ArrayList<String> list = data.getStringArrayListExtra("SELECTED_DOCS");
                List<FileInfo> resultList = new ArrayList<>();
                for (String path : list) {
                    File file = new File(path);
                    Long ff = file.length();
                    if (ff > 5 * 1024 * 1024) {
                        Toast.makeText(mWXSDKInstance.getContext(), "附件大小不能超过5M", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFilename(file.getName());
                    fileInfo.setFilecontent(FileUtils.file2Base64(file));
                    try {
                        fileInfo.setShowSize(FileUtils.getFileSize(file));
                        fileInfo.setFilesize(FileUtils.getFileSizeByM(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fileInfo.setFileformat(FileUtils.getEndName(file));
                    resultList.add(fileInfo);
                }
                fileCallback.invoke(new Gson().toJson(resultList));
            }
        }
    }

    /**
     * Wraps the Weex context, cast to Activity, in ContextWrap and delegates to the PermissionUtil
     * singleton, passing objects along with the listener; every caller here passes none.
     */
    public void checkPermission(String[] permissions,PermissionUtil.AsynMethodListener listener,Object... objects) {
        PermissionUtil.getInstance().checkPermission(ContextWrap.of((Activity) mWXSDKInstance.getContext()),permissions,listener,objects);
    }
}
