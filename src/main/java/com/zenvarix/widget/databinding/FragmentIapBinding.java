/*
 * Collects typed references to the nineteen children of the fragment_iap layout into final fields,
 * one of them a nested binding for an included layout. inflate creates the view tree and passes
 * the root to bind, and bind can also take a view inflated elsewhere. bind finds each child by id
 * in a fixed order and wraps the included view in its own binding. Only when all are present does
 * it call the private constructor, which stores them with the root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentIapBinding implements ViewBinding {
  /**
   * The layout's root, kept only for getRoot(); no public field aliases it in this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built over the view found at include_layout_loading, giving access to the included
   * layout's own children through one field.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayoutLoading;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llyMonth;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final LinearLayout llyYear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubHint;

  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Private: every instance is built by bind after all nineteen lookups have returned non-null
   * views.
   */
  private FragmentIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding includeLayoutLoading, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTitle, @NonNull ImageView ivTop,
      @NonNull LinearLayout llyMonth, @NonNull LinearLayoutCompat llyToolbar,
      @NonNull LinearLayout llyYear, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvSkip, @NonNull TextView tvSub,
      @NonNull TextView tvSubHint, @NonNull TextView tvUnsubscribe, @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.includeLayoutLoading = includeLayoutLoading;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.llyMonth = llyMonth;
    this.llyToolbar = llyToolbar;
    this.llyYear = llyYear;
    this.rv = rv;
    this.srl = srl;
    this.tvMonthPrice = tvMonthPrice;
    this.tvSkip = tvSkip;
    this.tvSub = tvSub;
    this.tvSubHint = tvSubHint;
    this.tvUnsubscribe = tvUnsubscribe;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached without layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root rather than the
    // parent. The parent is still passed so the root gets matching layout params, and a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The id variable doubles as the error key: each step assigns it before searching, so a break
    // leaves it on the missing view. If lly_month and rv are both absent, the message names
    // lly_month, which comes earlier.
    missingId: {
      // The include is checked first, so its nested bind runs before any of the other eighteen
      // views are searched, and anything it throws propagates before the remaining checks run.
      id = R.id.include_layout_loading;
      View includeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLoading == null) {
        break missingId;
      }
      // The found include view is handed to LayoutLoadingBinding.bind, and the resulting object,
      // not the raw view, is what the constructor stores.
      LayoutLoadingBinding binding_includeLayoutLoading = LayoutLoadingBinding.bind(includeLayoutLoading);

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lly_month;
      LinearLayout llyMonth = ViewBindings.findChildViewById(rootView, id);
      if (llyMonth == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.lly_year;
      LinearLayout llyYear = ViewBindings.findChildViewById(rootView, id);
      if (llyYear == null) {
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

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_sub_hint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type passes
      // every check and then fails with ClassCastException.
      return new FragmentIapBinding((ConstraintLayout) rootView, binding_includeLayoutLoading,
          ivIcon1, ivIcon2, ivIcon3, ivLeft, ivRight, ivTitle, ivTop, llyMonth, llyToolbar, llyYear,
          rv, srl, tvMonthPrice, tvSkip, tvSub, tvSubHint, tvUnsubscribe, tvYearlyPrice);
    }
    // Reached only by a break; getResourceName turns the saved id into its full resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
