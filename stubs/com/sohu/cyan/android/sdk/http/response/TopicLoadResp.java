package com.sohu.cyan.android.sdk.http.response;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.List;

/**
 * Stand-in for the Changyan comment SDK: a loaded topic and its first page of comments.
 */
public class TopicLoadResp {
    public long topic_id;
    public int total_page_no;
    public List<Comment> comments;
}
