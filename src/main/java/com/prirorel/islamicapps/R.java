package com.prirorel.islamicapps;

public final class R {
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int backbtn=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bgd=0x7f020002;
        public static final int black=0x7f020003;
        public static final int head=0x7f020004;
        public static final int headtitle=0x7f020005;
        public static final int ic_action_search=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int ic_popup_sync_1=0x7f020008;
        public static final int ir_bg_repeat=0x7f020009;
        public static final int ir_repeat_bg=0x7f02000a;
        public static final int item=0x7f02000b;
        public static final int item_pressed=0x7f02000c;
        public static final int list_selector=0x7f02000d;
        public static final int list_selector_normal=0x7f02000e;
        public static final int list_selector_pressed=0x7f02000f;
        public static final int rating_bgd=0x7f020010;
        public static final int repeatbg=0x7f020011;
        public static final int repeathead=0x7f020012;
        public static final int set_as_active=0x7f020013;
        public static final int set_as_down=0x7f020014;
        public static final int set_as_normal=0x7f020015;
        public static final int set_as_pressed=0x7f020016;
        public static final int setas_btn=0x7f020017;
        public static final int share_btn=0x7f020018;
        public static final int share_normal=0x7f020019;
        public static final int share_pressed=0x7f02001a;
        public static final int splash=0x7f02001b;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f08000b;
        public static final int cat_item=0x7f080003;
        public static final int cat_list=0x7f080001;
        public static final int category=0x7f080002;
        public static final int categories=0x7f08001c;
        public static final int contentInfo=0x7f080024;
        public static final int contentWrap=0x7f080023;
        public static final int description=0x7f08002d;
        public static final int editor=0x7f08001b;
        public static final int exit=0x7f080006;
        public static final int horizontalScrollView1=0x7f080025;
        public static final int imageView1=0x7f080000;
        public static final int ime_kategorije=0x7f08001e;
        public static final int install=0x7f08002c;
        public static final int installBtn=0x7f080019;
        public static final int installBtnLayout=0x7f08002b;
        public static final int kategorija=0x7f08001d;
        public static final int lLayoutInfo=0x7f080011;
        public static final int lLayoutMain=0x7f08000e;
        public static final int list=0x7f08001f;
        public static final int lmlayout=0x7f080008;
        public static final int loader_text=0x7f08000d;
        public static final int loadmorelayout=0x7f080007;
        public static final int menu_settings=0x7f08002e;
        public static final int mini_loader=0x7f080009;
        public static final int progressBar1=0x7f08000c;
        public static final int rLayoutInstall=0x7f080018;
        public static final int rLayoutRating=0x7f080012;
        public static final int rLayoutThumb=0x7f08000f;
        public static final int rLayoutTitle=0x7f080013;
        public static final int rLayoutVote=0x7f080015;
        public static final int rate=0x7f080005;
        public static final int rating=0x7f08001a;
        public static final int ratingBar=0x7f080016;
        public static final int scr1=0x7f080026;
        public static final int scr2=0x7f080027;
        public static final int scr3=0x7f080028;
        public static final int scr4=0x7f080029;
        public static final int scr5=0x7f08002a;
        public static final int scrollView1=0x7f080022;
        public static final int singleHead=0x7f080021;
        public static final int splashImage=0x7f080020;
        public static final int textView1=0x7f080004;
        public static final int thumb=0x7f080010;
        public static final int title=0x7f080014;
        public static final int update=0x7f08000a;
        public static final int votes=0x7f080017;
    }
    public static final class attr {
    }
    public static final class layout {
        public static final int categories=0x7f030000;
        public static final int category_list_item=0x7f030001;
        public static final int exit_dialog=0x7f030002;
        public static final int footer_layout=0x7f030003;
        public static final int inicijalizuj_bazu=0x7f030004;
        public static final int list_item=0x7f030005;
        public static final int main=0x7f030006;
        public static final int prvi=0x7f030007;
        public static final int single=0x7f030008;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int exittext=0x7f050004;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int nema_interneta=0x7f050007;
        public static final int problem_sa_downloadom=0x7f050008;
        public static final int provera_za_update_text=0x7f050006;
        public static final int skidanje_podataka_text=0x7f050005;
        public static final int title_activity_main=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int Theme_CustomDialog=0x7f060001;
    }
}
