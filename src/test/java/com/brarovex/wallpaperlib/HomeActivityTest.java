/*
 * Tests HomeActivity in its modes, chosen by the Config.KEY_MAIN extra. With no key it shows the
 * root list: from the server when online, and the bundled wallpapers when offline. FAVORITE lists
 * liked photos from the database, and DOWNLOAD lists files in the download folder. Helpers read
 * the list size, the title and which photo a cell opens, so assertions state order as photo ids.
 */
package com.brarovex.wallpaperlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.wallpaperlib.database.DatabaseHandler;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.ui.HomeActivity;
import com.brarovex.wallpaperlib.ui.SetWallpaperActivity;
import com.brarovex.wallpaperlib.util.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class HomeActivityTest extends AppTest {

    /**
     * A null key is still put as an extra; the root-screen tests pass null.
     */
    static Intent home(Config.KEY key) {
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(Config.KEY_MAIN, key);
    }

    static int count(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // A hidden list counts as empty, so a screen showing its empty-state view gives 0 whatever
        // its adapter holds.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /**
     * The id of the photo that a tap on that cell opens on the set-wallpaper screen.
     */
    static String photoAt(Activity activity, int position) {
        // Fails unless the tap opens SetWallpaperActivity in ONLINE mode with the photo attached;
        // favourites go through the same check, so they too must open in ONLINE mode.
        Intent intent = clickItem(activity, position);
        assertEquals(SetWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Config.WALLPAPER.ONLINE, intent.getSerializableExtra(Config.KEY_HOME));
        return ((Photo) intent.getSerializableExtra(Config.KEY_BIND_PHOTO)).getId();
    }

    /**
     * Sorting is reached by tapping the title, which opens the popup whose item is then chosen.
     */
    private void sort(Activity activity, int itemId) {
        activity.findViewById(R.id.title).performClick();
        clickPopupItem(itemId);
    }

    @Test
    public void onlineRootShowsTheServerNewestFirstStoresItSortsAndRefreshes() throws Exception {
        online();
        // Views and likes are (5,1), (9,3) and (1,7), so the sorts give different first photos:
        // the default gives 3, by views 2, by likes 3, and by date 1.
        serverPhoto("1", 5, 1);
        serverPhoto("2", 9, 3);
        serverPhoto("3", 1, 7);
        HomeActivity home = start(HomeActivity.class, home(null));
        assertEquals(Config.APP_NAME, title(home));
        assertEquals(3, count(home));
        assertEquals("3", photoAt(home, 0));
        DatabaseHandler db = new DatabaseHandler(app);
        // Loading online also stores the photos locally, without marking any of them as liked.
        assertTrue(db.isWallpaper("1") && db.isWallpaper("3"));
        assertTrue(db.likePhotos().isEmpty());

        sort(home, R.id.sortView);
        assertEquals("2", photoAt(home, 0));
        sort(home, R.id.sortLike);
        assertEquals("3", photoAt(home, 0));
        sort(home, R.id.sortDate);
        assertEquals("1", photoAt(home, 0));

        // Added after the screen loaded, so it appears only after the left header button reloads;
        // it then comes first and is stored too.
        serverPhoto("4", 0, 0);
        home.findViewById(R.id.left).performClick();
        idle();
        assertEquals(4, count(home));
        assertEquals("4", photoAt(home, 0));
        assertTrue(db.isWallpaper("4"));

        // On the root screen the right header button opens MainActivity and finishes this one.
        home.findViewById(R.id.right).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineRootShowsTheBundledWallpapersAndBackAsksToExit() {
        // setUp leaves the device offline, so the root screen shows the bundled files together
        // with a visible, selected note.
        HomeActivity home = start(HomeActivity.class, home(null));
        TextView note = home.findViewById(R.id.note);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(app.getString(R.string.wallpaper_message_offline), note.getText().toString());
        assertTrue(note.isSelected());
        // The bundled set is expected to hold three wallpapers, the first opening from
        // wallpaper/a.png as a GALLERY item.
        assertEquals(3, count(home));
        Intent open = clickItem(home, 0);
        assertEquals(Config.WALLPAPER.OFFLINE, open.getSerializableExtra(Config.KEY_HOME));
        assertEquals("wallpaper/a.png", open.getStringExtra(Config.KEY_PATH_WALLPAPER_OFFLINE));
        assertEquals(Config.TYPE_WALLPAPER.GALLERY, open.getSerializableExtra(Config.KEY_WALLPAPER_OFFLINE));

        // Back opens a confirmation dialog instead of finishing, and only the yes button then
        // finishes the screen.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        clickDialogButton(R.id.btnYes);
        assertTrue(home.isFinishing());
    }

    @Test
    public void favouritesComeFromTheDatabaseAndDownloadsFromTheFolder() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app);
        // Photo 1 is marked favourite before it is stored and photo 2 is not, so only photo 1 may
        // appear in the favourites list.
        Photo liked = serverPhoto("1", 0, 1);
        liked.setFavorite(true);
        db.addWallpaper(liked, true);
        db.addWallpaper(serverPhoto("2", 0, 0), true);
        HomeActivity favourites = start(HomeActivity.class, home(Config.KEY.FAVORITE));
        assertEquals(app.getString(R.string.favorite), title(favourites));
        // The favourites screen hides the right header button that the root screen uses.
        assertEquals(View.GONE, favourites.findViewById(R.id.right).getVisibility());
        assertEquals(1, count(favourites));
        assertEquals("1", photoAt(favourites, 0));

        HomeActivity downloads = start(HomeActivity.class, home(Config.KEY.DOWNLOAD));
        // With no files, the data view is shown and the list counts as empty.
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.data).getVisibility());
        assertEquals(0, count(downloads));
        // Written into the external pictures download folder after the first start, so only the
        // second start lists it.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Config.FOLDER_DOWNLOAD + "/5.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        downloads = start(HomeActivity.class, home(Config.KEY.DOWNLOAD));
        assertEquals(1, count(downloads));
        Intent open = clickItem(downloads, 0);
        // Downloaded files open by their file path with the FOLDER type, unlike bundled ones.
        assertEquals(file.getPath(), open.getStringExtra(Config.KEY_PATH_WALLPAPER_OFFLINE));
        assertEquals(Config.TYPE_WALLPAPER.FOLDER, open.getSerializableExtra(Config.KEY_WALLPAPER_OFFLINE));
        // In this mode the left button closes the screen rather than reloading it.
        downloads.findViewById(R.id.left).performClick();
        assertTrue(downloads.isFinishing());
    }
}
