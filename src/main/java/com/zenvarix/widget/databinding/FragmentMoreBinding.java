/*
 * Gives typed, non-null access to the required views of the fragment_more layout: the toolbar and
 * its two icons, a switch and two text views. An instance is built only by bind, either directly
 * on an existing root or after inflate has created the tree. bind checks each id in turn and
 * throws, naming the first one that is missing.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final SwitchCompat scChange;

  @NonNull
  public final TextView tvMyTheme;

  @NonNull
  public final TextView tvQuickly;

  /**
   * Private so that every instance comes from bind, which has already checked all six child views.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llyToolbar,
      @NonNull SwitchCompat scChange, @NonNull TextView tvMyTheme, @NonNull TextView tvQuickly) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyToolbar = llyToolbar;
    this.scChange = scChange;
    this.tvMyTheme = tvMyTheme;
    this.tvQuickly = tvQuickly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but adds the root only when attachToParent is
   * true; in that case parent must not be null.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go ivLeft, ivRight, llyToolbar, scChange, tvMyTheme, tvQuickly; id tracks the current
   * one, so a break leaves it pointing at the missing view.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.sc_change;
      SwitchCompat scChange = ViewBindings.findChildViewById(rootView, id);
      if (scChange == null) {
        break missingId;
      }

      id = R.id.tv_my_theme;
      TextView tvMyTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTheme == null) {
        break missingId;
      }

      id = R.id.tv_quickly;
      TextView tvQuickly = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickly == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails here with a
      // ClassCastException even though all children were found.
      return new FragmentMoreBinding((ConstraintLayout) rootView, ivLeft, ivRight, llyToolbar,
          scChange, tvMyTheme, tvQuickly);
    }
    // Example: with tv_my_theme absent, the fifth lookup fails, id is R.id.tv_my_theme, and
    // tv_quickly is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
