/*
 * Binds the fragment_install_wallpaper layout, including a nested binding for an included hint
 * layout, to typed final fields. Both inflate overloads inflate the layout and delegate to bind.
 * bind checks four ids in order and throws for the first one that is absent.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentInstallWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoAdHintBinding includeLayoutNoAdHint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayout llyNoAd;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentInstallWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoAdHintBinding includeLayoutNoAdHint, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llyInstall, @NonNull LinearLayout llyNoAd) {
    this.rootView = rootView;
    this.includeLayoutNoAdHint = includeLayoutNoAdHint;
    this.ivIcon = ivIcon;
    this.llyInstall = llyInstall;
    this.llyNoAd = llyNoAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which bind needs; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_install_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.include_layout_no_ad_hint;
      // Found as a plain View; LayoutNoAdHintBinding.bind below wraps it, and anything that call
      // throws propagates before iv_icon is searched.
      View includeLayoutNoAdHint = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNoAdHint == null) {
        break missingId;
      }
      LayoutNoAdHintBinding binding_includeLayoutNoAdHint = LayoutNoAdHintBinding.bind(includeLayoutNoAdHint);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lly_install;
      LinearLayout llyInstall = ViewBindings.findChildViewById(rootView, id);
      if (llyInstall == null) {
        break missingId;
      }

      id = R.id.lly_no_ad;
      LinearLayout llyNoAd = ViewBindings.findChildViewById(rootView, id);
      if (llyNoAd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInstallWallpaperBinding((ConstraintLayout) rootView,
          binding_includeLayoutNoAdHint, ivIcon, llyInstall, llyNoAd);
    }
    // Example: if lly_no_ad is missing, the first three lookups succeed and the message names
    // lly_no_ad's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
