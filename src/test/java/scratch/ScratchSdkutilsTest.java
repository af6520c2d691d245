package scratch;

import android.graphics.Bitmap;
import cn.com.solvovex.loquatsdk.utils.QrCodeUtil;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchSdkutilsTest {
    @Test
    public void t() throws Exception {
        Bitmap b = QrCodeUtil.createQRCode("WODE:U1001:张三", 240, 240, null);
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        int black = 0; for (int p : px) if (p == 0xff000000) black++;
        System.out.println("SCRATCH " + w + "x" + h + " black=" + black + " p0=" + Integer.toHexString(px[0]) + " mode=" + org.robolectric.annotation.GraphicsMode.class);
        try {
            System.out.println("SCRATCH " + new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText());
        } catch (Exception e) { System.out.println("SCRATCH " + e); }
    }
}
