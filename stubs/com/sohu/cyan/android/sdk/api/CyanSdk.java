package com.sohu.cyan.android.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.SubmitResp;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;
import com.sohu.cyan.android.sdk.http.response.UserInfoResp;
import com.sohu.cyan.android.sdk.util.DatabaseHelper;

import java.util.UUID;

/**
 * Stand-in for the Changyan comment SDK: keeps topics and comments on the device (DatabaseHelper)
 * and the login in preferences. Answers come on the UI thread, after the call returns.
 */
public class CyanSdk {
    public static Config config = new Config();

    private static CyanSdk instance;
    private final Context context;
    private final DatabaseHelper db;
    private final SharedPreferences prefs;

    public static class Config {
        public LoginConfig login = new LoginConfig();
        public CommentConfig comment = new CommentConfig();

        public static class LoginConfig {
            public View.OnClickListener QQ_btn_listerner;
            public View.OnClickListener SINA_btn_listerner;
        }

        public static class CommentConfig {
            public String anonymous_token;
        }
    }

    private CyanSdk(Context context) {
        this.context = context;
        this.db = new DatabaseHelper(context);
        this.prefs = context.getSharedPreferences("cyan_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized CyanSdk getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new CyanSdk(app);
        }
        return instance;
    }

    /** Finds or makes the topic of this thread key and answers its first page. */
    public void loadTopic(String topicSourceId, String topicUrl, String topicTitle, String topicCategoryId,
                          int pageSize, int hotSize, String orderBy, int subSize, int topSize,
                          CyanRequestListener<TopicLoadResp> listener) {
        if (topicSourceId == null || topicSourceId.length() == 0) {
            fail(listener, "缺少文章标识");
            return;
        }
        TopicLoadResp resp = new TopicLoadResp();
        resp.topic_id = db.topicId(topicSourceId, topicTitle);
        resp.total_page_no = (db.commentCount(resp.topic_id) + pageSize - 1) / pageSize;
        resp.comments = db.comments(resp.topic_id, pageSize, 1);
        succeed(listener, resp);
    }

    public void getTopicComments(long topicId, int pageSize, int pageNo, String orderBy, int subSize, int hotSize,
                                 CyanRequestListener<TopicCommentsResp> listener) {
        if (!db.hasTopic(topicId)) {
            fail(listener, "话题不存在");
            return;
        }
        TopicCommentsResp resp = new TopicCommentsResp();
        resp.comments = db.comments(topicId, pageSize, pageNo);
        succeed(listener, resp);
    }

    /** Stores the comment under the logged-in user; without a login it throws. */
    public void submitComment(long topicId, String content, long replyId, String attachments, int from,
                              float score, String metadata, CyanRequestListener<SubmitResp> listener)
            throws CyanException {
        if (getAccessToken() == null) {
            throw new CyanException("请先登录");
        }
        store(topicId, content, prefs.getString("nickname", null), listener);
    }

    public void anonymousSubmitComment(long topicId, String content, long replyId, String attachments, int from,
                                       float score, String metadata, String token,
                                       CyanRequestListener<SubmitResp> listener) throws CyanException {
        if (token == null || token.length() == 0) {
            throw new CyanException("未开启匿名评论");
        }
        store(topicId, content, "匿名用户", listener);
    }

    private void store(long topicId, String content, String nickname, CyanRequestListener<SubmitResp> listener) {
        if (!db.hasTopic(topicId)) {
            fail(listener, "话题不存在");
            return;
        }
        SubmitResp resp = new SubmitResp();
        resp.id = db.addComment(topicId, content, nickname);
        succeed(listener, resp);
    }

    public void getUserInfo(CyanRequestListener<UserInfoResp> listener) throws CyanException {
        if (getAccessToken() == null) {
            throw new CyanException("请先登录");
        }
        UserInfoResp resp = new UserInfoResp();
        resp.nickname = prefs.getString("nickname", null);
        succeed(listener, resp);
    }

    public String getAccessToken() {
        return prefs.getString("access_token", null);
    }

    public void logOut() throws CyanException {
        prefs.edit().clear().commit();
    }

    /** Opens the sign-in of platform (2 Sina, 3 QQ); the caller's onActivityResult gets RESULT_OK. */
    public void startAuthorize(int platform, Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("platform", platform);
        activity.startActivityForResult(intent, platform);
    }

    void signIn(int platform) {
        String nickname = platform == 3 ? "QQ用户" : platform == 2 ? "新浪微博用户" : "畅言用户";
        prefs.edit().putString("access_token", UUID.randomUUID().toString())
                .putString("nickname", nickname).commit();
    }

    private <T> void succeed(final CyanRequestListener<T> listener, final T data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestSucceeded(data);
            }
        });
    }

    private void fail(final CyanRequestListener<?> listener, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestFailed(new CyanException(message));
            }
        });
    }
}
