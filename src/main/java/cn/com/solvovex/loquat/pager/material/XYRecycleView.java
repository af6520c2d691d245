package cn.com.solvovex.loquat.pager.material;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The asset list: an XRecyclerView that can also start a refresh by itself, without a pull.
 */
public class XYRecycleView extends XRecyclerView {
    private LoadingListener loadingListener;

    public XYRecycleView(Context context) {
        super(context);
    }

    public XYRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLoadingListener(LoadingListener listener) {
        // The listener is kept here too, because startRefrshVIew calls it directly.
        super.setLoadingListener(listener);
        loadingListener = listener;
    }

    /**
     * Starts a refresh as a pull does; refreshComplete ends it.
     */
    public void startRefrshVIew() {
        // Without a listener set, this does nothing.
        if (loadingListener != null) {
            loadingListener.onRefresh();
        }
    }
}
