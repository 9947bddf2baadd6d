/*
 * Adds nothing to ViewPager: both constructors pass straight through, the second so the pager can
 * be inflated from layout XML.
 */
package com.ellevik.camera.livephoto.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The gallery's pager.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
