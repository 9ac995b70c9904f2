/*
 * Binds the item_led_border_type layout, whose ConstraintLayout root is held twice, as rootView
 * and as clBody, next to a background image and an icon. inflate creates the layout and passes its
 * root to bind. bind finds bg_type and iv_icon below the root, throws naming the first absent id,
 * and otherwise builds the binding.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class ItemLedBorderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgType;

  /**
   * This is the same object as rootView, because bind assigns the root to it instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivIcon;

  private ItemLedBorderTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgType,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.bgType = bgType;
    this.clBody = clBody;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedBorderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the returned view is this layout's root; attaching
   * afterward needs a non-null parent.
   */
  @NonNull
  public static ItemLedBorderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_led_border_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedBorderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bg_type is absent, id still holds its value at the break, so the message names bg_type.
      id = R.id.bg_type;
      ImageView bgType = ViewBindings.findChildViewById(rootView, id);
      if (bgType == null) {
        break missingId;
      }

      // The root view itself is the cl_body container.
      ConstraintLayout clBody = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once already for clBody, so a root that is
      // not a ConstraintLayout fails at the earlier cast.
      return new ItemLedBorderTypeBinding((ConstraintLayout) rootView, bgType, clBody, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
