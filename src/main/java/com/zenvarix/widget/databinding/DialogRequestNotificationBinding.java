/*
 * Wraps the views of the dialog_request_notification layout: a top image, a title, two body lines
 * and cancel and submit texts. Each view is held as a final field. The inflate overloads build the
 * tree and hand it to bind. bind checks the six children in a fixed order and stops with a
 * NullPointerException at the first absent one. Otherwise it calls the private constructor, so a
 * binding never carries a null view.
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

/** Binding for the request-notification dialog: top image, title, two body lines, cancel/submit. */
public final class DialogRequestNotificationBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. It is the view a dialog or container must show, since
     * the fields below are its descendants.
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
    public final TextView tvDes2;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that construction goes only through bind, which guarantees each argument is
     * non-null.
     */
    private DialogRequestNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTop, @NonNull TextView tvCancel, @NonNull TextView tvDes1,
            @NonNull TextView tvDes2, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tvCancel = tvCancel;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach. The caller gets a detached root to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root. The optional
        // addView then attaches it. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_request_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestNotificationBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error can name it. For instance, if iv_top,
        // tv_cancel, tv_des1 and tv_des2 are found but tv_submit is not, id ends as
        // R.id.tv_submit.
        int id = R.id.iv_top;
        ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
        if (ivTop != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_des1;
                TextView tvDes1 = ViewBindings.findChildViewById(rootView, R.id.tv_des1);
                if (tvDes1 != null) {
                    id = R.id.tv_des2;
                    TextView tvDes2 = ViewBindings.findChildViewById(rootView, R.id.tv_des2);
                    if (tvDes2 != null) {
                        id = R.id.tv_submit;
                        TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                        if (tvSubmit != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (tvTitle != null) {
                                // Casting here throws ClassCastException when rootView is not a
                                // ConstraintLayout.
                                return new DialogRequestNotificationBinding((ConstraintLayout) rootView, ivTop,
                                        tvCancel, tvDes1, tvDes2, tvSubmit, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Converts the first missing ID to its resource name for the exception message.
        // getResourceName throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
