/*
 * Wraps the inflated fragment_main layout in an object that holds typed references to its required
 * views, so callers read them as fields instead of looking them up again. Callers either call
 * inflate, which creates the view tree and hands its root to bind, or call bind on a root they
 * already have. bind finds each view by id under the root and builds bindings for the three
 * included layouts. It then either returns a fully filled instance or throws, naming the first id
 * it could not find.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvarix.widget.R;
import com.zenvarix.widget.widget.StatusBarHeightView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; after the cast in bind it is the same object that
   * main refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Child binding for an included layout, made by that layout's own bind on the include's root
   * view; the other two include fields are filled the same way.
   */
  @NonNull
  public final LayoutChargingPopRetractBinding includeLayoutChargingPopRetract;

  @NonNull
  public final LayoutChargingPopShowBinding includeLayoutChargingPopShow;

  @NonNull
  public final LayoutNoAdHintBinding includeLayoutNoAdHint;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoAd;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llyCharging;

  @NonNull
  public final LinearLayout llyNoAd;

  @NonNull
  public final LinearLayoutCompat llyToolbar;

  /**
   * Not looked up by id: bind sets it by casting the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull LayoutChargingPopRetractBinding includeLayoutChargingPopRetract,
      @NonNull LayoutChargingPopShowBinding includeLayoutChargingPopShow,
      @NonNull LayoutNoAdHintBinding includeLayoutNoAdHint, @NonNull ImageView ivGuide,
      @NonNull ImageView ivLeft, @NonNull ImageView ivNoAd, @NonNull ImageView ivRight,
      @NonNull LinearLayout llyCharging, @NonNull LinearLayout llyNoAd,
      @NonNull LinearLayoutCompat llyToolbar, @NonNull ConstraintLayout main,
      @NonNull StatusBarHeightView statusBar, @NonNull View viewBanner,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.includeLayoutChargingPopRetract = includeLayoutChargingPopRetract;
    this.includeLayoutChargingPopShow = includeLayoutChargingPopShow;
    this.includeLayoutNoAdHint = includeLayoutNoAdHint;
    this.ivGuide = ivGuide;
    this.ivLeft = ivLeft;
    this.ivNoAd = ivNoAd;
    this.ivRight = ivRight;
    this.llyCharging = llyCharging;
    this.llyNoAd = llyNoAd;
    this.llyToolbar = llyToolbar;
    this.main = main;
    this.statusBar = statusBar;
    this.viewBanner = viewBanner;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout params come from
   * parent but the root is not yet added; the add, when asked for, happens afterwards. parent must
   * be non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before the constructor runs, so a returned binding never holds a
   * null view; lookups run in the order listed and stop at the first absent one.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block and skips the return; because id was
    // assigned just before the failing lookup, it still holds that view's id when control reaches
    // the throw.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.include_layout_charging_pop_retract;
      View includeLayoutChargingPopRetract = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutChargingPopRetract == null) {
        break missingId;
      }
      // Binds the include right away; if a view inside it is missing, that nested bind fails on
      // its own before the lookups below run.
      LayoutChargingPopRetractBinding binding_includeLayoutChargingPopRetract = LayoutChargingPopRetractBinding.bind(includeLayoutChargingPopRetract);

      id = R.id.include_layout_charging_pop_show;
      View includeLayoutChargingPopShow = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutChargingPopShow == null) {
        break missingId;
      }
      LayoutChargingPopShowBinding binding_includeLayoutChargingPopShow = LayoutChargingPopShowBinding.bind(includeLayoutChargingPopShow);

      id = R.id.include_layout_no_ad_hint;
      View includeLayoutNoAdHint = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNoAdHint == null) {
        break missingId;
      }
      LayoutNoAdHintBinding binding_includeLayoutNoAdHint = LayoutNoAdHintBinding.bind(includeLayoutNoAdHint);

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      ImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lly_charging;
      LinearLayout llyCharging = ViewBindings.findChildViewById(rootView, id);
      if (llyCharging == null) {
        break missingId;
      }

      id = R.id.lly_no_ad;
      LinearLayout llyNoAd = ViewBindings.findChildViewById(rootView, id);
      if (llyNoAd == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayoutCompat llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          binding_includeLayoutChargingPopRetract, binding_includeLayoutChargingPopShow,
          binding_includeLayoutNoAdHint, ivGuide, ivLeft, ivNoAd, ivRight, llyCharging, llyNoAd,
          llyToolbar, main, statusBar, viewBanner, vpContent);
    }
    // Example: if every view up to ivNoAd is found but iv_right is absent, id is R.id.iv_right
    // here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
