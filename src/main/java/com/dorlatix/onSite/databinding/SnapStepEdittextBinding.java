/*
 * Binds the snap_step_edittext layout: a LinearLayoutCompat root with a decrease image, an
 * increase image and an edit text for the value. inflate creates the tree and passes it to bind,
 * which looks up decrease_image, increase_image and value_edit in that order. The first missing
 * child stops the lookups, and the exception names it through the id held in i.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class SnapStepEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView decreaseImage;

  @NonNull
  public final AppCompatImageView increaseImage;

  @NonNull
  public final AppCompatEditText valueEdit;

  private SnapStepEdittextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView decreaseImage, @NonNull AppCompatImageView increaseImage,
      @NonNull AppCompatEditText valueEdit) {
    this.rootView = rootView;
    this.decreaseImage = decreaseImage;
    this.increaseImage = increaseImage;
    this.valueEdit = valueEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapStepEdittextBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SnapStepEdittextBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot false returns the root itself; when z is true it is added to viewGroup, which
    // must then be non-null.
    View inflate = layoutInflater.inflate(R.layout.snap_step_edittext, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static SnapStepEdittextBinding bind(@NonNull View view) {
    // Each lookup depends on the one before it succeeding, so later ids are checked only once
    // earlier children exist.
    int i = R.id.decrease_image;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.decrease_image);
    if (appCompatImageView != null) {
      i = R.id.increase_image;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.increase_image);
      if (appCompatImageView2 != null) {
        i = R.id.value_edit;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.value_edit);
        if (appCompatEditText != null) {
          // The root is cast to LinearLayoutCompat only after all three children are found.
          return new SnapStepEdittextBinding((LinearLayoutCompat) view, appCompatImageView, appCompatImageView2, appCompatEditText);
        }
      }
    }
    // For example, if decrease_image and increase_image are present but value_edit is absent, i
    // holds value_edit and the message names it.
    String string = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
}
