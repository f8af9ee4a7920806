/*
 * Holds typed references to the views of the management-inspection approval screen, so callers
 * reach them without repeated lookups. inflate builds the layout and hands its root to bind. bind
 * looks up each view by id in a fixed order and either returns a fully filled binding or throws,
 * naming the first missing id. Callers then use the public fields, and getRoot returns the
 * RelativeLayout at the top of the tree.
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
 * View binding for activity_manage_check_approve: a management inspection, its items and photos,
 * and the approval (同意闭环 or 不同意闭环).
 */
public final class ActivityManageCheckApproveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvJcr;

  @NonNull
  public final AppCompatTextView tvJcsj;

  @NonNull
  public final AppCompatTextView tvBjxmb;

  @NonNull
  public final AppCompatTextView tvBjxmbjl;

  @NonNull
  public final AppCompatTextView tvJcrdw;

  @NonNull
  public final AppCompatTextView tvJcxz;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * The three lists here are plain RecyclerViews. The binding sets no adapter or layout manager,
   * so the caller must set them before any rows can show.
   */
  @NonNull
  public final RecyclerView noPassRecyclerView;

  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final RecyclerView changeRecyclerView;

  @NonNull
  public final LinearLayoutCompat approveLayout;

  /** 同意闭环 (id btn_pass). */
  @NonNull
  public final AppCompatTextView approveButton;

  /** 不同意闭环 (id btn_no_pass). */
  @NonNull
  public final AppCompatTextView rejectButton;

  /**
   * Private: instances come only from bind, which passes the views in this parameter order.
   */
  private ActivityManageCheckApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvJcr, @NonNull AppCompatTextView tvJcsj,
      @NonNull AppCompatTextView tvBjxmb, @NonNull AppCompatTextView tvBjxmbjl,
      @NonNull AppCompatTextView tvJcrdw, @NonNull AppCompatTextView tvJcxz,
      @NonNull AppCompatTextView tvRemark, @NonNull RecyclerView noPassRecyclerView,
      @NonNull RecyclerView checkRecyclerView, @NonNull RecyclerView changeRecyclerView,
      @NonNull LinearLayoutCompat approveLayout,
      @NonNull AppCompatTextView approveButton, @NonNull AppCompatTextView rejectButton) {
    this.rootView = rootView;
    this.tvJcr = tvJcr;
    this.tvJcsj = tvJcsj;
    this.tvBjxmb = tvBjxmb;
    this.tvBjxmbjl = tvBjxmbjl;
    this.tvJcrdw = tvJcrdw;
    this.tvJcxz = tvJcxz;
    this.tvRemark = tvRemark;
    this.noPassRecyclerView = noPassRecyclerView;
    this.checkRecyclerView = checkRecyclerView;
    this.changeRecyclerView = changeRecyclerView;
    this.approveLayout = approveLayout;
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCheckApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCheckApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always left to the addView below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_manage_check_approve, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivityManageCheckApproveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this names the view that
    // was not found.
    int id;
    // Labelled block: any break skips the constructor call and lands on the exception code after
    // the block.
    missingId: {
      id = R.id.tv_jcr;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has the id.
      AppCompatTextView tvJcr = ViewBindings.findChildViewById(rootView, id);
      if (tvJcr == null) {
        break missingId;
      }

      id = R.id.tv_jcsj;
      AppCompatTextView tvJcsj = ViewBindings.findChildViewById(rootView, id);
      if (tvJcsj == null) {
        break missingId;
      }

      id = R.id.tv_bjxmb;
      AppCompatTextView tvBjxmb = ViewBindings.findChildViewById(rootView, id);
      if (tvBjxmb == null) {
        break missingId;
      }

      id = R.id.tv_bjxmbjl;
      AppCompatTextView tvBjxmbjl = ViewBindings.findChildViewById(rootView, id);
      if (tvBjxmbjl == null) {
        break missingId;
      }

      id = R.id.tv_jcrdw;
      AppCompatTextView tvJcrdw = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrdw == null) {
        break missingId;
      }

      id = R.id.tv_jcxz;
      AppCompatTextView tvJcxz = ViewBindings.findChildViewById(rootView, id);
      if (tvJcxz == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.no_pass_recyclerView;
      RecyclerView noPassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noPassRecyclerView == null) {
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

      id = R.id.approve_layout;
      LinearLayoutCompat approveLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveLayout == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      AppCompatTextView approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.btn_no_pass;
      AppCompatTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityManageCheckApproveBinding((RelativeLayout) rootView, tvJcr, tvJcsj,
          tvBjxmb, tvBjxmbjl, tvJcrdw, tvJcxz, tvRemark, noPassRecyclerView, checkRecyclerView,
          changeRecyclerView, approveLayout, approveButton, rejectButton);
    }
    // getResourceName gives the full package:type/entry form. For example, the message ends in
    // id/btn_no_pass when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
