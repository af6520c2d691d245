package cn.com.solvovex.loquat.ui.label;

import android.view.View;

import com.zj.singclick.SingleClick;
import com.zj.singclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClickLabelAdapter$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ ClickLabelAdapter this$0;
    final /* synthetic */ int val$position;

    ClickLabelAdapter$1(ClickLabelAdapter this$0, int val$position) {
        this.this$0 = this$0;
        this.val$position = val$position;
    }

    /**
     * Clicks are sent through SingleClickAspect, so repeated taps within 700 ms are expected to be
     * dropped.
     */
    @SingleClick(value=700)
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match how the closure unpacks state.
            Object[] os = new Object[]{this, v, point};
            aspect.aroundJoinPoint((new ClickLabelAdapter$1$AjcClosure1(os)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void onClick_aroundBody0(ClickLabelAdapter$1 listener, View v, JoinPoint point) {
        // Without a listener the click does nothing.
        if(listener.this$0.onItemClickListener != null) {
            listener.this$0.onItemClickListener.onClick(listener.this$0.mList.get(listener.val$position));
        }

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point once at class load; onClick needs it before any click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ClickLabelAdapter.java", ClickLabelAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.solvovex.loquat.ui.label.ClickLabelAdapter$1", "android.view.View", "v", "", "void"), 121);
    }
}
