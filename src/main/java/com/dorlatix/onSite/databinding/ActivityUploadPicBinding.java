/*
 * Gives typed access to the three child views of the activity_upload_pic layout, whose root is a
 * NestedScrollView. inflate builds the tree from R.layout.activity_upload_pic, and bind looks up
 * each view in order. bind throws with the first missing id's resource name, or otherwise returns
 * a binding whose final fields are set once.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ActivityUploadPicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView examplePicRecyclerView;

  /**
   * Bound from quickly_desc, not from an id named after the field.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RecyclerView uploadPicRecyclerView;

  /**
   * Both RecyclerView parameters share a type, so swapping them in bind would compile but exchange
   * the two lists.
   */
  private ActivityUploadPicBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView examplePicRecyclerView, @NonNull AppCompatTextView textView,
      @NonNull RecyclerView uploadPicRecyclerView) {
    this.rootView = rootView;
    this.examplePicRecyclerView = examplePicRecyclerView;
    this.textView = textView;
    this.uploadPicRecyclerView = uploadPicRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent explicitly only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks example_pic_recyclerView, quickly_desc and upload_pic_recyclerView in that order. The
    // first null breaks to the throw.
    missingId: {
      id = R.id.example_pic_recyclerView;
      RecyclerView examplePicRecyclerView = ViewBindings.findChildViewById(rootView, R.id.example_pic_recyclerView);
      if (examplePicRecyclerView == null) {
        break missingId;
      }

      id = R.id.quickly_desc;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.quickly_desc);
      if (textView == null) {
        break missingId;
      }

      id = R.id.upload_pic_recyclerView;
      RecyclerView uploadPicRecyclerView = ViewBindings.findChildViewById(rootView, R.id.upload_pic_recyclerView);
      if (uploadPicRecyclerView == null) {
        break missingId;
      }

      return new ActivityUploadPicBinding((NestedScrollView) rootView, examplePicRecyclerView, textView,
          uploadPicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
