package com.brarovex.wallpaperlib.util;

/**
 * Shared constants for the library. The non-final fields such as APP_NAME and the ad IDs are meant
 * to be set by the host app at runtime.
 */
public class Config {
    public static final int PERMISSION_REQUEST_CODE = 7;
    /**
     * Same value as REQUEST_CODE_REFRESH, so results for the two cannot be told apart by code.
     */
    public static final int PERMISSION_REQUEST_CODE_WALLPAPER = 10;
    public static final int REQUEST_CODE_REFRESH = 10;

    //Folder save image
    public static String FOLDER_DOWNLOAD = "LOVE_WALLPAPER";
    //Folder image asset
    public static String FOLDER_ASSETS = "wallpaper";
    //Key bind wallpaper online
    public static String KEY_BIND_WALLPAPER = "00000";
    //Key bind photo
    public static String KEY_BIND_PHOTO = "11111";
    //Key send notification
    public static String KEY_SEND_NOTIFICATION = "22222";

    //define type wallpaper
    public enum WALLPAPER {
        OFFLINE, ONLINE
    }

    //define type 3 tab setting
    public enum SETTING_KEY {
        PRIVACY, INFORMATION, SHARE_APP
    }

    public static final String KEY_UPDATE = "UPDATE_DATA";

    public static String KEY_HOME = "JohnSmith";

    //Key to save offline wallpaper
    public static String KEY_WALLPAPER_OFFLINE = "2016&2018";

    //Key save path file wallpaper offline
    public static String KEY_PATH_WALLPAPER_OFFLINE = "MaryJones";

    public static final String KEY_MAIN = "26021990&04061992";


    public static String KEY_SETTING = "2210&2303";

    public enum KEY {
        WALLPAPER, DOWNLOAD, FAVORITE, NOTIFICATION
    }

    public static String KEY_WALLPAPER = "Wallpaper";

    public static String KEY_NOTIFICATION = "Notification";

    public static String INFORMATION = "Information";


    public enum TYPE_WALLPAPER {
        GALLERY, FOLDER, FAVORITE
    }

    //App unique
    public static String APP_NAME = "";

    public static int BANNER_WALLPAPER;

    /**
     * Empty until assigned, and ad loads use whatever value is here at call time.
     */
    public static String BANNER_ID_ADS = "";
    public static String FULL_ID_ADS = "";
}
