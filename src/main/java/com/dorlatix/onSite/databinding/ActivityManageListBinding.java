/*
 * Gives typed access to the management-check list screen: a LinearLayout root holding a
 * PageRefreshLayout from com.drake.brv and a RecyclerView. bind looks both up by id, the refresh
 * layout first, and throws naming the first one missing. inflate creates the layout and passes its
 * root to bind.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.drake.brv.PageRefreshLayout;

/**
 * The views of R.layout.activity_manage_list: the management-check list inside its refresh layout.
 */
public final class ActivityManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout manageRefresh;

  @NonNull
  public final RecyclerView manageRecyclerview;

  private ActivityManageListBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout manageRefresh, @NonNull RecyclerView manageRecyclerview) {
    this.rootView = rootView;
    this.manageRefresh = manageRefresh;
    this.manageRecyclerview = manageRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching through addView keeps the returned view the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_manage_list, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the refresh layout is absent, the exception names manage_refresh and the RecyclerView
      // is never searched.
      id = R.id.manage_refresh;
      PageRefreshLayout manageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (manageRefresh == null) {
        break missingId;
      }

      id = R.id.manage_recyclerview;
      RecyclerView manageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (manageRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityManageListBinding((LinearLayout) rootView, manageRefresh, manageRecyclerview);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
