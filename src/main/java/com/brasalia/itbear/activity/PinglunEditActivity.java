/*
 * Lets the user write a comment on one topic and post it through CyanSdk. onCreate reads the topic
 * id from the "id" extra, points the SDK's shared QQ and Sina login buttons at this screen, wires
 * the views and asks currentUserInfo whether a session exists. Pressing send with text opens a
 * full-screen LoginPopUpWindow while isLogin is false, and otherwise calls submitComment. A
 * RESULT_OK in onActivityResult closes that popup, refreshes the user views and submits. A
 * successful post closes the screen, and a failed one shows the SDK's error message.
 */
package com.brasalia.itbear.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brasalia.itbear.R;
import com.brasalia.itbear.util.PublicTools;
import com.brasalia.itbear.view.LoginPopUpWindow;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.SubmitResp;
import com.sohu.cyan.android.sdk.http.response.UserInfoResp;
import com.umeng.analytics.MobclickAgent;

public class PinglunEditActivity extends Activity {

    EditText editText;
    Button sendBtn;
    ImageView backBtn;
    /**
     * Taken from the long "id" extra; it stays 0 when the intent has no such extra, and that value
     * is passed unchanged to the submit calls.
     */
    long topicId;

    /**
     * Becomes true only in the success callback of getUserInfo. A missing token, a failed user
     * request or a logout sets it false, and the send button reads it to choose between the login
     * popup and posting.
     */
    boolean isLogin;
    TextView userInfoText;
    Button logoutBtn;

    /**
     * onActivityResult dismisses it, so it has to be assigned before an authorization result comes
     * back. onDestroy clears it, so it keeps no finished screen alive.
     */
    public static PopupWindow loginWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinglunedit);
        Intent intent = getIntent();
        if(null != intent)
            topicId = intent.getLongExtra("id", 0);

        // These listeners sit in the SDK's static config, so each new editor screen replaces them
        // with handlers bound to itself. Each handler passes this activity to startAuthorize, and
        // the login outcome is handled in onActivityResult.
        CyanSdk.config.login.QQ_btn_listerner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyanSdk.getInstance(PinglunEditActivity.this).startAuthorize(3, PinglunEditActivity.this);
            }
        };
        CyanSdk.config.login.SINA_btn_listerner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyanSdk.getInstance(PinglunEditActivity.this).startAuthorize(2, PinglunEditActivity.this);
            }
        };

        initView();
        addListener();

        // Called after initView because its callback shows logoutBtn and userInfoText. The answer
        // comes asynchronously, so isLogin keeps its default false until the request succeeds.
        currentUserInfo();
    }

    protected void initView(){
        backBtn = findViewById(R.id.back);
        backBtn.setVisibility(View.VISIBLE);
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText("发表评论");

        editText = findViewById(R.id.editText_pinglun);
        sendBtn = findViewById(R.id.btn_sendPinglun);
        userInfoText = findViewById(R.id.textView_userInfo);
        logoutBtn = findViewById(R.id.btn_logout);
    }

    protected void addListener(){
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PinglunEditActivity.this.finish();
            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is checked before the login state, so an empty comment shows a toast
                // and never opens the login popup.
                if(PublicTools.isEmpty(editText.getText().toString())){
                    Toast.makeText(PinglunEditActivity.this, "请填写评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!isLogin){
                    LoginPopUpWindow menuView = new LoginPopUpWindow(PinglunEditActivity.this);
                    // The popup covers the whole window.
                    loginWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    // The popup is shown first and configured afterwards; the final update()
                    // applies the background, focus and input settings to the window already on
                    // screen.
                    loginWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    loginWindow.setBackgroundDrawable(new PaintDrawable());
                    loginWindow.setFocusable(true);
                    loginWindow.setOutsideTouchable(false);
                    menuView.setFocusable(true);
                    menuView.setFocusableInTouchMode(true);
                    loginWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    loginWindow.update();
                    return;
                }
                // Reached only with non-empty text and isLogin true; the post uses the logged-in
                // session, not the anonymous token.
                submitComment(false);
            }
        });
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming logs out through the SDK, clears isLogin and hides the user views. If
                // logOut throws, isLogin and the views keep their state, and the dialog is
                // dismissed in both cases.
                new AlertDialog.Builder(PinglunEditActivity.this)
                        .setTitle("提示")
                        .setMessage("确定退出当前账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    CyanSdk.getInstance(PinglunEditActivity.this).logOut();
                                    isLogin = false;
                                    logoutBtn.setVisibility(View.GONE);
                                    userInfoText.setVisibility(View.GONE);
                                } catch (CyanException e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
        }).show();
            }
        });
    }

    /**
     * With no access token, no request is made and the user counts as logged out. Otherwise
     * getUserInfo runs asynchronously, and only its success sets isLogin and shows the nickname. A
     * failed request or a thrown CyanException sets isLogin false but leaves the user views as
     * they were.
     */
    public void currentUserInfo(){
        if(CyanSdk.getInstance(this).getAccessToken() == null){
            isLogin = false;
        }else{
            try {
                CyanSdk.getInstance(this).getUserInfo(new CyanRequestListener<UserInfoResp>() {

                    @Override
                    public void onRequestSucceeded(UserInfoResp userInfoResp) {
                        isLogin = true;
                        logoutBtn.setVisibility(View.VISIBLE);
                        userInfoText.setVisibility(View.VISIBLE);
                        String name = userInfoResp.nickname;
                        userInfoText.setText("当前用户：" + name);
                    }

                    @Override
                    public void onRequestFailed(CyanException e) {
                        isLogin = false;
                    }
                });
            } catch (CyanException e) {
                isLogin = false;
                e.printStackTrace();
            }
        }

    }

    /**
     * anonymous=true posts with the configured anonymous token. Every call in this class passes
     * false.
     */
    public void submitComment(boolean anonymous){
        // Success finishes the screen, so the typed text is discarded only after the post is
        // accepted. Failure leaves the text in editText so the user can press send again.
        CyanRequestListener<SubmitResp> listener = new CyanRequestListener<SubmitResp>() {
            @Override
            public void onRequestSucceeded(SubmitResp data) {
                PinglunEditActivity.this.finish();
            }

            @Override
            public void onRequestFailed(CyanException e) {
                Toast.makeText(PinglunEditActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();
            }
        };
        try {
            // Both branches send the same topic, text and fixed extra arguments; only the
            // anonymous branch adds the configured token.
            if (anonymous) {
                CyanSdk.getInstance(this).anonymousSubmitComment(topicId, editText.getText().toString(), 0L,
                        "", 42, 0.0f, "metadata", CyanSdk.config.comment.anonymous_token, listener);
            } else {
                CyanSdk.getInstance(this).submitComment(topicId,
                        editText.getText().toString(), 0L, "", 42, 0.0f, "metadata", listener);
            }

        } catch (CyanException e1) {
            // Thrown before the request is sent: the user sees the SDK's error_msg, as on a failed
            // request.
            e1.printStackTrace();
            Toast.makeText(PinglunEditActivity.this, e1.error_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //MobclickAgent开始统计启动此界面
        MobclickAgent.setDebugMode(true);
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //MobclickAgent结束统计退出此界面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK is treated as a finished login: the user views are
        // brought up to date and the comment is submitted straight away. A screen made again after
        // the login has no popup to dismiss.
        if(RESULT_OK == resultCode){
            if (loginWindow != null)
                loginWindow.dismiss();
            currentUserInfo();
            // The comment typed before the popup opened is still in editText and is sent here.
            // This call does not wait for currentUserInfo's asynchronous answer, because
            // submitComment never checks isLogin.
            submitComment(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginWindow = null;
    }
}
