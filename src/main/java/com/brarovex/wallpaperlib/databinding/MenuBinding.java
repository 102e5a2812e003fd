/*
 * Holds typed references to the views of an inflated menu layout, so callers reach them without
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * each required child by id and builds the binding only when every one exists; otherwise it
 * throws, naming the first id it could not find. The private constructor sets the fields once, and
 * they never change.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarovex.wallpaperlib.R;

/**
 * Binding for the main menu layout: the four entries, the liked count and the unread marker.
 */
public final class MenuBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout download;

    @NonNull
    public final LinearLayout favorite;

    @NonNull
    public final LinearLayout notification;

    @NonNull
    public final TextView numberLearned;

    @NonNull
    public final View viewNo;

    @NonNull
    public final LinearLayout wallpaper;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private MenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout download,
            @NonNull LinearLayout favorite, @NonNull LinearLayout notification,
            @NonNull TextView numberLearned, @NonNull View viewNo, @NonNull LinearLayout wallpaper) {
        this.rootView = rootView;
        this.download = download;
        this.favorite = favorite;
        this.notification = notification;
        this.numberLearned = numberLearned;
        this.viewNo = viewNo;
        this.wallpaper = wallpaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the menu root itself rather
        // than the parent, so bind always gets the menu root; adding it to the parent is then done
        // by hand, only when asked.
        View root = inflater.inflate(R.layout.menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this labelled block on null, and falling past it means a
        // required view is absent. Lookups run in the order download, favorite, notification,
        // numberLearned, viewNo, wallpaper, so the error names the first absent view in that
        // order.
        missingId: {
            id = R.id.download;
            LinearLayout download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.favorite;
            LinearLayout favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.notification;
            LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.numberLearned;
            TextView numberLearned = ViewBindings.findChildViewById(rootView, id);
            if (numberLearned == null) {
                break missingId;
            }

            id = R.id.viewNo;
            View viewNo = ViewBindings.findChildViewById(rootView, id);
            if (viewNo == null) {
                break missingId;
            }

            id = R.id.wallpaper;
            LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
            if (wallpaper == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout's root to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new MenuBinding((LinearLayout) rootView, download, favorite, notification,
                    numberLearned, viewNo, wallpaper);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
