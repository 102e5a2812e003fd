package com.brarovex.wallpaperlib.database;

/**
 * Name and version of the local photo database. The host app sets both before the library's
 * screens open; the defaults only have to make a valid helper.
 */
public class ConfigData {
    /**
     * These are read each time a DatabaseHandler is made. Raising VERSION drops every stored
     * photo.
     */
    public static String DATABASE = "Wallpaper.db";
    public static int VERSION = 1;
}
