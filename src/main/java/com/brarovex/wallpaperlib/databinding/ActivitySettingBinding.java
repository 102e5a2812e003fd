/*
 * Binds the setting layout's nine required views: eight text or layout views, plus the included
 * header wrapped in a HeaderBinding. bind checks ids in field order, content first and
 * numberVersion last. Each id is kept in a local, so a failed lookup throws a NullPointerException
 * naming it. A header missing left, right or title fails inside HeaderBinding.bind with that
 * child's id, before information and the later ids are checked. The root must be a LinearLayout.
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
 * Binding for the setting layout: the included header, the privacy text and the information block
 * with its values.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView dateUpdate;

    @NonNull
    public final TextView dateUpdateApp;

    @NonNull
    public final HeaderBinding header;

    /**
     * Bound as its own field; the text views after it are found from rootView, like every other
     * id.
     */
    @NonNull
    public final LinearLayout information;

    @NonNull
    public final TextView nameApp;

    @NonNull
    public final TextView numberOffline;

    @NonNull
    public final TextView numberOnline;

    @NonNull
    public final TextView numberVersion;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView dateUpdate, @NonNull TextView dateUpdateApp,
            @NonNull HeaderBinding header, @NonNull LinearLayout information,
            @NonNull TextView nameApp, @NonNull TextView numberOffline,
            @NonNull TextView numberOnline, @NonNull TextView numberVersion) {
        this.rootView = rootView;
        this.content = content;
        this.dateUpdate = dateUpdate;
        this.dateUpdateApp = dateUpdateApp;
        this.header = header;
        this.information = information;
        this.nameApp = nameApp;
        this.numberOffline = numberOffline;
        this.numberOnline = numberOnline;
        this.numberVersion = numberVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned root is the layout's own view; attaching, when asked,
        // happens separately.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dateUpdate;
            TextView dateUpdate = ViewBindings.findChildViewById(rootView, id);
            if (dateUpdate == null) {
                break missingId;
            }

            id = R.id.dateUpdateApp;
            TextView dateUpdateApp = ViewBindings.findChildViewById(rootView, id);
            if (dateUpdateApp == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // HeaderBinding.bind receives the header's root, so left, right and title are searched
            // within it rather than across the whole setting layout.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            id = R.id.information;
            LinearLayout information = ViewBindings.findChildViewById(rootView, id);
            if (information == null) {
                break missingId;
            }

            id = R.id.nameApp;
            TextView nameApp = ViewBindings.findChildViewById(rootView, id);
            if (nameApp == null) {
                break missingId;
            }

            id = R.id.numberOffline;
            TextView numberOffline = ViewBindings.findChildViewById(rootView, id);
            if (numberOffline == null) {
                break missingId;
            }

            id = R.id.numberOnline;
            TextView numberOnline = ViewBindings.findChildViewById(rootView, id);
            if (numberOnline == null) {
                break missingId;
            }

            id = R.id.numberVersion;
            TextView numberVersion = ViewBindings.findChildViewById(rootView, id);
            if (numberVersion == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded. A root that is not a LinearLayout still
            // fails at this cast with ClassCastException.
            return new ActivitySettingBinding((LinearLayout) rootView, content, dateUpdate,
                    dateUpdateApp, binding_header, information, nameApp, numberOffline,
                    numberOnline, numberVersion);
        }
        // getResourceName gives the id in its full package:type/name form, which is what the
        // message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
