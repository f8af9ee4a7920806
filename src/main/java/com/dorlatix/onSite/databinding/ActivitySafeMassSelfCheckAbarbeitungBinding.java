/*
 * Wraps the activity_safe_mass_self_check_abarbeitung layout in an object holding its root and
 * nineteen descendant views. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each view by id, one after another, and builds the binding only if all are present. Any
 * absent id ends bind with an exception naming that id. The binding has no mutable state: each
 * field is final and assigned once by the private constructor.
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
import com.dorlatix.onSite.app.widget.view.ScrollMulrowsEditText;

/**
 * View binding for activity_safe_mass_self_check_abarbeitung: a self-check's data, its photos
 * before and after the rectification, and the approval.
 */
public final class ActivitySafeMassSelfCheckAbarbeitungBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout must have a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids in camel case, so pgzt_tv is read into pgztTv and
   * danger_level_tv into dangerLevelTv.
   */
  @NonNull
  public final AppCompatTextView pgztTv;

  @NonNull
  public final AppCompatTextView zcbzzTv;

  @NonNull
  public final AppCompatTextView bzzghTv;

  @NonNull
  public final AppCompatTextView jcrqTv;

  @NonNull
  public final AppCompatTextView zyddTv;

  @NonNull
  public final AppCompatTextView jcbmTv;

  @NonNull
  public final AppCompatTextView bjxmbTv;

  @NonNull
  public final AppCompatTextView pgdhTv;

  @NonNull
  public final AppCompatTextView pgdmcTv;

  @NonNull
  public final AppCompatTextView dangerLevelTv;

  @NonNull
  public final AppCompatTextView yjgzscTv;

  @NonNull
  public final AppCompatTextView jczyTv;

  @NonNull
  public final AppCompatTextView jcbzTv;

  /**
   * check_recyclerView and change_recyclerView are ids that ActivitySafeMassApproveBinding reads
   * too. Each bind searches only its own root, so the same id in two layouts does not clash.
   */
  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final RecyclerView changeRecyclerView;

  /**
   * Typed as the app's ScrollMulrowsEditText, which the view under the desc id must be, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final ScrollMulrowsEditText desc;

  @NonNull
  public final AppCompatTextView approveNo;

  @NonNull
  public final AppCompatTextView approvePass;

  @NonNull
  public final LinearLayoutCompat approveLayout;

  /**
   * Reachable only from bind; it copies the twenty references in bind's argument order and
   * validates none of them.
   */
  private ActivitySafeMassSelfCheckAbarbeitungBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView pgztTv, @NonNull AppCompatTextView zcbzzTv,
      @NonNull AppCompatTextView bzzghTv, @NonNull AppCompatTextView jcrqTv,
      @NonNull AppCompatTextView zyddTv, @NonNull AppCompatTextView jcbmTv,
      @NonNull AppCompatTextView bjxmbTv, @NonNull AppCompatTextView pgdhTv,
      @NonNull AppCompatTextView pgdmcTv, @NonNull AppCompatTextView dangerLevelTv,
      @NonNull AppCompatTextView yjgzscTv, @NonNull AppCompatTextView jczyTv,
      @NonNull AppCompatTextView jcbzTv, @NonNull RecyclerView checkRecyclerView,
      @NonNull RecyclerView changeRecyclerView, @NonNull ScrollMulrowsEditText desc,
      @NonNull AppCompatTextView approveNo, @NonNull AppCompatTextView approvePass,
      @NonNull LinearLayoutCompat approveLayout) {
    this.rootView = rootView;
    this.pgztTv = pgztTv;
    this.zcbzzTv = zcbzzTv;
    this.bzzghTv = bzzghTv;
    this.jcrqTv = jcrqTv;
    this.zyddTv = zyddTv;
    this.jcbmTv = jcbmTv;
    this.bjxmbTv = bjxmbTv;
    this.pgdhTv = pgdhTv;
    this.pgdmcTv = pgdmcTv;
    this.dangerLevelTv = dangerLevelTv;
    this.yjgzscTv = yjgzscTv;
    this.jczyTv = jczyTv;
    this.jcbzTv = jcbzTv;
    this.checkRecyclerView = checkRecyclerView;
    this.changeRecyclerView = changeRecyclerView;
    this.desc = desc;
    this.approveNo = approveNo;
    this.approvePass = approvePass;
    this.approveLayout = approveLayout;
  }

  /**
   * Same object bind was given, typed as RelativeLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root carries no parent-built layout
   * params.
   */
  @NonNull
  public static ActivitySafeMassSelfCheckAbarbeitungBinding inflate(@NonNull LayoutInflater
      inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeMassSelfCheckAbarbeitungBinding inflate(@NonNull LayoutInflater
      inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-wired to false so LayoutInflater returns the layout's own root, not parent.
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_safe_mass_self_check_abarbeitung, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivitySafeMassSelfCheckAbarbeitungBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it identifies the view that could not be found.
    int id;
    // Each null result breaks out of this block to the throw; only the return leaves it otherwise.
    missingId: {
      id = R.id.pgzt_tv;
      AppCompatTextView pgztTv = ViewBindings.findChildViewById(rootView, id);
      if (pgztTv == null) {
        break missingId;
      }

      id = R.id.zcbzz_tv;
      AppCompatTextView zcbzzTv = ViewBindings.findChildViewById(rootView, id);
      if (zcbzzTv == null) {
        break missingId;
      }

      id = R.id.bzzgh_tv;
      AppCompatTextView bzzghTv = ViewBindings.findChildViewById(rootView, id);
      if (bzzghTv == null) {
        break missingId;
      }

      id = R.id.jcrq_tv;
      AppCompatTextView jcrqTv = ViewBindings.findChildViewById(rootView, id);
      if (jcrqTv == null) {
        break missingId;
      }

      id = R.id.zydd_tv;
      AppCompatTextView zyddTv = ViewBindings.findChildViewById(rootView, id);
      if (zyddTv == null) {
        break missingId;
      }

      id = R.id.jcbm_tv;
      AppCompatTextView jcbmTv = ViewBindings.findChildViewById(rootView, id);
      if (jcbmTv == null) {
        break missingId;
      }

      id = R.id.bjxmb_tv;
      AppCompatTextView bjxmbTv = ViewBindings.findChildViewById(rootView, id);
      if (bjxmbTv == null) {
        break missingId;
      }

      id = R.id.pgdh_tv;
      AppCompatTextView pgdhTv = ViewBindings.findChildViewById(rootView, id);
      if (pgdhTv == null) {
        break missingId;
      }

      id = R.id.pgdmc_tv;
      AppCompatTextView pgdmcTv = ViewBindings.findChildViewById(rootView, id);
      if (pgdmcTv == null) {
        break missingId;
      }

      id = R.id.danger_level_tv;
      AppCompatTextView dangerLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (dangerLevelTv == null) {
        break missingId;
      }

      id = R.id.yjgzsc_tv;
      AppCompatTextView yjgzscTv = ViewBindings.findChildViewById(rootView, id);
      if (yjgzscTv == null) {
        break missingId;
      }

      id = R.id.jczy_tv;
      AppCompatTextView jczyTv = ViewBindings.findChildViewById(rootView, id);
      if (jczyTv == null) {
        break missingId;
      }

      id = R.id.jcbz_tv;
      AppCompatTextView jcbzTv = ViewBindings.findChildViewById(rootView, id);
      if (jcbzTv == null) {
        break missingId;
      }

      id = R.id.check_recyclerView;
      RecyclerView checkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecyclerView == null) {
        break missingId;
      }

      id = R.id.change_recyclerView;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }

      id = R.id.desc;
      // The generic lookup is cast to ScrollMulrowsEditText here, so a view of another class under
      // desc fails on this line, not with a null.
      ScrollMulrowsEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.approveNo;
      AppCompatTextView approveNo = ViewBindings.findChildViewById(rootView, id);
      if (approveNo == null) {
        break missingId;
      }

      id = R.id.approvePass;
      AppCompatTextView approvePass = ViewBindings.findChildViewById(rootView, id);
      if (approvePass == null) {
        break missingId;
      }

      id = R.id.approve_layout;
      LinearLayoutCompat approveLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen views are found. The RelativeLayout cast then throws
      // ClassCastException if the root is another type.
      return new ActivitySafeMassSelfCheckAbarbeitungBinding((RelativeLayout) rootView, pgztTv,
          zcbzzTv, bzzghTv, jcrqTv, zyddTv, jcbmTv, bjxmbTv, pgdhTv, pgdmcTv, dangerLevelTv,
          yjgzscTv, jczyTv, jcbzTv, checkRecyclerView, changeRecyclerView, desc, approveNo,
          approvePass, approveLayout);
    }
    // Example: if only desc is missing, the fifteen lookups before it pass, the sixteenth breaks
    // with id at R.id.desc, and the resource name ends in id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    // The loop stops at the first failure, so approveNo, approvePass and approve_layout are not
    // checked when desc is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
