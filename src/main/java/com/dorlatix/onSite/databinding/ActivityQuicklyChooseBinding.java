/*
 * Holds the activity_quickly_choose layout's FrameLayout root with its TextView and RecyclerView
 * children. inflate builds the tree, attaches it to a parent only on request, then passes it to
 * bind. bind finds text_view before recycler_view, and the first one absent aborts with a
 * NullPointerException naming it, so no binding with a null field is ever returned.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ActivityQuicklyChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityQuicklyChooseBinding(@NonNull FrameLayout root, @NonNull TextView textView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuicklyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityQuicklyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the FrameLayout itself rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_quickly_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuicklyChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.text_view;
      // Any TextView subclass under text_view is accepted here; a view of an unrelated class
      // throws ClassCastException at this assignment instead.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked second, so if both ids are missing, only text_view appears in the error.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so passing a wrapper of the
      // root fails here, not in the lookups.
      return new ActivityQuicklyChooseBinding((FrameLayout) rootView, textView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
