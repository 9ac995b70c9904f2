/*
 * Binds the fragment_widget layout to typed fields under a ConstraintLayout root, including a
 * nested LayoutDiyIndexBinding built from the view with id include_layout_diy_index. bind resolves
 * that include first, then ivLeft, ivRight, the toolbar, tab, tvCoin and vp, in that order. A
 * holder is returned only when every lookup finds its view; otherwise a NullPointerException names
 * the first missing id. Because the include is bound first, LayoutDiyIndexBinding.bind runs even
 * when a later view turns out to be missing.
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

public final class FragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that bind builds from the view found under include_layout_diy_index, not the
   * view itself.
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
  public final TabLayout tab;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ViewPager2 vp;

  private FragmentWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDiyIndexBinding includeLayoutDiyIndex, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llyToolbar, @NonNull TabLayout tab,
      @NonNull TextView tvCoin, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.includeLayoutDiyIndex = includeLayoutDiyIndex;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyToolbar = llyToolbar;
    this.tab = tab;
    this.tvCoin = tvCoin;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only in the branch below, so a null parent works unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_layout_diy_index;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested bind on the next line.
      View includeLayoutDiyIndex = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutDiyIndex == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If, say, iv_left is then missing, this nested binding
      // is discarded and the exception names iv_left.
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

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Argument order must match the constructor. ivLeft and ivRight share a type, so swapping
      // them would compile but bind the wrong images.
      return new FragmentWidgetBinding((ConstraintLayout) rootView, binding_includeLayoutDiyIndex,
          ivLeft, ivRight, llyToolbar, tab, tvCoin, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
