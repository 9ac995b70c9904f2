/*
 * Binds the item_install_icon layout: its root, the same root again as clAll, five ImageViews and
 * an install TextView. inflate builds the tree and calls bind, which treats the root as clAll and
 * then looks up six children in order. bind throws on the first missing child, and because clAll
 * is the root, getRoot and clAll return the same object.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class ItemInstallIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field apply to the one
   * layout.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconLocal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvInstall;

  private ItemInstallIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivCheck, @NonNull ImageView ivEd,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconLocal, @NonNull ImageView ivRight,
      @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivCheck = ivCheck;
    this.ivEd = ivEd;
    this.ivIcon = ivIcon;
    this.ivIconLocal = ivIconLocal;
    this.ivRight = ivRight;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the item root, which bind casts to
    // ConstraintLayout for both rootView and clAll.
    View root = inflater.inflate(R.layout.item_install_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallIconBinding bind(@NonNull View rootView) {
    int id;
    // clAll comes from a cast, not a lookup, so it can never trigger the missing-ID path. A root
    // of another type throws ClassCastException before any child is searched.
    missingId: {
      // The root layout itself is the clAll view
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // id is first assigned here because clAll needs no ID, so every later break reports one of
      // the six child IDs.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_ed;
      ImageView ivEd = ViewBindings.findChildViewById(rootView, id);
      if (ivEd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_local;
      ImageView ivIconLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLocal == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      // rootView and clAll both receive the same ConstraintLayout, one through a new cast and the
      // other from the earlier cast.
      return new ItemInstallIconBinding((ConstraintLayout) rootView, clAll, ivCheck, ivEd, ivIcon,
          ivIconLocal, ivRight, tvInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
