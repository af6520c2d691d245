/*
 * Hosts the asset-selection screen. init creates SelectAssetVM, which does the binding, loading
 * and selection work, and a pull-to-refresh reloads its first page. onClick and onLoadMore are
 * empty.
 */
package cn.com.solvovex.loquat.ui.selectasset;

import android.os.Bundle;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityAssetSelectBinding;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class SelectAssetActivity extends BaseAcitivity<ActivityAssetSelectBinding> implements XRecyclerView.LoadingListener, View.OnClickListener {
    private ActivityAssetSelectBinding binding;
    private SelectAssetVM assetOperationVM;

    @Override
    public int getLayoutID() {
        return R.layout.activity_asset_select;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        assetOperationVM = new SelectAssetVM(viewDataBinding, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared PagerBean instance when this screen is finishing, so its selection state
        // does not carry into the next screen that uses it.
        if (isFinishing()) PagerBean.clearInstance();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // A refresh always reloads the first page; selected rows stay marked because SelectAssetVM
        // keeps its selection list across loads.
        assetOperationVM.firstLoadData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SelectAssetVM registers itself with EventBus when it is built, so it is unregistered
        // here to stop it receiving events after the screen is gone.
        EventBus.getDefault().unregister(assetOperationVM);
    }
}
