/*
 * Binds the fragment_wallpaper_3d layout to typed fields: a ConstraintLayout root, a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find.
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

public final class FragmentWallpaper3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv3d;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentWallpaper3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv3d, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rv3d = rv3d;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaper3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaper3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams for the
    // root. The attach happens below, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaper3dBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup. For example, if rv_3d is
    // found but srl is not, the message ends with a name of the form package:id/srl.
    missingId: {
      id = R.id.rv_3d;
      RecyclerView rv3d = ViewBindings.findChildViewById(rootView, id);
      if (rv3d == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentWallpaper3dBinding((ConstraintLayout) rootView, rv3d, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
