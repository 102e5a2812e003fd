/*
 * Base class for the Robolectric tests. Before each test it resets shared state, so tests do not
 * see one another's network, events or server data. It also offers helpers that drive the UI and
 * the main looper. Tests set the network with network or online, seed the server with serverPhoto,
 * start screens with start, and tap through clickItem, clickPopupItem and clickDialogButton. Every
 * one of these except clickItem runs the posted main-thread work before returning. await covers
 * work that finishes on other threads.
 */
package com.brarovex.wallpaperlib;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.util.Config;
import com.google.firebase.database.FirebaseDatabase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Runs each test on a fresh app offline, with storage granted, an empty server and no sticky event left by
 * an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set anew in each setUp; subclasses use it as their context.
     */
    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so screens that check storage access go ahead without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A null active network makes every test start offline; online and network replace it.
        connectivity().setActiveNetworkInfo(null);
        // EventBus.getDefault is a process-wide instance, so without this, sticky events posted by
        // one test would reach the next.
        EventBus.getDefault().removeAllStickyEvents();
        // Clears the three server nodes the screens read, so each test starts with an empty
        // server.
        for (String key : new String[]{Config.KEY_WALLPAPER, Config.KEY_NOTIFICATION, Config.INFORMATION}) {
            FirebaseDatabase.getInstance().getReference(key).setValue(null);
        }
    }

    protected void network(int type, int subType) {
        // A connected network of the given type and subtype, as Connectivity reads it; for
        // example, TYPE_MOBILE with NETWORK_TYPE_EDGE is connected but not fast.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subType,
                true, NetworkInfo.State.CONNECTED);
        connectivity().setActiveNetworkInfo(info);
    }

    private ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    protected void online() {
        // Wi-Fi, which Connectivity treats as fast whatever the subtype, so 0 is passed.
        network(ConnectivityManager.TYPE_WIFI, 0);
    }

    /**
     * A photo on the server whose path is a small image file of one colour.
     */
    protected Photo serverPhoto(String id, int view, int like) throws IOException {
        // The file sits in the app's cache directory, named after the id, so a second call with
        // the same id overwrites it.
        File file = new File(app.getCacheDir(), id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap of one opaque colour keeps the file small while still decoding as a
            // real image.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff336699);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo photo = new Photo();
        photo.setId(id);
        photo.setPath(Uri.fromFile(file).toString());
        photo.setTitle("Photo " + id);
        photo.setView(view);
        photo.setLike(like);
        // Stored under its id as a child of the wallpaper node, so a later call with the same id
        // replaces the entry.
        FirebaseDatabase.getInstance().getReference(Config.KEY_WALLPAPER).child(id).setValue(photo);
        return photo;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity to resumed, and idling afterwards runs the work it posted while
        // starting.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Taps the grid or list row at that position and gives back the screen it starts.
     */
    protected static Intent clickItem(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Works only for positions the list has laid out, since only those have a view holder.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Gives null when the tap started nothing; no idling happens first.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps the item of that id in the popup menu that was shown last.
     */
    protected void clickPopupItem(int itemId) {
        // The popup's content view may wrap the list, so listView searches it depth first.
        ListView list = listView(shadowOf(app).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // Position and id come from the adapter, so the menu reacts as it would to a real
                // tap; the loop stops at the first item with that id.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        // Reached when no row of the popup carries that id.
        throw new AssertionError("no such item");
    }

    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only a ViewGroup can contain the list, so other views are skipped without recursing.
            ListView list = group.getChildAt(i) instanceof ViewGroup ? listView(group.getChildAt(i)) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Taps the button of that id in the question dialog that was shown last.
     */
    protected static void clickDialogButton(int id) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds, for work that other threads hand back.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The 10-second timeout uses the wall clock, since the other threads run in real time
        // rather than on the paused looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Sleeps between checks to give the other threads time, then idles so the results they
            // posted to the main thread are handled.
            Thread.sleep(10);
            idle();
        }
    }
}
