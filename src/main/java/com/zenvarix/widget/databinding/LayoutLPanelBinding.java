/*
 * Binds the layout_l_panel tree: a FrameLayout root with one ImageView, ivBg, and eight required
 * TextView children. inflate builds the tree and passes its root to bind, which fetches the nine
 * children by id one after another. If all are present it returns a binding holding them as public
 * final fields; otherwise it throws, naming the first absent id.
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

public final class LayoutLPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvLocal;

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

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each view field
   * receives a reference that bind has already checked for null.
   */
  private LayoutLPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvBluetooth, @NonNull TextView tvDisplay, @NonNull TextView tvLocal,
      @NonNull TextView tvMobile, @NonNull TextView tvQuantity, @NonNull TextView tvRom,
      @NonNull TextView tvTime, @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBluetooth = tvBluetooth;
    this.tvDisplay = tvDisplay;
    this.tvLocal = tvLocal;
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
  public static LayoutLPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root instead of parent, which bind needs;
    // attaching happens only when attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_l_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLPanelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first missing one breaks out with id still
    // set; with tv_rom and tv_wifi both absent, the exception names tv_rom and the later lookups
    // are skipped.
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

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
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

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new LayoutLPanelBinding((FrameLayout) rootView, ivBg, tvBluetooth, tvDisplay, tvLocal,
          tvMobile, tvQuantity, tvRom, tvTime, tvWifi);
    }
    // This is reached only through a break, so id is the one that failed; getResourceName turns it
    // into readable resource text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
