/*
 * Base for the app's screens: onCreate builds the database handler, takes the layout from the
 * subclass's contentView(), calls init(), preloads an interstitial ad and creates the download
 * folder or asks for storage permission. Subclasses then use its helpers to show banner and
 * interstitial ads, set a bitmap scaled to the screen as home or lock wallpaper, save an image
 * from a URL as a JPEG, list the download folder and show a quit dialog. The download folder is
 * looked for under the app's external Pictures directory first and the shared external storage
 * root second.
 */
package com.brarovex.wallpaperlib.util;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.database.DatabaseHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DatabaseReference;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the subclass's init() runs, so init() can already use it.
     */
    protected DatabaseHandler db;
    protected DatabaseReference databaseReference;
    /**
     * Keeps the Bundle passed to onCreate, but that same Bundle is cleared before init(), so any
     * saved entries are gone by the time subclasses read it.
     */
    protected Bundle instanceState;
    // Picasso keeps only a weak reference to a Target, so the one saving a download is held here.
    private Target downloadTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instanceState = savedInstanceState;

        //Add database
        db = new DatabaseHandler(this);

        // contentView() is called before init(), so subclasses build their views there and can
        // look them up in init().
        setContentView(contentView());
        // Empties the restored state before init(); subclasses cannot restore values from it.
        if (savedInstanceState != null)
            savedInstanceState.clear();
        init();
        // Preloads the interstitial so that a later showFullADS() has an ad to show. Until the load
        // finishes, showFullADS() does nothing.
        configFullADS();
        // Runs last; without storage permission this shows the permission prompt, whose answer
        // arrives in onRequestPermissionsResult.
        createFolder();
    }

    /*
     * get content view
     * */
    public abstract View contentView();

    /*
     * Init all data
     * */
    public abstract void init();


    /**
     * The banner loads only when isConnected() reports a fast link; otherwise it is set to GONE,
     * so it takes no layout space.
     */
    public void showBannerADS(AdView bannerAdView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (isConnected()) {
            bannerAdView.setVisibility(View.VISIBLE);
            bannerAdView.loadAd(adRequest);
        } else {
            bannerAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Null until a load finishes and again after the ad is dismissed; showFullADS() checks it
     * before showing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Each call starts a new load; if the load fails, the field keeps whatever value it had.
     */
    protected void configFullADS() {
        //Set content callback
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Drops the shown ad so showFullADS() won't show it twice. No new ad is
                        // loaded here, so later calls show nothing until configFullADS() runs
                        // again.
                        mInterstitialAd = null;
                    }
                };

        //Config fullADS
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, Config.FULL_ID_ADS, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // Attaching the callback here is what lets a dismissal clear the field.
                mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                //Error
            }
        });
    }

    protected void showFullADS() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    protected boolean isConnected() {
        return Connectivity.isConnectedFast(this);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Stretches the bitmap to the screen's exact pixel size without keeping its aspect ratio: a
     * 1000x1000 image on a 1080x2340 screen becomes 1080x2340. Offset steps of 1 and a desired
     * size equal to the screen ask for a single page with no extra width.
     */
    protected void homeWall(Bitmap bitmap) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Bitmap bm = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

        myWallpaperManager.setWallpaperOffsetSteps(1, 1);
        myWallpaperManager.suggestDesiredDimensions(width, height);
        try {
            // From API 24 FLAG_SYSTEM sets only the home screen, with the whole bitmap as crop
            // hint and backup allowed; older versions keep one wallpaper, so setBitmap(bm) changes
            // it for both screens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                myWallpaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_SYSTEM);
            else
                myWallpaperManager.setBitmap(bm);
            Toast.makeText(BaseActivity.this, getResources().getString(R.string.homeSuccessfully), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scaling and manager setup as homeWall; only the flag and the success text differ.
     */
    protected void lockWall(Bitmap bitmap) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Bitmap bm = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

        myWallpaperManager.setWallpaperOffsetSteps(1, 1);
        myWallpaperManager.suggestDesiredDimensions(width, height);
        try {
            // Before API 24 there is no separate lock wallpaper, so this sets the one shared
            // wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                myWallpaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_LOCK);
            else
                myWallpaperManager.setBitmap(bm);
            Toast.makeText(BaseActivity.this, getResources().getString(R.string.lockSuccessfully), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both storage permissions must be granted; downloadImage uses this to choose between
     * downloading and opening the app's settings page.
     */
    protected boolean verifyFilePermission() {
        int write = ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the same pair of permissions that askPermissionWallpaper() requests.
     */
    protected boolean verifyFilePermissionWallpaper() {
        int write = ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.SET_WALLPAPER);
        int read = ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.SET_WALLPAPER_HINTS);
        return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without storage permission nothing is requested at runtime; the app's system settings page
     * opens instead. With permission, a progress dialog is shown, Picasso loads the URL and the
     * bitmap is written as name + ".jpg" at JPEG quality 90; a name already used overwrites the
     * earlier file.
     */
    protected void downloadImage(String url, final String name) {
        if (verifyFilePermission()) {

            final ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.please_download));
            mProgressDialog.show();
            // Storing the Target in the field keeps it reachable until Picasso calls back; a later
            // download replaces the field.
            Picasso.with(BaseActivity.this).load(url).into(downloadTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try {
                        File myPath = new File(getExternalFilesDir() + File.separator + Config.FOLDER_DOWNLOAD);
                        // The shared storage root is used only when the Pictures subfolder does
                        // not exist.
                        if (!myPath.exists()) myPath = new File(getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD);
                        File imagePath = new File(myPath, name + ".jpg");
                        FileOutputStream fos = new FileOutputStream(imagePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);

                        // Success is reported one second later, whatever happens on the following
                        // flush and close.
                        new Handler().postDelayed(() -> {
                            mProgressDialog.dismiss();
                            showToast(getString(R.string.download_success));
                        }, 1000);

                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        // Any exception while opening or writing the file ends here; if it happens
                        // before the delayed post, only the failure toast appears.
                        mProgressDialog.dismiss();
                        showToast(getString(R.string.download_failed));
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    // Picasso could not load the URL, so nothing is written and the dialog is
                    // closed.
                    mProgressDialog.dismiss();
                    showToast(getString(R.string.notLoadImage));
                }
            });
        } else {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Returns null only when the path string is empty.
     */
    private String getExternalStorageDirectory() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.length() <= 0)
            return null;
        return path;
    }

    /**
     * App-specific Pictures directory on external storage; Android returns null when that storage
     * is unavailable, which createDirectory() and getWallpaperFolder() test for.
     */
    private File getExternalFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Requests write access only; its result is handled in onRequestPermissionsResult, which
     * creates the folder when granted.
     */
    private void askPermission() {
        ActivityCompat.requestPermissions(BaseActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                Config.PERMISSION_REQUEST_CODE);
    }

    /**
     * Its result comes back under PERMISSION_REQUEST_CODE_WALLPAPER in onRequestPermissionsResult.
     */
    protected void askPermissionWallpaper() {
        ActivityCompat.requestPermissions(BaseActivity.this,
                new String[]{Manifest.permission.SET_WALLPAPER, Manifest.permission.SET_WALLPAPER_HINTS},
                Config.PERMISSION_REQUEST_CODE_WALLPAPER);
    }

    private void createFolder() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //permission granted
            createDirectory();
        } else {
            //permission not granted
            askPermission();
        }

    }

    /**
     * Uses the Pictures directory when Android provides one, else the storage root; mkdirs() also
     * creates missing parents and its result is not checked.
     */
    private void createDirectory() {
        if (getExternalFilesDir() != null) {
            File mydir = new File(getExternalFilesDir(), File.separator + Config.FOLDER_DOWNLOAD);
            if (!mydir.exists()) {
                mydir.mkdirs();
            }
        } else {
            File mydir = new File(getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD);
            if (!mydir.exists()) {
                mydir.mkdirs();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Check which request we're responding to
        if (requestCode == Config.PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) createDirectory();
        }

        // Only the first result, SET_WALLPAPER, decides; a denial shows nothing.
        if (requestCode == Config.PERMISSION_REQUEST_CODE_WALLPAPER) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showToast("Allow Permission");
            }
        }

        // Passed on so that fragments of this activity also receive their results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Maps each KEY value to its localized header string.
     */
    protected String commonTitleHeader(Config.KEY key) {
        String title;
        switch (key) {
            case WALLPAPER:
                title = getString(R.string.wallpaper);
                break;
            case DOWNLOAD:
                title = getString(R.string.download);
                break;
            case FAVORITE:
                title = getString(R.string.favorite);
                break;
            case NOTIFICATION:
                title = getString(R.string.notification);
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Divides and truncates rather than rounds: 999 stays "999", 1999 gives "1K+", 25400 gives
     * "25K+". Negative numbers are below 1000 and print as they are.
     */
    protected String commonNumber(int num) {
        String result;
        if (num < 1000) {
            result = String.valueOf(num);
        } else {
            int vl = num / 1000;
            result = vl + "K+";
        }
        return result;
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly, not copied; any other drawable is drawn
     * onto a new ARGB_8888 bitmap sized from its bounds, or from its intrinsic size when the
     * bounds are empty. Sizes of zero or less become 1, so a ColorDrawable with empty bounds and
     * intrinsic size -1 gives a 1x1 bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = !drawable.getBounds().isEmpty() ? drawable.getBounds().width() : drawable.getIntrinsicWidth();

        int height = !drawable.getBounds().isEmpty() ?
                drawable.getBounds().height() : drawable.getIntrinsicHeight();

        // Handle width and height are 0
        width = width <= 0 ? 1 : width;
        height = height <= 0 ? 1 : height;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Sets the drawable to fill the whole canvas so it draws at full size from the corner;
        // this changes the bounds of the caller's drawable.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    //List file wallpaper Folder
    protected ArrayList<String> getWallpaperFolder() {
        ArrayList<String> paths = new ArrayList<>();
        // Same base choice as createDirectory(); File collapses the repeated separators, so the
        // path names the same folder.
        String path = getExternalFilesDir() != null ? getExternalFilesDir() + "/" + File.separator + "/" + Config.FOLDER_DOWNLOAD : getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD;
        File directory = new File(path);
        //Check is exists folder
        File[] files = directory.listFiles();
        // listFiles() returns null when the folder is missing or cannot be read; an empty list is
        // returned then.
        if (files == null)
            return paths;

        // Paths come in listFiles() order, which has no guaranteed sorting, and subfolders are
        // listed too.
        for (File file : files)
            paths.add(file.getPath());

        return paths;
    }

    /**
     * Confirmation dialog with a banner ad: No only closes it, while Yes closes it and finishes
     * this activity.
     */
    protected void commonQuestion(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.question, null);

        RelativeLayout adContainer = view.findViewById(R.id.adView);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView message = view.findViewById(R.id.message);
        tvTitle.setText(title);
        message.setText(msg);

        //Config banner ads
        AdView mAdView = new AdView(getApplicationContext());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(Config.BANNER_ID_ADS);
        adContainer.addView(mAdView);
        showBannerADS(mAdView);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        view.findViewById(R.id.btnNo).setOnClickListener(v -> alertDialog.dismiss());

        view.findViewById(R.id.btnYes).setOnClickListener(v -> {
            alertDialog.dismiss();
            finish();
        });

        alertDialog.show();
    }
}
