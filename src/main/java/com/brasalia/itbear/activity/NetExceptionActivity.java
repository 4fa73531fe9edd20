/*
 * Holds only a retry button: a click starts a fresh SplashActivity and finishes this screen, so
 * the launch runs again from the top.
 */
package com.brasalia.itbear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brasalia.itbear.R;

/**
 * Shown when the launch cannot reach the server. reLoad starts the launch again.
 */
public class NetExceptionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netexception);
        findViewById(R.id.reLoad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NetExceptionActivity.this, SplashActivity.class));
                // Finishing here keeps the failure screen off the back stack, so pressing back
                // from the new splash does not return to it.
                NetExceptionActivity.this.finish();
            }
        });
    }
}
