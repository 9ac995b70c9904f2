/*
 * Gives typed access to the views of the item_install_widget layout: one icon, four containers and
 * three included sub-layouts for calendar, clock and weather. Inflation through either inflate
 * method hands the new root to bind, and bind also serves a view inflated elsewhere. It resolves
 * each id in a fixed order and builds the binding only when all of them are present. Three
 * containers are typed as LinearLayoutCompat and lly_digital_clock as a plain LinearLayout, so the
 * views in the layout must be of those classes.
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

import com.zenvarix.widget.R;

public final class ItemInstallWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCalendarBinding includeLayoutCalendar;

  @NonNull
  public final LayoutClockBinding includeLayoutClock;

  @NonNull
  public final LayoutSWeatherBinding includeLayoutSWeather;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as LinearLayoutCompat, unlike llyDigitalClock; if the view with this id is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llyCalendar;

  @NonNull
  public final LinearLayoutCompat llyClock;

  @NonNull
  public final LinearLayout llyDigitalClock;

  @NonNull
  public final LinearLayoutCompat llyWeather;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemInstallWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCalendarBinding includeLayoutCalendar,
      @NonNull LayoutClockBinding includeLayoutClock,
      @NonNull LayoutSWeatherBinding includeLayoutSWeather, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat llyCalendar, @NonNull LinearLayoutCompat llyClock,
      @NonNull LinearLayout llyDigitalClock, @NonNull LinearLayoutCompat llyWeather) {
    this.rootView = rootView;
    this.includeLayoutCalendar = includeLayoutCalendar;
    this.includeLayoutClock = includeLayoutClock;
    this.includeLayoutSWeather = includeLayoutSWeather;
    this.ivIcon = ivIcon;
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
  public static ItemInstallWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_install_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallWidgetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the shared error path below can report which id was absent.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both iv_icon and lly_weather are
      // missing, only iv_icon is named.
      id = R.id.include_layout_calendar;
      View includeLayoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCalendar == null) {
        break missingId;
      }
      // The found include root is passed to the included layout's own bind, giving a nested
      // binding instead of a raw view.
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

      id = R.id.lly_calendar;
      LinearLayoutCompat llyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llyCalendar == null) {
        break missingId;
      }

      id = R.id.lly_clock;
      LinearLayoutCompat llyClock = ViewBindings.findChildViewById(rootView, id);
      if (llyClock == null) {
        break missingId;
      }

      id = R.id.lly_digital_clock;
      LinearLayout llyDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (llyDigitalClock == null) {
        break missingId;
      }

      id = R.id.lly_weather;
      LinearLayoutCompat llyWeather = ViewBindings.findChildViewById(rootView, id);
      if (llyWeather == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of any other class fails after
      // the child lookups have passed.
      return new ItemInstallWidgetBinding((ConstraintLayout) rootView, binding_includeLayoutCalendar,
          binding_includeLayoutClock, binding_includeLayoutSWeather, ivIcon, llyCalendar, llyClock,
          llyDigitalClock, llyWeather);
    }
    // Turns the integer id into its resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
