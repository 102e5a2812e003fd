/*
 * Wraps the data layout's root in a binding that needs no child lookups. bind therefore only
 * checks for null and casts the root to LinearLayout.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovex.wallpaperlib.R;

/**
 * Binding for the empty-list view; its children are never looked up, so only the root is held.
 */
public final class DataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DataBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent, if given, only supplies layout params before the optional
        // addView.
        View root = inflater.inflate(R.layout.data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataBinding bind(@NonNull View rootView) {
        // The explicit null check is needed because bind has no lookups that would fail first; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new DataBinding((LinearLayout) rootView);
    }
}
