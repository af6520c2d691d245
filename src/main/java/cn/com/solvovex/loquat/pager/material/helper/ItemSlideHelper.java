package cn.com.solvovex.loquat.pager.material.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Sliding of list rows to show their menu.
 */
public class ItemSlideHelper {

    /**
     * What a list gives the slide helper: how far a row may slide, the holder of a row view and
     * the row under a touch point.
     */
    public interface Callback {
        /**
         * The row's slide is bounded by this value.
         */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);
    }
}
