/*
 * Main menu screen. contentView builds the layout, and init then sets the background, fetches
 * notifications once from Firebase Realtime Database when online, wires the click handlers and
 * adds a banner ad. The wallpaper, favorite and download buttons each open HomeActivity with a
 * different Config.KEY extra. The settings button opens a popup whose items onMenuItemClick
 * handles. The notifications list is filled by the asynchronous loader and read by the
 * notification button, and onResume refreshes the liked-photo badge.
 */
package com.brarovex.wallpaperlib;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ShareCompat;

import com.brarovex.wallpaperlib.databinding.ActivityMainBinding;
import com.brarovex.wallpaperlib.model.Notification;
import com.brarovex.wallpaperlib.ui.HomeActivity;
import com.brarovex.wallpaperlib.ui.NotificationActivity;
import com.brarovex.wallpaperlib.ui.SettingActivity;
import com.brarovex.wallpaperlib.util.BaseActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned only in contentView; init and every handler read it, so contentView must have run
     * before init.
     */
    private ActivityMainBinding mainBinding;
    /**
     * Stays null if the device was offline during init, and is empty until the Firebase callback
     * fills it; the notification button treats both cases alike.
     */
    private ArrayList<Notification> notifications;

    @Override
    public void init() {
        mainBinding.main.setBackgroundResource(Config.BANNER_WALLPAPER);
        // Must be assigned before loadDataNotification, which reads this inherited reference.
        databaseReference = FirebaseDatabase.getInstance().getReference();
        if (isConnected()) loadDataNotification();
        event();
        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Config.BANNER_ID_ADS);
        mainBinding.adMobView.addView(adView);
        // The ad view is added to the layout before showBannerADS is handed it.
        showBannerADS(adView);
    }

    @Override
    public View contentView() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }

    protected void event() {
        // The badge starts hidden; only the load callback shows it, once at least one notification
        // has arrived.
        mainBinding.menu.viewNo.setVisibility(View.GONE);

        mainBinding.menu.wallpaper.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra(Config.KEY_MAIN, Config.KEY.WALLPAPER);
            startActivity(intent);
        });

        mainBinding.menu.favorite.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra(Config.KEY_MAIN, Config.KEY.FAVORITE);
            startActivity(intent);
        });

        mainBinding.menu.download.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra(Config.KEY_MAIN, Config.KEY.DOWNLOAD);
            startActivity(intent);
        });

        mainBinding.menu.notification.setOnClickListener(v -> {
            // Covers both the never-loaded null list and an empty one, including a tap that comes
            // before the callback has filled the list.
            if (notifications != null && notifications.size() > 0) {
                Intent intent = new Intent(this, NotificationActivity.class);
                // An ArrayList resolves to the Serializable overload of putExtra, so the whole
                // list travels in the intent.
                intent.putExtra(Config.KEY_SEND_NOTIFICATION, notifications);
                startActivity(intent);
            } else {
                showToast(getString(R.string.no_notification));
            }
        });

        mainBinding.setting.setOnClickListener(v -> {
            // The popup is anchored to the tapped settings view, and this activity receives its
            // item clicks.
            PopupMenu popup = new PopupMenu(this, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.setting_menu);
            popup.show();
        });
    }

    protected void loadDataNotification() {
        // A fresh list is set before the request, so readers see it empty until onDataChange runs.
        notifications = new ArrayList<>();
        databaseReference.child(Config.KEY_NOTIFICATION)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            Notification notification = dataSnapshot.getValue(Notification.class);
                            notifications.add(notification);
                        }
                        // Reverses the snapshot's child order, so children a, b, c are listed c,
                        // b, a and the last child comes first.
                        Collections.reverse(notifications);
                        if (notifications.size() > 0)
                            mainBinding.menu.viewNo.setVisibility(View.VISIBLE);
                    }

                    // On cancellation the list stays empty, so the notification button shows the
                    // no-notification toast.
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The ids in R are not final constants, so they can't be switch labels; hence the if/else
        // chain.
        int itemId = item.getItemId();
        if (itemId == R.id.privacy) {
            Intent intent = new Intent(this, SettingActivity.class);
            intent.putExtra(Config.KEY_SETTING, Config.SETTING_KEY.PRIVACY);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.information) {
            Intent intent = new Intent(this, SettingActivity.class);
            intent.putExtra(Config.KEY_SETTING, Config.SETTING_KEY.INFORMATION);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.shareApp) {
            ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle(Config.APP_NAME)
                    .setText("http://play.google.com/store/apps/details?id=" + getPackageName())
                    .startChooser();
            return true;
        }
        // Returning false for unknown items leaves them to other handlers.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so likes changed on another screen show up when the user
        // returns.
        List dataPhotoLikes = db.likePhotos();
        // The badge is capped at two characters: 12 likes shows "9+", 9 shows "9", and none shows
        // "0".
        mainBinding.menu.numberLearned.setText((dataPhotoLikes.size() > 9) ? "9+" : String.valueOf(dataPhotoLikes.size()));
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation through commonQuestion, and super is not called, so the
        // default back action does not run here.
        commonQuestion(getString(R.string.exit_app), getString(R.string.confirm_exit_app));
    }
}
