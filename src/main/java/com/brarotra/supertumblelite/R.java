package com.brarotra.supertumblelite;

public final class R {
    public static final class array {
        public static final int altas1_balloon=0x7f06000d;
        public static final int altas1_balloon_p1=0x7f060029;
        public static final int altas1_balloon_p2=0x7f060028;
        public static final int altas1_balloon_p3=0x7f060027;
        public static final int altas1_balloon_p4=0x7f06002c;
        public static final int altas1_bomb_p1=0x7f06002b;
        public static final int altas1_bomb_p2=0x7f06002a;
        public static final int altas1_bomb_p3=0x7f060026;
        public static final int altas1_bomb_p4=0x7f060022;
        public static final int altas1_bouncy_p1=0x7f060021;
        public static final int altas1_bouncy_p2=0x7f060020;
        public static final int altas1_bouncy_p3=0x7f060025;
        public static final int altas1_bouncy_p4=0x7f060024;
        public static final int altas1_circle=0x7f06000c;
        public static final int altas1_color_p1=0x7f060023;
        public static final int altas1_color_p2=0x7f060035;
        public static final int altas1_color_p3=0x7f060034;
        public static final int altas1_color_p4=0x7f060033;
        public static final int altas1_cross=0x7f060002;
        public static final int altas1_equilateraltriangle=0x7f060006;
        public static final int altas1_fragile_p1=0x7f060038;
        public static final int altas1_fragile_p2=0x7f060037;
        public static final int altas1_fragile_p3=0x7f060036;
        public static final int altas1_fragile_p4=0x7f06002f;
        public static final int altas1_l=0x7f060010;
        public static final int altas1_level_p1=0x7f06002e;
        public static final int altas1_level_p2=0x7f06002d;
        public static final int altas1_level_p3=0x7f060032;
        public static final int altas1_level_p4=0x7f060031;
        public static final int altas1_line_starwar=0x7f060039;
        public static final int altas1_normal_p1=0x7f060030;
        public static final int altas1_normal_p2=0x7f06001f;
        public static final int altas1_normal_p3=0x7f060013;
        public static final int altas1_normal_p4=0x7f060014;
        public static final int altas1_pair_p1=0x7f060015;
        public static final int altas1_pair_p2=0x7f060012;
        public static final int altas1_pair_p3=0x7f06000e;
        public static final int altas1_pair_p4=0x7f06000f;
        public static final int altas1_particle=0x7f060017;
        public static final int altas1_rect_bomb=0x7f060008;
        public static final int altas1_rect_bouncy=0x7f060009;
        public static final int altas1_rect_color=0x7f06000b;
        public static final int altas1_rect_fragile=0x7f060001;
        public static final int altas1_rect_normal=0x7f060000;
        public static final int altas1_rect_pair=0x7f060007;
        public static final int altas1_rect_untriggerable=0x7f060003;
        public static final int altas1_rect_zoomin=0x7f060004;
        public static final int altas1_star_body=0x7f060005;
        public static final int altas1_star_gear=0x7f060016;
        public static final int altas1_star_p1=0x7f06001a;
        public static final int altas1_star_p2=0x7f060019;
        public static final int altas1_star_p3=0x7f060018;
        public static final int altas1_star_p4=0x7f06001b;
        public static final int altas1_y=0x7f06000a;
        public static final int altas1_zoomin_p1=0x7f06001e;
        public static final int altas1_zoomin_p2=0x7f06001d;
        public static final int altas1_zoomin_p3=0x7f06001c;
        public static final int altas1_zoomin_p4=0x7f060011;
        public static final int altas2_balance=0x7f06003b;
        public static final int altas2_balancecenter=0x7f060043;
        public static final int altas2_base=0x7f06003d;
        public static final int altas2_clockbase=0x7f060044;
        public static final int altas2_clockleg=0x7f06003e;
        public static final int altas2_clockleg2=0x7f06003c;
        public static final int altas2_font=0x7f06003a;
        public static final int altas2_gear=0x7f06003f;
        public static final int altas2_junk=0x7f060040;
        public static final int altas2_reset=0x7f060042;
        public static final int altas2_wave=0x7f060041;
        public static final int altas3_arrow_left=0x7f060047;
        public static final int altas3_arrow_right=0x7f060048;
        public static final int altas3_frame=0x7f060045;
        public static final int altas3_highscore=0x7f060049;
        public static final int altas3_levelselect=0x7f060046;
        public static final int altas3_moregames=0x7f06004b;
        public static final int altas3_play=0x7f06004a;
        public static final int altas3_turnoffsound=0x7f06004c;
        public static final int altas4_back=0x7f06004e;
        public static final int altas4_nextlevel=0x7f060050;
        public static final int altas4_playagain=0x7f06004f;
        public static final int altas4_record=0x7f06004d;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int altas1=0x7f020000;
        public static final int altas2=0x7f020001;
        public static final int altas3=0x7f020002;
        public static final int altas4=0x7f020003;
        public static final int background=0x7f020004;
        public static final int divider=0x7f020005;
        public static final int icon=0x7f020006;
    }
    public static final class id {
        public static final int adview=0x7f080001;
        public static final int gl_screen_view=0x7f080000;
        public static final int scoreContainer=0x7f080006;
        public static final int scoreTable=0x7f080007;
        public static final int subwindow_container=0x7f080004;
        public static final int title=0x7f080005;
        public static final int username_edit=0x7f080003;
        public static final int username_view=0x7f080002;
    }
    public static final class layout {
        public static final int glview=0x7f030000;
        public static final int inputusername=0x7f030001;
        public static final int scorelist_view=0x7f030002;
    }
    public static final class raw {
        public static final int bomb=0x7f050000;
        public static final int broken=0x7f050001;
        public static final int fall=0x7f050002;
        public static final int frame=0x7f050003;
        public static final int glassbroken=0x7f050004;
        public static final int invalid=0x7f050005;
        public static final int levelstart=0x7f050006;
        public static final int loss=0x7f050007;
        public static final int reserve=0x7f050008;
        public static final int win=0x7f050009;
        public static final int zoomin_triggered=0x7f05000a;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int con=0x7f07000a;
        public static final int input_level_name=0x7f070007;
        public static final int inputchar=0x7f070002;
        public static final int more_games_link=0x7f070001;
        public static final int name=0x7f070003;
        public static final int no_network=0x7f070004;
        public static final int out_of_service=0x7f070005;
        public static final int ranking_name=0x7f070009;
        public static final int ranking_submit=0x7f070008;
        public static final int ranking_title=0x7f070006;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
    public static final class xml {
        public static final int level1=0x7f040000;
        public static final int level10=0x7f040001;
        public static final int level11=0x7f040002;
        public static final int level12=0x7f040003;
        public static final int level13=0x7f040004;
        public static final int level14=0x7f040005;
        public static final int level15=0x7f040006;
        public static final int level16=0x7f040007;
        public static final int level17=0x7f040008;
        public static final int level18=0x7f040009;
        public static final int level2=0x7f04000a;
        public static final int level3=0x7f04000b;
        public static final int level4=0x7f04000c;
        public static final int level5=0x7f04000d;
        public static final int level6=0x7f04000e;
        public static final int level7=0x7f04000f;
        public static final int level8=0x7f040010;
        public static final int level9=0x7f040011;
    }
}
