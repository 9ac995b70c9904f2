/*
 * Binds the fragment_install_icon layout to typed fields, one of which is itself a binding for an
 * included layout. inflate runs the inflater and then bind. bind resolves the included view and
 * six more children in order, and a missing one ends the method with an exception naming its id,
 * so callers never receive a partly filled binding.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentInstallIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View; the included layout's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutInstallIconTopBinding includeLayoutInstallIconTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCoin;

  private FragmentInstallIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInstallIconTopBinding includeLayoutInstallIconTop, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llyInstall,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull RecyclerView rv, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.includeLayoutInstallIconTop = includeLayoutInstallIconTop;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyInstall = llyInstall;
    this.llyToolbar = llyToolbar;
    this.rv = rv;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than parent; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_install_icon, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.include_layout_install_icon_top;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by LayoutInstallIconTopBinding.bind on the next line.
      View includeLayoutInstallIconTop = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutInstallIconTop == null) {
        break missingId;
      }
      // No try surrounds this call, so anything it throws leaves this bind unchanged, before
      // iv_left is even looked up.
      LayoutInstallIconTopBinding binding_includeLayoutInstallIconTop = LayoutInstallIconTopBinding.bind(includeLayoutInstallIconTop);

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lly_install;
      LinearLayout llyInstall = ViewBindings.findChildViewById(rootView, id);
      if (llyInstall == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws; the nested binding is stored, not
      // the included View.
      return new FragmentInstallIconBinding((ConstraintLayout) rootView,
          binding_includeLayoutInstallIconTop, ivLeft, ivRight, llyInstall, llyToolbar, rv, tvCoin);
    }
    // If rv is missing, the four lookups before it succeed, id is R.id.rv here, and tv_coin is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
