/*
 * Loads images for Weex image components with Glide. setImage sends strings starting with http or
 * file to Glide as URLs and treats any other non-null string as base64 data, which it decodes to
 * bytes first.
 */
package cn.com.solvovex.loquatsdk.weex.adapter;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import cn.com.solvovex.loquatsdk.R;

import com.bumptech.glide.Glide;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 * 图片加载Adapter
 */

public class ImageAdapter implements IWXImgLoaderAdapter {
    private Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setImage(final String url, ImageView view,
                         WXImageQuality quality, WXImageStrategy strategy) {
        // Only the URL branch gets a loading placeholder; both branches show the fail icon on
        // error.
        if (isBase64(url)) {
            byte[] imgBytes = base64ToBytes(url);
            Glide.with(context).load(imgBytes)
                    .error(R.mipmap.loquat_icon_image_fail)
                    .into(view);
        } else {
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.loquat_sdk_loading_holder)
                    .error(R.mipmap.loquat_icon_image_fail)
                    .into(view);
        }
    }

    //判断是否为base64数据
    private boolean isBase64(String url) {
        return url != null && !url.toLowerCase().startsWith("http") && !url.toLowerCase().startsWith("file");
    }

    /**
     * 将base64数据转换成byte数组数据
     */
    private byte[] base64ToBytes(String base64Data) {
        byte[] imgBytes;
        try {
            // Strips a data-URI header, so "data:image/png;base64,<payload>" keeps only
            // "<payload>". With no comma, the whole string is decoded.
            int index = base64Data.lastIndexOf(",");
            if (index >= 0) {
                base64Data = base64Data.substring(index + 1);
            }
            imgBytes = Base64.decode(base64Data, Base64.DEFAULT);
            return imgBytes;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
