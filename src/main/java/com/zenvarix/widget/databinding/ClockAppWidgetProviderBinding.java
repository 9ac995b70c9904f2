/*
 * Gives typed access to the views of the clock_app_widget_provider layout: an image, a linear
 * layout and three TextClock views under a FrameLayout root. Inflation leads into bind, which
 * looks up the five children one after another and builds the binding only when all exist,
 * otherwise throwing with the name of the first absent one.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class ClockAppWidgetProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llyDigitalClock;

  @NonNull
  public final TextClock tc1;

  @NonNull
  public final TextClock tc2;

  @NonNull
  public final TextClock tc3;

  private ClockAppWidgetProviderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llyDigitalClock, @NonNull TextClock tc1, @NonNull TextClock tc2,
      @NonNull TextClock tc3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llyDigitalClock = llyDigitalClock;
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
  public static ClockAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ClockAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the layout's own FrameLayout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.clock_app_widget_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockAppWidgetProviderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup so that, on a break, it identifies the child that was
    // missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lly_digital_clock;
      LinearLayout llyDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (llyDigitalClock == null) {
        break missingId;
      }

      // With tc2 absent, this lookup and the earlier ones succeed, then the next one breaks with
      // id equal to R.id.tc2.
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

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new ClockAppWidgetProviderBinding((FrameLayout) rootView, ivIcon, llyDigitalClock, tc1,
          tc2, tc3);
    }
    // Only reachable through a break, since a full pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
