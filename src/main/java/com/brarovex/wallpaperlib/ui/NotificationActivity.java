/*
 * Shows, in a vertical list, the Notification items passed in the launching intent under
 * Config.KEY_SEND_NOTIFICATION. init first sets up the header, hiding the right button and making
 * the left one close the screen, then reads the extra and binds it to a NotificationAdapter.
 */
package com.brarovex.wallpaperlib.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.adapter.NotificationAdapter;
import com.brarovex.wallpaperlib.databinding.ActivityNotificationBinding;
import com.brarovex.wallpaperlib.model.Notification;
import com.brarovex.wallpaperlib.util.BaseActivity;
import com.brarovex.wallpaperlib.util.Config;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity {
    private NotificationAdapter notificationAdapter;
    private ActivityNotificationBinding notificationBinding;

    @Override
    public void init() {
        config();
        getData();
    }

    protected void getData() {
        // The extra is cast to an ArrayList; when it is absent, the null is passed to the adapter
        // as it is.
        List<Notification> list = (ArrayList<Notification>) getIntent().getSerializableExtra(Config.KEY_SEND_NOTIFICATION);
        adapter(list);
    }

    @Override
    public View contentView() {
        notificationBinding = ActivityNotificationBinding.inflate(getLayoutInflater());
        return notificationBinding.getRoot();
    }


    protected void adapter(List<Notification> list) {
        // A new adapter and layout manager are attached each time this is called.
        notificationAdapter = new NotificationAdapter(list, NotificationActivity.this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(NotificationActivity.this);
        notificationBinding.list.setLayoutManager(layoutManager);
        notificationBinding.list.setItemAnimator(new DefaultItemAnimator());
        notificationBinding.list.setAdapter(notificationAdapter);
        notificationAdapter.notifyDataSetChanged();
    }

    private void config() {
        notificationBinding.header.right.setVisibility(View.GONE);
        notificationBinding.header.title.setText(getString(R.string.notification));
        notificationBinding.header.left.setOnClickListener((View v) -> finish());
    }
}
