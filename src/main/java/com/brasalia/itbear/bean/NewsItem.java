/*
 * Plain holder that Gson fills by reflection; with no setters or annotations, the JSON keys must
 * match the field names exactly.
 */
package com.brasalia.itbear.bean;

/**
 * 一条新闻(轮换或列表), 由Gson从主页数据填充
 */
public class NewsItem {
    private String nid;
    private String cid;
    private String title;
    private String date;
    private String imageUrl;

    public String getNid() {
        return nid;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
