/*
 * Creates each Weex component from the engine's registry by its registered name, inside a home
 * page's instance, builds its view, then sets its props by calling the component's annotated
 * setters through reflection, and checks the resulting Android view. Native graphics mode is on,
 * so bitmaps and PDF rendering give real pixels that the tests can sample. Every test uses create
 * and prop; prop searches up the class chain, so inherited setters are found, and it throws an
 * AssertionError when no setter has the name.
 */
package cn.com.solvovex.loquatsdk.weex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.com.solvovex.loquat.ui.ScreenHost;
import cn.com.solvovex.loquatsdk.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each registered component, created by its page name and given its props as a page gives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeexComponentsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own page; the page's
     * instance owns the components and receives the events they fire.
     */
    private final WeexPage page = new WeexPage("home/home.js");

    @Test
    public void matrixImageShowsTheBase64PictureWithTheLogoAndFiresClicks() throws Exception {
        // A solid blue 200 x 100 PNG is sent as a data URI; the shown bitmap stays blue at (5, 5)
        // but not 20 px in from the top right, where the logo is drawn.
        Bitmap blue = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, png);
        WXComponent image = create("matrixImageView", "markText", "张三\n2024", "imgSrc",
                "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        Bitmap shown = ((BitmapDrawable) ((ImageView) image.getHostView()).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(5, 5));
        assertTrue("logo in the top right corner", shown.getPixel(shown.getWidth() - 20, 20) != Color.BLUE);

        final List<Object> clicks = new ArrayList<>();
        // Collects the "click" value of each fireSingleClickEvent the component sends to the page.
        page.activity.getmInstance().addEventListener("fireSingleClickEvent", new JSCallback() {
            public void invoke(Object data) {
                clicks.add(((Map<?, ?>) data).get("click"));
            }

            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        });
        image.bindData(image);
        image.getHostView().performClick();
        assertEquals("single", clicks.get(0));
    }

    @Test
    public void scaleImageMapsTheResizeMode() throws Exception {
        // "cover" maps to CENTER_CROP; setting resizeMode "scale" afterwards gives MATRIX, so the
        // prop set last wins.
        WXComponent image = create("scaleImage", "resize", "cover");
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) image.getHostView()).getScaleType());
        prop(image, "resizeMode", "scale");
        assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) image.getHostView()).getScaleType());
    }

    @Test
    public void inputTakesItsKeyboardType() throws Exception {
        // lttype "number" gives a numeric keyboard on a single line; "date" makes the field not
        // focusable.
        EditText number = (EditText) create("loquatInput", "lttype", "number").getHostView();
        assertEquals(InputType.TYPE_CLASS_NUMBER, number.getInputType());
        assertEquals(1, number.getMaxLines());
        EditText date = (EditText) create("loquatInput", "lttype", "date").getHostView();
        assertFalse(date.isFocusable());
    }

    @Test
    public void pdfViewShowsTheFirstPageAndSnapshotIsStill() throws Exception {
        // Reads the bundled PDF asset and passes it Base64-encoded as src, with snapshot on.
        InputStream in = page.activity.getAssets().open("个人参保缴费证明.pdf");
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        WXComponent pdf = create("loquatPdfView", "src", Base64.encodeToString(bytes, Base64.NO_WRAP), "snapshot", "true");
        // Lets the viewer's posted work run before its child views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View viewer = ((ViewGroup) pdf.getHostView()).getChildAt(0);
        assertTrue(viewer instanceof PDFView);
        // With snapshot on, the viewer is disabled.
        assertFalse(viewer.isEnabled());
        ViewGroup pages = (ViewGroup) ((ViewGroup) viewer).getChildAt(0);
        // Waits until the page container holds its one rendered page.
        ScreenHost.waitFor(() -> pages.getChildCount() == 1);
        // the 200 x 100 pt page at the screen's density, its text line dark on white
        Bitmap shown = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // A PDF point is 1/72 inch, so pixels per point is densityDpi / 72; at 160 dpi the 200 pt
        // width gives (int) 444.4 = 444 px.
        float scale = page.activity.getResources().getDisplayMetrics().densityDpi / 72f;
        assertEquals((int) (200 * scale), shown.getWidth());
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
        // Counts pixels with red below 128 in the band from 35 to 50 points down, where the text
        // line lies; more than 100 of them shows the text was drawn.
        int dark = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = (int) (35 * scale); y < (int) (50 * scale); y++) {
                if (Color.red(shown.getPixel(x, y)) < 128) dark++;
            }
        }
        assertTrue("dark pixels " + dark, dark > 100);
    }

    @Test
    public void textFileViewHoldsAnEmptyTextView() throws Exception {
        // The component's first child is a TextView that starts with empty text.
        View text = ((ViewGroup) create("loquatTextFileView").getHostView()).getChildAt(0);
        assertTrue(text instanceof TextView);
        assertEquals("", ((TextView) text).getText().toString());
    }

    @Test
    public void sealShowsOneStarRowForItsLevel() throws Exception {
        // Level 3 gives one row of three stars; setting level 9 afterwards leaves a row of one
        // star.
        WXComponent seal = create("seal", "name", "市社保局", "bottomTxt", "电子印章", "color", "#D32F2F", "level", "3");
        ViewGroup stars = seal.getHostView().findViewById(R.id.ll_star_container);
        assertEquals(1, stars.getChildCount());
        assertEquals(3, ((ViewGroup) stars.getChildAt(0)).getChildCount());
        prop(seal, "level", "9");
        assertEquals(1, ((ViewGroup) stars.getChildAt(0)).getChildCount());
    }

    @Test
    public void progressShowsValueOverMax() throws Exception {
        // mvalue "50.4" is shown as "50", and maxvalue is shown after a slash.
        View progress = create("progress", "maxvalue", "200", "mvalue", "50.4").getHostView();
        assertEquals("50", ((TextView) progress.findViewById(R.id.value)).getText().toString());
        assertEquals("/200", ((TextView) progress.findViewById(R.id.maxValue)).getText().toString());
    }

    /** Makes the component registered under this name, its view, and applies the props in order. */
    private WXComponent create(String name, String... props) throws Exception {
        // The component is created with a null parent and empty component data, and its view is
        // built before any prop is set.
        WXComponent component = WXSDKEngine.getComponentHolder(name).createInstance(page.activity.getmInstance(), null, new BasicComponentData());
        component.createView();
        // props holds name and value pairs, so its length must be even.
        for (int i = 0; i < props.length; i += 2) {
            prop(component, props[i], props[i + 1]);
        }
        return component;
    }

    /** The setter marked with this prop name, on the class or above it (called virtually, as the engine does). */
    private static void prop(WXComponent component, String name, String value) throws Exception {
        // Walks from the concrete class up to Object and takes the first method whose
        // WXComponentProp name matches; invoke dispatches virtually, so a subclass that overrides
        // the setter still has its version run.
        for (Class<?> c = component.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                WXComponentProp p = m.getAnnotation(WXComponentProp.class);
                if (p != null && p.name().equals(name)) {
                    // Every value is passed as a String, whatever the setter then does with it.
                    m.invoke(component, value);
                    return;
                }
            }
        }
        throw new AssertionError("no prop " + name);
    }
}
