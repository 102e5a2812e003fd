/*
 * Splash screen that copies app-specific settings into the shared library's static Config and
 * ConfigData fields, then opens HomeActivity. When the device is online, it first asks Play for an
 * immediate in-app update, and goHome is the fallback. When offline, goHome runs at once. goHome
 * posts a shared runnable that opens HomeActivity after 3000 ms. The Next button, onDestroy and
 * the update callbacks all work with that one runnable and handler. init reads splashBinding,
 * which only contentView assigns, so contentView must run first.
 */
package com.brarovex.kilianmbappewallpaper;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.brarovex.kilianmbappewallpaper.databinding.ActivitySplashBinding;
import com.brarovex.kilianmbappewallpaper.util.ConfigUtil;
import com.brarovex.wallpaperlib.database.ConfigData;
import com.brarovex.wallpaperlib.ui.HomeActivity;
import com.brarovex.wallpaperlib.util.BaseActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.brarovex.wallpaperlib.util.Connectivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class Splash extends BaseActivity {

    private ActivitySplashBinding splashBinding;
    private Handler handler;
    private Runnable runnable;
    private static final int TIMEOUT_MILLIS = 3000;
    private static final int MY_REQUEST_CODE = 500;
    private AppUpdateManager appUpdateManager;

    /**
     * Shows the install snackbar once a background download finishes. checkForUpdate registers
     * this listener and onStop unregisters it.
     */
    InstallStateUpdatedListener listener = installState -> {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    };

    @Override
    public void init() {
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // These static fields are all assigned here, before any path below can launch
        // HomeActivity.
        Config.FOLDER_DOWNLOAD = ConfigUtil.FOLDER_DOWNLOAD;

        Config.KEY_NOTIFICATION = ConfigUtil.KEY_NOTIFICATION;
        Config.KEY_WALLPAPER = ConfigUtil.KEY_WALLPAPER;
        Config.INFORMATION = ConfigUtil.INFORMATION;

        ConfigData.DATABASE = ConfigUtil.DATABASE;
        // ConfigData.VERSION is set alongside DATABASE.
        ConfigData.VERSION = ConfigUtil.VERSION;


        Config.BANNER_ID_ADS = getString(R.string.banner);
        Config.FULL_ID_ADS = getString(R.string.full_screen);

        Config.APP_NAME = getString(R.string.app_name);

        Config.FOLDER_ASSETS = ConfigUtil.FOLDER_ASSETS;

        Config.BANNER_WALLPAPER = R.drawable.wallpaper;

        // Must exist before goHome() schedules it
        runnable = () -> {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);

            finish();
        };

        // When connected, goHome runs only if the check fails, no immediate update is allowed, the
        // flow cannot start, or the flow returns a result other than OK.
        if (Connectivity.isConnected(this)) {
            checkForUpdate();
        } else {
            goHome();
        }

        // Skips the wait by cancelling the pending launch, so HomeActivity is not started twice,
        // and then launches it now. handler is still null if goHome has not run yet, for example
        // while the update check is pending.
        splashBinding.next.setOnClickListener(view -> {
            if (handler != null) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }

            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);

            finish();
        });

    }

    @Override
    public View contentView() {
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());

        return splashBinding.getRoot();
    }

    private void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(result -> {
            // Starts the flow only when an update is available and also allows the IMMEDIATE type.
            // Any other case goes home after the delay.
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    goHome();
                    e.printStackTrace();
                }
            } else {
                goHome();
            }
        }).addOnFailureListener(e -> goHome());

        // Registered whether or not an update was found.
        appUpdateManager.registerListener(listener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK result for this request code does not call goHome. Results for other request
        // codes are ignored.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.d("Update flow failed: ", "bb" + requestCode);
                goHome();
            }
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the bar visible until it is dismissed. INSTALL calls
        // completeUpdate to install the downloaded update.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("INSTALL", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        snackbar.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(listener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checks again on every resume so a download that finished while the activity was away
        // still gets the snackbar. appUpdateManager is null until init has run.
        if (appUpdateManager != null) {
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                }
                            });
        }
    }

    /**
     * Posts the shared runnable to run after TIMEOUT_MILLIS (3000 ms). Each call replaces handler,
     * which the Next button and onDestroy use for removeCallbacks.
     */
    protected void goHome() {
        handler = new Handler();

        handler.postDelayed(runnable, TIMEOUT_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending launch so a destroyed splash does not open HomeActivity afterwards.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }



}
