/*
 * Builds a Toast whose view is the SDK's inflated layout with the text set, using the given
 * duration and centre gravity with no offset; callers still call show() on the returned toast.
 */
package cn.com.solvovex.loquatsdk.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.R;

/**
 * A toast in the SDK's own rounded dark box, centred on the screen.
 */
public class MyToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.loquat_toast, null);
        ((TextView) view.findViewById(R.id.tv_toast_msg)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
