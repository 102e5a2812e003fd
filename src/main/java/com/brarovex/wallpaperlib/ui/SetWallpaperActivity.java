/*
 * Shows one wallpaper full screen and applies it to the home screen, the lock screen or both.
 * getDataIntent reads Config.KEY_HOME. For ONLINE it loads the Photo's path with Picasso, shows
 * like and view counts, and records a view in Firebase. For any other value it decodes an asset or
 * file into bitmapWallpaperOffline and hides the online controls. The menu popup leads to a
 * confirmation dialog, and a yes calls setWallpaper with "Home", "Lock" or "Both", which applies
 * the bitmap and then opens the launcher. Leaving an online wallpaper posts a sticky update that
 * HomeActivity reloads from.
 */
package com.brarovex.wallpaperlib.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.databinding.ActivitySetBinding;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.util.BaseActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.brarovex.wallpaperlib.util.MessageEvent;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

public class SetWallpaperActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Progress dialog shown by setWallpaper; it is kept in a field so onDestroy can dismiss it if
     * it is still showing.
     */
    protected ProgressDialog dialog;
    /**
     * True only for ONLINE. It decides whether setWallpaper loads through Picasso or uses the
     * preloaded bitmap, and whether going back posts the update event.
     */
    private boolean flagTypeWallpaper = false;
    /**
     * Set only on the online path; the download and like buttons that use it are visible only
     * then.
     */
    protected Photo photo;
    /**
     * Decoded once when the screen loads and reused by every offline set in setWallpaper.
     */
    private Bitmap bitmapWallpaperOffline;
    private ActivitySetBinding setBinding;
    // Picasso keeps only a weak reference to a Target, so the one setting the wallpaper is held here.
    private Target wallpaperTarget;

    @Override
    public void init() {
        // The reference points at the wallpaper node, so its children are keyed by photo id.
        databaseReference = FirebaseDatabase.getInstance().getReference(Config.KEY_WALLPAPER);
        getDataIntent();
        showItem();
    }

    @Override
    public View contentView() {
        setBinding = ActivitySetBinding.inflate(getLayoutInflater());
        return setBinding.getRoot();
    }

    protected void showItem() {
        setBinding.menu.setOnClickListener(view -> {
            // The popup opens only with the wallpaper permissions, otherwise they are requested
            // first.
            if (verifyFilePermissionWallpaper()) {
                setBinding.menu.setImageResource(R.drawable.ic_round_close);
                final PopupMenu popup = new PopupMenu(SetWallpaperActivity.this, view);
                popup.setOnMenuItemClickListener(SetWallpaperActivity.this);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_menu, popup.getMenu());
                popup.show();
                popup.setOnDismissListener(popupMenu -> setBinding.menu.setImageResource(R.drawable.ic_menu));
            } else {
                askPermissionWallpaper();
            }
        });

        setBinding.download.setOnClickListener(view -> downloadImage(photo.getPath(), photo.getId()));

        setBinding.end.setOnClickListener(view -> onBackPressed());

        // The icon shows the state after the toggle: a liked photo gets ic_like_visible, the icon
        // loadWallpaperOnline uses for unliked photos, and the reverse. updateViewOrLike then
        // writes the flipped favorite through db.addWallpaper.
        setBinding.like.setOnClickListener(v -> {
            if (db.isLike(photo.getId())) {
                setBinding.like.setImageResource(R.drawable.ic_like_visible);
            } else {
                setBinding.like.setImageResource(R.drawable.ic_like_disable);
            }
            updateViewOrLike(photo, "like");
        });


    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each item passes the exact type string that setWallpaper compares against.
        if(menuItem.getItemId() == R.id.home){
            question(getString(R.string.home_screen), getString(R.string.question_set_home), "Home");
            return true;
        }else if(menuItem.getItemId() == R.id.lock) {
            question(getString(R.string.lock_screen), getString(R.string.question_set_lock), "Lock");
            return true;
        }else if(menuItem.getItemId() == R.id.both){
            question(getString(R.string.home_lock_screen), getString(R.string.question_set_home_lock), "Both");
            return true;
        }
        return false;
    }


    private void getDataIntent() {
        Bundle bundle = getIntent().getExtras();
        Config.WALLPAPER key;
        // Without extras nothing is loaded and the controls keep their layout defaults.
        if (bundle == null) {
            return;
        }
        key = (Config.WALLPAPER) bundle.getSerializable(Config.KEY_HOME);
        // A missing or non-ONLINE key takes the offline path.
        if (key == Config.WALLPAPER.ONLINE) {
            flagTypeWallpaper = true;
            setBinding.like.setVisibility(View.VISIBLE);
            setBinding.numberLike.setVisibility(View.VISIBLE);
            setBinding.view.setVisibility(View.VISIBLE);
            setBinding.numberView.setVisibility(View.VISIBLE);
            setBinding.download.setVisibility(View.VISIBLE);
            loadWallpaperOnline(bundle);
        } else {
            setBinding.like.setVisibility(View.INVISIBLE);
            setBinding.numberLike.setVisibility(View.INVISIBLE);
            setBinding.view.setVisibility(View.INVISIBLE);
            setBinding.numberView.setVisibility(View.INVISIBLE);
            setBinding.download.setVisibility(View.INVISIBLE);
            flagTypeWallpaper = false;
            loadWallpaperOffline(bundle);
        }
    }

    private void loadWallpaperOnline(Bundle bundle) {
        final ProgressDialog loadWallpaper = new ProgressDialog(SetWallpaperActivity.this);
        loadWallpaper.setMessage(getString(R.string.loadWallpaper));
        loadWallpaper.show();

        photo = (Photo) bundle.getSerializable(Config.KEY_BIND_PHOTO);
        if (photo == null) {
            return;
        }
        // A photo from the server list carries the server's flag; the stored like is what counts.
        photo.setFavorite(db.isLike(photo.getId()));
        if (photo.isFavorite()) {
            setBinding.like.setImageResource(R.drawable.ic_like_disable);
        } else {
            setBinding.like.setImageResource(R.drawable.ic_like_visible);
        }

        setBinding.numberLike.setText(commonNumber(photo.getLike()));
        // The incremented count is shown before the server answers; updateViewOrLike later
        // replaces it with the count built from the server value.
        setBinding.numberView.setText(commonNumber(photo.getView() + 1));
        updateViewOrLike(photo, "view");

        // The loading dialog is dismissed whether Picasso succeeds or fails; a failure also shows
        // a toast.
        Picasso.with(getApplicationContext()).load(photo.getPath()).placeholder(R.drawable.ic_no_thumbnail).error(R.drawable.ic_no_thumbnail).into(setBinding.imgWallpaper, new Callback() {
            @Override
            public void onSuccess() {
                loadWallpaper.dismiss();
            }

            @Override
            public void onError() {
                loadWallpaper.dismiss();
                showToast(getString(R.string.notLoadImage));
            }
        });
    }

    private void loadWallpaperOffline(Bundle bundle) {
        // These extras are the ones clickWallpaperOffline in HomeActivity puts.
        String pathWallpaperOffline = (String) bundle.getSerializable(Config.KEY_PATH_WALLPAPER_OFFLINE);
        Config.TYPE_WALLPAPER typeWallpaper = (Config.TYPE_WALLPAPER) bundle.getSerializable(Config.KEY_WALLPAPER_OFFLINE);
        if (pathWallpaperOffline == null || pathWallpaperOffline.isEmpty()) {
            return;
        }
        // GALLERY paths are relative asset paths opened through AssetManager; any other type is
        // treated as a file system path.
        if (typeWallpaper == Config.TYPE_WALLPAPER.GALLERY) {
            InputStream inputStream;
            try {
                AssetManager assetManager = getApplicationContext().getAssets();
                inputStream = assetManager.open(pathWallpaperOffline);
            } catch (IOException e) {
                e.printStackTrace();
                inputStream = null;
            }
            Drawable d = Drawable.createFromStream(inputStream, null);
            bitmapWallpaperOffline = drawableToBitmap(d);
            setBinding.imgWallpaper.setImageDrawable(d);
            try {
                // The stream is closed only after the drawable has been decoded from it.
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File imgFile = new File(pathWallpaperOffline);
            // If the file does not exist, nothing is shown and bitmapWallpaperOffline stays unset.
            if (imgFile.exists()) {
                bitmapWallpaperOffline = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                setBinding.imgWallpaper.setImageBitmap(bitmapWallpaperOffline);
            }
        }
    }

    /**
     * The server's current record for the photo is read first, so the new count is built on the
     * server's value rather than the local one. For a view, a server value of 41 writes 42. For a
     * like, db.isLike decides the direction: a liked photo goes from 7 to 6 and becomes
     * unfavorite; an unliked one goes from 7 to 8. If the record is missing, nothing changes; a
     * failed read is only logged.
     */
    private void updateViewOrLike(Photo pt, String type) {
        databaseReference.child(pt.getId()).get().addOnCompleteListener((task -> {
            if (task.isSuccessful()) {
                DataSnapshot dataSnapshot = task.getResult();
                Photo p = dataSnapshot.getValue(Photo.class);
                if (p == null)
                    return;
                if (type.equalsIgnoreCase("view")) {
                    pt.setView(p.getView() + 1);
                } else if (type.equalsIgnoreCase("like")) {
                    int ct;
                    if (db.isLike(pt.getId())) {
                        pt.setFavorite(false);
                        ct = p.getLike() - 1;
                    } else {
                        pt.setFavorite(true);
                        ct = p.getLike() + 1;
                    }
                    pt.setLike(ct);
                }
                // The child name is type as passed, so callers must use the exact field names
                // "view" and "like".
                databaseReference.child(p.getId()).child(type).setValue((type.equalsIgnoreCase("view")) ? pt.getView() : pt.getLike());
                // Local copy is updated with the stored favorite flag, or the one a like just set.
                db.addWallpaper(pt, false);
                setBinding.numberView.setText(commonNumber(pt.getView()));
                setBinding.numberLike.setText(commonNumber(pt.getLike()));
            } else {
                Log.e("firebase", "Error getting data", task.getException());
            }
        }));
    }


    /**
     * "Home" sets only the home screen, "Both" sets both, and any other string sets only the lock
     * screen. Online wallpapers are fetched again through Picasso into wallpaperTarget. Offline
     * ones use the preloaded bitmap after a 1000 ms delay posted to the current thread's looper,
     * with the progress dialog shown meanwhile. On success the launcher is opened and the dialog
     * dismissed.
     */
    private void setWallpaper(final String type) {
        dialog = new ProgressDialog(SetWallpaperActivity.this);
        dialog.setMessage(getString(R.string.please_set_wallpaper));
        dialog.show();
        if (flagTypeWallpaper) {
            Picasso.with(SetWallpaperActivity.this).load(photo.getPath()).into(wallpaperTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    if (type.equalsIgnoreCase("Home")) {
                        homeWall(bitmap);
                    } else if (type.equalsIgnoreCase("Both")) {
                        homeWall(bitmap);
                        lockWall(bitmap);
                    } else {
                        lockWall(bitmap);
                    }
                    gotoHome();
                    if (dialog != null) dialog.dismiss();
                }

                @Override
                public void onBitmapFailed(Drawable drawable) {
                    // On a failed load only the dialog is closed; no wallpaper is set and the
                    // screen stays open.
                    if (dialog != null) dialog.dismiss();
                }

                @Override
                public void onPrepareLoad(Drawable drawable) {
                }
            });
        } else {
            if (type.equalsIgnoreCase("Home")) {
                new Handler().postDelayed(() -> {
                    homeWall(bitmapWallpaperOffline);
                    gotoHome();
                    if (dialog != null) dialog.dismiss();
                }, 1000);
            } else if (type.equalsIgnoreCase("Both")) {
                new Handler().postDelayed(() -> {
                    homeWall(bitmapWallpaperOffline);
                    lockWall(bitmapWallpaperOffline);
                    gotoHome();
                    if (dialog != null) dialog.dismiss();
                }, 1000);
            } else {
                new Handler().postDelayed(() -> {
                    lockWall(bitmapWallpaperOffline);
                    gotoHome();
                    if (dialog != null) dialog.dismiss();
                }, 1000);
            }

        }
    }

    private void gotoHome() {
        // ACTION_MAIN in the home category opens the launcher.
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Builds the confirmation from the question layout with a medium-rectangle banner ad loaded
     * through showBannerADS. No closes the dialog; yes closes it and then sets the wallpaper. The
     * local dialog here is separate from the dialog field that setWallpaper uses.
     */
    private void question(String msgTitle, String msgDetail, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SetWallpaperActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.question, null);
        TextView txtTitle = dialogLayout.findViewById(R.id.tvTitle);
        txtTitle.setText(msgTitle);
        TextView txtDetail = dialogLayout.findViewById(R.id.message);
        txtDetail.setText(msgDetail);
        builder.setView(dialogLayout);
        View btnNo = dialogLayout.findViewById(R.id.btnNo);
        View btnYes = dialogLayout.findViewById(R.id.btnYes);

        final RelativeLayout adContainer = dialogLayout.findViewById(R.id.adView);
        final AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(Config.BANNER_ID_ADS);
        adContainer.addView(adView);
        showBannerADS(adView);

        final AlertDialog dialog = builder.create();
        btnNo.setOnClickListener(view -> dialog.dismiss());
        btnYes.setOnClickListener(view -> {
            dialog.dismiss();
            setWallpaper(type);
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A progress dialog still showing when the activity is destroyed, for example during the
        // delay, is dismissed here so it is not left attached to a finished activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Only online wallpapers change counts and likes in db. The sticky event lets HomeActivity
        // reload them on its next start, and a full-screen ad is shown before the activity
        // finishes.
        if (flagTypeWallpaper) {
            EventBus.getDefault().postSticky(new MessageEvent(Config.KEY_UPDATE));
            showFullADS();
        }
        super.onBackPressed();
    }
}
