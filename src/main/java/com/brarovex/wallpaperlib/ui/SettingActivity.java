/*
 * Shows either a static privacy text or an information block filled from the database node
 * Config.INFORMATION. init runs its steps in a fixed order: it points databaseReference at that
 * node, wires the header, then picks the block from the intent extra. Those steps use
 * settingBinding, which only contentView assigns, so contentView must have run before init. The
 * information values are read once and not kept in sync afterwards.
 */
package com.brarovex.wallpaperlib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.databinding.ActivitySettingBinding;
import com.brarovex.wallpaperlib.model.Information;
import com.brarovex.wallpaperlib.util.BaseActivity;
import com.brarovex.wallpaperlib.util.Config;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the privacy text or the app information, as chosen by the Config.SETTING_KEY extra.
 */
public class SettingActivity extends BaseActivity {
    /**
     * Assigned only in contentView; every other method here reads it.
     */
    private ActivitySettingBinding settingBinding;

    @Override
    public void init() {
        // databaseReference is inherited and read by loadInformation, so this assignment must come
        // before getData.
        databaseReference = FirebaseDatabase.getInstance().getReference(Config.INFORMATION);
        config();
        getData();
    }

    @Override
    public View contentView() {
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return settingBinding.getRoot();
    }

    /**
     * INFORMATION shows the information block; any other key, or none, shows the privacy text.
     */
    private void getData() {
        // The cast requires the extra, when present, to be a Config.SETTING_KEY; a missing extra
        // gives null and falls to the privacy branch.
        Config.SETTING_KEY key = (Config.SETTING_KEY) getIntent().getSerializableExtra(Config.KEY_SETTING);
        if (key == Config.SETTING_KEY.INFORMATION) {
            settingBinding.header.title.setText(getString(R.string.title_information));
            settingBinding.content.setVisibility(View.GONE);
            settingBinding.information.setVisibility(View.VISIBLE);
            // The fields are filled only on this branch, so the privacy screen makes no database
            // read.
            loadInformation();
        } else {
            settingBinding.header.title.setText(getString(R.string.title_privacy));
            settingBinding.content.setVisibility(View.VISIBLE);
            settingBinding.information.setVisibility(View.GONE);
        }
    }

    private void loadInformation() {
        // Set before the read starts, so the name shows even if the node is empty or the read is
        // cancelled.
        settingBinding.nameApp.setText(Config.APP_NAME);
        // A single-value listener reads the node once and then detaches, so later server changes
        // do not reach this screen.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Maps the node's children onto an Information object through the Firebase mapper.
                Information information = snapshot.getValue(Information.class);
                // An empty node gives null, and the values stay empty.
                if (information == null)
                    return;
                settingBinding.numberVersion.setText(information.getVersion());
                settingBinding.dateUpdateApp.setText(information.getDateUpdateApp());
                settingBinding.numberOnline.setText(information.getWallpaperOnline());
                settingBinding.numberOffline.setText(information.getWallpaperOffline());
                settingBinding.dateUpdate.setText(information.getDateUpdate());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    private void config() {
        // Hides the right-hand header button; only the left one, which closes the screen, is used
        // here.
        settingBinding.header.right.setVisibility(View.GONE);
        settingBinding.header.left.setOnClickListener((View v) -> finish());
    }
}
