/*
 * Binds the layout_install_icon_top tree, a ConstraintLayout root with three required TextView
 * children: tvNew, tvOld and tvSelectAll. Both inflate overloads end in bind, which looks the
 * children up by id in that order and stops at the first one it cannot find.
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

public final class LayoutInstallIconTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvSelectAll;

  private LayoutInstallIconTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNew,
      @NonNull TextView tvOld, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallIconTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root; attachment happens on
    // the next line only when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_install_icon_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallIconTopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried when a break fires; if tv_old is missing, the message
    // names tv_old and tv_select_all is never checked.
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new LayoutInstallIconTopBinding((ConstraintLayout) rootView, tvNew, tvOld,
          tvSelectAll);
    }
    // getResourceName gives the full resource name of the failed id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
