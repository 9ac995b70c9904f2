/*
 * Binds the views of the fragment_float_window layout into final fields so callers skip
 * findViewById. The inflate overloads create the tree and forward its root to bind. bind also
 * works alone on a view already inflated from this layout: it looks up six children by id and
 * passes them with the root to the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenvarix.widget.R;

public final class FragmentFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind casts rootView itself into this field, so it is the view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  private FragmentFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloat, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivTop, @NonNull TextView tvBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clFloat = clFloat;
    this.ivIcon = ivIcon;
    this.ivLottie = ivLottie;
    this.ivTop = ivTop;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach: the returned root is detached and gets no layout
    // params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_float_window, parent, false);
    // Attaching is done here rather than by inflate, so bind always receives the layout's own
    // root. A true flag with a null parent throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatWindowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view message.
      ConstraintLayout clFloat = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // If tv_cancel is missing, the break skips the tv_hint lookup and the message names
      // tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentFloatWindowBinding((ConstraintLayout) rootView, clFloat, ivIcon, ivLottie,
          ivTop, tvBtn, tvCancel, tvHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
