/*
 * Hosts the asset operation screen. init builds an AssetOperationVM around the bound layout,
 * passes on the optional "toId", "toName" and "type" extras from the launching intent, and makes
 * the activity the XRecyclerView's loading listener. onRefresh asks the view model to load again
 * from the start. onDestroy unregisters the view model from the default EventBus and clears the
 * PagerBean singleton.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.os.Bundle;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityAssetOperationBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * 资产操作
 */

public class AssetOperationActivity extends BaseAcitivity<ActivityAssetOperationBinding> implements XRecyclerView.LoadingListener, View.OnClickListener {
    private AssetOperationVM assetOperationVM;//viewmodel

    @Override
    public int getLayoutID() {
        return R.layout.activity_asset_operation;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        String toid = "";
        assetOperationVM = new AssetOperationVM(viewDataBinding, this);
        // "toName" and "type" are read only when "toId" is present and non-empty; otherwise toId
        // stays the empty string and neither setter is called.
        if (getIntent().getStringExtra("toId") != null && !getIntent().getStringExtra("toId").isEmpty()) {
            toid = getIntent().getStringExtra("toId");
            if (getIntent().getStringExtra("toName") != null && !getIntent().getStringExtra("toName").isEmpty()) {
                assetOperationVM.setToName(getIntent().getStringExtra("toName"));
            }
            if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").isEmpty()) {
                assetOperationVM.setSendType(getIntent().getStringExtra("type"));
            }
        }
        viewDataBinding.newsRv.setLoadingListener(this);
        assetOperationVM.setToId(toid);
    }

    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        assetOperationVM.firstLoadData();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(assetOperationVM);
        // Runs after the view model stops receiving events, so the shared PagerBean is cleared
        // only when the screen is destroyed.
        PagerBean.clearInstance();
    }
}
