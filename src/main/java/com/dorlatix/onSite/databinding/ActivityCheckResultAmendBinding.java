/*
 * Binds the views of R.layout.activity_check_result_amend to typed final fields. The layout's root
 * is a ConstraintLayout holding three text views and one image view. Both inflate overloads end in
 * bind, which looks up each child by ID. It builds the instance only when all four exist, so a
 * returned binding never holds a null view; otherwise it throws a NullPointerException that names
 * the first missing ID.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ActivityCheckResultAmendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lookResult;

  /**
   * Bound to R.id.lookResult_1, so the field name drops the underscore that the resource ID has.
   */
  @NonNull
  public final TextView lookResult1;

  @NonNull
  public final ImageView panel1;

  @NonNull
  public final TextView submitBtn1;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityCheckResultAmendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lookResult, @NonNull TextView lookResult1, @NonNull ImageView panel1,
      @NonNull TextView submitBtn1) {
    this.rootView = rootView;
    this.lookResult = lookResult;
    this.lookResult1 = lookResult1;
    this.panel1 = panel1;
    this.submitBtn1 = submitBtn1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckResultAmendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root's layout_ attributes
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckResultAmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and attaching is done by addView afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_result_amend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckResultAmendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.lookResult;
      TextView lookResult = ViewBindings.findChildViewById(rootView, id);
      if (lookResult == null) {
        break missingId;
      }

      id = R.id.lookResult_1;
      TextView lookResult1 = ViewBindings.findChildViewById(rootView, id);
      if (lookResult1 == null) {
        break missingId;
      }

      id = R.id.panel_1;
      ImageView panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.submitBtn_1;
      TextView submitBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ActivityCheckResultAmendBinding((ConstraintLayout) rootView, lookResult,
          lookResult1, panel1, submitBtn1);
    }
    // The name has the form package:type/entry, e.g. "com.dorlatix.onSite:id/panel_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
