package cn.com.solvovex.loquatsdk.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * One key of the pay-password keypad: its digit (or the delete word) centred on a pressable face.
 */
public class SecurityKeyBoardKey extends AppCompatTextView {

    public SecurityKeyBoardKey(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Clickable, so the key takes touches and shows its pressed state even without a click
        // listener.
        setClickable(true);
    }
}
