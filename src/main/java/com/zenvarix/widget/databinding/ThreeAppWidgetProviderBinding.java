/*
 * Wraps the root of three_app_widget_provider as a relative layout; no children are looked up, so
 * the binding offers only getRoot.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvarix.widget.R;

public final class ThreeAppWidgetProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ThreeAppWidgetProviderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; it is added to parent afterwards only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.three_app_widget_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeAppWidgetProviderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is refused here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThreeAppWidgetProviderBinding((RelativeLayout) rootView);
  }
}
