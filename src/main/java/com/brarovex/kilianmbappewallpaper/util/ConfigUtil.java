/*
 * Holds shared constants for the asset and download folder names, the local database file name and
 * version, and keys for stored wallpaper, notification and information data.
 */
package com.brarovex.kilianmbappewallpaper.util;

public class ConfigUtil {

    public static final String FOLDER_ASSETS = "wallpaper";
    public static final String FOLDER_DOWNLOAD = "KYLIAN_MBAPPE_WALLPAPER";

    public static final String DATABASE = "KylianMbappe.db";

    public static String KEY_WALLPAPER = "Wallpaper_v2";
    public static String KEY_NOTIFICATION = "Notification";
    public static String INFORMATION = "Information";

    public static final int VERSION = 3;
}
