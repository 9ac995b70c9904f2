/*
 * Wraps the five_app_widget_provider layout, which binds no child views, so the binding holds only
 * its RelativeLayout root. inflate builds the tree and bind checks it for null and casts it; no
 * child lookups happen.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvarix.widget.R;

/** View binding for the five-app widget provider layout rooted at a RelativeLayout. */
public final class FiveAppWidgetProviderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FiveAppWidgetProviderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiveAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiveAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the result is the layout root. It is added to the parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.five_app_widget_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiveAppWidgetProviderBinding bind(@NonNull View rootView) {
        // The only check bind makes: a null root throws NullPointerException with the message
        // "rootView". A root that is not a RelativeLayout throws ClassCastException on the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FiveAppWidgetProviderBinding((RelativeLayout) rootView);
    }
}
