package com.brarovex.kilianmbappewallpaper;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_left = 2130772012;
        public static int slide_in_right = 2130772013;
        public static int slide_out_left = 2130772014;
        public static int slide_out_right = 2130772015;

        private anim() {
        }
    }

    public static final class color {
        public static int AliceBlue = 2131034112;
        public static int AntiqueWhite = 2131034113;
        public static int Aqua = 2131034114;
        public static int Aquamarine = 2131034115;
        public static int Azure = 2131034116;
        public static int Beige = 2131034117;
        public static int Bisque = 2131034118;
        public static int BlanchedAlmond = 2131034119;
        public static int Blue = 2131034120;
        public static int BlueViolet = 2131034121;
        public static int Brown = 2131034122;
        public static int BurlyWood = 2131034123;
        public static int CadetBlue = 2131034124;
        public static int Chartreuse = 2131034125;
        public static int Chocolate = 2131034126;
        public static int Coral = 2131034127;
        public static int CornflowerBlue = 2131034128;
        public static int Cornsilk = 2131034129;
        public static int Crimson = 2131034130;
        public static int Cyan = 2131034131;
        public static int DarkBlue = 2131034132;
        public static int DarkCyan = 2131034133;
        public static int DarkGoldenrod = 2131034134;
        public static int DarkGray = 2131034135;
        public static int DarkGreen = 2131034136;
        public static int DarkKhaki = 2131034137;
        public static int DarkMagenta = 2131034138;
        public static int DarkOliveGreen = 2131034139;
        public static int DarkOrange = 2131034140;
        public static int DarkOrchid = 2131034141;
        public static int DarkRed = 2131034142;
        public static int DarkSalmon = 2131034143;
        public static int DarkSeaGreen = 2131034144;
        public static int DarkSlateBlue = 2131034145;
        public static int DarkSlateGray = 2131034146;
        public static int DarkTurquoise = 2131034147;
        public static int DarkViolet = 2131034148;
        public static int DeepPink = 2131034149;
        public static int DeepSkyBlue = 2131034150;
        public static int DimGray = 2131034151;
        public static int DodgerBlue = 2131034152;
        public static int FireBrick = 2131034153;
        public static int FloralWhite = 2131034154;
        public static int ForestGreen = 2131034155;
        public static int Fuchsia = 2131034156;
        public static int Gainsboro = 2131034157;
        public static int GhostWhite = 2131034158;
        public static int Gold = 2131034159;
        public static int Goldenrod = 2131034160;
        public static int Gray = 2131034161;
        public static int Gray80 = 2131034162;
        public static int Green = 2131034163;
        public static int GreenYellow = 2131034164;
        public static int Honeydew = 2131034165;
        public static int HotPink = 2131034166;
        public static int IndianRed = 2131034167;
        public static int Indigo = 2131034168;
        public static int Ivory = 2131034169;
        public static int Khaki = 2131034170;
        public static int Lavender = 2131034171;
        public static int LavenderBlush = 2131034172;
        public static int LawnGreen = 2131034173;
        public static int LemonChiffon = 2131034174;
        public static int LightBlue = 2131034175;
        public static int LightCoral = 2131034176;
        public static int LightCyan = 2131034177;
        public static int LightGoldenrodYellow = 2131034178;
        public static int LightGreen = 2131034179;
        public static int LightGrey = 2131034180;
        public static int LightPink = 2131034181;
        public static int LightSalmon = 2131034182;
        public static int LightSeaGreen = 2131034183;
        public static int LightSkyBlue = 2131034184;
        public static int LightSlateGray = 2131034185;
        public static int LightSteelBlue = 2131034186;
        public static int LightYellow = 2131034187;
        public static int Lime = 2131034188;
        public static int LimeGreen = 2131034189;
        public static int Linen = 2131034190;
        public static int Magenta = 2131034191;
        public static int Maroon = 2131034192;
        public static int MediumAquamarine = 2131034193;
        public static int MediumBlue = 2131034194;
        public static int MediumOrchid = 2131034195;
        public static int MediumPurple = 2131034196;
        public static int MediumSeaGreen = 2131034197;
        public static int MediumSlateBlue = 2131034198;
        public static int MediumSpringGreen = 2131034199;
        public static int MediumTurquoise = 2131034200;
        public static int MediumVioletRed = 2131034201;
        public static int MidnightBlue = 2131034202;
        public static int MintCream = 2131034203;
        public static int MistyRose = 2131034204;
        public static int Moccasin = 2131034205;
        public static int NavajoWhite = 2131034206;
        public static int Navy = 2131034207;
        public static int OldLace = 2131034208;
        public static int Olive = 2131034209;
        public static int OliveDrab = 2131034210;
        public static int Orange = 2131034211;
        public static int OrangeRed = 2131034212;
        public static int Orchid = 2131034213;
        public static int PaleGoldenrod = 2131034214;
        public static int PaleGreen = 2131034215;
        public static int PaleTurquoise = 2131034216;
        public static int PaleVioletRed = 2131034217;
        public static int PapayaWhip = 2131034218;
        public static int PeachPuff = 2131034219;
        public static int Peru = 2131034220;
        public static int Pink = 2131034221;
        public static int Plum = 2131034222;
        public static int PowderBlue = 2131034223;
        public static int Purple = 2131034224;
        public static int Red = 2131034225;
        public static int RosyBrown = 2131034226;
        public static int RoyalBlue = 2131034227;
        public static int SaddleBrown = 2131034228;
        public static int Salmon = 2131034229;
        public static int SandyBrown = 2131034230;
        public static int SeaGreen = 2131034231;
        public static int Seashell = 2131034232;
        public static int Sienna = 2131034233;
        public static int Silver = 2131034234;
        public static int SkyBlue = 2131034235;
        public static int SlateBlue = 2131034236;
        public static int SlateGray = 2131034237;
        public static int Snow = 2131034238;
        public static int SpringGreen = 2131034239;
        public static int SteelBlue = 2131034240;
        public static int Tan = 2131034241;
        public static int Teal = 2131034242;
        public static int Thistle = 2131034243;
        public static int Tomato = 2131034244;
        public static int Turquoise = 2131034245;
        public static int Violet = 2131034246;
        public static int Wheat = 2131034247;
        public static int WhiteSmoke = 2131034248;
        public static int Yellow = 2131034249;
        public static int YellowGreen = 2131034250;
        public static int black = 2131034284;
        public static int darker_gray = 2131034312;
        public static int purple_200 = 2131034995;
        public static int purple_500 = 2131034996;
        public static int purple_700 = 2131034997;
        public static int teal_200 = 2131035010;
        public static int teal_700 = 2131035011;
        public static int translate = 2131035014;
        public static int white = 2131035015;

        private color() {
        }
    }

    public static final class dimen {
        public static int s_10 = 2131100437;
        public static int s_15 = 2131100438;
        public static int s_16 = 2131100439;
        public static int s_20 = 2131100440;
        public static int s_22 = 2131100441;
        public static int s_25 = 2131100442;
        public static int s_26 = 2131100443;
        public static int s_28 = 2131100444;
        public static int s_30 = 2131100445;
        public static int s_35 = 2131100446;
        public static int s_40 = 2131100447;
        public static int s_50 = 2131100448;
        public static int s_60 = 2131100449;
        public static int w_10 = 2131100458;
        public static int w_100 = 2131100459;
        public static int w_120 = 2131100460;
        public static int w_140 = 2131100461;
        public static int w_15 = 2131100462;
        public static int w_150 = 2131100463;
        public static int w_160 = 2131100464;
        public static int w_170 = 2131100465;
        public static int w_180 = 2131100466;
        public static int w_190 = 2131100467;
        public static int w_2 = 2131100468;
        public static int w_20 = 2131100469;
        public static int w_200 = 2131100470;
        public static int w_220 = 2131100471;
        public static int w_240 = 2131100472;
        public static int w_25 = 2131100473;
        public static int w_250 = 2131100474;
        public static int w_260 = 2131100475;
        public static int w_3 = 2131100476;
        public static int w_30 = 2131100477;
        public static int w_35 = 2131100478;
        public static int w_40 = 2131100479;
        public static int w_45 = 2131100480;
        public static int w_5 = 2131100481;
        public static int w_50 = 2131100482;
        public static int w_55 = 2131100483;
        public static int w_60 = 2131100484;
        public static int w_70 = 2131100485;
        public static int w_80 = 2131100486;
        public static int w_90 = 2131100487;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int banner1 = 2131165308;
        public static int ic_launcher_foreground = 2131165368;
        public static int ic_start = 2131165388;
        public static int logo = 2131165392;
        public static int splash = 2131165466;
        public static int wallpaper = 2131165470;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131230811;
        public static int both = 2131230818;
        public static int bottom = 2131230819;
        public static int home = 2131230951;
        public static int information = 2131230970;
        public static int lock = 2131230991;
        public static int next = 2131231065;
        public static int privacy = 2131231117;
        public static int shareApp = 2131231157;
        public static int splash = 2131231178;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_splash = 2131427361;

        private layout() {
        }
    }

    public static final class menu {
        public static int popup_menu = 2131558400;
        public static int setting_menu = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int APPLICATION_ID = 2131820544;
        public static int Banner_Advanced = 2131820545;
        public static int Screen_Back = 2131820546;
        public static int app_name = 2131820575;
        public static int banner = 2131820578;
        public static int default_web_client_id = 2131820610;
        public static int full_screen = 2131820623;
        public static int gcm_defaultSenderId = 2131820624;
        public static int google_api_key = 2131820625;
        public static int google_app_id = 2131820626;
        public static int google_crash_reporting_api_key = 2131820627;
        public static int google_storage_bucket = 2131820628;
        public static int project_id = 2131820772;

        private string() {
        }
    }

    public static final class style {
        public static int CustomActivityAnimation = 2131886370;
        public static int Theme_HungAnh = 2131886632;
        public static int Theme_HungAnh_NoActionBar = 2131886633;

        private style() {
        }
    }
}
