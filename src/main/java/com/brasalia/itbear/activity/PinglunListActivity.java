/*
 * Shows the comments of one topic page by page, and opens PinglunEditActivity when the comment box
 * is tapped. Each onResume loads the topic from the thread key and title in the intent. That load
 * resets paging to page 1, records the topic id and page count, and builds a new adapter over the
 * first page's comments. When scrolling stops with the last comment in view, the next page of 10
 * is requested and appended to listData. The footer text shows whether a page is loading, more
 * remain, or none are left.
 */
package com.brasalia.itbear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brasalia.itbear.R;
import com.brasalia.itbear.adapter.PinglunAdapter;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PinglunListActivity extends Activity {

    public ListView pinglunListView;
    PinglunAdapter adapter;
    EditText pinglunEdit;
    ImageView backBtn;
    /**
     * The page last asked for. It is raised before a next-page request and lowered again if that
     * request fails.
     */
    int currentPage = 1; //当前页
    String thread_key;
    String title;
    /**
     * Stays 0 until loadTopic succeeds; the editor opens only after that.
     */
    long topicId;
    /**
     * The topic's page count from total_page_no; a page number above it is never requested.
     */
    int maxPageNum; //最大页
    TextView bottomTextView;
    /**
     * Replaced by the first page's list on each topic load, and grown with addAll for later pages;
     * the adapter is built over this same list.
     */
    List<Comment> listData = new ArrayList<Comment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinglunlist);
        Intent intent = getIntent();
        if(null != intent){
            // The thread key is read as a String from "id". The editor instead receives the
            // numeric topicId under the same extra name.
            thread_key = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
        }
        initView();
        addListener();
    }

    protected void initView(){
        backBtn = findViewById(R.id.back);
        backBtn.setVisibility(View.VISIBLE);
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText("全部评论");
        pinglunListView = findViewById(R.id.pinglunList);
        // The footer sits after the comments, so its list position is one past the last comment.
        // The scroll listener subtracts that extra row.
        bottomTextView = new TextView(this);
        bottomTextView.setText("加载更多");
        bottomTextView.setGravity(Gravity.CENTER);
        bottomTextView.setTextSize(18);
        bottomTextView.setPadding(0, 20, 0, 20);
        bottomTextView.setTextColor(getResources().getColor(R.color.news_date));
        // An alpha byte of 0 leaves the footer background fully transparent.
        bottomTextView.setBackgroundColor(0x00FFFFFF);
        pinglunListView.addFooterView(bottomTextView);
        pinglunEdit = findViewById(R.id.editText_pinglun);
    }
    protected void addListener(){
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PinglunListActivity.this.finish();
            }
        });
        pinglunEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the editor on finger lift, and only once loadTopic has set topicId.
                // Returning false lets the EditText still handle the touch itself.
                if(MotionEvent.ACTION_UP == event.getAction() && topicId != 0){
                    Intent intent = new Intent(PinglunListActivity.this, PinglunEditActivity.class);
                    intent.putExtra("id", topicId);
                    startActivity(intent);
                }
                return false;
            }
        });

        pinglunListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            int lastItemIndex;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging starts only when the list comes to rest, not on every scroll frame. It
                // needs lastItemIndex to match the adapter's last position.
                if(scrollState==SCROLL_STATE_IDLE)
                    if(lastItemIndex==adapter.getCount()-1)
                    {
                        // The page number is raised before the bound check. Each later stop at the
                        // end raises it again and only shows the no-more text.
                        currentPage++;
                        if(maxPageNum>=currentPage){
                            bottomTextView.setText("加载中...");
                            // Asks for page currentPage, 10 comments per request.
                            CyanSdk.getInstance(PinglunListActivity.this).getTopicComments(topicId, 10, currentPage, null, 0, 0,
                                    new CyanRequestListener<TopicCommentsResp>() {
                                        @Override
                                        public void onRequestFailed(CyanException e) {
                                            Toast.makeText(PinglunListActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();
                                            // The failed page is asked for again at the next stop.
                                            currentPage--;
                                            bottomTextView.setText("加载更多");
                                        }

                                        @Override
                                        public void onRequestSucceeded(TopicCommentsResp topicCommentsResp) {
                                            listData.addAll(topicCommentsResp.comments);
                                            adapter.notifyDataSetChanged();
                                            bottomTextView.setText("加载更多");
                                        }
                                    }
                            );
                        }else{
                            bottomTextView.setText("没有更多评论");
                        }

                    }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // first+visible-1 is the last visible row, and the second -1 steps back over the
                // footer. With 10 comments at positions 0 to 9 and the footer at 10, a view
                // showing positions 2 to 10 gives 2+9-1-1 = 9, the last comment's position.
                lastItemIndex=firstVisibleItem+visibleItemCount-1-1;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //MobclickAgent开始统计启动此界面
        MobclickAgent.setDebugMode(true);
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.onResume(this);

        // Runs on every resume, including the return from the editor, so the first page is loaded
        // again and pages appended earlier are dropped.
        CyanSdk.getInstance(PinglunListActivity.this).loadTopic(thread_key, " ", title, null,
                10, 0, null, 0, 0, new CyanRequestListener<TopicLoadResp>() {
                    @Override
                    public void onRequestFailed(CyanException e) {
                        Toast.makeText(PinglunListActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestSucceeded(TopicLoadResp data) {
                        // Paging restarts from page 1 to match the fresh first page.
                        currentPage = 1;
                        bottomTextView.setText("加载更多");
                        maxPageNum = data.total_page_no;
                        topicId = data.topic_id;
                        listData = data.comments;
                        adapter = new PinglunAdapter(PinglunListActivity.this, listData);
                        pinglunListView.setAdapter(adapter);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //MobclickAgent结束统计退出此界面
        MobclickAgent.onPause(this);
    }
}
