/*
 * Provides a Weex image component hosted by a zoomable PhotoView, with two independent ways to set
 * a source. "imgSrc" passes http/file values to Glide. Any other imgSrc value is decoded as a
 * base64 bitmap, and a scaled logo is drawn in its top-right corner with the "markText" lines
 * written near the bottom left. markText is read when imgSrc is applied, so it must be set first
 * to appear. "src" follows the Weex image path: an optional local lookup, a URI rewrite, then
 * either a local drawable or the instance's image loader with blur, sharpen and placeholder
 * settings. That path fires a "load" event and records image-size statistics. Clicks and long
 * presses are reported as one global event, with listeners attached in bindData.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.utils.BitmapUtil;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.common.WXImageSharpen;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXImage;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.utils.ImgURIUtil;
import com.taobao.weex.utils.SingleFunctionParser;
import com.taobao.weex.utils.WXUtils;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Component(lazyload = false)
public class MatrixImageViewComponent extends WXComponent<PhotoView> {
    private String mSrc;
    private int mBlurRadius;
    /**
     * The last URL checked by monitorImgSize, so repeated finish callbacks for the same URL are
     * counted once.
     */
    private String preImgUrlStr = "";
    /**
     * Split on "\n" in setImgSrc, with each line drawn as a separate watermark.
     */
    private String markText = "";

    /**
     * Turns each argument inside blur(...) into an int, using 0 when the text is not an integer.
     */
    private static SingleFunctionParser.FlatMapper<Integer> BLUR_RADIUS_MAPPER = new SingleFunctionParser.FlatMapper<Integer>() {
        @Override
        public Integer map(String raw) {
            return WXUtils.getInteger(raw, 0);
        }
    };

    public MatrixImageViewComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public MatrixImageViewComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public MatrixImageViewComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    public MatrixImageViewComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected PhotoView initComponentHostView(@NonNull Context context) {
        PhotoView photoView = new PhotoView(context);
        return photoView;
    }

    /**
     * Both listeners send "fireSingleClickEvent", and the "click" value ("single" or "longPress")
     * tells them apart. Returning false from onLongClick leaves the long press unconsumed, so
     * Android can also deliver a click on release.
     */
    private void initFireEvent() {
        if (getHostView() != null) {
            getHostView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("click", "single");
                    getInstance().fireGlobalEventCallback("fireSingleClickEvent", map);
                }
            });
            getHostView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("click", "longPress");
                    getInstance().fireGlobalEventCallback("fireSingleClickEvent", map);
                    return false;
                }
            });
        }
    }

    @Override
    public void bindData(WXComponent component) {
        // Listeners are attached before the base binding, and nothing is attached while the host
        // view is null.
        initFireEvent();
        super.bindData(component);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected ImageView.ScaleType getResizeMode(String resizeStr) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        if (TextUtils.isEmpty(resizeStr)) {
            return scaleType;
        }
        switch (resizeStr) {
            case "cover":
                scaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case "contain":
                scaleType = ImageView.ScaleType.FIT_CENTER;
                break;
            case "stretch":
                scaleType = ImageView.ScaleType.FIT_XY;
                break;
        }
        return scaleType;
    }

    @WXComponentProp(name = "resize")
    public void setResize(String resize) {
        setResizeMode(resize);
    }

    @WXComponentProp(name = "resizeMode")
    public void setResizeMode(String resizeMode) {
        getHostView().setScaleType(getResizeMode(resizeMode));
        // Setting the current drawable again makes the shown image be laid out under the new scale
        // type.
        getHostView().setImageDrawable(getHostView().getDrawable());
    }

    @WXComponentProp(name = "zoom")
    public void setCanZoom(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Any non-empty value other than "true" (any case) turns zoom off.
            getHostView().setZoomable(Boolean.parseBoolean(s));
        }
    }

    @WXComponentProp(name = "markText")
    public void setMarkText(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Empty values are ignored, so text set earlier cannot be cleared this way.
            markText = s;
        }
    }

    @WXComponentProp(name = "imgSrc")
    public void setImgSrc(String src) {
        // Any value not starting with "http" or "file" (ignoring case) counts as base64. Only the
        // part after the first comma is decoded, or the whole value when there is no comma.
        if (src == null || src.equals("")) return;
        if (isBase64(src)) {
            // Decodes only the part after the first comma, then loads the logo resource at its
            // natural size.
            Bitmap bacBit = BitmapUtil.base64ToBitmap(src.substring(src.indexOf(",") + 1));
            Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(),
                    R.drawable.loquat_grfx);
            Matrix matrix = new Matrix();
            // Scales the logo evenly so its width becomes a quarter of the image width. For
            // example, an 800-wide image and a 400-wide logo give 800 / 1600 = 0.5, so the logo
            // becomes 200 wide.
            matrix.setScale((float) bacBit.getWidth() / (bmp.getWidth() * 4),
                    (float) bacBit.getWidth() / (bmp.getWidth() * 4));
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            // Drawn at x = image width - logo width and y = 0, which is the top-right corner. For
            // example, 800 - 200 = 600.
            Bitmap waterMaskBitmap = createWaterMaskBitmap(bacBit, bmp, bacBit.getWidth() - bmp.getWidth(), 0);
            float textsize = BitmapUtil.getTextSizeByScreen(getContext(), waterMaskBitmap.getWidth(), 12);
            String[] text = markText.split("\n");
            // Lines are placed by relative position: x is 0.05, and y is 0.85 + i × 0.05. Three
            // lines land at 0.85, 0.90 and 0.95.
            for (int i = text.length - 1; i >= 0; i--) {
                WatermarkText watermarkText = new WatermarkText(text[i])
                        .setPositionX(0.05)
                        .setPositionY(0.85 + i * 0.05)
                        .setTextColor(Color.rgb(249, 109, 109))
                        .setTextShadow(0.1f, 5, 5, Color.parseColor("#33666666"))
                        .setTextAlpha(255)
                        .setTextSize(textsize);
                // Each pass takes the previous output as its input, so all the lines build up on
                // one bitmap.
                waterMaskBitmap = WatermarkBuilder.create(getContext(), waterMaskBitmap)
                        .loadWatermarkText(watermarkText)
                        .setTileMode(false)
                        .getWatermark().getOutputImage();
            }
            // Shows the image with the logo and text watermark drawn above.
            getHostView().setImageBitmap(waterMaskBitmap);
        } else {
            // Glide loads http/file values straight into the view, without the logo, the markText
            // or the Weex image adapter.
            Glide.with(getContext()).load(src).into(getHostView());
        }
    }

    /**
     * The prefix check ignores case, and null gives false. Everything else, including other URI
     * schemes, counts as base64.
     */
    private boolean isBase64(String src) {
        if (src == null ||
                src.toLowerCase().startsWith("http") ||
                src.toLowerCase().startsWith("file")) {
            return false;
        }
        return true;
    }

    private byte[] base64ToBytes(String src) {
        String imageSource = "";
        try {
            imageSource = src;
            int start = src.lastIndexOf(",");
            if (start >= 0) {
                imageSource = imageSource.substring(start + 1);
            }
            return Base64.decode(imageSource, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[]{};
        }
    }

    @WXComponentProp(name = "src")
    public void setSrc(String src) {
        // The network handler may map the source to a local copy, which is used only when it is
        // non-empty.
        if (getInstance().getImageNetworkHandler() != null) {
            String local = getInstance().getImageNetworkHandler().fetchLocal(src);
            if (!TextUtils.isEmpty(local)) {
                src = local;
            }
        }

        if (src == null) {
            return;
        }

        ImageView imageView = getHostView();
        // An empty source clears the displayed image and stops there.
        if ("".equals(src) && imageView != null) {
            imageView.setImageDrawable(null);
            return;
        }
        if (imageView != null) {
            // The old image is cleared before the new one is loaded, so it is not shown while the
            // new image loads.
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                imageView.setImageDrawable(null);
            }
        }
        mSrc = src;
        WXSDKInstance instance = getInstance();
        // The instance may rewrite the URI for the "image" type, and its scheme decides between
        // local and remote loading.
        Uri rewrited = instance.rewriteUri(Uri.parse(src), "image");

        if ("local".equals(rewrited.getScheme())) {
            // The image do not need down load, do not set placeholder.
            setLocalSrc(rewrited);
        } else {
            // The blur value comes from the styles. For example, "blur(5)" is parsed to a radius
            // of 5.
            String blurRadius = getStyles().getBlur();
            int radius = parseBlurRadius(blurRadius);
            setRemoteSrc(rewrited, radius);
        }
    }

    private void setRemoteSrc(Uri rewrited, int blurRadius) {
        /**
         * set parameters for image strategy.
         * */
        WXImageStrategy imageStrategy = new WXImageStrategy(getInstanceId());
        imageStrategy.isClipping = true;
        WXImageSharpen imageSharpen = getAttrs().getImageSharpen();
        imageStrategy.isSharpen = (imageSharpen == WXImageSharpen.SHARPEN);
        // A negative radius is passed to the strategy as 0, while mBlurRadius keeps the raw value.
        imageStrategy.blurRadius = Math.max(0, blurRadius);

        mBlurRadius = blurRadius;
        final String rewritedStr = rewrited.toString();

        imageStrategy.setImageListener(new WXImageStrategy.ImageListener() {
            @Override
            public void onImageFinish(String url, ImageView imageView, boolean result, Map extra) {

                if (getEvents().contains("load")) {
                    Map<String, Object> params = new HashMap<>();
                    Map<String, Object> sizeArgs = new HashMap<>(2);
                    if (imageView != null && imageView instanceof WXImage.Measurable) {
                        sizeArgs.put("naturalWidth", ((WXImage.Measurable) imageView).getNaturalWidth());
                        sizeArgs.put("naturalHeight", ((WXImage.Measurable) imageView).getNaturalHeight());
                    } else {
                        sizeArgs.put("naturalWidth", 0);
                        sizeArgs.put("naturalHeight", 0);
                    }
                    if (containsEvent("load")) {
                        params.put("success", result);
                        params.put("size", sizeArgs);
                        fireEvent("load", params);
                    }
                }

                // The image size is checked after every finish, whether or not a "load" listener
                // exists.
                monitorImgSize(imageView, rewritedStr);
            }
        });
        String placeHolderStr = null;
        // The lower-case "placeholder" key wins over "placeHolder", and the placeholder URI is
        // rewritten just like the source.
        if (getAttrs().containsKey("placeholder")) {
            placeHolderStr = (String) getAttrs().get("placeholder");
        } else if (getAttrs().containsKey("placeHolder")) {
            placeHolderStr = (String) getAttrs().get("placeHolder");
        }
        if (null != placeHolderStr) {
            imageStrategy.placeHolder = getInstance().rewriteUri(Uri.parse(placeHolderStr), "image").toString();
        }
        imageStrategy.instanceId = getInstanceId();
        IWXImgLoaderAdapter mImgLoaderAdapter = getInstance().getImgLoaderAdapter();
        // Without a loader adapter, no image is loaded, and no load event or size check follows.
        if (mImgLoaderAdapter != null) {
            mImgLoaderAdapter.setImage(rewritedStr, getHostView(), getImageQuality(), imageStrategy);
        }
    }

    /**
     * @hide
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected WXImageQuality getImageQuality() {
        return getAttrs().getImageQuality();
    }

    private void setLocalSrc(Uri rewrited) {
        // If no drawable is found, the view stays empty, because setSrc has already cleared it.
        Drawable drawable = ImgURIUtil.getDrawableFromLoaclSrc(getContext(), rewrited);

        ImageView imageView;
        if (drawable != null && (imageView = getHostView()) != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Gives 0 for a null string, a parse failure or an empty result; otherwise it returns only the
     * first argument. For example, "blur(3)" gives 3.
     */
    private int parseBlurRadius(@Nullable String radiusStr) {
        if (radiusStr == null) {
            return 0;
        }

        SingleFunctionParser<Integer> parser = new SingleFunctionParser<>(radiusStr, BLUR_RADIUS_MAPPER);
        List<Integer> resultElements;
        try {
            resultElements = parser.parse("blur");
        } catch (Exception e) {
            return 0;
        }

        if (resultElements == null || resultElements.isEmpty()) {
            return 0;
        }

        return resultElements.get(0);
    }

    private void monitorImgSize(ImageView imageView, String currentImgUrlStr) {
        if (imageView == null) {
            return;
        }
        WXSDKInstance instance = getInstance();
        if (instance == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        Drawable drawObj = imageView.getDrawable();
        if (layoutParams == null || drawObj == null) {
            return;
        }
        int imgHeight = drawObj.getIntrinsicHeight();
        int imgWidth = drawObj.getIntrinsicWidth();
        // The URL is recorded before the view-size check. If the view is unmeasured (size 0) when
        // a URL finishes, that URL is not checked again later.
        if (!preImgUrlStr.equals(currentImgUrlStr)) {
            preImgUrlStr = currentImgUrlStr;
            // Counted as large only when the height is over 1081 and the width is over 721.
            if (imgHeight > 1081 && imgWidth > 721) {
                instance.getApmForInstance().updateDiffStats("wxLargeImgMaxCount", 1.0);
            }
            long imgSize = imgHeight * imgWidth;
            long viewSize = imageView.getMeasuredHeight() * imageView.getMeasuredWidth();
            if (viewSize == 0) {
                return;
            }
            // Counted as wrong-sized when the pixel area is more than 1.2 times the view's area
            // and larger by over 1600. For example, a 1000×1000 image (1,000,000) in an 800×800
            // view (640,000) gives a ratio of 1.5625 and a difference of 360,000, so it is
            // counted.
            if (imgSize / (double) viewSize > 1.2 && (imgSize - viewSize) > 40 * 40) {
                instance.getWXPerformance().wrongImgSizeCount++;
                instance.getApmForInstance().updateDiffStats("wxWrongImgSizeCount", 1.0);
            }
        }
    }

    /**
     * Returns null for a null source. Otherwise it returns a new ARGB_8888 bitmap the size of src,
     * with src drawn at 0,0 and the watermark at the given offset. Any part of the watermark
     * outside the canvas is clipped.
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        //将该图片作为画布
        Canvas canvas = new Canvas(newb);
        //在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        //在画布上绘制水印图片
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        // 保存
        canvas.save();
        // 恢复
        canvas.restore();
        return newb;
    }
}
