/*
 * Binds the views of the R.layout.layout_charging_pop_show layout: inflate loads it, attaches it
 * to a parent only on request and passes the root to bind. bind exposes the root ConstraintLayout
 * as clPopShow and requires five views below it: cvAnim, ivDown, ivLottie, tvBtn and tvDes1. It
 * throws with the resource name of the first one missing. cvAnim and tvBtn share ID constants with
 * the retract binding, but each class searches only the root it is given.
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

public final class LayoutChargingPopShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopShow;

  @NonNull
  public final CardView cvAnim;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes1;

  /**
   * Stores the given views as they are; clPopShow and rootView are the same object when built by
   * bind.
   */
  private LayoutChargingPopShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopShow, @NonNull CardView cvAnim, @NonNull ImageView ivDown,
      @NonNull LottieAnimationView ivLottie, @NonNull TextView tvBtn, @NonNull TextView tvDes1) {
    this.rootView = rootView;
    this.clPopShow = clPopShow;
    this.cvAnim = cvAnim;
    this.ivDown = ivDown;
    this.ivLottie = ivLottie;
    this.tvBtn = tvBtn;
    this.tvDes1 = tvDes1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached and with no parent for layout params, so callers add getRoot()
   * to a container themselves.
   */
  @NonNull
  public static LayoutChargingPopShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargingPopShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_charging_pop_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargingPopShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only beneath
      // rootView. A root of another type throws ClassCastException here.
      ConstraintLayout clPopShow = (ConstraintLayout) rootView;

      id = R.id.cvAnim;
      CardView cvAnim = ViewBindings.findChildViewById(rootView, id);
      if (cvAnim == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view with this ID is cast to LottieAnimationView on
      // assignment. A view of another type with this ID fails with ClassCastException instead of
      // the missing-view error.
      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      return new LayoutChargingPopShowBinding((ConstraintLayout) rootView, clPopShow, cvAnim, ivDown,
          ivLottie, tvBtn, tvDes1);
    }
    // Example: a layout that has cvAnim but lacks both ivDown and tvBtn reports ivDown. The break
    // happens at the first null, so the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
