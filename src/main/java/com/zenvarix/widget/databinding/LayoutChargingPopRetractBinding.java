/*
 * Binds the views of the R.layout.layout_charging_pop_retract layout: inflate loads it and bind
 * wraps its root. The root itself is a ConstraintLayout exposed twice, as getRoot and as
 * clPopRetract. cvAnim, lavIcon and tvBtn are looked up below the root and must all exist, or bind
 * throws with the first missing ID.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvarix.widget.R;

public final class LayoutChargingPopRetractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopRetract;

  @NonNull
  public final CardView cvAnim;

  @NonNull
  public final LottieAnimationView lavIcon;

  @NonNull
  public final TextView tvBtn;

  /**
   * Only stores references; bind passes the same object for rootView and clPopRetract.
   */
  private LayoutChargingPopRetractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopRetract, @NonNull CardView cvAnim,
      @NonNull LottieAnimationView lavIcon, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.clPopRetract = clPopRetract;
    this.cvAnim = cvAnim;
    this.lavIcon = lavIcon;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargingPopRetractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargingPopRetractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_charging_pop_retract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargingPopRetractBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // clPopRetract is the root view cast directly rather than looked up, because
      // findChildViewById searches only below rootView and would never return it. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException before any lookup runs.
      ConstraintLayout clPopRetract = (ConstraintLayout) rootView;

      id = R.id.cvAnim;
      CardView cvAnim = ViewBindings.findChildViewById(rootView, id);
      if (cvAnim == null) {
        break missingId;
      }

      id = R.id.lavIcon;
      LottieAnimationView lavIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavIcon == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new LayoutChargingPopRetractBinding((ConstraintLayout) rootView, clPopRetract, cvAnim,
          lavIcon, tvBtn);
    }
    // id holds the ID of the lookup that returned null, checked in the order cvAnim, lavIcon,
    // tvBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
