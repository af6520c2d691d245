/*
 * Draws a seal from two parts: a SealBg background that carries two text lines and a color, and a
 * container that holds one star row chosen by level. Both child views come from the
 * widget_sealview layout, which the constructor inflates into this view, so every setter needs
 * that inflation to have run. The one- and two-argument constructors chain into it.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.solvovex.loquatsdk.R;

public class SealView extends RelativeLayout {

    private LinearLayout container;
    private int level;
    private SealBg sealBg;
    private int color;
    public SealView(Context context) {
        this(context, null);
    }

    public SealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout's children directly to this RelativeLayout, so
        // v is this view and the lookups search its children.
        View v = View.inflate(context, R.layout.widget_sealview, this);
         sealBg = v.findViewById(R.id.seal);
        container = v.findViewById(R.id.ll_star_container);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // These read the size that super.onMeasure just computed, so they must follow that call; a
        // 200 by 120 view gives the star container 100 by 60.
        params.width = getMeasuredWidth()/2;
        params.height = getMeasuredHeight()/2;
        container.setLayoutParams(params);
    }

    public void setName(String name){
        sealBg.setTextFirst(name);
    }
    public void setTextSecond(String name){
        sealBg.setTextSecond(name);
    }
    public void setColor(int color){
        this.color = color;
        sealBg.setColor(color);
    }
    public  void setLevel(int level){
        this.level = level;
        // Clearing first keeps one row at a time. Levels 1 to 5 pick their own layout, and any
        // other value, such as 0 or 7, falls back to the level 1 layout.
        container.removeAllViews();
        LinearLayout ll;
        switch (level){
            case 1:
                ll = (LinearLayout) View.inflate(getContext(), R.layout.item_sealview,null);
                break;
            case 2:
                ll = (LinearLayout) View.inflate(getContext(), R.layout.item_sealview2,null);
                break;
            case 3:
                ll = (LinearLayout) View.inflate(getContext(), R.layout.item_sealview3,null);
                break;
            case 4:
                ll = (LinearLayout) View.inflate(getContext(), R.layout.item_sealview4,null);
                break;
            case 5:
                ll = (LinearLayout) View.inflate(getContext(), R.layout.item_sealview5,null);
                break;
            default:ll = (LinearLayout) View.inflate(getContext(), R.layout.item_sealview,null);
        }
        container.addView(ll);

    }



}
