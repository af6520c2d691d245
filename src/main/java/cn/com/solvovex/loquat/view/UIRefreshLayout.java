/*
 * Subclasses the support-library pull-to-refresh layout so that drags moving more sideways than
 * vertically are not intercepted, and scrollable children get them instead. The down point is
 * recorded on ACTION_DOWN and checked against each ACTION_MOVE. Every other case goes to the
 * parent's own interception logic.
 */
package cn.com.solvovex.loquat.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class UIRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    private int mDownX;
    private int mDownY;
    public UIRefreshLayout(Context context) {
        super(context);
        initRefreshLayout(context);
    }

    public UIRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshLayout(context);
    }

    private void initRefreshLayout(Context context) {

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Record where the gesture starts. Every later MOVE event measures its offset from
                // this point, so it has to be set before any MOVE arrives.
                mDownY = (int) ev.getY();
                mDownX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) ev.getX();
                int curY = (int) ev.getY();
                // Example: a move from (100,200) to (130,210) gives dx 30 and dy 10, so the event
                // is not intercepted.
                int dx = Math.abs(curX - mDownX);
                int dy = Math.abs(curY - mDownY);
                // Mostly horizontal drag: leave it to the child views
                if (dx > dy) {
                    return false;
                }
                break;
        }

        // This is reached for DOWN, for other actions, and for moves where dy is at least dx,
        // including a tie, so a pull-to-refresh can still begin.
        return super.onInterceptTouchEvent(ev);
    }

}
