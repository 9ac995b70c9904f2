/*
 * Wraps the views of the dialog_rate layout: a top image, five rating images, their row container
 * and two text views. Each view is exposed as a final field. The inflate overloads build the tree
 * and hand it to bind. bind looks up the nine children one after another and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it builds the binding through the
 * private constructor.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/** Binding for the rate dialog: top image, five rating images in a row, and submit/title text. */
public final class DialogRateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * iv1 to iv5 are looked up first in bind, in numeric order, so the lowest-numbered missing
     * image is the one reported.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView ivTop;

    /**
     * Looked up by ID anywhere under the root, like the images. bind does not check that iv1 to
     * iv5 actually sit inside this container.
     */
    @NonNull
    public final LinearLayoutCompat llyRating;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that a binding exists only after bind has found every child passed here.
     */
    private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull ImageView iv5, @NonNull ImageView ivTop, @NonNull LinearLayoutCompat llyRating,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivTop = ivTop;
        this.llyRating = llyRating;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is returned detached. The caller must attach
        // it, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is always the layout root. The root is
        // added to the parent only when asked. A true attachToParent requires a non-null parent,
        // or addView throws.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the error below can name it. If iv1 to iv4
        // are found but iv5 is not, the nesting exits with id equal to R.id.iv5.
        int id = R.id.iv1;
        ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
        if (iv1 != null) {
            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
            if (iv2 != null) {
                id = R.id.iv3;
                ImageView iv3 = ViewBindings.findChildViewById(rootView, R.id.iv3);
                if (iv3 != null) {
                    id = R.id.iv4;
                    ImageView iv4 = ViewBindings.findChildViewById(rootView, R.id.iv4);
                    if (iv4 != null) {
                        id = R.id.iv5;
                        ImageView iv5 = ViewBindings.findChildViewById(rootView, R.id.iv5);
                        if (iv5 != null) {
                            id = R.id.iv_top;
                            ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
                            if (ivTop != null) {
                                id = R.id.lly_rating;
                                LinearLayoutCompat llyRating = ViewBindings.findChildViewById(rootView, R.id.lly_rating);
                                if (llyRating != null) {
                                    id = R.id.tv_submit;
                                    TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                                    if (tvSubmit != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                        if (tvTitle != null) {
                                            // Throws ClassCastException if rootView is not a
                                            // ConstraintLayout, even when all children were found.
                                            return new DialogRateBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
                                                    iv5, ivTop, llyRating, tvSubmit, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the stored int into a
        // "package:type/entry" string for the message. It throws Resources.NotFoundException if
        // the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
