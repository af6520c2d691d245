/*
 * Hosts the folder screen by handing the binding of the layout returned below to a FolderVM, which
 * loads the assets and handles every action.
 */
package cn.com.solvovex.loquat.ui.assetoperation.folder;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityFolderBinding;

/**
 * 资产资料文件夹界面
 */
public class FolderActivity extends BaseAcitivity<ActivityFolderBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_folder;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        /**布局初始化*/
        new FolderVM(viewDataBinding, FolderActivity.this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Builds a new view model so the list and count are read again from the database on return
        // to this screen.
        new FolderVM(viewDataBinding, FolderActivity.this);
    }
}
