/*
 * Combines a CircleProgress ring with a centered pair of labels that show the current value and
 * "/" followed by the maximum. The three-argument constructor inflates widget_circle_progress into
 * this view, reads the starting value and maximum from the CircleProgressBar attributes, and adds
 * an inflated center row to the star container. setValue and setMaxValue then update ring and
 * label together.
 */
package cn.com.solvovex.loquatsdk.weex.widget.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquatsdk.R;

public class CirCleProgressView extends RelativeLayout {

    private LinearLayout container;
    LinearLayout ll;
    CircleProgress circleProgress;

    public CirCleProgressView(Context context) {
        this(context, null);
    }

    public CirCleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirCleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = View.inflate(context, R.layout.widget_circle_progress, this);
        circleProgress = (CircleProgress) v.findViewById(R.id.circle_process_bar);
        container = (LinearLayout) v.findViewById(R.id.ll_star_container);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // When those attributes are absent, including when attrs is null as with the one-argument
        // constructor, the labels start from 50 and 100.
        float mValue = ta.getFloat(R.styleable.CircleProgressBar_value, 50f);
        float mMaxValue = ta.getFloat(R.styleable.CircleProgressBar_maxValue, 100f);

         // Inflated with no parent and then added to the container by hand; kept in a field so the
         // setters can find the labels again.
         ll = (LinearLayout) View.inflate(getContext(), R.layout.widget_circle_progress_center,null);
        ((TextView) ll.findViewById(R.id.value)).setText(String.format(MiscUtil.getPrecisionFormat(0), mValue));
        ((TextView) ll.findViewById(R.id.maxValue)).setText("/"+String.format(MiscUtil.getPrecisionFormat(0), mMaxValue));
          container.addView(ll);

    }

    public CirCleProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    public void setMaxValue(float maxValue) {
        circleProgress.setMaxValue(maxValue);
        ((TextView) ll.findViewById(R.id.maxValue)).setText("/"+String.format(MiscUtil.getPrecisionFormat(0), maxValue));
    }

    public void setValue(float value) {
        // The same number goes to the ring as a float and to the label through the format that
        // MiscUtil.getPrecisionFormat(0) returns.
        circleProgress.setValue(value);
        ((TextView) ll.findViewById(R.id.value)).setText(String.format(MiscUtil.getPrecisionFormat(0), value));
    }


}
