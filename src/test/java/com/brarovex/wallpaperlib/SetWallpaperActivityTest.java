/*
 * Robolectric tests open SetWallpaperActivity with intents that carry the source kind, an optional
 * Photo, an offline path and its type. They then check what the screen shows and what it changes:
 * the Firebase tree read back by onServer, the like flags in DatabaseHandler, HomeActivity list
 * counts, downloaded files, toasts, dialogs and the shadow WallpaperManager. Asynchronous work,
 * such as posted database answers and image loads, is drained with idle, await or a timed idle of
 * the main looper before each assertion.
 */
package com.brarovex.wallpaperlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovex.wallpaperlib.database.DatabaseHandler;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.ui.HomeActivity;
import com.brarovex.wallpaperlib.ui.SetWallpaperActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.time.Duration;

public class SetWallpaperActivityTest extends AppTest {

    private SetWallpaperActivity open(Config.WALLPAPER key, Photo photo, String path, Config.TYPE_WALLPAPER type) {
        return start(SetWallpaperActivity.class, intent(key, photo, path, type));
    }

    /**
     * Each extra is put even when it is null, so a test passes null for whatever its source kind
     * does not use, such as photo, path and type for an offline or online screen.
     */
    private Intent intent(Config.WALLPAPER key, Photo photo, String path, Config.TYPE_WALLPAPER type) {
        return new Intent(app, SetWallpaperActivity.class).putExtra(Config.KEY_HOME, key)
                .putExtra(Config.KEY_BIND_PHOTO, photo).putExtra(Config.KEY_PATH_WALLPAPER_OFFLINE, path)
                .putExtra(Config.KEY_WALLPAPER_OFFLINE, type);
    }

    /**
     * The cast and getBitmap fail until the image has loaded, so callers wait or load
     * synchronously first; only pixel (0, 0) is compared.
     */
    private static int shownColour(Activity activity) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgWallpaper)).getDrawable();
        return drawable.getBitmap().getPixel(0, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Photo onServer() {
        // A one-element array lets the listener lambda store its result, since it cannot assign a
        // local variable.
        Photo[] photo = new Photo[1];
        FirebaseDatabase.getInstance().getReference(Config.KEY_WALLPAPER).child("7").get()
                .addOnSuccessListener(snapshot -> photo[0] = snapshot.getValue(Photo.class));
        // The database reference answers get() through a post to the main looper, so idle() must
        // run before the result is read; otherwise this returns null.
        idle();
        return photo[0];
    }

    /**
     * Taps like and checks the server's count, the local flag and the icon that follow.
     */
    private void like(SetWallpaperActivity set, int serverLikes, boolean liked) throws Exception {
        // After each tap, the server count, the displayed number, the local flag and the icon's
        // resource id must all agree.
        set.findViewById(R.id.like).performClick();
        idle();
        assertEquals(serverLikes, onServer().getLike());
        assertEquals(String.valueOf(serverLikes), text(set, R.id.numberLike));
        assertEquals(liked, new DatabaseHandler(app).isLike("7"));
        assertEquals(liked ? R.drawable.ic_like_disable : R.drawable.ic_like_visible,
                shadowOf(((ImageView) set.findViewById(R.id.like)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anOnlinePhotoCountsTheViewTogglesTheLikeDownloadsAndGoesBackToTheFavourites() throws Exception {
        online();
        Photo photo = serverPhoto("7", 10, 4);
        photo.setFavorite(true);
        // Storing the photo as liked puts it in the favourites list and makes the screen's first
        // like tap an unlike.
        new DatabaseHandler(app).addWallpaper(photo, true);
        ActivityController<HomeActivity> favourites =
                Robolectric.buildActivity(HomeActivity.class, HomeActivityTest.home(Config.KEY.FAVORITE)).setup();
        assertEquals(1, HomeActivityTest.count(favourites.get()));
        // Stopping without destroying keeps the favourites screen alive, so the final restart
        // shows whether it refreshes its list.
        favourites.pause().stop();

        SetWallpaperActivity set = open(Config.WALLPAPER.ONLINE, photo, null, null);
        // Opening counts one view, so 11 is expected.
        assertEquals("11", text(set, R.id.numberView));
        await(() -> shownColour(set) == 0xff336699);
        // The stored like makes the first tap drop the server count to 3 and clear the flag; the
        // next tap restores 4, and the third unlikes again.
        like(set, 3, false);
        like(set, 4, true);
        like(set, 3, false);
        // The like taps do not change the view count, which stays at the 11 from opening.
        assertEquals(11, onServer().getView());

        set.findViewById(R.id.download).performClick();
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Config.FOLDER_DOWNLOAD + "/7.jpg");
        await(file::exists);
        // The file can exist before the success toast is posted, so the looper is advanced a
        // further second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, HomeActivityTest.count(start(HomeActivity.class, HomeActivityTest.home(Config.KEY.DOWNLOAD))));

        set.onBackPressed();
        favourites.restart().resume();
        idle();
        // The last tap left the photo unliked, so the restarted favourites list is empty.
        assertEquals(0, HomeActivityTest.count(favourites.get()));
    }

    @Test
    public void aStoredLikeStaysWhenThePhotoIsOpenedAgainFromTheServerList() throws Exception {
        online();
        Photo photo = serverPhoto("7", 10, 4);
        photo.setFavorite(true);
        new DatabaseHandler(app).addWallpaper(photo, true);
        Intent intent = clickItem(start(HomeActivity.class, HomeActivityTest.home(null)), 0);
        // The copy from the server list carries no favourite flag, so any like shown afterwards
        // must come from the local database.
        assertFalse(((Photo) intent.getSerializableExtra(Config.KEY_BIND_PHOTO)).isFavorite());

        start(SetWallpaperActivity.class, intent);
        assertEquals(11, onServer().getView());
        // Opening still counts the view, but it does not overwrite the stored like with the server
        // copy's false flag.
        assertTrue(new DatabaseHandler(app).isLike("7"));
        assertEquals(1, HomeActivityTest.count(start(HomeActivity.class, HomeActivityTest.home(Config.KEY.FAVORITE))));
    }

    @Test
    public void aDownloadWithoutStorageOpensTheAppSettingsAndAFailedOneClosesItsProgress() throws Exception {
        Photo photo = serverPhoto("7", 10, 4);
        // The path points to a file that does not exist, so the download started after permission
        // is granted fails.
        photo.setPath(Uri.fromFile(new File(app.getCacheDir(), "missing.png")).toString());
        SetWallpaperActivity set = open(Config.WALLPAPER.ONLINE, photo, null, null);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        set.findViewById(R.id.download).performClick();
        // With storage denied, the first tap leads to the app details settings instead of
        // downloading.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(set).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        set.findViewById(R.id.download).performClick();
        // The progress dialog is captured while it is still showing, so the loop below can watch
        // it close.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Picasso hands a failed load back after its retry delay, which runs on the test's clock.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !progress.isShowing();
        });
    }

    @Test
    public void offlineWallpapersShowAndTheMenuSetsTheChosenScreen() throws Exception {
        serverPhoto("f", 0, 0);
        // A folder wallpaper is given as an absolute file path, while the gallery one below uses a
        // relative path.
        SetWallpaperActivity folder = open(Config.WALLPAPER.OFFLINE, null,
                new File(app.getCacheDir(), "f.png").getPath(), Config.TYPE_WALLPAPER.FOLDER);
        assertEquals(0xff336699, shownColour(folder));
        SetWallpaperActivity set = open(Config.WALLPAPER.OFFLINE, null, "wallpaper/b.png", Config.TYPE_WALLPAPER.GALLERY);
        assertEquals(0xff00838f, shownColour(set));

        // The menu asks for both wallpaper permissions first; they are granted next so the menu
        // items can act.
        set.findViewById(R.id.menu).performClick();
        assertArrayEquals(new String[]{Manifest.permission.SET_WALLPAPER, Manifest.permission.SET_WALLPAPER_HINTS},
                shadowOf(set).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER, Manifest.permission.SET_WALLPAPER_HINTS);
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(app));
        setWallpaper(set, R.id.lock);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        // Choosing the lock screen alone leaves the home screen unset.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        setWallpaper(set, R.id.home);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Resetting the shadow clears both screens, so the "both" case proves it sets each of them
        // itself.
        ShadowWallpaperManager.reset();
        setWallpaper(set, R.id.both);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void aWallpaperConfirmedJustBeforeTheScreenClosesIsStillSet() {
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER, Manifest.permission.SET_WALLPAPER_HINTS);
        ActivityController<SetWallpaperActivity> set = Robolectric.buildActivity(SetWallpaperActivity.class,
                intent(Config.WALLPAPER.OFFLINE, null, "wallpaper/b.png", Config.TYPE_WALLPAPER.GALLERY)).setup();
        set.get().findViewById(R.id.menu).performClick();
        clickPopupItem(R.id.home);
        clickDialogButton(R.id.btnYes);
        // The screen is destroyed before the looper runs, so the set must not depend on the
        // activity still being alive.
        set.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    private void setWallpaper(SetWallpaperActivity set, int itemId) {
        set.findViewById(R.id.menu).performClick();
        clickPopupItem(itemId);
        clickDialogButton(R.id.btnYes);
        // One second on the test clock lets the posted wallpaper work finish before the home
        // intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(set).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
