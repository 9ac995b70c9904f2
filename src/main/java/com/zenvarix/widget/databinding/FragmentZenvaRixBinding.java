/*
 * Binds the views of the fragment_diy_icon layout, whose name differs from the class's, to
 * fourteen public fields. Both inflate variants inflate that layout and pass its root to bind,
 * which looks up each child by id in declaration order. At the first absent child it throws a
 * NullPointerException with that child's resource name. Otherwise it builds the instance through
 * the private constructor, with the root cast to ConstraintLayout. Because every field is checked
 * before construction, callers can use the fields without null checks.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class FragmentZenvaRixBinding implements ViewBinding {
  /**
   * The private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEd;

  @NonNull
  public final ImageView ivEdFlag;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final ImageView ivGuideLocal;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconLocal;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  /**
   * Only bind calls this constructor, so each argument has already passed its null check.
   */
  private FragmentZenvaRixBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEd, @NonNull ImageView ivEdFlag,
      @NonNull ImageView ivGuideIcon, @NonNull ImageView ivGuideLocal, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconLocal, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llyInstall, @NonNull LinearLayoutCompat llyToolbar,
      @NonNull TextView tvNew, @NonNull TextView tvOld) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivArrow = ivArrow;
    this.ivEd = ivEd;
    this.ivEdFlag = ivEdFlag;
    this.ivGuideIcon = ivGuideIcon;
    this.ivGuideLocal = ivGuideLocal;
    this.ivIcon = ivIcon;
    this.ivIconLocal = ivIconLocal;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llyInstall = llyInstall;
    this.llyToolbar = llyToolbar;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenvaRixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the root's layout attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenvaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must be given a tree from fragment_diy_icon or a layout with the same ids; any other
    // layout fails at its first missing id.
    View root = inflater.inflate(R.layout.fragment_diy_icon, parent, false);
    // Attaching is manual, so attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenvaRixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A miss anywhere breaks here with id set to the view just searched. For example, if ivEd and
    // tvOld are both absent, the message names only ivEd, because it is looked up third and the
    // search stops there.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEd;
      ImageView ivEd = ViewBindings.findChildViewById(rootView, id);
      if (ivEd == null) {
        break missingId;
      }

      id = R.id.ivEdFlag;
      ImageView ivEdFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEdFlag == null) {
        break missingId;
      }

      id = R.id.ivGuideIcon;
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.ivGuideLocal;
      ImageView ivGuideLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLocal == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconLocal;
      ImageView ivIconLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLocal == null) {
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

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // tvOld is the fourteenth and last lookup, so its absence is reported only when the thirteen
      // before it were all found.
      id = R.id.tvOld;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      // The cast of rootView happens only after all fourteen lookups succeed, so a root of the
      // wrong type yields ClassCastException instead of the missing-view message.
      return new FragmentZenvaRixBinding((ConstraintLayout) rootView, flAd, ivArrow, ivEd, ivEdFlag,
          ivGuideIcon, ivGuideLocal, ivIcon, ivIconLocal, ivLeft, ivRight, llyInstall, llyToolbar,
          tvNew, tvOld);
    }
    // Resolves the numeric id to its full resource name, such as one ending in id/flAd, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
