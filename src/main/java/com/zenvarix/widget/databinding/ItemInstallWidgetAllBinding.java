/*
 * Wraps the inflated item_install_widget_all layout in final, typed references to its card, three
 * icon images, four linear containers and three included sub-layouts. Each included sub-layout is
 * held as its own binding object. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing view to bind. Both paths end in bind, which looks up every
 * required view by id and only then runs the private constructor. The root must be a
 * ConstraintLayout, and once built the binding keeps no other state.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class ItemInstallWidgetAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final LayoutCalendarBinding includeLayoutCalendar;

  @NonNull
  public final LayoutClockBinding includeLayoutClock;

  @NonNull
  public final LayoutSWeatherBinding includeLayoutSWeather;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconLarge;

  @NonNull
  public final ImageView ivIconMiddle;

  @NonNull
  public final LinearLayout llyCalendar;

  @NonNull
  public final LinearLayout llyClock;

  @NonNull
  public final LinearLayout llyDigitalClock;

  @NonNull
  public final LinearLayout llyWeather;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ItemInstallWidgetAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAll, @NonNull LayoutCalendarBinding includeLayoutCalendar,
      @NonNull LayoutClockBinding includeLayoutClock,
      @NonNull LayoutSWeatherBinding includeLayoutSWeather, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconLarge, @NonNull ImageView ivIconMiddle,
      @NonNull LinearLayout llyCalendar, @NonNull LinearLayout llyClock,
      @NonNull LinearLayout llyDigitalClock, @NonNull LinearLayout llyWeather) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.includeLayoutCalendar = includeLayoutCalendar;
    this.includeLayoutClock = includeLayoutClock;
    this.includeLayoutSWeather = includeLayoutSWeather;
    this.ivIcon = ivIcon;
    this.ivIconLarge = ivIconLarge;
    this.ivIconMiddle = ivIconMiddle;
    this.llyCalendar = llyCalendar;
    this.llyClock = llyClock;
    this.llyDigitalClock = llyDigitalClock;
    this.llyWeather = llyWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallWidgetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallWidgetAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_install_widget_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallWidgetAllBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null the break leaves the block with
    // the id of the first missing view.
    int id;
    // Each lookup breaks out of this labeled block on null; only when every view is found does the
    // return inside it run.
    missingId: {
      id = R.id.cv_all;
      CardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.include_layout_calendar;
      // An include is found by the id on its include tag and then wrapped by the included layout's
      // own binding type, which receives the include's root view.
      View includeLayoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCalendar == null) {
        break missingId;
      }
      LayoutCalendarBinding binding_includeLayoutCalendar = LayoutCalendarBinding.bind(includeLayoutCalendar);

      id = R.id.include_layout_clock;
      View includeLayoutClock = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutClock == null) {
        break missingId;
      }
      LayoutClockBinding binding_includeLayoutClock = LayoutClockBinding.bind(includeLayoutClock);

      id = R.id.include_layout_s_weather;
      View includeLayoutSWeather = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutSWeather == null) {
        break missingId;
      }
      LayoutSWeatherBinding binding_includeLayoutSWeather = LayoutSWeatherBinding.bind(includeLayoutSWeather);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_large;
      ImageView ivIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLarge == null) {
        break missingId;
      }

      id = R.id.iv_icon_middle;
      ImageView ivIconMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMiddle == null) {
        break missingId;
      }

      id = R.id.lly_calendar;
      LinearLayout llyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llyCalendar == null) {
        break missingId;
      }

      id = R.id.lly_clock;
      LinearLayout llyClock = ViewBindings.findChildViewById(rootView, id);
      if (llyClock == null) {
        break missingId;
      }

      id = R.id.lly_digital_clock;
      LinearLayout llyDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (llyDigitalClock == null) {
        break missingId;
      }

      id = R.id.lly_weather;
      LinearLayout llyWeather = ViewBindings.findChildViewById(rootView, id);
      if (llyWeather == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all lookups have passed.
      return new ItemInstallWidgetAllBinding((ConstraintLayout) rootView, cvAll,
          binding_includeLayoutCalendar, binding_includeLayoutClock, binding_includeLayoutSWeather,
          ivIcon, ivIconLarge, ivIconMiddle, llyCalendar, llyClock, llyDigitalClock, llyWeather);
    }
    // getResourceName gives the full name, of the form package:id/lly_weather when lly_weather is
    // the missing view, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException instead of a null field, so every public field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
