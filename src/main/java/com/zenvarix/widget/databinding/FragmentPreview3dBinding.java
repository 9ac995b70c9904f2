/*
 * Binds the fragment_preview3d layout: a toolbar with two icons, a progress bar, an ad container,
 * a download icon and three background views (an ImageView, a GLWallpaperPreview and an ExoPlayer
 * StyledPlayerView). inflate creates the tree and passes its root to bind. bind finds the nine
 * children by id in a fixed order and either returns them as final fields or throws on the first
 * absent id. Nothing is stored beyond these view references.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;
import com.zenvarix.widget.widget.GLWallpaperPreview;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentPreview3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final FrameLayout flAd;

  /**
   * One of three background views that must all be present in the layout at once; bind fails if
   * any of them is absent.
   */
  @NonNull
  public final GLWallpaperPreview glBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final StyledPlayerView vvBg;

  /**
   * Only bind calls this, after all nine children were found.
   */
  private FragmentPreview3dBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bar,
      @NonNull FrameLayout flAd, @NonNull GLWallpaperPreview glBg, @NonNull ImageView ivBg,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull StyledPlayerView vvBg) {
    this.rootView = rootView;
    this.bar = bar;
    this.flAd = flAd;
    this.glBg = glBg;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyToolbar = llyToolbar;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreview3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentPreview3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreview3dBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on null, so the return below runs only when all nine
    // lookups succeed; id always holds the id tried last.
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Assigning the found view to a GLWallpaperPreview variable casts it, so a view of another
      // type under this id throws a ClassCastException rather than breaking out.
      id = R.id.gl_bg;
      GLWallpaperPreview glBg = ViewBindings.findChildViewById(rootView, id);
      if (glBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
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

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      StyledPlayerView vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      // The root is cast without a check; only the children are verified above.
      return new FragmentPreview3dBinding((ConstraintLayout) rootView, bar, flAd, glBg, ivBg,
          ivDownload, ivLeft, ivRight, llyToolbar, vvBg);
    }
    // Example: if fl_ad is missing, only bar has been found, id is R.id.fl_ad, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
