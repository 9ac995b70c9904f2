/*
 * Binds the item_photo layout: a ConstraintLayout root with a CardView held as clPhoto and two
 * images, ivPhoto and ivDel. inflate builds the view and passes it to bind. bind finds cl_photo,
 * iv_del and iv_photo in that order and constructs the binding only if all three exist; otherwise
 * it throws NullPointerException naming the first missing id.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the view with id cl_photo must be a CardView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView clPhoto;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clPhoto,
      @NonNull ImageView ivDel, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item's root; attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message: with both cl_photo and iv_photo missing, cl_photo is
      // reported.
      id = R.id.cl_photo;
      CardView clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and it throws ClassCastException
      // if it is not a ConstraintLayout.
      return new ItemPhotoBinding((ConstraintLayout) rootView, clPhoto, ivDel, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
