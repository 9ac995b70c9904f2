/*
 * Wraps the fragment_widget_child layout and holds typed references to its RecyclerView and
 * SwipeRefreshLayout, so callers do not look them up again. Callers get an instance only through
 * inflate or bind: inflate builds the view tree and hands it to bind, which finds each required
 * child. getRoot returns the ConstraintLayout that the fragment displays.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentWidgetChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Private so that every instance comes from bind, which has already checked that both views
   * exist.
   */
  private FragmentWidgetChildBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root and not
    // parent, while parent still supplies layout params. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_widget_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new FragmentWidgetChildBinding((ConstraintLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
