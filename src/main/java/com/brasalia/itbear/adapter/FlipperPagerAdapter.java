package com.brasalia.itbear.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Endless carousel: every position maps to view position % size, so the pager can be started far
 * from 0 and swiped either way.
 */
public class FlipperPagerAdapter extends PagerAdapter {
    ArrayList<View> views;

    public FlipperPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position % views.size());
        // With few pictures one view serves several positions: move it to the one asked for.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Views are shared between positions; instantiateItem moves them.
    }
}
