/*
 * Binds item_list_ad_v, whose ConstraintLayout root contains the fl_list_ad frame and an include
 * wrapped in an ItemThemeBinding. bind checks fl_list_ad first and the include second, stopping at
 * the first absent id. It hands the include's root to ItemThemeBinding.bind before constructing
 * this binding.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/**
 * Holds the views of item_list_ad_v. It pairs fl_list_ad with an included item theme layout,
 * which the filled slot covers.
 */
public final class ItemListAdVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flListAd;

  /**
   * Holds a nested binding object rather than the include's raw view.
   */
  @NonNull
  public final ItemThemeBinding includeItemTheme;

  private ItemListAdVBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flListAd,
      @NonNull ItemThemeBinding includeItemTheme) {
    this.rootView = rootView;
    this.flListAd = flListAd;
    this.includeItemTheme = includeItemTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAdVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAdVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachment is off; a requested attach goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_ad_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAdVBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_list_ad;
      FrameLayout flListAd = ViewBindings.findChildViewById(rootView, id);
      if (flListAd == null) {
        break missingId;
      }

      // The id on an include tag replaces the included root's own id, so this lookup returns the
      // included layout's root, which is what ItemThemeBinding.bind receives.
      id = R.id.include_item_theme;
      View includeItemTheme = ViewBindings.findChildViewById(rootView, id);
      if (includeItemTheme == null) {
        break missingId;
      }
      // This call runs only after the include was found, so it never receives null.
      ItemThemeBinding binding_includeItemTheme = ItemThemeBinding.bind(includeItemTheme);

      return new ItemListAdVBinding((ConstraintLayout) rootView, flListAd,
          binding_includeItemTheme);
    }
    // If fl_list_ad is missing, the include is never looked up and the message names fl_list_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
