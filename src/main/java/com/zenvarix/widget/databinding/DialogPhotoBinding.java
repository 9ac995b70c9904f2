package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the photo dialog: top image, title, one body line, cancel/submit buttons. */
public final class DialogPhotoBinding implements ViewBinding {
    /**
     * Root is typed ConstraintLayout because bind casts the view it is given to that type. A
     * different root type fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDes1;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
            @NonNull TextView tvCancel, @NonNull TextView tvDes1, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tvCancel = tvCancel;
        this.tvDes1 = tvDes1;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form with no parent, so the root is never attached.
     */
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own top view, not the parent.
        // The parent, when given, still supplies layout params.
        View root = inflater.inflate(2131558479, parent, false);
        // Passing true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after any failed lookup it names the first missing
        // view in this order.
        int id = 2131362243;
        ImageView ivTop = ViewBindings.findChildViewById(rootView, 2131362243);
        if (ivTop != null) {
            id = 2131363029;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, 2131363029);
            if (tvCancel != null) {
                id = 2131363034;
                TextView tvDes1 = ViewBindings.findChildViewById(rootView, 2131363034);
                if (tvDes1 != null) {
                    id = 2131363064;
                    TextView tvSubmit = ViewBindings.findChildViewById(rootView, 2131363064);
                    if (tvSubmit != null) {
                        id = 2131363110;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, 2131363110);
                        if (tvTitle != null) {
                            // Reached only when all five views were found. The cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new DialogPhotoBinding((ConstraintLayout) rootView, ivTop, tvCancel, tvDes1,
                                    tvSubmit, tvTitle);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
