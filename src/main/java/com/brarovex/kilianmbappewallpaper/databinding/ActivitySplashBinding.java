/*
 * Binds the splash layout's views to typed fields so callers reach them without repeated ID
 * lookups. The inflate methods build the view tree from the activity_splash layout, optionally
 * attach it to a parent, then hand the root to bind. bind looks up the three image views by ID and
 * casts the root to RelativeLayout, so the root serves as both rootView and splash. When a child
 * is absent, bind throws an exception naming that ID instead of returning a half-filled binding.
 */
package com.brarovex.kilianmbappewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarovex.kilianmbappewallpaper.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView bottom;

    @NonNull
    public final ImageView next;

    @NonNull
    public final RelativeLayout splash;

    /**
     * Private, so the only way to get an instance is bind, and only after every lookup has
     * succeeded.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
            @NonNull ImageView bottom, @NonNull ImageView next, @NonNull RelativeLayout splash) {
        this.rootView = rootView;
        this.banner = banner;
        this.bottom = bottom;
        this.next = next;
        this.splash = splash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params only; the
        // explicit addView below attaches it when asked, so the view is added at most once.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID it
        // tried, so the message names the first missing view; for example, with banner present but
        // bottom absent, id is R.id.bottom.
        missingId: {
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom;
            ImageView bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a RelativeLayout fails here with a
            // ClassCastException rather than the missing-ID exception.
            RelativeLayout splash = (RelativeLayout) rootView;

            return new ActivitySplashBinding((RelativeLayout) rootView, banner, bottom, next,
                    splash);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
