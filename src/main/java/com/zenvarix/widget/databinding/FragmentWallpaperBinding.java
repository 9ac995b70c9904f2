/*
 * Binds the fragment_wallpaper layout's toolbar, left image, TabLayout, tvDiy text and ViewPager2
 * to typed fields under a ConstraintLayout root. inflate produces the root view, and bind resolves
 * the five children in declaration order. A holder is returned only if all five are found;
 * otherwise a NullPointerException names the first absent id. Fields are final and set once in the
 * private constructor, so a binding keeps referring to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvarix.widget.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final ViewPager2 vp;

  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull TabLayout tab, @NonNull TextView tvDiy,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llyToolbar = llyToolbar;
    this.tab = tab;
    this.tvDiy = tvDiy;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build the root's LayoutParams without
    // adding the root. addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out here with id naming the missing view. For example, if tab is
    // absent, iv_left and lly_toolbar were found, tv_diy and vp are never looked up, and the
    // message names tab.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than returning null.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentWallpaperBinding((ConstraintLayout) rootView, ivLeft, llyToolbar, tab,
          tvDiy, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
