/*
 * Wraps the views of the dialog_photo layout so callers reach the top image, title, body line and
 * both buttons as typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each required child in a fixed order and throws on the
 * first one that is absent. Only when all five are found does it call the private constructor, so
 * an instance never holds a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/** Binding for the photo dialog: top image, title, one body line, cancel/submit buttons. */
public final class DialogPhotoBinding implements ViewBinding {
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

    /**
     * Private so that instances come only from bind, after each child has been checked as
     * non-null.
     */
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

    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout parameters
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then adding the root by hand makes both branches return
        // the layout root itself. The parent still supplies layout parameters. Passing
        // attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that it names the view whose lookup returned null.
        // For example, if iv_top and tv_cancel are found but tv_des1 is not, id holds R.id.tv_des1
        // and the message ends with that entry's resource name.
        int id = R.id.iv_top;
        ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
        if (ivTop != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_des1;
                TextView tvDes1 = ViewBindings.findChildViewById(rootView, R.id.tv_des1);
                if (tvDes1 != null) {
                    id = R.id.tv_submit;
                    TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                    if (tvSubmit != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // Throws ClassCastException if the given root is not a
                            // ConstraintLayout.
                            return new DialogPhotoBinding((ConstraintLayout) rootView, ivTop, tvCancel, tvDes1,
                                    tvSubmit, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
