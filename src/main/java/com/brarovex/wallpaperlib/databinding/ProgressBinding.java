/*
 * Wraps the inflated progress layout in a view binding whose root view is itself the progress
 * RelativeLayout, so getRoot and progressBar return the same object. Both inflate overloads end in
 * bind, which casts the given view rather than searching for a child.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovex.wallpaperlib.R;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout progressBar;

    private ProgressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root instead
        // of the parent, which is the view bind must receive; attaching is done afterwards with
        // addView.
        View root = inflater.inflate(R.layout.progress, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails this cast with a ClassCastException.
        RelativeLayout progressBar = (RelativeLayout) rootView;

        return new ProgressBinding((RelativeLayout) rootView, progressBar);
    }
}
