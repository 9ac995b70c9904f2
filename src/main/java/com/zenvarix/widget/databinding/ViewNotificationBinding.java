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

/**
 * Binding for a layout whose root is a LinearLayout and which has one required child LinearLayout.
 */
public final class ViewNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llyRandom;

    private ViewNotificationBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.llyRandom = linearLayout2;
    }

    @NonNull
    public static ViewNotificationBinding bind(@NonNull View view) {
        // The root itself is cast, so bind() needs a LinearLayout root. It throws instead of
        // returning a binding when the child id is absent.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lly_random);
        if (linearLayout != null) {
            return new ViewNotificationBinding((LinearLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lly_random)));
    }

    @NonNull
    public static ViewNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching returns the inflated root rather than the parent, which
        // bind() needs. When z is true a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.view_notification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
