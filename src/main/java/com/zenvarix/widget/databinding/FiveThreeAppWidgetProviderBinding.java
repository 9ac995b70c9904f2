/*
 * Wraps the five_three_app_widget_provider layout, which binds no child views, so the binding
 * holds only its RelativeLayout root. inflate builds the view tree and bind null-checks and casts
 * it without any child lookups.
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

/** View binding for the five-three-app widget provider layout rooted at a RelativeLayout. */
public final class FiveThreeAppWidgetProviderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FiveThreeAppWidgetProviderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiveThreeAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiveThreeAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the returned view is the layout root. The root is added to
        // the parent only on request, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.five_three_app_widget_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiveThreeAppWidgetProviderBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is "rootView". A root of
        // another type fails the RelativeLayout cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FiveThreeAppWidgetProviderBinding((RelativeLayout) rootView);
    }
}
