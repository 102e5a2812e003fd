/*
 * Binds the set-wallpaper layout's eight required views, each an image or text view found directly
 * by id. bind looks them up in field order, from download through view. The first null ends the
 * labeled block, and the id still held names the missing view in a NullPointerException. inflate
 * builds the tree detached, attaches it to parent only when asked, then binds it.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarovex.wallpaperlib.R;

/**
 * Binding for the set-wallpaper layout: the full-screen image, its buttons and the like and view
 * counters.
 */
public final class ActivitySetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView download;

    @NonNull
    public final ImageView end;

    @NonNull
    public final ImageView imgWallpaper;

    @NonNull
    public final ImageView like;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView numberLike;

    @NonNull
    public final TextView numberView;

    @NonNull
    public final ImageView view;

    private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
            @NonNull ImageView end, @NonNull ImageView imgWallpaper, @NonNull ImageView like,
            @NonNull ImageView menu, @NonNull TextView numberLike, @NonNull TextView numberView,
            @NonNull ImageView view) {
        this.rootView = rootView;
        this.download = download;
        this.end = end;
        this.imgWallpaper = imgWallpaper;
        this.like = like;
        this.menu = menu;
        this.numberLike = numberLike;
        this.numberView = numberView;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done separately below, so the root
        // returned is the layout's own view.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path names the view that was not found.
        int id;
        missingId: {
            id = R.id.download;
            // findChildViewById searches the views under rootView, not rootView itself.
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.end;
            ImageView end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.imgWallpaper;
            ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (imgWallpaper == null) {
                break missingId;
            }

            id = R.id.like;
            ImageView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.numberLike;
            TextView numberLike = ViewBindings.findChildViewById(rootView, id);
            if (numberLike == null) {
                break missingId;
            }

            id = R.id.numberView;
            TextView numberView = ViewBindings.findChildViewById(rootView, id);
            if (numberView == null) {
                break missingId;
            }

            id = R.id.view;
            // view is checked last, so when several views are missing the message names the
            // earliest in this order. A layout lacking both like and view reports like.
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout, even
            // when every child was found.
            return new ActivitySetBinding((RelativeLayout) rootView, download, end, imgWallpaper,
                    like, menu, numberLike, numberView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
