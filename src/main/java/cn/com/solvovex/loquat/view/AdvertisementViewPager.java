/*
 * A plain ViewPager subtype with the constructors used by code and by XML inflation; it adds no
 * behaviour of its own.
 */
package cn.com.solvovex.loquat.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the advertisement banner.
 */
public class AdvertisementViewPager extends ViewPager {

    public AdvertisementViewPager(Context context) {
        super(context);
    }

    public AdvertisementViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
