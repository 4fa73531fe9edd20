/*
 * Builds a vertical, centred column on a black background with 0x99 of 0xFF alpha, holding two
 * buttons. Their click listeners come from the comment SDK's static login config, so what a click
 * does is decided there. Button order matters: the second child is the one the comments test
 * clicks to sign in with platform 2.
 */
package com.brasalia.itbear.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sohu.cyan.android.sdk.api.CyanSdk;

/**
 * 登录弹出窗口的内容: a QQ and a Sina button that run the comment SDK's login listeners.
 */
public class LoginPopUpWindow extends LinearLayout {
    public LoginPopUpWindow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x99000000);

        Button qqButton = new Button(context);
        qqButton.setText("QQ登录");
        qqButton.setOnClickListener(CyanSdk.config.login.QQ_btn_listerner);
        addView(qqButton);

        Button sinaButton = new Button(context);
        sinaButton.setText("新浪微博登录");
        sinaButton.setOnClickListener(CyanSdk.config.login.SINA_btn_listerner);
        addView(sinaButton);
    }
}
