package com.sohu.cyan.android.sdk.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Changyan comment SDK's sign-in (a sign-in service is not rebuilt): logs a user
 * of the asked platform in at once and answers RESULT_OK.
 */
public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyanSdk.getInstance(this).signIn(getIntent().getIntExtra("platform", 0));
        setResult(RESULT_OK);
        finish();
    }
}
