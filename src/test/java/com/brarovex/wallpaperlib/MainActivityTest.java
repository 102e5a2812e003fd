/*
 * Tests MainActivity's menu and the screens it leads to. Each list entry must start HomeActivity
 * with the matching key. The settings popup must open SettingActivity in PRIVACY or INFORMATION
 * mode, or a share chooser. The notification entry depends on server data: with none it shows a
 * toast, and online with notifications it shows the unread marker and opens NotificationActivity.
 * The liked count and both setting modes are checked against the database and a seeded information
 * node.
 */
package com.brarovex.wallpaperlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarovex.wallpaperlib.database.DatabaseHandler;
import com.brarovex.wallpaperlib.model.Information;
import com.brarovex.wallpaperlib.model.Notification;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.ui.HomeActivity;
import com.brarovex.wallpaperlib.ui.NotificationActivity;
import com.brarovex.wallpaperlib.ui.SettingActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The main menu and the screens it opens: notifications and settings.
 */
public class MainActivityTest extends AppTest {

    /**
     * Takes the next recorded start and fails unless it opens the expected screen; the start is
     * consumed, so each call sees the one after it.
     */
    private Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theEntriesOpenTheirListsAndTheSettingPopupItsScreens() {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // Entries and keys pair by index: wallpaper with WALLPAPER, favorite with FAVORITE,
        // download with DOWNLOAD.
        int[] entries = {R.id.wallpaper, R.id.favorite, R.id.download};
        Config.KEY[] keys = {Config.KEY.WALLPAPER, Config.KEY.FAVORITE, Config.KEY.DOWNLOAD};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(keys[i], next(main, HomeActivity.class).getSerializableExtra(Config.KEY_MAIN));
        }
        // Offline with no notifications loaded, the entry starts nothing and shows a toast
        // instead.
        main.findViewById(R.id.notification).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_notification), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.setting).performClick();
        clickPopupItem(R.id.privacy);
        assertEquals(Config.SETTING_KEY.PRIVACY, next(main, SettingActivity.class).getSerializableExtra(Config.KEY_SETTING));
        // Each choice is made in a freshly opened popup, since clickPopupItem reads the latest
        // popup window.
        main.findViewById(R.id.setting).performClick();
        clickPopupItem(R.id.information);
        assertEquals(Config.SETTING_KEY.INFORMATION, next(main, SettingActivity.class).getSerializableExtra(Config.KEY_SETTING));
        main.findViewById(R.id.setting).performClick();
        clickPopupItem(R.id.shareApp);
        Intent share = shadowOf(main).getNextStartedActivity();
        // Sharing goes through a chooser; the wrapped intent's text must end with an id query
        // naming this package.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));

        // Tapping no on the exit dialog keeps the activity running.
        main.onBackPressed();
        clickDialogButton(R.id.btnNo);
        assertFalse(main.isFinishing());
    }

    @Test
    public void onlineTheNotificationsLoadNewestFirstAndOpenTheirList() {
        online();
        for (String id : new String[]{"1", "2"}) {
            Notification notification = new Notification();
            notification.setId(id);
            // The two dates differ only in the day, set by the id, so notification 2 is the newer
            // and must come first.
            notification.setDate("2026-12-0" + id);
            notification.setContentEn("News " + id);
            FirebaseDatabase.getInstance().getReference(Config.KEY_NOTIFICATION).child(id).setValue(notification);
        }
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // The unread marker is visible once notifications have loaded.
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewNo).getVisibility());
        main.findViewById(R.id.notification).performClick();
        Intent intent = next(main, NotificationActivity.class);
        // The whole list travels as one serializable extra, newest first.
        List<Notification> sent = (List<Notification>) intent.getSerializableExtra(Config.KEY_SEND_NOTIFICATION);
        assertEquals("2", sent.get(0).getId());

        // The screen is started with the very intent MainActivity built, so the test covers what
        // that intent carries.
        NotificationActivity screen = start(NotificationActivity.class, intent);
        assertEquals(app.getString(R.string.notification), text(screen, R.id.title));
        // count reads the screen's list, which holds both notifications; the content and date
        // views found first show the newest one.
        assertEquals(2, HomeActivityTest.count(screen));
        assertEquals("News 2", text(screen, R.id.content));
        assertEquals("2026-12-02", text(screen, R.id.date));
    }

    @Test
    public void theLikedCountShowsOnResume() {
        DatabaseHandler db = new DatabaseHandler(app);
        // Built without an intent extra; setup resumes the activity, and each pause and resume
        // below re-reads the count.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("0", text(main.get(), R.id.numberLearned));
        for (int i = 0; i < 10; i++) {
            Photo photo = new Photo();
            photo.setId("p" + i);
            photo.setFavorite(true);
            db.addWallpaper(photo, true);
            main.pause().resume();
            // The count shows the number up to 9 and then 9+, so after the tenth favourite the
            // text is 9+, not 10.
            assertEquals(i < 9 ? String.valueOf(i + 1) : "9+", text(main.get(), R.id.numberLearned));
        }
    }

    @Test
    public void theSettingScreenShowsThePrivacyTextOrTheServerInformation() {
        SettingActivity privacy = start(SettingActivity.class, new Intent(app, SettingActivity.class)
                .putExtra(Config.KEY_SETTING, Config.SETTING_KEY.PRIVACY));
        assertEquals(app.getString(R.string.title_privacy), text(privacy, R.id.title));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.information).getVisibility());
        // The left header button closes the setting screen.
        privacy.findViewById(R.id.left).performClick();
        assertTrue(privacy.isFinishing());

        Information information = new Information();
        information.setVersion("2.1");
        information.setDateUpdateApp("2026-11-30");
        information.setWallpaperOnline("120");
        information.setWallpaperOffline("3");
        information.setDateUpdate("2026-12-01");
        // Seeds the node that SettingActivity reads once when opened in INFORMATION mode.
        FirebaseDatabase.getInstance().getReference(Config.INFORMATION).setValue(information);
        // The screen takes the app name from this static field, not from the database.
        Config.APP_NAME = "Wallpapers";
        SettingActivity screen = start(SettingActivity.class, new Intent(app, SettingActivity.class)
                .putExtra(Config.KEY_SETTING, Config.SETTING_KEY.INFORMATION));
        assertEquals(app.getString(R.string.title_information), text(screen, R.id.title));
        // In INFORMATION mode the privacy content is hidden, and each field shows its seeded value
        // as text.
        assertEquals(View.GONE, screen.findViewById(R.id.content).getVisibility());
        assertEquals("Wallpapers", text(screen, R.id.nameApp));
        assertEquals("2.1", text(screen, R.id.numberVersion));
        assertEquals("2026-11-30", text(screen, R.id.dateUpdateApp));
        assertEquals("120", text(screen, R.id.numberOnline));
        assertEquals("3", text(screen, R.id.numberOffline));
        assertEquals("2026-12-01", text(screen, R.id.dateUpdate));
    }
}
