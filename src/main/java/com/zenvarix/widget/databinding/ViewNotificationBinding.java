/*
 * Binds the view_notification layout to a typed holder that exposes its root LinearLayout and the
 * child lly_random. Both inflate overloads inflate the layout and pass the resulting root to bind,
 * which looks up the child and fails at once when it is absent, so every instance holds both
 * views.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class ViewNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llyRandom;

    private ViewNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llyRandom) {
        this.rootView = rootView;
        this.llyRandom = llyRandom;
    }

    @NonNull
    public static ViewNotificationBinding bind(@NonNull View rootView) {
        // The search covers the children of rootView; on success the cast below assumes the
        // layout's root is a LinearLayout, and a ClassCastException is thrown otherwise.
        LinearLayout llyRandom = ViewBindings.findChildViewById(rootView, R.id.lly_random);
        if (llyRandom != null) {
            return new ViewNotificationBinding((LinearLayout) rootView, llyRandom);
        }
        // A missing child is reported with the id's resource name instead of producing a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lly_random)));
    }

    @NonNull
    public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflated root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the inflated root rather than the parent, which
        // bind() needs. When attachToParent is true a null parent throws.
        View root = inflater.inflate(R.layout.view_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
