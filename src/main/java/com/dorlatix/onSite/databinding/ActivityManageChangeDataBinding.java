/*
 * Binds the activity_manage_change_data layout, whose FrameLayout root holds a TextView found by
 * id btn_save and a RecyclerView found by id quickly_recyclerView. Inflation and binding follow
 * one path: inflate creates the root without attaching it and optionally adds it to the parent.
 * bind then looks up both children before building the immutable binding.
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

public final class ActivityManageChangeDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain TextView, so callers get only TextView methods on the btn_save view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityManageChangeDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_change_data, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageChangeDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.quickly_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast ties the layout to a FrameLayout root. The constructor runs only after both
      // lookups have succeeded, so none of its fields is ever null.
      return new ActivityManageChangeDataBinding((FrameLayout) rootView, textView, recyclerView);
    }
    // Runs only after a failed lookup. The thrown NullPointerException carries the readable
    // resource name of that id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
