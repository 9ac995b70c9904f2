/*
 * Binds the layout_diy_index tree, a ConstraintLayout root with two required TextView children,
 * tvDiy and tvDiyHint. Both inflate overloads funnel into bind, which fetches the children by id
 * and builds the binding only when both exist.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class LayoutDiyIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvDiyHint;

  private LayoutDiyIndexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDiy,
      @NonNull TextView tvDiyHint) {
    this.rootView = rootView;
    this.tvDiy = tvDiy;
    this.tvDiyHint = tvDiyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind requires; the root is
    // added to parent afterwards only when asked, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_diy_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiyIndexBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and a break leaves the labeled block with it still set;
    // getResourceName then turns it into the name used in the exception, so a missing tv_diy_hint
    // is reported even though tv_diy was found.
    int id;
    missingId: {
      id = R.id.tv_diy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_diy_hint;
      TextView tvDiyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyHint == null) {
        break missingId;
      }

      return new LayoutDiyIndexBinding((ConstraintLayout) rootView, tvDiy, tvDiyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
