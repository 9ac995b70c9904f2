/*
 * Binds the fragment_widget_diy layout and exposes its ad FrameLayout, five ImageViews, the
 * toolbar LinearLayoutCompat and a NestedScrollView named rv. inflate creates the tree and passes
 * it to bind, which looks up all eight children in a fixed order. bind builds the binding only
 * when every child is found, and getRoot then returns the root ConstraintLayout.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentWidgetDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivM;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  /**
   * Despite the name, this field is a NestedScrollView, not a RecyclerView as in the
   * child-fragment binding.
   */
  @NonNull
  public final NestedScrollView rv;

  private FragmentWidgetDiyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView ivL, @NonNull ImageView ivLeft, @NonNull ImageView ivM,
      @NonNull ImageView ivRight, @NonNull ImageView ivS,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull NestedScrollView rv) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivL = ivL;
    this.ivLeft = ivLeft;
    this.ivM = ivM;
    this.ivRight = ivRight;
    this.ivS = ivS;
    this.llyToolbar = llyToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root is returned, then added to parent by
    // hand. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_widget_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetDiyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit. id is overwritten before each lookup,
    // so after a break it still holds the first missing ID. For example, if iv_l is absent, the
    // lookups stop there, iv_left is never searched, and the message names iv_l.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_l;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_m;
      ImageView ivM = ViewBindings.findChildViewById(rootView, id);
      if (ivM == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      NestedScrollView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-ID error.
      return new FragmentWidgetDiyBinding((ConstraintLayout) rootView, flAd, ivL, ivLeft, ivM,
          ivRight, ivS, llyToolbar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
