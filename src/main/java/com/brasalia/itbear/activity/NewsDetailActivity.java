/*
 * Displays one fetched article and links to its comments. Everything comes from the intent
 * MainFormActivity built: the title goes to the header and the HTML body into the WebView. When
 * the comments icon is tapped, nid and title are passed on to PinglunListActivity.
 */
package com.brasalia.itbear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalia.itbear.R;

/**
 * 新闻页: shows the article page ("content") that MainFormActivity fetched; pinglunImage opens the
 * comments of the article, keyed by its nid.
 */
public class NewsDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_detail);
        // nid and title are final because the click listener below captures them.
        final String nid = getIntent().getStringExtra("nid");
        final String title = getIntent().getStringExtra("title");

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.titleView)).setText(title);

        WebView webView = findViewById(R.id.webView);
        // The body is loaded as a string, not fetched by the WebView; with a null base URL,
        // relative links in it have no server to resolve against.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);

        findViewById(R.id.pinglunImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewsDetailActivity.this, PinglunListActivity.class);
                // The comments screen reads its thread key from "id", so nid is passed under that
                // name.
                intent.putExtra("id", nid);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }
}
