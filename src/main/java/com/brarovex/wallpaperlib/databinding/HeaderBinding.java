/*
 * Binds the header layout's three required views, found under the given root in the order left,
 * right, title. The screen bindings that include a header call this bind too. A missing child here
 * therefore surfaces as their failure, with this child's id in the NullPointerException. inflate
 * builds the tree detached and optionally attaches it before binding.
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
 * Binding for the header bar: a left and a right button around the screen title.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView left;

    @NonNull
    public final ImageView right;

    @NonNull
    public final TextView title;

    private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView left,
            @NonNull ImageView right, @NonNull TextView title) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root returned is the layout's own RelativeLayout and never the parent, since
        // attaching happens separately.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Holds the id currently sought, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new HeaderBinding((RelativeLayout) rootView, left, right, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
