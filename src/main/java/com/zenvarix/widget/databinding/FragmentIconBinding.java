/*
 * Wraps the fragment_icon layout in typed final fields: a nested binding for an included layout
 * plus six views found by id. Either inflate overload inflates the tree and calls bind with its
 * root, and bind can be used directly on a view inflated elsewhere. Only when every lookup
 * succeeds does bind call the private constructor, which records the root for getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of LayoutDiyIndexBinding.bind on the include_layout_diy_index view, so the
   * included layout is reached through this object rather than as a plain View.
   */
  @NonNull
  public final LayoutDiyIndexBinding includeLayoutDiyIndex;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCoin;

  private FragmentIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDiyIndexBinding includeLayoutDiyIndex, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llyToolbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.includeLayoutDiyIndex = includeLayoutDiyIndex;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyToolbar = llyToolbar;
    this.rv = rv;
    this.srl = srl;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root even when a parent is given, and that
    // parent still supplies layout params. The optional addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves the missing view's id behind. With
    // iv_right and tv_coin both absent, the message names iv_right, the earlier check.
    missingId: {
      id = R.id.include_layout_diy_index;
      View includeLayoutDiyIndex = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutDiyIndex == null) {
        break missingId;
      }
      // Runs before the other six lookups, so the nested binding is created even when a later view
      // then turns out to be missing.
      LayoutDiyIndexBinding binding_includeLayoutDiyIndex = LayoutDiyIndexBinding.bind(includeLayoutDiyIndex);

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

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The root cast happens only at this point, after every child is found, so a
      // non-ConstraintLayout root clears all checks before throwing ClassCastException.
      return new FragmentIconBinding((ConstraintLayout) rootView, binding_includeLayoutDiyIndex,
          ivLeft, ivRight, llyToolbar, rv, srl, tvCoin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
