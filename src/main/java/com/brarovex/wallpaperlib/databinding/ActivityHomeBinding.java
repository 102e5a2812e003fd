/*
 * Holds typed references to the home layout's views. inflate builds the view tree and hands it to
 * bind. bind finds each required child by id, wraps the included data, header and progress layouts
 * in their own bindings, and returns the finished binding. The first id that is not found ends the
 * search with a NullPointerException naming it. The root must be a RelativeLayout, or the cast in
 * bind fails.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarovex.wallpaperlib.R;

/**
 * Binding for the home screen: the included header, empty-list and progress layouts are bound
 * through their own binding classes.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DataBinding data;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView note;

    @NonNull
    public final ProgressBinding progress;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull DataBinding data,
            @NonNull HeaderBinding header, @NonNull RecyclerView list, @NonNull TextView note,
            @NonNull ProgressBinding progress) {
        this.rootView = rootView;
        this.data = data;
        this.header = header;
        this.list = list;
        this.note = note;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, with parent only supplying layout params. It is then
        // added by hand, so the returned root is always the layout's own view and never the
        // parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just looked up, so breaking out of the block reports exactly the
        // view that was missing.
        missingId: {
            id = R.id.data;
            View data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }
            DataBinding binding_data = DataBinding.bind(data);

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // HeaderBinding.bind runs as soon as the header is found. A child missing inside the
            // header therefore fails there, with its own id, before list, note and progress are
            // checked.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            ProgressBinding binding_progress = ProgressBinding.bind(progress);

            return new ActivityHomeBinding((RelativeLayout) rootView, binding_data, binding_header,
                    list, note, binding_progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
