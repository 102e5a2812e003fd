/*
 * Decodes each wallpaper into a Bitmap on every bind, on the calling thread. The type string
 * decides whether the path is read from the app's assets or from the file system. When nothing
 * decodes, the row falls back to a fixed drawable. A tap reports the row's adapter position
 * through EventOnclick, and that position is an index into paths.
 */
package com.brarovex.wallpaperlib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.wallpaperlib.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Grid of wallpapers stored on the device. With "GALLERY" each path is an asset path such as
 * "wallpaper/a.png"; with "FOLDER" it is an absolute file path.
 */
public class WallpaperOfflineAdapter extends RecyclerView.Adapter<WallpaperOfflineAdapter.ViewHolder> {

    private final Context context;
    private final List<String> paths;
    private final String type;
    private final EventOnclick eventOnclick;

    public WallpaperOfflineAdapter(Context context, List<String> paths, String type, EventOnclick eventOnclick) {
        this.context = context;
        this.paths = paths;
        this.type = type;
        this.eventOnclick = eventOnclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = paths.get(position);
        Bitmap bitmap = null;
        // Putting the constant first makes a null type safe: null, "FOLDER" and every other value
        // take the file branch.
        if ("GALLERY".equals(type)) {
            // try-with-resources closes the asset stream. An asset that cannot be opened leaves
            // bitmap null, so the placeholder shows.
            try (InputStream inputStream = context.getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        // A file that is missing or not an image decodes to null.
        if (bitmap != null) {
            holder.image.setImageBitmap(bitmap);
        } else {
            // Setting the placeholder explicitly keeps a recycled row from still showing the
            // previous wallpaper.
            holder.image.setImageResource(R.drawable.ic_no_thumbnail);
        }
        // The position is read at tap time, so it follows moves made after binding.
        holder.itemView.setOnClickListener(v -> eventOnclick.clickWallpaperOffline(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface EventOnclick {
        void clickWallpaperOffline(int position);
    }
}
