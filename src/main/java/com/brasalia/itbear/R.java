package com.brasalia.itbear;

/** Application-wide resource identifiers (drawables, layouts, strings, etc.). */
public final class R {

    // Custom styleable attributes for the PullToRefresh component.
    public static final class styleable {
        public static final int[] PullToRefresh = {
                2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
                2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
                2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
                2130771983, 2130771984, 2130771985, 2130771986
        };
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
    }

    // Dialog/theme styles.
    public static final class style {
        public static final int Theme_UMDefault = 2131296256;
        public static final int Theme_UMDialog = 2131296257;
        public static final int myDialog = 2131296258;
        public static final int umeng_socialize_action_bar_item_im = 2131296259;
        public static final int umeng_socialize_action_bar_item_tv = 2131296260;
        public static final int umeng_socialize_action_bar_itemlayout = 2131296261;
        public static final int umeng_socialize_dialog_anim_fade = 2131296262;
        public static final int umeng_socialize_dialog_animations = 2131296263;
        public static final int umeng_socialize_divider = 2131296264;
        public static final int umeng_socialize_edit_padding = 2131296265;
        public static final int umeng_socialize_list_item = 2131296266;
        public static final int umeng_socialize_popup_dialog = 2131296267;
        public static final int umeng_socialize_popup_dialog_anim = 2131296268;
        public static final int umeng_socialize_shareboard_animation = 2131296269;
    }

    // String resources.
    public static final class string {
        public static final int app_close = 2131230720;
        public static final int app_name = 2131230721;
        public static final int app_title = 2131230722;
        public static final int hello_world = 2131230723;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230724;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230725;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230726;
        public static final int pull_to_refresh_from_top_pull_label = 2131230727;
        public static final int pull_to_refresh_pull_label = 2131230728;
        public static final int pull_to_refresh_pull_label_top = 2131230729;
        public static final int pull_to_refresh_refreshing_label = 2131230730;
        public static final int pull_to_refresh_release_label = 2131230731;
        public static final int pull_to_refresh_tap_label = 2131230732;
        public static final int umeng_example_home_btn_plus = 2131230733;
        public static final int umeng_socialize_back = 2131230734;
        public static final int umeng_socialize_cancel_btn_str = 2131230735;
        public static final int umeng_socialize_comment = 2131230736;
        public static final int umeng_socialize_comment_detail = 2131230737;
        public static final int umeng_socialize_content_hint = 2131230738;
        public static final int umeng_socialize_friends = 2131230739;
        public static final int umeng_socialize_img_des = 2131230740;
        public static final int umeng_socialize_login = 2131230741;
        public static final int umeng_socialize_login_qq = 2131230742;
        public static final int umeng_socialize_msg_hor = 2131230743;
        public static final int umeng_socialize_msg_min = 2131230744;
        public static final int umeng_socialize_msg_sec = 2131230745;
        public static final int umeng_socialize_near_At = 2131230746;
        public static final int umeng_socialize_network_break_alert = 2131230747;
        public static final int umeng_socialize_send = 2131230748;
        public static final int umeng_socialize_send_btn_str = 2131230749;
        public static final int umeng_socialize_share = 2131230750;
        public static final int umeng_socialize_share_content = 2131230751;
        public static final int umeng_socialize_text_add_custom_platform = 2131230752;
        public static final int umeng_socialize_text_authorize = 2131230753;
        public static final int umeng_socialize_text_choose_account = 2131230754;
        public static final int umeng_socialize_text_comment_hint = 2131230755;
        public static final int umeng_socialize_text_douban_key = 2131230756;
        public static final int umeng_socialize_text_friend_list = 2131230757;
        public static final int umeng_socialize_text_loading_message = 2131230758;
        public static final int umeng_socialize_text_login_fail = 2131230759;
        public static final int umeng_socialize_text_qq_key = 2131230760;
        public static final int umeng_socialize_text_qq_zone_key = 2131230761;
        public static final int umeng_socialize_text_renren_key = 2131230762;
        public static final int umeng_socialize_text_sina_key = 2131230763;
        public static final int umeng_socialize_text_tencent_key = 2131230764;
        public static final int umeng_socialize_text_tencent_no_connection = 2131230765;
        public static final int umeng_socialize_text_tencent_no_install = 2131230766;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131230767;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131230768;
        public static final int umeng_socialize_text_ucenter = 2131230769;
        public static final int umeng_socialize_text_unauthorize = 2131230770;
        public static final int umeng_socialize_text_visitor = 2131230771;
        public static final int umeng_socialize_text_waitting = 2131230772;
        public static final int umeng_socialize_text_waitting_message = 2131230773;
        public static final int umeng_socialize_text_waitting_qq = 2131230774;
        public static final int umeng_socialize_text_waitting_qzone = 2131230775;
        public static final int umeng_socialize_text_waitting_redirect = 2131230776;
        public static final int umeng_socialize_text_waitting_share = 2131230777;
        public static final int umeng_socialize_text_waitting_weixin = 2131230778;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131230779;
        public static final int umeng_socialize_text_waitting_yixin = 2131230780;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131230781;
        public static final int umeng_socialize_text_weixin_circle_key = 2131230782;
        public static final int umeng_socialize_text_weixin_key = 2131230783;
        public static final int umeng_socialize_tip_blacklist = 2131230784;
        public static final int umeng_socialize_tip_loginfailed = 2131230785;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131230786;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131230787;
    }

    // Layout resources.
    public static final class layout {
        public static final int acitivity_detail = 2130903040;
        public static final int activity_mainform = 2130903041;
        public static final int activity_netexception = 2130903042;
        public static final int activity_newdetail = 2130903043;
        public static final int activity_pinglunedit = 2130903044;
        public static final int activity_pinglunlist = 2130903045;
        public static final int activity_splash = 2130903046;
        public static final int layout_dialog = 2130903047;
        public static final int layout_flipper = 2130903048;
        public static final int layout_news = 2130903049;
        public static final int layout_pinglun = 2130903050;
        public static final int layout_title = 2130903051;
        public static final int pull_to_refresh_header_horizontal = 2130903052;
        public static final int pull_to_refresh_header_vertical = 2130903053;
        public static final int umeng_bak_at_list = 2130903054;
        public static final int umeng_bak_at_list_item = 2130903055;
        public static final int umeng_bak_platform_item_simple = 2130903056;
        public static final int umeng_bak_platform_selector_dialog = 2130903057;
        public static final int umeng_socialize_at_item = 2130903058;
        public static final int umeng_socialize_at_overlay = 2130903059;
        public static final int umeng_socialize_at_view = 2130903060;
        public static final int umeng_socialize_base_alert_dialog = 2130903061;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903062;
        public static final int umeng_socialize_bind_select_dialog = 2130903063;
        public static final int umeng_socialize_composer_header = 2130903064;
        public static final int umeng_socialize_failed_load_page = 2130903065;
        public static final int umeng_socialize_full_alert_dialog = 2130903066;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903067;
        public static final int umeng_socialize_full_curtain = 2130903068;
        public static final int umeng_socialize_oauth_dialog = 2130903069;
        public static final int umeng_socialize_post_share = 2130903070;
        public static final int umeng_socialize_shareboard_item = 2130903071;
        public static final int umeng_socialize_simple_spinner_item = 2130903072;
        public static final int umeng_socialize_titile_bar = 2130903073;
    }

    // View id resources.
    public static final class id {
        public static final int back = 2131165225;
        public static final int both = 2131165187;
        public static final int bottomContent = 2131165197;
        public static final int btn_logout = 2131165206;
        public static final int btn_sendPinglun = 2131165205;
        public static final int button_cancel = 2131165214;
        public static final int button_confirm = 2131165213;
        public static final int disabled = 2131165188;
        public static final int editText_email = 2131165212;
        public static final int editText_name = 2131165211;
        public static final int editText_pinglun = 2131165198;
        public static final int fl_inner = 2131165228;
        public static final int flip = 2131165194;
        public static final int flipper_nodes = 2131165216;
        public static final int gridview = 2131165184;
        public static final int header = 2131165264;
        public static final int imageView_newsImage = 2131165218;
        public static final int image_Bottom = 2131165209;
        public static final int image_Splash = 2131165210;
        public static final int image_userImg = 2131165221;
        public static final int layout_bottom = 2131165204;
        public static final int listView = 2131165250;
        public static final int listView_main = 2131165202;
        public static final int manualOnly = 2131165189;
        public static final int pinglunImage = 2131165199;
        public static final int pinglunList = 2131165208;
        public static final int pinglunNum = 2131165200;
        public static final int progress_bar_parent = 2131165274;
        public static final int pullDownFromTop = 2131165190;
        public static final int pullFromEnd = 2131165191;
        public static final int pullFromStart = 2131165192;
        public static final int pullUpFromBottom = 2131165193;
        public static final int pull_to_refresh_image = 2131165229;
        public static final int pull_to_refresh_progress = 2131165230;
        public static final int pull_to_refresh_sub_text = 2131165232;
        public static final int pull_to_refresh_text = 2131165231;
        public static final int reLoad = 2131165203;
        public static final int rotate = 2131165195;
        public static final int scrollview = 2131165185;
        public static final int search_text = 2131165249;
        public static final int section = 2131165247;
        public static final int share = 2131165227;
        public static final int slideBar = 2131165251;
        public static final int textView_newsDate = 2131165220;
        public static final int textView_newsTitle = 2131165219;
        public static final int textView_pinglun = 2131165224;
        public static final int textView_pinglunDate = 2131165223;
        public static final int textView_userInfo = 2131165207;
        public static final int textView_userName = 2131165222;
        public static final int text_flipperTitle = 2131165217;
        public static final int title = 2131165196;
        public static final int titleView = 2131165226;

        public static final int umeng_socialize_alert_body = 2131165254;
        public static final int umeng_socialize_alert_button = 2131165256;
        public static final int umeng_socialize_alert_footer = 2131165255;
        public static final int umeng_socialize_avatar_imv = 2131165238;
        public static final int umeng_socialize_bind_cancel = 2131165263;
        public static final int umeng_socialize_bind_douban = 2131165261;
        public static final int umeng_socialize_bind_no_tip = 2131165262;
        public static final int umeng_socialize_bind_qzone = 2131165257;
        public static final int umeng_socialize_bind_renren = 2131165260;
        public static final int umeng_socialize_bind_sina = 2131165259;
        public static final int umeng_socialize_bind_tel = 2131165258;
        public static final int umeng_socialize_first_area = 2131165267;
        public static final int umeng_socialize_first_area_title = 2131165266;
        public static final int umeng_socialize_follow = 2131165272;
        public static final int umeng_socialize_follow_check = 2131165273;
        public static final int umeng_socialize_follow_layout = 2131165278;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131165270;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131165240;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131165242;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131165241;
        public static final int umeng_socialize_line_serach = 2131165248;
        public static final int umeng_socialize_list_fds = 2131165235;
        public static final int umeng_socialize_list_fds_root = 2131165237;
        public static final int umeng_socialize_list_progress = 2131165236;
        public static final int umeng_socialize_list_recently_fds_root = 2131165234;
        public static final int umeng_socialize_location_ic = 2131165280;
        public static final int umeng_socialize_location_progressbar = 2131165281;
        public static final int umeng_socialize_platforms_lv = 2131165245;
        public static final int umeng_socialize_platforms_lv_second = 2131165246;
        public static final int umeng_socialize_progress = 2131165252;
        public static final int umeng_socialize_second_area = 2131165269;
        public static final int umeng_socialize_second_area_title = 2131165268;
        public static final int umeng_socialize_share_at = 2131165282;
        public static final int umeng_socialize_share_bottom_area = 2131165277;
        public static final int umeng_socialize_share_edittext = 2131165286;
        public static final int umeng_socialize_share_info = 2131165244;
        public static final int umeng_socialize_share_location = 2131165279;
        public static final int umeng_socialize_share_previewImg = 2131165283;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131165285;
        public static final int umeng_socialize_share_previewImg_remove = 2131165284;
        public static final int umeng_socialize_share_root = 2131165275;
        public static final int umeng_socialize_share_titlebar = 2131165276;
        public static final int umeng_socialize_share_word_num = 2131165287;
        public static final int umeng_socialize_shareboard_image = 2131165288;
        public static final int umeng_socialize_shareboard_pltform_name = 2131165289;
        public static final int umeng_socialize_spinner_img = 2131165290;
        public static final int umeng_socialize_spinner_txt = 2131165291;
        public static final int umeng_socialize_switcher = 2131165233;
        public static final int umeng_socialize_text_view = 2131165239;
        public static final int umeng_socialize_tipinfo = 2131165253;
        public static final int umeng_socialize_title = 2131165243;
        public static final int umeng_socialize_title_bar_leftBt = 2131165292;
        public static final int umeng_socialize_title_bar_middleTv = 2131165293;
        public static final int umeng_socialize_title_bar_middle_tab = 2131165294;
        public static final int umeng_socialize_title_bar_rightBt = 2131165297;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131165298;
        public static final int umeng_socialize_title_middle_left = 2131165295;
        public static final int umeng_socialize_title_middle_right = 2131165296;
        public static final int umeng_socialize_titlebar = 2131165271;

        public static final int umeng_xp_ScrollView = 2131165265;
        public static final int viewPagger = 2131165215;
        public static final int webView = 2131165201;
        public static final int webview = 2131165186;
    }

    // Drawable resources.
    public static final class drawable {
        public static final int back = 2130837504;
        public static final int bottomimage = 2130837505;
        public static final int button_back = 2130837506;
        public static final int button_huifu = 2130837507;
        public static final int button_text = 2130837508;
        public static final int default_ptr_flip = 2130837509;
        public static final int default_ptr_rotate = 2130837510;
        public static final int dialog_back = 2130837511;
        public static final int dot = 2130837512;
        public static final int edittext_pinglun = 2130837513;
        public static final int flipperload = 2130837514;
        public static final int ic_launcher = 2130837515;
        public static final int icon = 2130837516;
        public static final int image_white = 2130837517;
        public static final int indicator_arrow = 2130837518;
        public static final int indicator_bg_bottom = 2130837519;
        public static final int indicator_bg_top = 2130837520;
        public static final int list_newsselector = 2130837521;
        public static final int loading = 2130837522;
        public static final int nohead = 2130837523;
        public static final int pinglun = 2130837524;
        public static final int refresh = 2130837525;
        public static final int selector_btn = 2130837526;
        public static final int selector_edittext = 2130837527;
        public static final int share = 2130837528;

        public static final int umeng_socialize_action_back = 2130837529;
        public static final int umeng_socialize_action_back_normal = 2130837530;
        public static final int umeng_socialize_action_back_selected = 2130837531;
        public static final int umeng_socialize_at_button = 2130837532;
        public static final int umeng_socialize_at_normal = 2130837533;
        public static final int umeng_socialize_at_selected = 2130837534;
        public static final int umeng_socialize_bind_bg = 2130837535;
        public static final int umeng_socialize_button_blue = 2130837536;
        public static final int umeng_socialize_button_grey = 2130837537;
        public static final int umeng_socialize_button_grey_blue = 2130837538;
        public static final int umeng_socialize_button_login = 2130837539;
        public static final int umeng_socialize_button_login_normal = 2130837540;
        public static final int umeng_socialize_button_login_pressed = 2130837541;
        public static final int umeng_socialize_button_red = 2130837542;
        public static final int umeng_socialize_button_red_blue = 2130837543;
        public static final int umeng_socialize_button_white = 2130837544;
        public static final int umeng_socialize_button_white_blue = 2130837545;
        public static final int umeng_socialize_default_avatar = 2130837546;
        public static final int umeng_socialize_douban_off = 2130837547;
        public static final int umeng_socialize_douban_on = 2130837548;
        public static final int umeng_socialize_facebook = 2130837549;
        public static final int umeng_socialize_fetch_image = 2130837550;
        public static final int umeng_socialize_follow_check = 2130837551;
        public static final int umeng_socialize_follow_off = 2130837552;
        public static final int umeng_socialize_follow_on = 2130837553;
        public static final int umeng_socialize_google = 2130837554;
        public static final int umeng_socialize_light_bar_bg = 2130837555;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837556;
        public static final int umeng_socialize_location_ic = 2130837557;
        public static final int umeng_socialize_location_off = 2130837558;
        public static final int umeng_socialize_location_on = 2130837559;
        public static final int umeng_socialize_nav_bar_bg = 2130837560;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837561;
        public static final int umeng_socialize_oauth_check = 2130837562;
        public static final int umeng_socialize_oauth_check_off = 2130837563;
        public static final int umeng_socialize_oauth_check_on = 2130837564;
        public static final int umeng_socialize_qq_off = 2130837565;
        public static final int umeng_socialize_qq_on = 2130837566;
        public static final int umeng_socialize_qzone_off = 2130837567;
        public static final int umeng_socialize_qzone_on = 2130837568;
        public static final int umeng_socialize_refersh = 2130837569;
        public static final int umeng_socialize_renren_off = 2130837570;
        public static final int umeng_socialize_renren_on = 2130837571;
        public static final int umeng_socialize_search_icon = 2130837572;
        public static final int umeng_socialize_shape_solid_black = 2130837573;
        public static final int umeng_socialize_shape_solid_grey = 2130837574;
        public static final int umeng_socialize_share_music = 2130837575;
        public static final int umeng_socialize_share_pic = 2130837576;
        public static final int umeng_socialize_share_to_button = 2130837577;
        public static final int umeng_socialize_share_transparent_corner = 2130837578;
        public static final int umeng_socialize_share_video = 2130837579;
        public static final int umeng_socialize_shareboard_item_background = 2130837580;
        public static final int umeng_socialize_sidebar_normal = 2130837581;
        public static final int umeng_socialize_sidebar_selected = 2130837582;
        public static final int umeng_socialize_sidebar_selector = 2130837583;
        public static final int umeng_socialize_sina_off = 2130837584;
        public static final int umeng_socialize_sina_on = 2130837585;
        public static final int umeng_socialize_title_back_bt = 2130837586;
        public static final int umeng_socialize_title_back_bt_normal = 2130837587;
        public static final int umeng_socialize_title_back_bt_selected = 2130837588;
        public static final int umeng_socialize_title_right_bt = 2130837589;
        public static final int umeng_socialize_title_right_bt_normal = 2130837590;
        public static final int umeng_socialize_title_right_bt_selected = 2130837591;
        public static final int umeng_socialize_title_tab_button_left = 2130837592;
        public static final int umeng_socialize_title_tab_button_right = 2130837593;
        public static final int umeng_socialize_title_tab_left_normal = 2130837594;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837595;
        public static final int umeng_socialize_title_tab_right_normal = 2130837596;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837597;
        public static final int umeng_socialize_twitter = 2130837598;
        public static final int umeng_socialize_tx_off = 2130837599;
        public static final int umeng_socialize_tx_on = 2130837600;
        public static final int umeng_socialize_wechat = 2130837601;
        public static final int umeng_socialize_wechat_gray = 2130837602;
        public static final int umeng_socialize_window_shadow_pad = 2130837603;
        public static final int umeng_socialize_wxcircle = 2130837604;
        public static final int umeng_socialize_wxcircle_gray = 2130837605;
        public static final int umeng_socialize_x_button = 2130837606;
    }

    // Dimension resources.
    public static final class dimen {
        public static final int alphabet_size = 2131099648;
        public static final int header_footer_left_right_padding = 2131099649;
        public static final int header_footer_top_bottom_padding = 2131099650;
        public static final int indicator_corner_radius = 2131099651;
        public static final int indicator_internal_padding = 2131099652;
        public static final int indicator_right_padding = 2131099653;

        public static final int umeng_socialize_pad_window_height = 2131099654;
        public static final int umeng_socialize_pad_window_width = 2131099655;
    }

    // Color resources.
    public static final class color {
        public static final int alpha = 2131034112;
        public static final int button_readonly = 2131034113;
        public static final int flipper_title = 2131034114;
        public static final int list_divider = 2131034115;
        public static final int news_date = 2131034116;
        public static final int news_title = 2131034117;
        public static final int red = 2131034118;
        public static final int sendbutton = 2131034119;
        public static final int text_refresh = 2131034120;
        public static final int title_back = 2131034121;
        public static final int title_main = 2131034122;

        public static final int umeng_socialize_color_group = 2131034123;
        public static final int umeng_socialize_comments_bg = 2131034124;
        public static final int umeng_socialize_divider = 2131034125;
        public static final int umeng_socialize_edit_bg = 2131034126;
        public static final int umeng_socialize_grid_divider_line = 2131034127;
        public static final int umeng_socialize_list_item_bgcolor = 2131034128;
        public static final int umeng_socialize_list_item_textcolor = 2131034129;
        public static final int umeng_socialize_text_friends_list = 2131034130;
        public static final int umeng_socialize_text_share_content = 2131034131;
        public static final int umeng_socialize_text_time = 2131034132;
        public static final int umeng_socialize_text_title = 2131034133;
        public static final int umeng_socialize_text_ucenter = 2131034134;
        public static final int umeng_socialize_ucenter_bg = 2131034135;
        public static final int white = 2131034136;
    }

    // Custom attribute ids (used by R.styleable.PullToRefresh arrays).
    public static final class attr {
        public static final int ptrAdapterViewBackground = 2130771984;
        public static final int ptrAnimationStyle = 2130771980;
        public static final int ptrDrawable = 2130771974;
        public static final int ptrDrawableBottom = 2130771986;
        public static final int ptrDrawableEnd = 2130771976;
        public static final int ptrDrawableStart = 2130771975;
        public static final int ptrDrawableTop = 2130771985;
        public static final int ptrHeaderBackground = 2130771969;
        public static final int ptrHeaderSubTextColor = 2130771971;
        public static final int ptrHeaderTextAppearance = 2130771978;
        public static final int ptrHeaderTextColor = 2130771970;
        public static final int ptrListViewExtrasEnabled = 2130771982;
        public static final int ptrMode = 2130771972;
        public static final int ptrOverScroll = 2130771977;
        public static final int ptrRefreshableViewBackground = 2130771968;
        public static final int ptrRotateDrawableWhilePulling = 2130771983;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130771981;
        public static final int ptrShowIndicator = 2130771973;
        public static final int ptrSubHeaderTextAppearance = 2130771979;
    }

    // Animation resources.
    public static final class anim {
        public static final int slide_in_from_bottom = 2130968576;
        public static final int slide_in_from_top = 2130968577;
        public static final int slide_out_to_bottom = 2130968578;
        public static final int slide_out_to_top = 2130968579;

        public static final int umeng_socialize_fade_in = 2130968580;
        public static final int umeng_socialize_fade_out = 2130968581;
        public static final int umeng_socialize_shareboard_animation_in = 2130968582;
        public static final int umeng_socialize_shareboard_animation_out = 2130968583;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968584;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968585;
    }
}
