/*
 * Shows each Notification as a row of two text views, date and English content. The views are
 * cached in ViewHolder when the row is created and refilled on each bind. getItemCount guards the
 * list, so onBindViewHolder only runs when the list is non-null.
 */
package com.brarovex.wallpaperlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.model.Notification;

import java.util.List;

/**
 * One row per notification with its date and English content. A null list shows no rows.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * May be null; only getItemCount checks for that.
     */
    private final List<Notification> notifications;
    private final Context context;

    public NotificationAdapter(List<Notification> notifications, Context context) {
        this.notifications = notifications;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // MainActivity keeps entries that Firebase could not map as null; they show an empty row.
        Notification notification = notifications.get(position);
        // Passing null clears the text, so a recycled row does not keep the previous
        // notification's date or content.
        holder.date.setText(notification == null ? null : notification.getDate());
        holder.content.setText(notification == null ? null : notification.getContentEn());
    }

    @Override
    public int getItemCount() {
        return notifications == null ? 0 : notifications.size();
    }

    /**
     * Both text views are looked up once per row view and then reused across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView content;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            content = itemView.findViewById(R.id.content);
        }
    }
}
