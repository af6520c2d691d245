/*
 * Shows the asset label screen: once the base activity calls init, it creates an AssetLabelVM from
 * the data binding and this activity. The touch handler only calls the base class.
 */
package cn.com.solvovex.loquat.ui.label;

import android.os.Bundle;
import android.view.MotionEvent;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityAssetLabelBinding;

public class AssetLabelActivity extends BaseAcitivity <ActivityAssetLabelBinding> {

    AssetLabelVM assetLabelVM;

    @Override
    public int getLayoutID() {
        return R.layout.activity_asset_label;
    }

    @Override
    public void init(Bundle saveInstanceState) {
      assetLabelVM=new AssetLabelVM(viewDataBinding,this );

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


}
