/*
 * Gives typed, final references to the views of the fragment_float_charging layout. Both inflate
 * overloads build the tree and pass its root to bind, which finds each required child by id and
 * hands them to the private constructor. bind can also be called alone on a view inflated
 * elsewhere. Every field is assigned once, so an instance always reflects the tree it was bound
 * to.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvarix.widget.R;

public final class FragmentFloatChargingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this field and getRoot()
   * return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final CardView cvAnim;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes1;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private FragmentFloatChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloat, @NonNull CardView cvAnim, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivTop, @NonNull TextView tvBtn,
      @NonNull TextView tvDes1) {
    this.rootView = rootView;
    this.clFloat = clFloat;
    this.cvAnim = cvAnim;
    this.ivIcon = ivIcon;
    this.ivLottie = ivLottie;
    this.ivTop = ivTop;
    this.tvBtn = tvBtn;
    this.tvDes1 = tvDes1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it
    // without adding the view. addView then attaches it only on request, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_float_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatChargingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Because id is set before each lookup, after a break it still holds the missing view's id. If
    // iv_top and tv_btn are both absent, the message names iv_top, which is checked first.
    missingId: {
      ConstraintLayout clFloat = (ConstraintLayout) rootView;

      id = R.id.cv_anim;
      CardView cvAnim = ViewBindings.findChildViewById(rootView, id);
      if (cvAnim == null) {
        break missingId;
      }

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

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      return new FragmentFloatChargingBinding((ConstraintLayout) rootView, clFloat, cvAnim, ivIcon,
          ivLottie, ivTop, tvBtn, tvDes1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
