/*
 * Wraps the views of the dialog_request_display_app layout: a Lottie animation view, a title, two
 * body lines and a submit text. The inflate overloads create the tree and pass it to bind. bind
 * resolves each child in turn and fails fast with a NullPointerException naming the first missing
 * ID. Only a fully resolved set reaches the private constructor.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvarix.widget.R;

/** Binding for the request-display-app dialog: Lottie animation, title, two body lines, submit. */
public final class DialogRequestDisplayAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as Lottie's LottieAnimationView, so the view with ID iv_lottie must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView ivLottie;

    @NonNull
    public final TextView tvDes1;

    @NonNull
    public final TextView tvDes2;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that every instance comes from bind with all five children already non-null.
     */
    private DialogRequestDisplayAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivLottie, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLottie = ivLottie;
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
    public static DialogRequestDisplayAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, returning a detached root whose layout
        // parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestDisplayAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false and addView is called separately, so the result is the layout
        // root in both cases. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_request_display_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestDisplayAppBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID about to be searched. If iv_lottie and tv_des1
        // are found but tv_des2 is null, control falls through with id equal to R.id.tv_des2.
        int id = R.id.iv_lottie;
        LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, R.id.iv_lottie);
        if (ivLottie != null) {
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
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new DialogRequestDisplayAppBinding((ConstraintLayout) rootView, ivLottie,
                                    tvDes1, tvDes2, tvSubmit, tvTitle);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing ID, then throws. No
        // binding is returned on any failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
