/*
 * Binds the four required views of layout activity_self_check_list, whose root is a
 * LinearLayoutCompat, into one object of final fields. Both inflate methods inflate without
 * attaching, optionally add the root to the parent, then call bind. bind looks up each view by id
 * and throws with the first missing id, so every field of a returned binding is non-null.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.dorlatix.onSite.R;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

public final class ActivitySelfCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from id et_self_inspection_result, not from an id named spinner.
   */
  @NonNull
  public final EditSpinner spinner;

  @NonNull
  public final RecyclerView selfRecycler;

  @NonNull
  public final PageRefreshLayout selfRefresh;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivitySelfCheckListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditSpinner spinner, @NonNull RecyclerView selfRecycler,
      @NonNull PageRefreshLayout selfRefresh, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.selfRecycler = selfRecycler;
    this.selfRefresh = selfRefresh;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the new root rather than parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_self_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfCheckListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.et_self_inspection_result;
      EditSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.self_recycler;
      RecyclerView selfRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selfRecycler == null) {
        break missingId;
      }

      id = R.id.self_refresh;
      PageRefreshLayout selfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (selfRefresh == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the LinearLayoutCompat root of this layout.
      return new ActivitySelfCheckListBinding((LinearLayoutCompat) rootView, spinner,
          selfRecycler, selfRefresh, tvStatus);
    }
    // The readable resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
