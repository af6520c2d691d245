package cn.com.solvovex.loquatsdk.utils.scratch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import cn.com.solvovex.loquatsdk.modules.scanner.activity.ScannerActivity;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.ui.QrcodeErrorActivity;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTest {
    @Test
    public void shots() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        PayPasswordUtil.inputPassword(host, false, false, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
            public void onPasswordInput(String p) {}
            public void onCancel() {}
        });
        shadowOf(Looper.getMainLooper()).idle();
        View v = PayPasswordFragment.newInstent().getView();
        v.findViewById(cn.com.solvovex.loquatsdk.R.id.key_1).performClick();
        v.findViewById(cn.com.solvovex.loquatsdk.R.id.key_2).performClick();
        shot(PayPasswordFragment.newInstent().getDialog().getWindow().getDecorView(), "pay");
        Intent i = new Intent(host, ScannerActivity.class).putExtra("page", "page");
        shot(Robolectric.buildActivity(ScannerActivity.class, i).setup().get().getWindow().getDecorView(), "scanner");
        shot(Robolectric.buildActivity(QrcodeErrorActivity.class).setup().get().getWindow().getDecorView(), "qrerror");
        new ImitateAlertDialog(host).builder().setGone().setMsg("解除授权,可能会使授权相关的目标业务不可用").setNegativeButton("确认解除", true, -1, null).setPositiveButton("我再想想", true, -1, null).show();
        shadowOf(Looper.getMainLooper()).idle();
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "alert");
        UIUtils.showDeleteOperationClickDialog(host, "是否要取消该关注?", null);
        shadowOf(Looper.getMainLooper()).idle();
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "sheet");
    }

    static void shot(View view, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/shot-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("SHOT " + name + " " + view.getWidth() + "x" + view.getHeight());
    }
}
