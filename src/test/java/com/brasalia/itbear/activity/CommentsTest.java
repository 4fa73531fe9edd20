/*
 * Drives PinglunListActivity and PinglunEditActivity under Robolectric against the comment SDK on
 * the test classpath. The helpers build state through the SDK itself: signIn signs in by setting
 * up SignInActivity, topicWithComments loads a topic for a thread key and posts numbered comments
 * to it, and openList opens the list for that key. SDK answers and screen loads arrive through the
 * main looper, so each step idles it before checking results. scrollToFooter and touch fake the
 * user input that the list and the editor field react to.
 */
package com.brasalia.itbear.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalia.itbear.R;
import com.brasalia.itbear.TestServer;
import com.brasalia.itbear.view.LoginPopUpWindow;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.api.SignInActivity;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.response.SubmitResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The comments list and the comment editor, on the comment SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    CyanSdk sdk;

    @Before
    public void setUp() {
        sdk = CyanSdk.getInstance(RuntimeEnvironment.getApplication());
        // loginWindow is static, so a popup from an earlier test would survive; clearing it lets
        // the assertNull further down speak for this test only.
        PinglunEditActivity.loginWindow = null;
    }

    @Test
    public void listPagesByTenUntilNoMoreComments() throws Exception {
        // Posts 评论1 to 评论25 in that order; the list shows newest first, so row 0 holds 评论25.
        long topicId = topicWithComments("1001", 25);
        PinglunListActivity list = openList("1001");
        assertEquals(10, list.adapter.getCount());
        assertEquals("评论25", ((Comment) list.adapter.getItem(0)).content);
        // The comments were posted after signIn() with platform 3, so their rows carry that
        // account's nickname.
        assertEquals("QQ用户", ((TextView) list.pinglunListView.getChildAt(0)
                .findViewById(R.id.textView_userName)).getText().toString());

        // The 25 comments load as pages of 10, 10 and 5, giving counts of 10, 20 and 25; the third
        // scroll finds nothing, keeps 25 and changes the footer text.
        scrollToFooter(list);
        assertEquals(20, list.adapter.getCount());
        scrollToFooter(list);
        assertEquals(25, list.adapter.getCount());
        assertEquals("评论1", ((Comment) list.adapter.getItem(24)).content);
        scrollToFooter(list);
        assertEquals(25, list.adapter.getCount());
        assertEquals("没有更多评论", list.bottomTextView.getText().toString());

        EditText edit = list.findViewById(R.id.editText_pinglun);
        // Only ACTION_UP on the field opens the editor; ACTION_DOWN alone starts nothing.
        touch(edit, MotionEvent.ACTION_DOWN);
        assertNull(shadowOf(list).peekNextStartedActivity());
        touch(edit, MotionEvent.ACTION_UP);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PinglunEditActivity.class.getName(), intent.getComponent().getClassName());
        // The editor gets the numeric topic id as a long, not the thread key the list was opened
        // with.
        assertEquals(topicId, intent.getLongExtra("id", 0));
    }

    @Test
    public void recycledRowWithoutAvatarKeepsTheDefaultHead() throws Exception {
        TestServer.start();
        topicWithComments("1004", 10);
        PinglunListActivity list = openList("1004");
        // TestServer.start set this property. The picture is 200 px wide while the default head is
        // 48 px, so the width tells which one a row shows.
        String avatar = System.getProperty("itbear.server") + "/files/images/phone.png";
        list.listData.get(0).passport.img_url = avatar;
        list.listData.get(1).passport.img_url = avatar;
        View first = list.pinglunListView.getChildAt(0);
        View second = list.pinglunListView.getChildAt(1);
        list.adapter.getView(0, first, list.pinglunListView);
        list.adapter.getView(1, second, list.pinglunListView);
        // What the list does when it scrolls: the first row's view is reused for a comment without
        // an avatar while the first avatar is still loading. Downloads finish in order.
        list.adapter.getView(9, first, list.pinglunListView);
        // Once the second avatar has arrived, the first download has also ended, and the reused
        // row must still show the 48 px default rather than the late avatar for position 0.
        TestServer.waitUntil(() -> avatarWidth(second) == 200);
        assertEquals(48, avatarWidth(first));
    }

    static int avatarWidth(View row) {
        ImageView image = row.findViewById(R.id.image_userImg);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void lastFullPageEndsTheList() throws Exception {
        topicWithComments("1002", 20);
        PinglunListActivity list = openList("1002");
        // 20 comments are exactly two full pages: this scroll loads the second page, and only the
        // next one, coming back empty, ends the list.
        scrollToFooter(list);
        assertEquals(20, list.adapter.getCount());
        scrollToFooter(list);
        assertEquals("没有更多评论", list.bottomTextView.getText().toString());
    }

    @Test
    public void listWithoutThreadKeyToastsTheError() {
        Robolectric.buildActivity(PinglunListActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("缺少文章标识", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentWrittenAfterSignInShowsInTheListOnReturn() throws Exception {
        ActivityController<PinglunListActivity> listController = Robolectric.buildActivity(PinglunListActivity.class,
                new Intent().putExtra("id", "1003").putExtra("title", "t")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PinglunListActivity list = listController.get();
        assertEquals(0, list.adapter.getCount());
        touch(list.findViewById(R.id.editText_pinglun), MotionEvent.ACTION_UP);
        PinglunEditActivity edit = Robolectric.buildActivity(PinglunEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = edit.findViewById(R.id.editText_pinglun);

        text.setText("  ");
        edit.findViewById(R.id.btn_sendPinglun).performClick();
        // Blank-only text is refused before any sign-in step, so no popup is created.
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        assertNull(PinglunEditActivity.loginWindow);

        text.setText("好文章");
        edit.findViewById(R.id.btn_sendPinglun).performClick();
        assertTrue(PinglunEditActivity.loginWindow.isShowing());
        LoginPopUpWindow popup = (LoginPopUpWindow) PinglunEditActivity.loginWindow.getContentView();
        // The second popup button starts SignInActivity with platform 2.
        popup.getChildAt(1).performClick();
        Intent signIn = shadowOf(edit).getNextStartedActivity();
        assertEquals(2, signIn.getIntExtra("platform", 0));
        SignInActivity signInActivity = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(signInActivity).getResultCode());

        // The result is delivered to the editor by hand; on receiving it, the editor closes the
        // popup and finishes.
        shadowOf(edit).receiveResult(signIn, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PinglunEditActivity.loginWindow.isShowing());
        assertTrue(edit.isFinishing());

        // Pausing and resuming the list, as on return from the editor, makes it reload and show
        // the new comment by the platform 2 account.
        listController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.adapter.getCount());
        Comment comment = (Comment) list.adapter.getItem(0);
        assertEquals("好文章", comment.content);
        assertEquals("新浪微博用户", comment.passport.nickname);
    }

    @Test
    public void signedInEditorShowsUserAndLogsOut() {
        signIn();
        // Built without extras, so the editor has no topic id; the earlier signIn() makes it show
        // the user and the logout button.
        PinglunEditActivity edit = Robolectric.buildActivity(PinglunEditActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView userInfo = edit.findViewById(R.id.textView_userInfo);
        View logout = edit.findViewById(R.id.btn_logout);
        assertEquals("当前用户：QQ用户", userInfo.getText().toString());
        assertEquals(View.VISIBLE, logout.getVisibility());

        // No topic id came with the intent: the send is refused and the text stays.
        EditText text = edit.findViewById(R.id.editText_pinglun);
        text.setText("好文章");
        edit.findViewById(R.id.btn_sendPinglun).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("话题不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("好文章", text.getText().toString());

        logout.performClick();
        // Logout asks for confirmation; only the positive button signs out, hides both views and
        // clears the SDK token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(View.GONE, userInfo.getVisibility());
        assertNull(sdk.getAccessToken());
    }

    void signIn() {
        Robolectric.buildActivity(SignInActivity.class, new Intent().putExtra("platform", 3)).setup();
    }

    long topicWithComments(String threadKey, int count) throws CyanException {
        signIn();
        final long[] topicId = new long[1];
        sdk.loadTopic(threadKey, " ", "t", null, 10, 0, null, 0, 0, new Listener<TopicLoadResp>() {
            @Override
            public void onRequestSucceeded(TopicLoadResp data) {
                topicId[0] = data.topic_id;
            }
        });
        // The topic id is set only once the looper has delivered the answer, so the test idles
        // before using it.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 1; i <= count; i++) {
            sdk.submitComment(topicId[0], "评论" + i, 0L, "", 42, 0.0f, "metadata", new Listener<SubmitResp>());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return topicId[0];
    }

    PinglunListActivity openList(String threadKey) {
        PinglunListActivity list = Robolectric.buildActivity(PinglunListActivity.class,
                new Intent().putExtra("id", threadKey).putExtra("title", "t")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** What a user's scroll to the footer reports: the footer is the last visible row. */
    static void scrollToFooter(PinglunListActivity list) {
        AbsListView.OnScrollListener listener = shadowOf(list.pinglunListView).getOnScrollListener();
        // rows counts the comments plus the footer. With 10 comments, rows is 11 and the visible
        // range 6 to 10 ends on the footer at index 10.
        int rows = list.adapter.getCount() + 1;
        listener.onScroll(list.pinglunListView, rows - 5, 5, rows);
        // Reports the scroll as settled, as when a real fling ends, then lets the looper run the
        // load.
        listener.onScrollStateChanged(list.pinglunListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static class Listener<T> implements CyanRequestListener<T> {
        @Override
        public void onRequestSucceeded(T data) {
        }

        @Override
        public void onRequestFailed(CyanException e) {
            // Thrown inside the callback while the test idles the looper, so the failure surfaces
            // in the test.
            throw new AssertionError(e.error_msg);
        }
    }
}
