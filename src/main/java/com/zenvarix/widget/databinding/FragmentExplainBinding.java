/*
 * Binds the fragment_explain layout's views to public fields, following the same inflate-then-bind
 * path as the other bindings here. inflate builds the tree, bind resolves ten required children by
 * id in declaration order, and the private constructor stores them with the ConstraintLayout root.
 * A missing child ends bind with a NullPointerException naming its id, so a returned instance
 * never holds a null field.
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

public final class FragmentExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llyCircle;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final TextView tvName;

  /**
   * A ViewPager2 from AndroidX, the only paging view in this binding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, passing references it has already null-checked.
   */
  private FragmentExplainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llyCircle,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull TextView tvName,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyCircle = llyCircle;
    this.llyToolbar = llyToolbar;
    this.tvName = tvName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_explain, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every miss breaks out of this block carrying the current id. Normal completion of the block
    // never reaches the throw, because the block ends in a return.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llyCircle;
      LinearLayoutCompat llyCircle = ViewBindings.findChildViewById(rootView, id);
      if (llyCircle == null) {
        break missingId;
      }

      id = R.id.llyToolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last lookup, so if viewpager alone is absent the error names R.id.viewpager
      // even though the nine views before it were found.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new FragmentExplainBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, ivLeft,
          ivRight, llyCircle, llyToolbar, tvName, viewpager);
    }
    // getResourceName turns the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
