/*
 * Tests DatabaseHandler storage and the Connectivity checks against networks set through AppTest.
 * The first test pins four behaviours: adding with true stores photos unliked; a later add with
 * false updates the like flag and count; photos() keeps the insertion order; and unknown ids
 * answer false.
 */
package com.brarovex.wallpaperlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.brarovex.wallpaperlib.database.DatabaseHandler;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.util.Connectivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DatabaseTest extends AppTest {

    /**
     * Only id and path are set; every other field keeps the Photo default.
     */
    private static Photo photo(String id) {
        Photo photo = new Photo();
        photo.setId(id);
        photo.setPath("file:///" + id);
        return photo;
    }

    private static List<String> ids(List<Photo> photos) {
        List<String> ids = new ArrayList<>();
        for (Photo photo : photos) {
            ids.add(photo.getId());
        }
        return ids;
    }

    @Test
    public void photosAreStoredUnlikedAndTheUpdateStoresTheLike() {
        DatabaseHandler db = new DatabaseHandler(app);
        for (String id : new String[]{"b", "a", "c"}) {
            // Inserted in the order b, a, c, which photos() must keep.
            db.addWallpaper(photo(id), true);
        }
        assertTrue(db.isWallpaper("a"));
        assertFalse(db.isLike("a"));
        assertTrue(db.likePhotos().isEmpty());

        Photo liked = photo("a");
        liked.setFavorite(true);
        liked.setLike(5);
        // With false, this call updates the stored row; both the favourite flag and the like count
        // of 5 are expected to be saved.
        db.addWallpaper(liked, false);
        assertTrue(db.isLike("a"));
        assertEquals(List.of("a"), ids(db.likePhotos()));
        assertEquals(5, db.likePhotos().get(0).getLike());
        // The order is unchanged, so the update changed row a in place rather than adding it
        // again.
        assertEquals(List.of("b", "a", "c"), ids(db.photos()));

        // Ids never stored answer false rather than throwing.
        assertFalse(db.isWallpaper("x"));
        assertFalse(db.isLike("x"));
    }

    @Test
    public void connectivityReadsTheActiveNetwork() {
        // setUp leaves no active network, so both checks start false.
        assertFalse(Connectivity.isConnected(app));
        assertFalse(Connectivity.isConnectedFast(app));
        // EDGE is connected but on the slow list, so isConnectedFast stays false, while LTE makes
        // it true.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertTrue(Connectivity.isConnected(app));
        assertFalse(Connectivity.isConnectedFast(app));
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertTrue(Connectivity.isConnectedFast(app));
        online();
        assertTrue(Connectivity.isConnectedFast(app));
    }
}
