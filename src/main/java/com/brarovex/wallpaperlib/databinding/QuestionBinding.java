/*
 * Binds the question layout: a ConstraintLayout root holding an ad container, yes and no buttons,
 * a message text and a title text. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, then call bind. bind looks the five children up by id in a fixed
 * order and builds the binding only when all are found. The first missing view stops the lookups,
 * and its resource name goes into a NullPointerException.
 */
package com.brarovex.wallpaperlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarovex.wallpaperlib.R;

public final class QuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView tvTitle;

    private QuestionBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
            @NonNull Button btnNo, @NonNull Button btnYes, @NonNull TextView message, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.message = message;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root and not the parent, so bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.question, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break skips the return and falls through to the error path, with id still holding
        // the lookup that failed. For example, if btnNo is absent, id is R.id.btnNo, later views
        // are never searched, and the message names btnNo.
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnNo;
            Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            Button btnYes = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The child lookups never check the root's type, so a root that is not a
            // ConstraintLayout fails only here, with a ClassCastException.
            return new QuestionBinding((ConstraintLayout) rootView, adView, btnNo, btnYes, message, tvTitle);
        }
        // The numeric id is turned into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
