/*
 * Wraps the inflated layout_clock_item tree, whose root must be a ConstraintLayout, and exposes
 * only that root; no child views are looked up. Both inflate overloads build the tree and end in
 * bind, and an existing root can go straight to bind.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvarix.widget.R;

public final class LayoutClockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutClockItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent but
    // still returns the root itself, which bind needs; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClockItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutClockItemBinding((ConstraintLayout) rootView);
  }
}
