/*
 * Opens MainFormActivity on the main data fetched from the local server, as the launch would pass
 * it. It then checks the list, the carousel and the taps that lead to an article and its comments.
 * Taps go through WebTask, so the tests use TestServer.nextStarted to wait until the fetch has
 * started the next activity.
 */
package com.brasalia.itbear.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalia.itbear.R;
import com.brasalia.itbear.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainFormTest {
    MainFormActivity main;

    @Before
    public void openMainForm() throws Exception {
        TestServer.start();
        Intent intent = new Intent().putExtra("result", TestServer.fetch("/maindata"));
        main = Robolectric.buildActivity(MainFormActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsCarouselAndNewsAndAdvancesCarousel() throws Exception {
        // One carousel row plus the two news rows of the shipped data.
        assertEquals(3, main.listView.getAdapter().getCount());
        TextView flipperTitle = main.listView.findViewById(R.id.text_flipperTitle);
        ViewGroup dots = main.listView.findViewById(R.id.flipper_nodes);
        assertEquals("新款手机发布：续航提升三成", flipperTitle.getText().toString());
        assertEquals(3, dots.getChildCount());
        // The disabled dot marks the carousel item on show, here the first.
        assertFalse(dots.getChildAt(0).isEnabled());

        View row = main.listView.getChildAt(1);
        assertEquals("云服务价格再度下调", ((TextView) row.findViewById(R.id.textView_newsTitle)).getText().toString());
        assertEquals("2026-12-14", ((TextView) row.findViewById(R.id.textView_newsDate)).getText().toString());
        // The news pictures are 200 px wide, the placeholder 160.
        ImageView picture = row.findViewById(R.id.imageView_newsImage);
        TestServer.waitUntil(() -> ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 200);

        // Three seconds of looper time move the carousel on by one item: the title changes and the
        // disabled dot moves from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        flipperTitle = main.listView.findViewById(R.id.text_flipperTitle);
        dots = main.listView.findViewById(R.id.flipper_nodes);
        assertEquals("国产芯片进入量产", flipperTitle.getText().toString());
        assertFalse(dots.getChildAt(1).isEnabled());
        assertTrue(dots.getChildAt(0).isEnabled());
    }

    @Test
    public void mainDataWithoutCarouselItemsStillListsTheNews() throws Exception {
        // Empties the flipper array and leaves the news array as it is.
        String result = TestServer.fetch("/maindata").replaceFirst("\"flipper\":\\[.*?\\],", "\"flipper\":[],");
        MainFormActivity noCarousel = Robolectric.buildActivity(MainFormActivity.class,
                new Intent().putExtra("result", result)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // No carousel items means no dots, and the news still starts at row 1.
        assertEquals(0, ((ViewGroup) noCarousel.listView.findViewById(R.id.flipper_nodes)).getChildCount());
        assertEquals("云服务价格再度下调", ((TextView) noCarousel.listView.getChildAt(1)
                .findViewById(R.id.textView_newsTitle)).getText().toString());
    }

    @Test
    public void newsRowOpensArticleWhichOpensItsComments() throws Exception {
        // Position 2 is the second news row, because row 0 is the carousel; the click triggers a
        // fetch before anything starts.
        main.listView.performItemClick(main.listView.getChildAt(2), 2, 1);
        Intent intent = TestServer.nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        WebView webView = detail.findViewById(R.id.webView);
        // The WebView holds the article body the server returned for that row.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("新版本改进了调度器"));

        detail.findViewById(R.id.pinglunImage).performClick();
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(PinglunListActivity.class.getName(), comments.getComponent().getClassName());
        // nid travels on under "id", the key the comments screen reads.
        assertEquals("1004", comments.getStringExtra("id"));
        assertEquals("开源操作系统发布新版本", comments.getStringExtra("title"));
    }

    @Test
    public void carouselPictureOpensItsArticle() throws Exception {
        // Carousel pictures carry their Integer index as a tag; the one tagged 1 is the second
        // carousel item, and its tap also fetches and opens its article.
        main.listView.findViewById(R.id.viewPagger).findViewWithTag(Integer.valueOf(1)).performClick();
        Intent intent = TestServer.nextStarted(main);
        assertEquals("1002", intent.getStringExtra("nid"));
        assertTrue(intent.getStringExtra("content").contains("国产处理器芯片"));
    }
}
