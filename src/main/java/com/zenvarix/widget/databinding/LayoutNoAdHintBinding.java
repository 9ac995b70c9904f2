/*
 * Binds the layout_no_ad_hint tree: a ConstraintLayout root, also exposed as clNoAd, with two
 * required ImageView children, ivBg and ivHintClose. The inflate overloads delegate to bind, which
 * casts the root, looks up the two images by id in order and throws on the first one missing.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class LayoutNoAdHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHintClose;

  private LayoutNoAdHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoAd, @NonNull ImageView ivBg, @NonNull ImageView ivHintClose) {
    this.rootView = rootView;
    this.clNoAd = clNoAd;
    this.ivBg = ivBg;
    this.ivHintClose = ivHintClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAdHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAdHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind gets the layout's own view; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_no_ad_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAdHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clNoAd, so this cast runs before any lookup and fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clNoAd = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This runs only when iv_bg was found; if iv_hint_close is absent, id now names it in the
      // exception below.
      id = R.id.iv_hint_close;
      ImageView ivHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHintClose == null) {
        break missingId;
      }

      return new LayoutNoAdHintBinding((ConstraintLayout) rootView, clNoAd, ivBg, ivHintClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
