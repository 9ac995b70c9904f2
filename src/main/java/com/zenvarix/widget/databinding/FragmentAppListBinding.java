/*
 * Wraps the views of the fragment_app_list layout: a RecyclerView, a close image and a title text.
 * Each view is held as a final field. The inflate overloads produce the tree and pass it to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first
 * missing ID. Otherwise it builds the binding through the private constructor.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/** Binding for the app-list fragment: a title, close image, and a RecyclerView. */
public final class FragmentAppListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    /**
     * Declared as an ImageView, so the view with ID tv_close must be an ImageView or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that every instance is produced by bind with all three children found.
     */
    private FragmentAppListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
            @NonNull ImageView tvClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, returning a detached root that the caller must place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand returns the layout root whether or not it
        // is attached. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppListBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the failure names the right view. If rv is found but
        // tv_close is null, control falls through with id equal to R.id.tv_close.
        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv != null) {
            id = R.id.tv_close;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
            if (tvClose != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // Throws ClassCastException if rootView is not a ConstraintLayout.
                    return new FragmentAppListBinding((ConstraintLayout) rootView, rv, tvClose, tvTitle);
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // ID held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
