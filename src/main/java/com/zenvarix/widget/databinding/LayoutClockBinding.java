/*
 * Binds the views of the R.layout.layout_clock layout: inflate loads it, optionally attaches it to
 * a parent and hands the root to bind. bind finds ac and ivBg below a FrameLayout root. If either
 * is missing it throws with the resource name of the first one missing, checking ac before ivBg.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class LayoutClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClock ac;

  @NonNull
  public final ImageView ivBg;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null.
   */
  private LayoutClockBinding(@NonNull FrameLayout rootView, @NonNull AnalogClock ac,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ac = ac;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding to it happens below, and when attachToParent
    // is true parent must not be null.
    View root = inflater.inflate(R.layout.layout_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ac;
      AnalogClock ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after both views were found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new LayoutClockBinding((FrameLayout) rootView, ac, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
