/*
 * Binds the views of one inflated layout to typed fields. inflate loads
 * R.layout.layout_calendar_new and hands the resulting root to bind, which looks up ivBg, tvMonth
 * and 42 numbered TextViews under that root and passes them to the private constructor. A binding
 * object exists only once every one of those views has been found, so its public fields are not
 * null after construction. If any view is absent, bind throws instead of returning a partial
 * binding, and the message names the first view that failed in lookup order. The root must be a
 * RelativeLayout because bind casts it to that type.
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

/**
 * Holds direct references to the views of one inflated layout, so callers read fields instead of
 * searching the tree each time. Instances come only from bind, and both inflate overloads end in
 * bind, because the constructor is private.
 */
public final class LayoutCalendarNewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return the exact object whose subtree the other
   * fields point into.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.ivBg anywhere below the root. bind checks it first, so a layout lacking it
   * reports ivBg before any text view.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Found by R.id.tvMonth and checked second in bind, right after ivBg.
   */
  @NonNull
  public final TextView tvMonth;

  /**
   * The 42 tvTextN fields are declared, passed and looked up in the string order of their names.
   * That order puts tvText1 first, then tvText10 through tvText19, and only then tvText2, and the
   * constructor parameters and the lookups in bind follow it too.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText12;

  @NonNull
  public final TextView tvText13;

  @NonNull
  public final TextView tvText14;

  @NonNull
  public final TextView tvText15;

  @NonNull
  public final TextView tvText16;

  @NonNull
  public final TextView tvText17;

  @NonNull
  public final TextView tvText18;

  @NonNull
  public final TextView tvText19;

  /**
   * Comes after tvText19 in this sorted order, not directly after tvText1.
   */
  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText20;

  @NonNull
  public final TextView tvText21;

  @NonNull
  public final TextView tvText22;

  @NonNull
  public final TextView tvText23;

  @NonNull
  public final TextView tvText24;

  @NonNull
  public final TextView tvText25;

  @NonNull
  public final TextView tvText26;

  @NonNull
  public final TextView tvText27;

  @NonNull
  public final TextView tvText28;

  @NonNull
  public final TextView tvText29;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText30;

  @NonNull
  public final TextView tvText31;

  @NonNull
  public final TextView tvText32;

  @NonNull
  public final TextView tvText33;

  @NonNull
  public final TextView tvText34;

  @NonNull
  public final TextView tvText35;

  @NonNull
  public final TextView tvText36;

  @NonNull
  public final TextView tvText37;

  @NonNull
  public final TextView tvText38;

  @NonNull
  public final TextView tvText39;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText40;

  @NonNull
  public final TextView tvText41;

  @NonNull
  public final TextView tvText42;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  /**
   * Last in the sorted order, so it is the final lookup in bind and the final constructor
   * argument.
   */
  @NonNull
  public final TextView tvText9;

  private LayoutCalendarNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvMonth, @NonNull TextView tvText1, @NonNull TextView tvText10,
      @NonNull TextView tvText11, @NonNull TextView tvText12, @NonNull TextView tvText13,
      @NonNull TextView tvText14, @NonNull TextView tvText15, @NonNull TextView tvText16,
      @NonNull TextView tvText17, @NonNull TextView tvText18, @NonNull TextView tvText19,
      @NonNull TextView tvText2, @NonNull TextView tvText20, @NonNull TextView tvText21,
      @NonNull TextView tvText22, @NonNull TextView tvText23, @NonNull TextView tvText24,
      @NonNull TextView tvText25, @NonNull TextView tvText26, @NonNull TextView tvText27,
      @NonNull TextView tvText28, @NonNull TextView tvText29, @NonNull TextView tvText3,
      @NonNull TextView tvText30, @NonNull TextView tvText31, @NonNull TextView tvText32,
      @NonNull TextView tvText33, @NonNull TextView tvText34, @NonNull TextView tvText35,
      @NonNull TextView tvText36, @NonNull TextView tvText37, @NonNull TextView tvText38,
      @NonNull TextView tvText39, @NonNull TextView tvText4, @NonNull TextView tvText40,
      @NonNull TextView tvText41, @NonNull TextView tvText42, @NonNull TextView tvText5,
      @NonNull TextView tvText6, @NonNull TextView tvText7, @NonNull TextView tvText8,
      @NonNull TextView tvText9) {
    // rootView is passed in separately because the lookups in bind search only below it and never
    // return it.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvMonth = tvMonth;
    this.tvText1 = tvText1;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText14 = tvText14;
    this.tvText15 = tvText15;
    this.tvText16 = tvText16;
    this.tvText17 = tvText17;
    this.tvText18 = tvText18;
    this.tvText19 = tvText19;
    this.tvText2 = tvText2;
    this.tvText20 = tvText20;
    this.tvText21 = tvText21;
    this.tvText22 = tvText22;
    this.tvText23 = tvText23;
    this.tvText24 = tvText24;
    this.tvText25 = tvText25;
    this.tvText26 = tvText26;
    this.tvText27 = tvText27;
    this.tvText28 = tvText28;
    this.tvText29 = tvText29;
    this.tvText3 = tvText3;
    this.tvText30 = tvText30;
    this.tvText31 = tvText31;
    this.tvText32 = tvText32;
    this.tvText33 = tvText33;
    this.tvText34 = tvText34;
    this.tvText35 = tvText35;
    this.tvText36 = tvText36;
    this.tvText37 = tvText37;
    this.tvText38 = tvText38;
    this.tvText39 = tvText39;
    this.tvText4 = tvText4;
    this.tvText40 = tvText40;
    this.tvText41 = tvText41;
    this.tvText42 = tvText42;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * applied by a container. The caller must add getRoot() to a view hierarchy itself if it is to
   * be shown.
   */
  @NonNull
  public static LayoutCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // root from parent without adding it. Attaching, if asked for, happens in the next step, and
    // the same root goes to bind either way.
    View root = inflater.inflate(R.layout.layout_calendar_new, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so an inflated layout that lacks any required ID fails here with the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Also wraps a root that was inflated elsewhere. It works for any RelativeLayout whose subtree
   * holds all 44 IDs looked up below.
   */
  @NonNull
  public static LayoutCalendarNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block makes each failed lookup jump past the return to the throw below. Because
    // id is assigned just before each lookup, it still holds the ID that came back null when the
    // break happens.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null if rootView is not a ViewGroup, and in that case this first check
      // already fails with the ivBg ID.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Example of the order: if both tvText2 and tvText15 are missing, tvText15 is reported. Its
      // lookup comes earlier in the sorted sequence tvText1, tvText10 … tvText19, tvText2.
      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText10;
      TextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText12;
      TextView tvText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tvText13;
      TextView tvText13 = ViewBindings.findChildViewById(rootView, id);
      if (tvText13 == null) {
        break missingId;
      }

      id = R.id.tvText14;
      TextView tvText14 = ViewBindings.findChildViewById(rootView, id);
      if (tvText14 == null) {
        break missingId;
      }

      id = R.id.tvText15;
      TextView tvText15 = ViewBindings.findChildViewById(rootView, id);
      if (tvText15 == null) {
        break missingId;
      }

      id = R.id.tvText16;
      TextView tvText16 = ViewBindings.findChildViewById(rootView, id);
      if (tvText16 == null) {
        break missingId;
      }

      id = R.id.tvText17;
      TextView tvText17 = ViewBindings.findChildViewById(rootView, id);
      if (tvText17 == null) {
        break missingId;
      }

      id = R.id.tvText18;
      TextView tvText18 = ViewBindings.findChildViewById(rootView, id);
      if (tvText18 == null) {
        break missingId;
      }

      id = R.id.tvText19;
      TextView tvText19 = ViewBindings.findChildViewById(rootView, id);
      if (tvText19 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText20;
      TextView tvText20 = ViewBindings.findChildViewById(rootView, id);
      if (tvText20 == null) {
        break missingId;
      }

      id = R.id.tvText21;
      TextView tvText21 = ViewBindings.findChildViewById(rootView, id);
      if (tvText21 == null) {
        break missingId;
      }

      id = R.id.tvText22;
      TextView tvText22 = ViewBindings.findChildViewById(rootView, id);
      if (tvText22 == null) {
        break missingId;
      }

      id = R.id.tvText23;
      TextView tvText23 = ViewBindings.findChildViewById(rootView, id);
      if (tvText23 == null) {
        break missingId;
      }

      id = R.id.tvText24;
      TextView tvText24 = ViewBindings.findChildViewById(rootView, id);
      if (tvText24 == null) {
        break missingId;
      }

      id = R.id.tvText25;
      TextView tvText25 = ViewBindings.findChildViewById(rootView, id);
      if (tvText25 == null) {
        break missingId;
      }

      id = R.id.tvText26;
      TextView tvText26 = ViewBindings.findChildViewById(rootView, id);
      if (tvText26 == null) {
        break missingId;
      }

      id = R.id.tvText27;
      TextView tvText27 = ViewBindings.findChildViewById(rootView, id);
      if (tvText27 == null) {
        break missingId;
      }

      id = R.id.tvText28;
      TextView tvText28 = ViewBindings.findChildViewById(rootView, id);
      if (tvText28 == null) {
        break missingId;
      }

      id = R.id.tvText29;
      TextView tvText29 = ViewBindings.findChildViewById(rootView, id);
      if (tvText29 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText30;
      TextView tvText30 = ViewBindings.findChildViewById(rootView, id);
      if (tvText30 == null) {
        break missingId;
      }

      id = R.id.tvText31;
      TextView tvText31 = ViewBindings.findChildViewById(rootView, id);
      if (tvText31 == null) {
        break missingId;
      }

      id = R.id.tvText32;
      TextView tvText32 = ViewBindings.findChildViewById(rootView, id);
      if (tvText32 == null) {
        break missingId;
      }

      id = R.id.tvText33;
      TextView tvText33 = ViewBindings.findChildViewById(rootView, id);
      if (tvText33 == null) {
        break missingId;
      }

      id = R.id.tvText34;
      TextView tvText34 = ViewBindings.findChildViewById(rootView, id);
      if (tvText34 == null) {
        break missingId;
      }

      id = R.id.tvText35;
      TextView tvText35 = ViewBindings.findChildViewById(rootView, id);
      if (tvText35 == null) {
        break missingId;
      }

      id = R.id.tvText36;
      TextView tvText36 = ViewBindings.findChildViewById(rootView, id);
      if (tvText36 == null) {
        break missingId;
      }

      id = R.id.tvText37;
      TextView tvText37 = ViewBindings.findChildViewById(rootView, id);
      if (tvText37 == null) {
        break missingId;
      }

      id = R.id.tvText38;
      TextView tvText38 = ViewBindings.findChildViewById(rootView, id);
      if (tvText38 == null) {
        break missingId;
      }

      id = R.id.tvText39;
      TextView tvText39 = ViewBindings.findChildViewById(rootView, id);
      if (tvText39 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText40;
      TextView tvText40 = ViewBindings.findChildViewById(rootView, id);
      if (tvText40 == null) {
        break missingId;
      }

      id = R.id.tvText41;
      TextView tvText41 = ViewBindings.findChildViewById(rootView, id);
      if (tvText41 == null) {
        break missingId;
      }

      id = R.id.tvText42;
      TextView tvText42 = ViewBindings.findChildViewById(rootView, id);
      if (tvText42 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      TextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tvText9;
      TextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. If the root is some other view type, the cast
      // throws ClassCastException rather than the missing-view error.
      return new LayoutCalendarNewBinding((RelativeLayout) rootView, ivBg, tvMonth, tvText1,
          tvText10, tvText11, tvText12, tvText13, tvText14, tvText15, tvText16, tvText17, tvText18,
          tvText19, tvText2, tvText20, tvText21, tvText22, tvText23, tvText24, tvText25, tvText26,
          tvText27, tvText28, tvText29, tvText3, tvText30, tvText31, tvText32, tvText33, tvText34,
          tvText35, tvText36, tvText37, tvText38, tvText39, tvText4, tvText40, tvText41, tvText42,
          tvText5, tvText6, tvText7, tvText8, tvText9);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.zenvarix.widget:id/tvText10". This names the view that has to exist in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is one of the R.id constants assigned above, and the
    // message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
