package cn.com.solvovex.loquatsdk.utils.scratch;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import cn.com.solvovex.loquatsdk.weex.modules.ActivityModule;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShotTest {
    @Test
    public void shots() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ActivityModule m = new ActivityModule();
        m.mWXSDKInstance = new WXSDKInstance(host);
        m.showAssetSelectBottomView(new JSCallback() { public void invoke(Object o) { System.out.println("SHOT " + o); } public void invokeAndKeepAlive(Object o) {} });
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SHOT shown");
    }
}
