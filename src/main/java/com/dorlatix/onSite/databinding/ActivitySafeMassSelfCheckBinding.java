/*
 * Binds the activity_safe_mass_self_check layout: a RelativeLayout root and sixteen descendant
 * views, each held in a final field. inflate creates the tree and hands its root to bind. bind can
 * be used directly on an existing tree. bind looks up each view by id in a fixed order, throws on
 * the first one not found, and otherwise passes them all to the private constructor. No state
 * changes after construction.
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
 * View binding for activity_safe_mass_self_check: a self-check to rectify, its advice, data and
 * photos, and the button that starts the rectification.
 */
public final class ActivitySafeMassSelfCheckBinding implements ViewBinding {
  /**
   * getRoot returns it; bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout id in camel case gives the field name: tv_advise_remark is read into
   * tvAdviseRemark.
   */
  @NonNull
  public final AppCompatTextView tvAdviseRemark;

  @NonNull
  public final AppCompatTextView tvZcbzz;

  @NonNull
  public final AppCompatTextView tvJcrq;

  @NonNull
  public final AppCompatTextView tvZydd;

  @NonNull
  public final AppCompatTextView tvBjfgs;

  @NonNull
  public final AppCompatTextView tvBjxmb;

  @NonNull
  public final AppCompatTextView tvPgzt;

  @NonNull
  public final AppCompatTextView tvPgdh;

  @NonNull
  public final AppCompatTextView tvPgdmc;

  @NonNull
  public final AppCompatTextView tvJcrdw;

  @NonNull
  public final AppCompatTextView tvJclb;

  @NonNull
  public final AppCompatTextView tvDangerLevel;

  /**
   * onsite_recyclerView is also read by ActivitySafeMassCheckBinding; each bind searches only
   * under its own root.
   */
  @NonNull
  public final RecyclerView onsiteRecyclerView;

  /**
   * ll_pic must be a LinearLayoutCompat or a subclass, or bind throws ClassCastException when
   * assigning it.
   */
  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final AppCompatTextView sbmvBot;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Private, so bind is its one caller. It stores the seventeen references as given and checks
   * none.
   */
  private ActivitySafeMassSelfCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvAdviseRemark, @NonNull AppCompatTextView tvZcbzz,
      @NonNull AppCompatTextView tvJcrq, @NonNull AppCompatTextView tvZydd,
      @NonNull AppCompatTextView tvBjfgs, @NonNull AppCompatTextView tvBjxmb,
      @NonNull AppCompatTextView tvPgzt, @NonNull AppCompatTextView tvPgdh,
      @NonNull AppCompatTextView tvPgdmc, @NonNull AppCompatTextView tvJcrdw,
      @NonNull AppCompatTextView tvJclb, @NonNull AppCompatTextView tvDangerLevel,
      @NonNull RecyclerView onsiteRecyclerView, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView sbmvBot, @NonNull LinearLayoutCompat llBottom) {
    this.rootView = rootView;
    this.tvAdviseRemark = tvAdviseRemark;
    this.tvZcbzz = tvZcbzz;
    this.tvJcrq = tvJcrq;
    this.tvZydd = tvZydd;
    this.tvBjfgs = tvBjfgs;
    this.tvBjxmb = tvBjxmb;
    this.tvPgzt = tvPgzt;
    this.tvPgdh = tvPgdh;
    this.tvPgdmc = tvPgdmc;
    this.tvJcrdw = tvJcrdw;
    this.tvJclb = tvJclb;
    this.tvDangerLevel = tvDangerLevel;
    this.onsiteRecyclerView = onsiteRecyclerView;
    this.llPic = llPic;
    this.sbmvBot = sbmvBot;
    this.llBottom = llBottom;
  }

  /**
   * Narrows ViewBinding's View return to the RelativeLayout stored by bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching; the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivitySafeMassSelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeMassSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the layout root, not parent, comes back for bind. parent only
    // supplies the type of layout params for the root.
    View root = inflater.inflate(R.layout.activity_safe_mass_self_check, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivitySafeMassSelfCheckBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can name it.
    int id;
    // All sixteen null checks break to the same exit; success leaves the block only through its
    // return.
    missingId: {
      id = R.id.tv_advise_remark;
      AppCompatTextView tvAdviseRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseRemark == null) {
        break missingId;
      }

      id = R.id.tv_zcbzz;
      AppCompatTextView tvZcbzz = ViewBindings.findChildViewById(rootView, id);
      if (tvZcbzz == null) {
        break missingId;
      }

      id = R.id.tv_jcrq;
      AppCompatTextView tvJcrq = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrq == null) {
        break missingId;
      }

      id = R.id.tv_zydd;
      AppCompatTextView tvZydd = ViewBindings.findChildViewById(rootView, id);
      if (tvZydd == null) {
        break missingId;
      }

      id = R.id.tv_bjfgs;
      AppCompatTextView tvBjfgs = ViewBindings.findChildViewById(rootView, id);
      if (tvBjfgs == null) {
        break missingId;
      }

      id = R.id.tv_bjxmb;
      AppCompatTextView tvBjxmb = ViewBindings.findChildViewById(rootView, id);
      if (tvBjxmb == null) {
        break missingId;
      }

      id = R.id.tv_pgzt;
      AppCompatTextView tvPgzt = ViewBindings.findChildViewById(rootView, id);
      if (tvPgzt == null) {
        break missingId;
      }

      id = R.id.tv_pgdh;
      AppCompatTextView tvPgdh = ViewBindings.findChildViewById(rootView, id);
      if (tvPgdh == null) {
        break missingId;
      }

      id = R.id.tv_pgdmc;
      AppCompatTextView tvPgdmc = ViewBindings.findChildViewById(rootView, id);
      if (tvPgdmc == null) {
        break missingId;
      }

      id = R.id.tv_jcrdw;
      AppCompatTextView tvJcrdw = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrdw == null) {
        break missingId;
      }

      id = R.id.tv_jclb;
      AppCompatTextView tvJclb = ViewBindings.findChildViewById(rootView, id);
      if (tvJclb == null) {
        break missingId;
      }

      id = R.id.tv_danger_level;
      AppCompatTextView tvDangerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerLevel == null) {
        break missingId;
      }

      id = R.id.onsite_recyclerView;
      RecyclerView onsiteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onsiteRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.sbmv_bot;
      AppCompatTextView sbmvBot = ViewBindings.findChildViewById(rootView, id);
      if (sbmvBot == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The RelativeLayout cast runs last and throws
      // ClassCastException for any other root type.
      return new ActivitySafeMassSelfCheckBinding((RelativeLayout) rootView, tvAdviseRemark,
          tvZcbzz, tvJcrq, tvZydd, tvBjfgs, tvBjxmb, tvPgzt, tvPgdh, tvPgdmc, tvJcrdw, tvJclb,
          tvDangerLevel, onsiteRecyclerView, llPic, sbmvBot, llBottom);
    }
    // Example: if only ll_bottom is missing, all fifteen earlier lookups succeed, the last breaks
    // with id at R.id.ll_bottom, and the message ends in id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are dropped; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
