/*
 * Shows the launch screen: sizes the bottom image to the screen width, fetches a launch image and
 * displays it. 2800 ms after the image arrives, it requests the main data, then opens
 * MainFormActivity with the raw response in "result" and finishes. The main data request runs only
 * from the delayed runnable, which is posted only from the image callback. A network failure in
 * either request opens NetExceptionActivity instead and finishes. onDestroy drops pending delayed
 * work and cancels the main data task.
 */
package com.brasalia.itbear.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasalia.itbear.R;
import com.brasalia.itbear.base.Const;
import com.brasalia.itbear.util.PublicTools;
import com.brasalia.itbear.util.net.AsyncImageLoader;
import com.brasalia.itbear.util.net.OnReturnListener;
import com.brasalia.itbear.util.net.WebTask;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {
    /**
     * Milliseconds between the launch image's first 800 ms on screen and the request for the main
     * data.
     */
    public static final long SPLASH_DISPLAY_LENGHT = 2000; //延迟跳转时间
    ImageView splashImageView; //启动图片
    ImageView bottomImageView; //Bottom图片
    WebTask maindataTask;
    WebTask loadImageTask;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //初始化bottom图片大小
        bottomImageView = findViewById(R.id.image_Bottom);
        Bitmap bottomImageBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bottomimage);
        int bottomImageWidth = bottomImageBitmap.getWidth();
        int bottomImageHeigth = bottomImageBitmap.getHeight();
        // Keeps the image's aspect ratio at full screen width. For example, a 720x120 bitmap on a
        // 1080-wide screen gives 120*1080/720 = 180. Multiplying before dividing keeps the integer
        // division from losing precision early.
        int imageHeight = bottomImageHeigth * PublicTools.getScreenWidth(this) / bottomImageWidth;
        bottomImageView.getLayoutParams().height = imageHeight;

        splashImageView = findViewById(R.id.image_Splash);
        //获取闪屏图片
        loadImageTask = new WebTask(this, Const.LOADLUANCHIMAGE, new OnReturnListener() {
            @Override
            public void onSuccess(Object result) {
                String res = (String)result;
                Gson gson = new Gson();
                Type type = new TypeToken<List<Map<String, String>>>(){}.getType();
                // Only the first element's "imageUrl" is used, so the response must be a JSON
                // array of string maps with at least one element.
                String url = ((List<Map<String, String>>) gson.fromJson(res, type)).get(0).get("imageUrl");
                AsyncImageLoader.getInstance().loadDrawable(url, new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
                        splashImageView.setImageBitmap(imageDrawable);
                        //显示闪屏800毫秒, 再延迟跳转后获取数据
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        maindataTask.execute(new HashMap<String, String>());
                    }
                }, 800 + SPLASH_DISPLAY_LENGHT);
                    }
                });
            }

            @Override
            public void onNetworkFail(Throwable error, String content) {
                // When the image request fails, the main data request is never started.
                Intent intent = new Intent(SplashActivity.this, NetExceptionActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        });
        loadImageTask.execute(new HashMap<String, String>());

        //获取主页数据
        maindataTask = new WebTask(this, Const.GETMAINDATA, new OnReturnListener() {
            @Override
            public void onSuccess(Object result) {
                String res = (String)result;
                Intent intent = new Intent(SplashActivity.this, MainFormActivity.class);
                intent.putExtra("result", res);
                // CLEAR_TOP removes any activities above an existing MainFormActivity in the task
                // before it receives the new result.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                SplashActivity.this.finish();
            }

            @Override
            public void onNetworkFail(Throwable error, String content) {
                Intent intent = new Intent(SplashActivity.this, NetExceptionActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //MobclickAgent开始统计启动此界面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the launch screen opens no main screen from it.
        handler.removeCallbacksAndMessages(null);
        maindataTask.cancel(true);
    }
}
