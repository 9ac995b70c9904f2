/*
 * Binds the item_list_widget_ad layout, holding its ConstraintLayout root and one FrameLayout,
 * fl_list_ad. It has the same shape as ItemListAdBinding but inflates a different layout resource,
 * so the two types are not interchangeable.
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

public final class ItemListWidgetAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flListAd;

  /**
   * Called only from bind once fl_list_ad has been found, so neither stored field is null.
   */
  private ItemListWidgetAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flListAd) {
    this.rootView = rootView;
    this.flListAd = flListAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWidgetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWidgetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_list_widget_ad without attaching so that the item's own root comes back;
    // addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_widget_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWidgetAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, any failure here names fl_list_ad.
      id = R.id.fl_list_ad;
      FrameLayout flListAd = ViewBindings.findChildViewById(rootView, id);
      if (flListAd == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListWidgetAdBinding((ConstraintLayout) rootView, flListAd);
    }
    // getResourceName turns the id into a name of the form package:id/fl_list_ad for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
