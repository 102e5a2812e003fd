/*
 * Stores photos in one SQLite table keyed by the text id, with the ads and favorite flags kept as
 * integers 0 and 1. addWallpaper writes every column of a Photo, either inserting or updating, so
 * its isNew argument has to match whether isWallpaper reports the id as stored. isLike reads one
 * row's favorite flag. photos and likePhotos turn rows back into Photo objects through the shared
 * private photos(String). Each query closes its cursor before returning.
 */
package com.brarovex.wallpaperlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarovex.wallpaperlib.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copy of the photos the app has seen, with the user's favorite flag. Opened on
 * ConfigData.DATABASE and ConfigData.VERSION; a version change drops the table and makes it again.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String TABLE_PHOTO = "photo";

    public DatabaseHandler(Context context) {
        // Name and version are read only here, so changing ConfigData later does not affect a
        // helper that already exists. A VERSION higher than the stored file's runs onUpgrade.
        super(context, ConfigData.DATABASE, null, ConfigData.VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_PHOTO + " (id TEXT PRIMARY KEY, path TEXT, title TEXT, "
                + "views INTEGER, likes INTEGER, ads INTEGER, favorite INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no rows, favorites included.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PHOTO);
        onCreate(db);
    }

    public boolean isWallpaper(String id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_PHOTO, new String[]{"id"}, "id = ?",
                new String[]{id}, null, null, null)) {
            // True when any row matches; the primary key allows at most one.
            return cursor.moveToFirst();
        }
    }

    /**
     * With isNew, stores a new photo; otherwise updates the stored photo of that id with these
     * values.
     */
    public void addWallpaper(Photo photo, boolean isNew) {
        // Every column is written, so an update also overwrites favorite. The Photo passed in must
        // carry the flag the row should keep.
        ContentValues values = new ContentValues();
        values.put("id", photo.getId());
        values.put("path", photo.getPath());
        values.put("title", photo.getTitle());
        values.put("views", photo.getView());
        values.put("likes", photo.getLike());
        values.put("ads", photo.isAds() ? 1 : 0);
        values.put("favorite", photo.isFavorite() ? 1 : 0);
        SQLiteDatabase db = getWritableDatabase();
        if (isNew) {
            // Inserting an id that is already stored breaks the primary key. SQLiteDatabase.insert
            // then returns -1 and leaves the existing row as it was.
            db.insert(TABLE_PHOTO, null, values);
        } else {
            // Updating an id that is not stored matches no row and changes nothing.
            db.update(TABLE_PHOTO, values, "id = ?", new String[]{photo.getId()});
        }
    }

    public boolean isLike(String id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_PHOTO, new String[]{"favorite"}, "id = ?",
                new String[]{id}, null, null, null)) {
            // An unknown id reads as not liked.
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    public List<Photo> likePhotos() {
        return photos("favorite = 1");
    }

    public List<Photo> photos() {
        return photos(null);
    }

    /**
     * The stored photos that match the selection, in the order they were stored.
     */
    private List<Photo> photos(String selection) {
        List<Photo> photos = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_PHOTO, new String[]{"id", "path", "title", "views",
                "likes", "ads", "favorite"}, selection, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                Photo photo = new Photo();
                photo.setId(cursor.getString(0));
                photo.setPath(cursor.getString(1));
                photo.setTitle(cursor.getString(2));
                photo.setView(cursor.getInt(3));
                photo.setLike(cursor.getInt(4));
                photo.setAds(cursor.getInt(5) == 1);
                photo.setFavorite(cursor.getInt(6) == 1);
                photos.add(photo);
            }
        }
        return photos;
    }
}
