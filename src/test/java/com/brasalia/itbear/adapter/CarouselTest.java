package com.brasalia.itbear.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brasalia.itbear.R;
import com.brasalia.itbear.TestServer;
import com.brasalia.itbear.activity.MainFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {

    @Test
    public void pagerPositionsMapOntoItemsBothWays() throws Exception {
        TestServer.start();
        Intent intent = new Intent().putExtra("result", TestServer.fetch("/maindata"));
        MainFormActivity main = Robolectric.buildActivity(MainFormActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFormListAdapter adapter = (MainFormListAdapter) main.listView.getAdapter();
        TextView title = main.listView.findViewById(R.id.text_flipperTitle);

        adapter.setSelectedIndex(-1);
        assertEquals("智能手表新增健康监测功能", title.getText().toString());
        assertFalse(adapter.dots[2].isEnabled());
        adapter.setSelectedIndex(3 * 100000 + 4);
        assertEquals("国产芯片进入量产", title.getText().toString());
        assertEquals(1, adapter.currentIndex);
    }

    @Test
    public void endlessPagerReusesViewsByModulo() {
        ArrayList<View> views = new ArrayList<View>();
        FrameLayout container = new FrameLayout(Robolectric.buildActivity(android.app.Activity.class).get());
        for (int i = 0; i < 2; i++) {
            views.add(new View(container.getContext()));
        }
        FlipperPagerAdapter pager = new FlipperPagerAdapter(views);
        assertSame(views.get(1), pager.instantiateItem(container, 2 * 100000 + 1));
        assertSame(views.get(0), pager.instantiateItem(container, 2 * 100000 - 2));
        // The same view asked for again is moved, not added twice.
        assertSame(views.get(0), pager.instantiateItem(container, 2 * 100000 + 2));
        assertEquals(2, container.getChildCount());
    }
}
