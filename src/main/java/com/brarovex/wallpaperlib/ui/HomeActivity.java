/*
 * Shows a grid of wallpapers whose source is picked from a Config.KEY in the launching intent.
 * With isConnected() true the source is the Firebase wallpaper node, otherwise the asset files
 * under Config.FOLDER_ASSETS; it can also be the liked photos in db or the list from
 * getWallpaperFolder(). init sets databaseReference, config hides the list and empty view, and
 * getData picks the source and hands it to HomeAdapter (photos) or WallpaperOfflineAdapter
 * (wallpaperOffline). Taps look up the tapped position in those same fields and open
 * SetWallpaperActivity. While started, a sticky EventBus update reloads photos from db, and the
 * header popup re-sorts photos in place.
 */
package com.brarovex.wallpaperlib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.wallpaperlib.MainActivity;
import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.adapter.HomeAdapter;
import com.brarovex.wallpaperlib.adapter.WallpaperOfflineAdapter;
import com.brarovex.wallpaperlib.databinding.ActivityHomeBinding;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.util.BaseActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.brarovex.wallpaperlib.util.MessageEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen for three listings chosen by the launching intent: online wallpapers, favorites and
 * downloaded files. Null key means the root home screen, which also sets rootScreen.
 */
public class HomeActivity extends BaseActivity implements HomeAdapter.OnclickImage, WallpaperOfflineAdapter.EventOnclick, PopupMenu.OnMenuItemClickListener {

    /**
     * Online and favorite listings keep here the list last given to adapter(); selectedPosition
     * and the sort menu index and reorder it. When it comes from loadData it starts empty and is
     * filled later by the Firebase callback.
     */
    private List<Photo> photos = new ArrayList<>();
    /**
     * True only for the online listing; onMessageEvent uses it to reload every stored photo
     * instead of only the liked ones.
     */
    private boolean flagKey = false;
    /**
     * Set when the intent carried no key. On the root screen the left button refreshes instead of
     * finishing, and back asks before exiting.
     */
    private boolean rootScreen = false;
    /**
     * Paths shown by WallpaperOfflineAdapter: asset paths of the form tag/name when offline, or
     * the entries from getWallpaperFolder() for downloads. clickWallpaperOffline reads the tapped
     * path from here.
     */
    private ArrayList<String> wallpaperOffline = new ArrayList<>();
    /**
     * Chooses the adapter's mode string and is passed to SetWallpaperActivity, which opens GALLERY
     * paths from assets and other paths as files.
     */
    private Config.TYPE_WALLPAPER typeWallpaper = Config.TYPE_WALLPAPER.FOLDER;
    private ActivityHomeBinding homeBinding;


    @Override
    public void init() {
        // Set before getData runs, because loadData queries this reference.
        databaseReference = FirebaseDatabase.getInstance().getReference();
        config();
        getData();
    }

    protected void config() {
        homeBinding.data.getRoot().setVisibility(View.GONE);
        homeBinding.list.setVisibility(View.GONE);
        // getData gives the root screen a refresh icon for this button; every other screen uses it
        // as a back button.
        homeBinding.header.left.setOnClickListener(view -> {
            if(rootScreen){
                refreshData();
            }else{
                finish();
            }
        });
    }

    /**
     * With a connection, Firebase is queried again and photos is replaced by a new list that fills
     * asynchronously. Without one, the cached wallpaperOffline list is shown, and that list is
     * still empty if the screen first loaded online.
     */
    private void refreshData(){
        if (isConnected()){
            photos = loadData();
        }else{
            adapterWallpaperOffline(wallpaperOffline);
        }

    }


    /**
     * Wired only on the root screen. It opens MainActivity and finishes this screen so it does not
     * stay under it.
     */
    protected void clickHome() {
        homeBinding.header.right.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, MainActivity.class));
            finish();
        });
    }

    /**
     * A tap on the header title opens the sort popup, which onMenuItemClick handles.
     */
    private void clickSort() {
        homeBinding.header.title.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sort_menu);
            popup.show();
        });
    }

    @Override
    public View contentView() {
        // All other methods reach their views through homeBinding, which is created here.
        homeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        return homeBinding.getRoot();
    }

    /**
     * A missing bundle or a missing key both mean the root screen, which is shown as the WALLPAPER
     * listing with the app name, a refresh icon and a menu icon.
     */
    private void getData() {
        Config.KEY key = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            key = (Config.KEY) bundle.getSerializable(Config.KEY_MAIN);
        }
        if (key == null) {
            rootScreen = true;
            key = Config.KEY.WALLPAPER;
            homeBinding.header.title.setText(Config.APP_NAME);
            homeBinding.header.left.setImageResource(R.drawable.ic_refresh);
            homeBinding.header.right.setImageResource(R.drawable.ic_menu);
            homeBinding.header.right.setVisibility(View.VISIBLE);
            homeBinding.header.title.setAllCaps(true);
            clickHome();
        } else {
            rootScreen = false;
            homeBinding.header.title.setText(commonTitleHeader(key));
            homeBinding.header.right.setVisibility(View.GONE);
        }
        // Only these three keys are handled; any other key leaves both the list and the empty view
        // hidden, as config left them.
        switch (key) {
            case WALLPAPER:
                if (isConnected()) {
                    homeBinding.note.setVisibility(View.GONE);
                    flagKey = true;
                    photos = loadData();
                    // Only the online and favorite listings get the sort popup; downloads and
                    // assets never load photos, which the sort would reorder.
                    clickSort();
                } else {
                    // offline: show the wallpapers bundled in assets
                    typeWallpaper = Config.TYPE_WALLPAPER.GALLERY;
                    // Assets are listed synchronously, so the grid can be built right away without
                    // the progress bar.
                    wallpaperOffline = wallpaperOffline(Config.FOLDER_ASSETS);
                    homeBinding.note.setVisibility(View.VISIBLE);
                    homeBinding.note.setText(R.string.wallpaper_message_offline);
                    homeBinding.note.setSelected(true);
                    adapterWallpaperOffline(wallpaperOffline);
                }
                break;
            case FAVORITE:
                typeWallpaper = Config.TYPE_WALLPAPER.FAVORITE;
                flagKey = false;
                homeBinding.note.setVisibility(View.GONE);
                loadDataFavorite();
                clickSort();
                break;
            case DOWNLOAD:
                // load dataAdapter from folder Download
                flagKey = false;
                typeWallpaper = Config.TYPE_WALLPAPER.FOLDER;
                homeBinding.note.setVisibility(View.GONE);
                wallpaperOffline = getWallpaperFolder();
                homeBinding.progress.getRoot().setVisibility(View.GONE);
                adapterWallpaperOffline(wallpaperOffline);
                break;
        }
    }

    /**
     * An empty list shows the empty view. Otherwise a new HomeAdapter and a new three-column
     * layout manager are built on each call, so every sort or reload rebuilds the whole grid.
     */
    private void adapter(List<Photo> list) {
        if (list.size() > 0) {
            homeBinding.data.getRoot().setVisibility(View.GONE);
            homeBinding.list.setVisibility(View.VISIBLE);
            HomeAdapter adapter = new HomeAdapter(HomeActivity.this, list, this);
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Items of view type 1 span all three columns and every other type takes one
                    // cell. For types [1,0,0,0], the first row is full width and the next row
                    // holds three cells.
                    return (adapter.getItemViewType(position) == 1) ? 3 : 1;
                }
            });
            homeBinding.list.setLayoutManager(manager);
            homeBinding.list.setItemAnimator(new DefaultItemAnimator());
            homeBinding.list.setAdapter(adapter);
        } else {
            homeBinding.data.getRoot().setVisibility(View.VISIBLE);
            homeBinding.list.setVisibility(View.GONE);
        }
    }

    private void adapterWallpaperOffline(List<String> wallpaperOffline) {
        if (wallpaperOffline == null || wallpaperOffline.size() <= 0) {
            homeBinding.data.getRoot().setVisibility(View.VISIBLE);
            homeBinding.list.setVisibility(View.GONE);
        } else {
            homeBinding.data.getRoot().setVisibility(View.GONE);
            homeBinding.list.setVisibility(View.VISIBLE);
            // FOLDER maps to "FOLDER" and any other type to "GALLERY".
            String wallpaper = (typeWallpaper == Config.TYPE_WALLPAPER.FOLDER) ? "FOLDER" : "GALLERY";
            WallpaperOfflineAdapter adapterGallery = new WallpaperOfflineAdapter(HomeActivity.this, wallpaperOffline, wallpaper, this);
            GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            homeBinding.list.setLayoutManager(manager);
            homeBinding.list.setItemAnimator(new DefaultItemAnimator());
            homeBinding.list.setAdapter(adapterGallery);
        }
        // The progress bar is hidden in both branches, including the empty one.
        homeBinding.progress.getRoot().setVisibility(View.GONE);
    }

    /**
     * The returned list is still empty when this returns; the single-value listener fills it later
     * and then shows it. Callers keep the returned reference in photos, so photos becomes the
     * grid's data. Any photo whose id is not yet in db is stored with favorite false.
     */
    private List<Photo> loadData() {
        homeBinding.progress.getRoot().setVisibility(View.VISIBLE);
        final List<Photo> list = new ArrayList<>();
        databaseReference.child(Config.KEY_WALLPAPER).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    Photo photo = data.getValue(Photo.class);
                    if (!db.isWallpaper(photo.getId())) {
                        photo.setFavorite(false);
                        db.addWallpaper(photo, true);
                    }
                    list.add(photo);
                }
                // Firebase hands children over in key order, so reversing shows the last key
                // first. For example, keys a, b, c are shown as c, b, a.
                Collections.reverse(list);
                homeBinding.progress.getRoot().setVisibility(View.GONE);
                adapter(list);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On failure the progress bar is hidden and the empty view is shown.
                homeBinding.progress.getRoot().setVisibility(View.GONE);
                adapter(list);
            }
        });
        return list;
    }

    protected void loadDataFavorite() {
        // Liked photos are read synchronously from db, so the progress bar can be hidden at once.
        photos = db.likePhotos();
        homeBinding.progress.getRoot().setVisibility(View.GONE);
        adapter(photos);
    }

    @Override
    public void selectedPosition(int position) {
        Intent intent = new Intent(HomeActivity.this, SetWallpaperActivity.class);
        intent.putExtra(Config.KEY_HOME, Config.WALLPAPER.ONLINE);
        // position is looked up in photos, the list last passed to adapter().
        intent.putExtra(Config.KEY_BIND_PHOTO, photos.get(position));
        startActivity(intent);
    }

    /**
     * Because the event is sticky, registering in onStart delivers the last update at once, so
     * changes posted while this screen was stopped are applied on return. The event is not removed
     * here, so it arrives again on each later start. Asset and download listings ignore it, and
     * any exception is shown as a toast.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            if (messageEvent.action.equalsIgnoreCase(Config.KEY_UPDATE)) {
                if (flagKey) {
                    photos = db.photos();
                    Collections.reverse(photos);
                    adapter(photos);// load home
                } else {
                    if (typeWallpaper == Config.TYPE_WALLPAPER.FAVORITE) {
                        photos = db.likePhotos();
                        adapter(photos);//load favorite
                    }
                }
            }
        } catch (Exception e) {
            showToast("main : " + e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events are delivered only while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each asset name is prefixed with the folder, giving a path that AssetManager.open can use
     * later. For example, tag "walls" and file "a.jpg" give "walls/a.jpg". If listing fails, the
     * list is returned as far as it was built.
     */
    protected ArrayList<String> wallpaperOffline(final String tag) {
        final ArrayList<String> mlist = new ArrayList<>();
        Log.d("TAG", "wallpaperOffline: " + tag);
        try {
            String[] fileList = getAssets().list(tag);
            for (String item : fileList) {
                mlist.add(tag + File.separator + item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mlist;
    }

    @Override
    public void clickWallpaperOffline(int position) {
        Intent intent = new Intent(HomeActivity.this, SetWallpaperActivity.class);
        intent.putExtra(Config.KEY_HOME, Config.WALLPAPER.OFFLINE);
        intent.putExtra(Config.KEY_PATH_WALLPAPER_OFFLINE, wallpaperOffline.get(position));
        // SetWallpaperActivity needs the type to tell an asset path from a file path.
        intent.putExtra(Config.KEY_WALLPAPER_OFFLINE, typeWallpaper);
        startActivity(intent);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.sortDate) {
            // Ids are compared as strings in ascending order, so "10" sorts before "9".
            Collections.sort(photos, (o1, o2) -> o1.getId().compareTo(o2.getId()));
            adapter(photos);
            return true;
        } else if (menuItem.getItemId() == R.id.sortView) {
            // The sort is descending by views: with 5 and 12 views, 12 - 5 is positive, so the
            // photo with 12 comes first. sortLike below works the same way on likes.
            Collections.sort(photos, (photo, t1) -> t1.getView() - photo.getView());
            adapter(photos);
            return true;
        } else if (menuItem.getItemId() == R.id.sortLike) {
            Collections.sort(photos, (photo, t1) -> t1.getLike() - photo.getLike());
            adapter(photos);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The root screen asks for confirmation through commonQuestion; every other screen just
        // goes back.
        if(rootScreen){
            commonQuestion(getString(R.string.exit_app), getString(R.string.confirm_exit_app));
        }else{
            super.onBackPressed();
        }
    }
}
