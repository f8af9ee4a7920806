/*
 * Gives typed access to the three views of the rectification-photo upload screen under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind. bind finds the
 * photo list, the description field and the submit view in that order, and throws naming the first
 * one missing.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.ScrollMulrowsEditText;

/**
 * View binding for activity_manage_check_upload_pic: the rectification photos of a management
 * inspection, its description and the submit button.
 */
public final class ActivityManageCheckUploadPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView changeRecyclerView;

  /**
   * The lookup's result is assigned as ScrollMulrowsEditText, so a view of another class under id
   * desc throws ClassCastException in bind.
   */
  @NonNull
  public final ScrollMulrowsEditText desc;

  /**
   * A text view acting as the submit control; no listener is attached here.
   */
  @NonNull
  public final AppCompatTextView submit;

  private ActivityManageCheckUploadPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView changeRecyclerView, @NonNull ScrollMulrowsEditText desc,
      @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.changeRecyclerView = changeRecyclerView;
    this.desc = desc;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCheckUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCheckUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater always returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_manage_check_upload_pic, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivityManageCheckUploadPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_recyclerView;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }

      id = R.id.desc;
      ScrollMulrowsEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all three views were found; rootView must be a RelativeLayout for the
      // cast.
      return new ActivityManageCheckUploadPicBinding((RelativeLayout) rootView, changeRecyclerView,
          desc, submit);
    }
    // Names the first missing id, in full resource-name form, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
