/*
 * Gives typed access to the fragment_wallpaper_diy layout: nineteen child views under a
 * ConstraintLayout root. Among them are two ImageViews, three TextViews, five RadioButtons, two
 * RecyclerViews, three SeekBars, a SwitchCompat and the custom LedView scanRadar. inflate creates
 * the tree and passes its root to bind, which resolves every child by id in the order the fields
 * are declared. The holder is built only when all nineteen lookups succeed; the first missing id
 * stops the scan and is reported by resource name in a NullPointerException. All fields are final
 * and public, so callers read views straight from the binding without further lookups.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;
import com.zenvarix.widget.widget.LedView;

public final class FragmentWallpaperDiyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains this value by casting the view it was given, so that view
   * must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView labelBorderSize;

  @NonNull
  public final TextView labelRadiusBottom;

  @NonNull
  public final LinearLayout llyInstall;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  @NonNull
  public final RadioButton rbBlackBg;

  @NonNull
  public final RadioButton rbSelectColorFour;

  @NonNull
  public final RadioButton rbSelectColorThree;

  @NonNull
  public final RadioButton rbSelectColorTwo;

  @NonNull
  public final RadioButton rbSelectImg;

  @NonNull
  public final RecyclerView rvBorderColor;

  @NonNull
  public final RecyclerView rvBorderType;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbSpeed;

  /**
   * Typed as the app's LedView, so the layout must declare scan_radar with that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LedView scanRadar;

  @NonNull
  public final SwitchCompat swOver;

  @NonNull
  public final TextView txtBorderText;

  /**
   * Arguments arrive in the same order bind looks the views up. Several share a type (five
   * RadioButtons, three SeekBars, three TextViews), so swapping two of them compiles but binds the
   * wrong view.
   */
  private FragmentWallpaperDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView labelBorderSize,
      @NonNull TextView labelRadiusBottom, @NonNull LinearLayout llyInstall,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull RadioButton rbBlackBg,
      @NonNull RadioButton rbSelectColorFour, @NonNull RadioButton rbSelectColorThree,
      @NonNull RadioButton rbSelectColorTwo, @NonNull RadioButton rbSelectImg,
      @NonNull RecyclerView rvBorderColor, @NonNull RecyclerView rvBorderType,
      @NonNull SeekBar sbRadius, @NonNull SeekBar sbSize, @NonNull SeekBar sbSpeed,
      @NonNull LedView scanRadar, @NonNull SwitchCompat swOver, @NonNull TextView txtBorderText) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.labelBorderSize = labelBorderSize;
    this.labelRadiusBottom = labelRadiusBottom;
    this.llyInstall = llyInstall;
    this.llyToolbar = llyToolbar;
    this.rbBlackBg = rbBlackBg;
    this.rbSelectColorFour = rbSelectColorFour;
    this.rbSelectColorThree = rbSelectColorThree;
    this.rbSelectColorTwo = rbSelectColorTwo;
    this.rbSelectImg = rbSelectImg;
    this.rvBorderColor = rvBorderColor;
    this.rvBorderType = rvBorderType;
    this.sbRadius = sbRadius;
    this.sbSize = sbSize;
    this.sbSpeed = sbSpeed;
    this.scanRadar = scanRadar;
    this.swOver = swOver;
    this.txtBorderText = txtBorderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build the root's LayoutParams from, so the
    // root's layout_ attributes are dropped. Use the three-argument overload when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the root is added by addView below only when asked. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_wallpaper_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All nineteen lookups share this block, and a break jumps past the return with id left on the
    // failing view. For instance, if rb_select_color_three is absent, the eight lookups before it
    // have succeeded, the rest are skipped, and the message names rb_select_color_three.
    missingId: {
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

      id = R.id.label_border_size;
      TextView labelBorderSize = ViewBindings.findChildViewById(rootView, id);
      if (labelBorderSize == null) {
        break missingId;
      }

      id = R.id.label_radius_bottom;
      TextView labelRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelRadiusBottom == null) {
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

      id = R.id.rb_black_bg;
      RadioButton rbBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (rbBlackBg == null) {
        break missingId;
      }

      id = R.id.rb_select_color_four;
      RadioButton rbSelectColorFour = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectColorFour == null) {
        break missingId;
      }

      id = R.id.rb_select_color_three;
      RadioButton rbSelectColorThree = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectColorThree == null) {
        break missingId;
      }

      id = R.id.rb_select_color_two;
      RadioButton rbSelectColorTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectColorTwo == null) {
        break missingId;
      }

      id = R.id.rb_select_img;
      RadioButton rbSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectImg == null) {
        break missingId;
      }

      id = R.id.rv_border_color;
      RecyclerView rvBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderColor == null) {
        break missingId;
      }

      id = R.id.rv_border_type;
      RecyclerView rvBorderType = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderType == null) {
        break missingId;
      }

      id = R.id.sb_radius;
      SeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.scan_radar;
      // The generic lookup casts to LedView at this assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      LedView scanRadar = ViewBindings.findChildViewById(rootView, id);
      if (scanRadar == null) {
        break missingId;
      }

      id = R.id.sw_over;
      SwitchCompat swOver = ViewBindings.findChildViewById(rootView, id);
      if (swOver == null) {
        break missingId;
      }

      id = R.id.txt_border_text;
      TextView txtBorderText = ViewBindings.findChildViewById(rootView, id);
      if (txtBorderText == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null, which is what lets each
      // constructor parameter be @NonNull.
      return new FragmentWallpaperDiyBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          labelBorderSize, labelRadiusBottom, llyInstall, llyToolbar, rbBlackBg, rbSelectColorFour,
          rbSelectColorThree, rbSelectColorTwo, rbSelectImg, rvBorderColor, rvBorderType, sbRadius,
          sbSize, sbSpeed, scanRadar, swOver, txtBorderText);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
