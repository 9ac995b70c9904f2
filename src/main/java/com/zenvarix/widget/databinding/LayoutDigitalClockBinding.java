/*
 * Holds typed references to the views of the layout_digital_clock tree: a FrameLayout root, one
 * ImageView and three TextClock children. inflate builds the tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, then either returns a binding holding all
 * of them or throws, naming the first id it could not find.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class LayoutDigitalClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the same object as the root view; bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout llyAll;

  @NonNull
  public final TextClock tc1;

  @NonNull
  public final TextClock tc2;

  @NonNull
  public final TextClock tc3;

  private LayoutDigitalClockBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull FrameLayout llyAll, @NonNull TextClock tc1, @NonNull TextClock tc2,
      @NonNull TextClock tc3) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llyAll = llyAll;
    this.tc1 = tc1;
    this.tc2 = tc2;
    this.tc3 = tc3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root rather than parent, while
    // passing parent still sizes the root's layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalClockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message below names it; if tc2 and tc3 are both absent, only tc2 is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      FrameLayout llyAll = (FrameLayout) rootView;

      id = R.id.tc1;
      TextClock tc1 = ViewBindings.findChildViewById(rootView, id);
      if (tc1 == null) {
        break missingId;
      }

      id = R.id.tc2;
      TextClock tc2 = ViewBindings.findChildViewById(rootView, id);
      if (tc2 == null) {
        break missingId;
      }

      id = R.id.tc3;
      TextClock tc3 = ViewBindings.findChildViewById(rootView, id);
      if (tc3 == null) {
        break missingId;
      }

      return new LayoutDigitalClockBinding((FrameLayout) rootView, ivBg, llyAll, tc1, tc2, tc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
