/*
 * Holds direct references to the views of the fragment_detail layout so callers can use them
 * without repeated lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up each required view by id in a fixed order, wraps the included loading layout
 * in its own LayoutLoadingBinding, and passes everything to the private constructor. Because bind
 * is the only caller of that constructor, each public field is non-null once an instance exists. A
 * single absent view aborts with a NullPointerException naming that view's id.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final CheckBox cbZoom;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Not a view but the binding of the included loading layout, built in bind from the view found
   * under R.id.includeLayoutLoading.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayoutLoading;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgNotFull;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llyCircle;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final LinearLayout llyWidget;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvWidget;

  @NonNull
  public final TextView tvName;

  /**
   * A StyledPlayerView from the ExoPlayer UI library, unlike the platform and AndroidX widgets
   * beside it.
   */
  @NonNull
  public final StyledPlayerView vvBg;

  /**
   * Private, so bind is the sole caller; it only stores references and checks nothing, relying on
   * bind having already rejected nulls.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bar,
      @NonNull CheckBox cbZoom, @NonNull FrameLayout flBg,
      @NonNull LayoutLoadingBinding includeLayoutLoading, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgNotFull, @NonNull ImageView ivDownload, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llyCircle,
      @NonNull LinearLayout llyInstall, @NonNull LinearLayoutCompat llyToolbar,
      @NonNull LinearLayout llyWidget, @NonNull RecyclerView rv, @NonNull RecyclerView rvWidget,
      @NonNull TextView tvName, @NonNull StyledPlayerView vvBg) {
    this.rootView = rootView;
    this.bar = bar;
    this.cbZoom = cbZoom;
    this.flBg = flBg;
    this.includeLayoutLoading = includeLayoutLoading;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg = ivBg;
    this.ivBgNotFull = ivBgNotFull;
    this.ivDownload = ivDownload;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyCircle = llyCircle;
    this.llyInstall = llyInstall;
    this.llyToolbar = llyToolbar;
    this.llyWidget = llyWidget;
    this.rv = rv;
    this.rvWidget = rvWidget;
    this.tvName = tvName;
    this.vvBg = vvBg;
  }

  /**
   * Returns the same root on every call, the view bind received before its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's own layout attributes are not turned into LayoutParams,
    // so use the three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      // Each lookup searches under rootView, and id is reassigned before each one so that a null
      // result leaves that view's id for the message. With bar and cbZoom both absent, only
      // R.id.bar is reported because the lookups stop at the first miss.
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cbZoom;
      CheckBox cbZoom = ViewBindings.findChildViewById(rootView, id);
      if (cbZoom == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.includeLayoutLoading;
      // The included layout's root is fetched as a plain View because only its id matters here.
      // The nested binding is created from it only after the null check, so
      // LayoutLoadingBinding.bind is never handed null.
      View includeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayoutLoading = LayoutLoadingBinding.bind(includeLayoutLoading);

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

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgNotFull;
      ImageView ivBgNotFull = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNotFull == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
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

      id = R.id.llyInstall;
      LinearLayout llyInstall = ViewBindings.findChildViewById(rootView, id);
      if (llyInstall == null) {
        break missingId;
      }

      id = R.id.llyToolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.llyWidget;
      LinearLayout llyWidget = ViewBindings.findChildViewById(rootView, id);
      if (llyWidget == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvWidget;
      RecyclerView rvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvWidget == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vvBg;
      StyledPlayerView vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast only here, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentDetailBinding((ConstraintLayout) rootView, bar, cbZoom, flBg,
          binding_includeLayoutLoading, iv1, iv2, iv3, ivBg, ivBgNotFull, ivDownload, ivLeft,
          ivRight, llyCircle, llyInstall, llyToolbar, llyWidget, rv, rvWidget, tvName, vvBg);
    }
    // Maps the numeric id to its full name for the message, e.g. "com.zenvarix.widget:id/bar". A
    // missing view is signalled by a NullPointerException, never by a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
