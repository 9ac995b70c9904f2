/*
 * Binds the layout_s_weather tree: a relative-layout root, two image views and four text views.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves all six
 * children by id in a fixed order and only then constructs the binding; any absent child aborts
 * with an exception naming it.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

public final class LayoutSWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHL;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  private LayoutSWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivWeather, @NonNull TextView tvCity, @NonNull TextView tvHL,
      @NonNull TextView tvWeather, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvHL = tvHL;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root itself; attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_s_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_bg, iv_weather, tv_city, tv_h_l, tv_weather, tv_wind; each break leaves id on
    // the view just missed, so if only tv_h_l is absent the message names tv_h_l and later views
    // are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_h_l;
      TextView tvHL = ViewBindings.findChildViewById(rootView, id);
      if (tvHL == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutSWeatherBinding((RelativeLayout) rootView, ivBg, ivWeather, tvCity, tvHL,
          tvWeather, tvWind);
    }
    // getResourceName expands the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
