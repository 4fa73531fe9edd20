/*
 * Shows the main list from data handed over by the launch screen, and opens an article when a news
 * row is tapped. onCreate turns the "result" extra into two NewsItem lists, the carousel and the
 * news, and gives both to MainFormListAdapter. A tap on a news row calls loadNewsDetail, which
 * fetches the article body with a WebTask. Only once the body arrives does it start
 * NewsDetailActivity with the body in its intent. A failed fetch leaves the list in place and
 * shows a toast.
 */
package com.brasalia.itbear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.brasalia.itbear.R;
import com.brasalia.itbear.adapter.MainFormListAdapter;
import com.brasalia.itbear.base.Const;
import com.brasalia.itbear.bean.NewsItem;
import com.brasalia.itbear.util.net.OnReturnListener;
import com.brasalia.itbear.util.net.WebTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页: the "result" extra holds the main data, a JSON object with the carousel items under
 * "flipper" and the news items under "news".
 */
public class MainFormActivity extends Activity {
    public ListView listView;
    MainFormListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainform);
        listView = findViewById(R.id.listView_main);

        // Gson needs the full generic type to build NewsItem objects inside the lists; because of
        // erasure, passing a plain Map.class would give untyped maps instead.
        Type type = new TypeToken<Map<String, List<NewsItem>>>(){}.getType();
        Map<String, List<NewsItem>> data = new Gson().fromJson(getIntent().getStringExtra("result"), type);
        adapter = new MainFormListAdapter(this, data.get("flipper"), data.get("news"));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the carousel; its pictures handle their own taps.
                if (position > 0) {
                    NewsItem item = (NewsItem) adapter.getItem(position);
                    loadNewsDetail(item.getNid(), item.getCid(), item.getTitle());
                }
            }
        });
    }

    /**
     * 获取新闻内容并打开新闻页
     */
    public void loadNewsDetail(final String nid, String cid, final String title) {
        // WebTask turns these pairs into the query string, so the request reads like
        // /article?nid=1004&cid=3, with the pairs in whatever order the HashMap yields them.
        Map<String, String> params = new HashMap<String, String>();
        params.put("nid", nid);
        params.put("cid", cid);
        new WebTask(this, Const.GETNEWSDETAIL, new OnReturnListener() {
            @Override
            public void onSuccess(Object result) {
                Intent intent = new Intent(MainFormActivity.this, NewsDetailActivity.class);
                intent.putExtra("nid", nid);
                intent.putExtra("title", title);
                // WebTask hands a successful response body over as a String, so the cast holds.
                intent.putExtra("content", (String) result);
                startActivity(intent);
            }

            @Override
            public void onNetworkFail(Throwable error, String content) {
                Toast.makeText(MainFormActivity.this, "新闻加载失败", Toast.LENGTH_SHORT).show();
            }
        }).execute(params);
    }
}
