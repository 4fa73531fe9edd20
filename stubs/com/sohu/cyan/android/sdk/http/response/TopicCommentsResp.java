package com.sohu.cyan.android.sdk.http.response;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.List;

/**
 * Stand-in for the Changyan comment SDK: one page of a topic's comments.
 */
public class TopicCommentsResp {
    public List<Comment> comments;
}
