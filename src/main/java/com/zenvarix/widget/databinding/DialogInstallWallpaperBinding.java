/*
 * Wraps the dialog_install_wallpaper layout in an object holding typed references to eight named
 * children, made up of image, text, frame and linear layout views. The inflate overloads create
 * the tree and pass it to bind, which finds each child in turn and constructs the binding only
 * after all are present. Any absent child ends the lookups with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class DialogInstallWallpaperBinding implements ViewBinding {
  /**
   * Root supplied to bind, cast to ConstraintLayout; getRoot returns it so the caller can attach
   * or display the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivChargingSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llyAd;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvHomeLockScreen;

  @NonNull
  public final TextView tvHomeScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private DialogInstallWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAd, @NonNull ImageView ivChargingSelect, @NonNull ImageView ivClose,
      @NonNull LinearLayout llyAd, @NonNull TextView tvCharging, @NonNull TextView tvHomeLockScreen,
      @NonNull TextView tvHomeScreen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivChargingSelect = ivChargingSelect;
    this.ivClose = ivClose;
    this.llyAd = llyAd;
    this.tvCharging = tvCharging;
    this.tvHomeLockScreen = tvHomeLockScreen;
    this.tvHomeScreen = tvHomeScreen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached root; nothing is added to any container.
   */
  @NonNull
  public static DialogInstallWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's root, so bind receives
    // the ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.dialog_install_wallpaper, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On any null lookup, control skips the remaining lookups and the return, landing at the error
    // path with id naming the missing view.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_charging_select;
      ImageView ivChargingSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups follow the field order, so a layout lacking both lly_ad and tv_title reports only
      // lly_ad.
      id = R.id.lly_ad;
      LinearLayout llyAd = ViewBindings.findChildViewById(rootView, id);
      if (llyAd == null) {
        break missingId;
      }

      id = R.id.tv_charging;
      TextView tvCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tv_home_lock_screen;
      TextView tvHomeLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLockScreen == null) {
        break missingId;
      }

      id = R.id.tv_home_screen;
      TextView tvHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScreen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogInstallWallpaperBinding((ConstraintLayout) rootView, flAd, ivChargingSelect,
          ivClose, llyAd, tvCharging, tvHomeLockScreen, tvHomeScreen, tvTitle);
    }
    // getResourceName maps the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
