/*
 * Binds the ten required child views of the fragment_install_widget_all layout to public final
 * fields. The inflate overloads create the root and call bind. bind searches the ids in a fixed
 * order and either builds the binding with all ten or throws a NullPointerException naming the
 * first missing id.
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

/**
 * Every public field is non-null for any instance, since the constructor is private and bind
 * checks each value first.
 */
public final class FragmentInstallWidgetAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed LinearLayoutCompat, unlike llyInstall; the layout must declare a compatible class under
   * lly_circle or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llyCircle;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  private FragmentInstallWidgetAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llyCircle,
      @NonNull LinearLayout llyInstall, @NonNull LinearLayoutCompat llyToolbar,
      @NonNull RecyclerView rv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyCircle = llyCircle;
    this.llyInstall = llyInstall;
    this.llyToolbar = llyToolbar;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallWidgetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallWidgetAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_install_widget_all, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallWidgetAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_1;
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the error
      // names iv_1, the first one tried.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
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

      id = R.id.lly_circle;
      LinearLayoutCompat llyCircle = ViewBindings.findChildViewById(rootView, id);
      if (llyCircle == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentInstallWidgetAllBinding((ConstraintLayout) rootView, iv1, iv2, iv3, ivLeft,
          ivRight, llyCircle, llyInstall, llyToolbar, rv, tvName);
    }
    // Example: if only tv_name is missing, the nine lookups before it succeed and the message
    // names tv_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
