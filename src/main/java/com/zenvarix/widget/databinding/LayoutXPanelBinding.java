/*
 * Binds the layout_x_panel tree: a frame root holding one background image and seven text views.
 * Both inflate overloads create the tree and send its root to bind. bind resolves every child by
 * id in field order and builds the binding only when all eight are present; otherwise it throws,
 * naming the first missing id. The public fields are final, so a binding always points at the same
 * views.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class LayoutXPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWifi;

  private LayoutXPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvBluetooth, @NonNull TextView tvDisplay, @NonNull TextView tvMobile,
      @NonNull TextView tvQuantity, @NonNull TextView tvRom, @NonNull TextView tvTime,
      @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBluetooth = tvBluetooth;
    this.tvDisplay = tvDisplay;
    this.tvMobile = tvMobile;
    this.tvQuantity = tvQuantity;
    this.tvRom = tvRom;
    this.tvTime = tvTime;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which is what bind expects; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_x_panel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXPanelBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order iv_bg, tv_bluetooth, tv_display, tv_mobile, tv_quantity,
    // tv_rom, tv_time, tv_wifi. The first null breaks out with id left on that view, so if
    // tv_mobile and tv_rom are both absent, only tv_mobile is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rom;
      TextView tvRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutXPanelBinding((FrameLayout) rootView, ivBg, tvBluetooth, tvDisplay, tvMobile,
          tvQuantity, tvRom, tvTime, tvWifi);
    }
    // getResourceName converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
