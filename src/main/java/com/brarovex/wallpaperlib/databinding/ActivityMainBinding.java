/*
 * Binds the main layout's views to typed fields. bind checks adMobView, menu and setting in that
 * order, binds the included menu through MenuBinding, and throws a NullPointerException naming the
 * first id it cannot find. inflate creates the tree detached and, if asked, attaches it to the
 * given parent before binding.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarovex.wallpaperlib.R;

/**
 * Binding for the main layout; the root itself must be a RelativeLayout, and it is also exposed as
 * main.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adMobView;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final MenuBinding menu;

    @NonNull
    public final ImageView setting;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adMobView,
            @NonNull RelativeLayout main, @NonNull MenuBinding menu, @NonNull ImageView setting) {
        this.rootView = rootView;
        this.adMobView = adMobView;
        this.main = main;
        this.menu = menu;
        this.setting = setting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root; parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the failure message names the one that was
        // missing.
        int id;
        missingId: {
            id = R.id.adMobView;
            RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
            if (adMobView == null) {
                break missingId;
            }

            // main needs no lookup or null check. A root that is not a RelativeLayout fails here
            // with ClassCastException, before menu and setting are checked.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.menu;
            View menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            MenuBinding binding_menu = MenuBinding.bind(menu);

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, adMobView, main, binding_menu,
                    setting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
