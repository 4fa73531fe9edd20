package com.sohu.cyan.android.sdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Changyan comment SDK: the topics and comments that the stand-in keeps itself,
 * one topic per thread key.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "cyan_stub.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE topic (_id INTEGER PRIMARY KEY AUTOINCREMENT, source_id TEXT UNIQUE, title TEXT)");
        db.execSQL("CREATE TABLE comment (_id INTEGER PRIMARY KEY AUTOINCREMENT, topic_id INTEGER,"
                + " content TEXT, create_time INTEGER, nickname TEXT, img_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The id of the topic of this thread key, made on first use. */
    public long topicId(String sourceId, String title) {
        Cursor c = getReadableDatabase().rawQuery("SELECT _id FROM topic WHERE source_id = ?", new String[]{sourceId});
        try {
            if (c.moveToFirst()) {
                return c.getLong(0);
            }
        } finally {
            c.close();
        }
        ContentValues values = new ContentValues();
        values.put("source_id", sourceId);
        values.put("title", title);
        return getWritableDatabase().insert("topic", null, values);
    }

    public boolean hasTopic(long topicId) {
        return count("SELECT COUNT(*) FROM topic WHERE _id = ?", topicId) > 0;
    }

    public int commentCount(long topicId) {
        return count("SELECT COUNT(*) FROM comment WHERE topic_id = ?", topicId);
    }

    private int count(String sql, long id) {
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(id)});
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /** Page pageNo (from 1) of pageSize comments, newest first. */
    public List<Comment> comments(long topicId, int pageSize, int pageNo) {
        List<Comment> list = new ArrayList<Comment>();
        Cursor c = getReadableDatabase().rawQuery("SELECT content, create_time, nickname, img_url FROM comment"
                        + " WHERE topic_id = ? ORDER BY create_time DESC, _id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(topicId), String.valueOf(pageSize), String.valueOf((pageNo - 1) * pageSize)});
        try {
            while (c.moveToNext()) {
                Comment comment = new Comment();
                comment.content = c.getString(0);
                comment.create_time = c.getLong(1);
                comment.passport.nickname = c.getString(2);
                comment.passport.img_url = c.getString(3);
                list.add(comment);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public long addComment(long topicId, String content, String nickname) {
        ContentValues values = new ContentValues();
        values.put("topic_id", topicId);
        values.put("content", content);
        values.put("create_time", System.currentTimeMillis());
        values.put("nickname", nickname);
        return getWritableDatabase().insert("comment", null, values);
    }
}
