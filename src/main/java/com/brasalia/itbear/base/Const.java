package com.brasalia.itbear.base;

/**
 * Addresses of the news server. The server itself comes from the system property
 * "itbear.server" and defaults to this machine.
 */
public class Const {
    public static final String SERVER = System.getProperty("itbear.server", "http://127.0.0.1:8080");

    public static final String LOADLUANCHIMAGE = SERVER + "/launchimage"; //闪屏图片列表
    public static final String GETMAINDATA = SERVER + "/maindata"; //主页数据
    public static final String GETNEWSDETAIL = SERVER + "/article"; //新闻内容, 参数nid
}
