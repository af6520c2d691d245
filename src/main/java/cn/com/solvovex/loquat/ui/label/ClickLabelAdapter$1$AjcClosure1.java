package cn.com.solvovex.loquat.ui.label;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original click body when the around advice proceeds, unpacking listener, view and join
 * point from state in that order.
 */
public class ClickLabelAdapter$1$AjcClosure1 extends AroundClosure {
    public ClickLabelAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickLabelAdapter$1.onClick_aroundBody0((ClickLabelAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
