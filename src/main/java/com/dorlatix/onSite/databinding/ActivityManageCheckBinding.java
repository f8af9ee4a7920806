/*
 * Gives typed access to the views of the screen where a management inspection is rectified.
 * inflate creates the layout without attaching it, optionally adds it to the parent, then calls
 * bind. bind looks up the eleven child views in field order and returns the binding only if all of
 * them exist. Otherwise it throws with the resource name of the first absent one.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

/**
 * View binding for activity_manage_check: a management inspection to rectify, its items, photos
 * and state, and the button that starts the rectification.
 */
public final class ActivityManageCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final AppCompatTextView checkerTv;

  @NonNull
  public final AppCompatTextView checkTimeTv;

  @NonNull
  public final AppCompatTextView projectTv;

  @NonNull
  public final AppCompatTextView projectManagerTv;

  @NonNull
  public final AppCompatTextView checkUnitTv;

  @NonNull
  public final AppCompatTextView checkNatureTv;

  /**
   * Looked up by the id no_pass_recyclerView, the same id name the approval screen's binding uses
   * for its field of this name.
   */
  @NonNull
  public final RecyclerView noPassRecyclerView;

  @NonNull
  public final RecyclerView onsiteRecyclerView;

  /**
   * A text view used as the button. The binding attaches no click listener, so callers must attach
   * one.
   */
  @NonNull
  public final AppCompatTextView confirmBt;

  @NonNull
  public final LinearLayoutCompat rectifyLayout;

  /**
   * Only bind calls this, so the argument order here must match the order of the constructor call
   * there.
   */
  private ActivityManageCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tipTv, @NonNull AppCompatTextView checkerTv,
      @NonNull AppCompatTextView checkTimeTv, @NonNull AppCompatTextView projectTv,
      @NonNull AppCompatTextView projectManagerTv, @NonNull AppCompatTextView checkUnitTv,
      @NonNull AppCompatTextView checkNatureTv, @NonNull RecyclerView noPassRecyclerView,
      @NonNull RecyclerView onsiteRecyclerView, @NonNull AppCompatTextView confirmBt,
      @NonNull LinearLayoutCompat rectifyLayout) {
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.checkerTv = checkerTv;
    this.checkTimeTv = checkTimeTv;
    this.projectTv = projectTv;
    this.projectManagerTv = projectManagerTv;
    this.checkUnitTv = checkUnitTv;
    this.checkNatureTv = checkNatureTv;
    this.noPassRecyclerView = noPassRecyclerView;
    this.onsiteRecyclerView = onsiteRecyclerView;
    this.confirmBt = confirmBt;
    this.rectifyLayout = rectifyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With a parent, the inflater still uses it
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_manage_check, parent, false);
    // Attaching after inflation, not inside inflate, means the view handed to bind is always the
    // layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivityManageCheckBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same steps: set id, search, and break out on null. The code
    // after this block then reports exactly the id that failed.
    missingId: {
      id = R.id.tip_tv;
      // The search covers the root's descendants, so an id carried by the root view itself is not
      // found.
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.checker_tv;
      AppCompatTextView checkerTv = ViewBindings.findChildViewById(rootView, id);
      if (checkerTv == null) {
        break missingId;
      }

      id = R.id.check_time_tv;
      AppCompatTextView checkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      AppCompatTextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.project_manager_tv;
      AppCompatTextView projectManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (projectManagerTv == null) {
        break missingId;
      }

      id = R.id.check_unit_tv;
      AppCompatTextView checkUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (checkUnitTv == null) {
        break missingId;
      }

      id = R.id.check_nature_tv;
      AppCompatTextView checkNatureTv = ViewBindings.findChildViewById(rootView, id);
      if (checkNatureTv == null) {
        break missingId;
      }

      id = R.id.no_pass_recyclerView;
      RecyclerView noPassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noPassRecyclerView == null) {
        break missingId;
      }

      id = R.id.onsite_recyclerView;
      RecyclerView onsiteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onsiteRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmBt;
      AppCompatTextView confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.rectify_layout;
      LinearLayoutCompat rectifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectifyLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityManageCheckBinding((RelativeLayout) rootView, tipTv, checkerTv,
          checkTimeTv, projectTv, projectManagerTv, checkUnitTv, checkNatureTv, noPassRecyclerView,
          onsiteRecyclerView, confirmBt, rectifyLayout);
    }
    // Runs only after a break. The lookups stop at the first missing view, so only one id is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
