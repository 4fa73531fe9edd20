/*
 * A ViewPager that adds nothing; its two constructors let it be created in code or inflated from a
 * layout.
 */
package com.brasalia.itbear.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 主页轮换图片的ViewPager
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
