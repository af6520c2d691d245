/*
 * Loads a background or icon image for a type into an ImageView via Glide, from a relative path
 * with the type appended unencoded; a null view does nothing.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.widget.ImageView;

import cn.com.solvovex.loquatsdk.R;

import com.bumptech.glide.Glide;

public class CardImageUtil {

    public static void loadBackground(String type, ImageView imageView) {
        String bgUrl = "common/qAssetBackground?type=" + type;
        if (imageView == null) {
            return;
        }
        // Only backgrounds fall back to a fixed failure image; a failed icon load shows no error
        // image.
        Glide.with(imageView.getContext())
                .load(bgUrl)
                .error(R.mipmap.loquat_icon_image_fail)
                .into(imageView);
    }

    public static void loadIcon(String type, ImageView imageView) {
        String bgUrl = "common/qAssetIcon?type=" + type;
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(bgUrl)
                .into(imageView);
    }
}
