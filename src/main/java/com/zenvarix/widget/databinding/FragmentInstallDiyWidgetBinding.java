/*
 * Gives typed, non-null references to the views of the fragment_install_diy_widget layout. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up sixteen children by id in a fixed order, stops at the first
 * one absent and throws, and otherwise hands all of them to the private constructor. A binding
 * therefore exists only when every view was found.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentInstallDiyWidgetBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot; typed ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopLarge;

  @NonNull
  public final ImageView ivTopMiddle;

  @NonNull
  public final ImageView ivTopSmall;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private FragmentInstallDiyWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout clTime,
      @NonNull FrameLayout flAd, @NonNull FrameLayout flTop, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTopLarge, @NonNull ImageView ivTopMiddle,
      @NonNull ImageView ivTopSmall, @NonNull LinearLayout llyInstall,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTime, @NonNull TextView tvNum, @NonNull TextView tvPhoto,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.clTime = clTime;
    this.flAd = flAd;
    this.flTop = flTop;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTopLarge = ivTopLarge;
    this.ivTopMiddle = ivTopMiddle;
    this.ivTopSmall = ivTopSmall;
    this.llyInstall = llyInstall;
    this.llyToolbar = llyToolbar;
    this.rvPhoto = rvPhoto;
    this.rvTime = rvTime;
    this.tvNum = tvNum;
    this.tvPhoto = tvPhoto;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy, so callers attach or query it directly.
    return rootView;
  }

  @NonNull
  public static FragmentInstallDiyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false inflates the layout without parent layout params and leaves
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallDiyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: with true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search the wrong view.
    // The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_install_diy_widget, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallDiyWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labelled block turns each failed lookup into a jump past the return, straight to the
    // throw below.
    missingId: {
      id = R.id.cl_photo;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing matches; a match of another class fails with ClassCastException at this assignment
      // instead of reaching the null check.
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top_large;
      ImageView ivTopLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLarge == null) {
        break missingId;
      }

      id = R.id.iv_top_middle;
      ImageView ivTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMiddle == null) {
        break missingId;
      }

      id = R.id.iv_top_small;
      ImageView ivTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSmall == null) {
        break missingId;
      }

      id = R.id.lly_install;
      LinearLayout llyInstall = ViewBindings.findChildViewById(rootView, id);
      if (llyInstall == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentInstallDiyWidgetBinding((ConstraintLayout) rootView, clPhoto, clTime,
          flAd, flTop, ivLeft, ivRight, ivTopLarge, ivTopMiddle, ivTopSmall, llyInstall, llyToolbar,
          rvPhoto, rvTime, tvNum, tvPhoto, tvTime);
    }
    // id still holds the lookup that failed: if tv_num is absent, the first thirteen succeed, id
    // is R.id.tv_num, and tv_photo and tv_time are never searched. getResourceName turns that
    // integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
