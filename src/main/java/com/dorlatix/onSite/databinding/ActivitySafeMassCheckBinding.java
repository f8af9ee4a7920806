/*
 * Gives typed access to the eighteen descendant views of the activity_safe_mass_check layout, plus
 * its RelativeLayout root. inflate builds the tree and forwards its root to bind. bind can also
 * wrap a tree inflated elsewhere. bind finds each view by id in a fixed sequence and either
 * returns a binding with every field non-null or throws. Fields are final and set only in the
 * private constructor, so a binding never changes after bind returns.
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
 * View binding for activity_safe_mass_check: an inspection to rectify, its failed items, photos
 * and advice, and the button that starts the rectification.
 */
public final class ActivitySafeMassCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind's cast requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Names mirror the layout ids: tv_check_tips is read into tvCheckTips, and tv_jcr into tvJcr.
   */
  @NonNull
  public final AppCompatTextView tvCheckTips;

  @NonNull
  public final AppCompatTextView tvJcr;

  @NonNull
  public final AppCompatTextView tvJcrq;

  @NonNull
  public final AppCompatTextView tvJcd;

  @NonNull
  public final AppCompatTextView tvBjfgs;

  @NonNull
  public final AppCompatTextView tvBjxmb;

  @NonNull
  public final AppCompatTextView tvPdbz;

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
  public final AppCompatTextView tvJczy;

  @NonNull
  public final AppCompatTextView tvJcxz;

  /**
   * ActivitySafeMassApproveBinding reads the same no_pass_recyclerView id, each within its own
   * tree.
   */
  @NonNull
  public final RecyclerView noPassRecyclerView;

  /**
   * The onsite_recyclerView id is also read by ActivitySafeMassSelfCheckBinding, each search
   * limited to its own root.
   */
  @NonNull
  public final RecyclerView onsiteRecyclerView;

  /**
   * Typed AppCompatTextView, so the view under btn_check_finish must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnCheckFinish;

  @NonNull
  public final LinearLayoutCompat layoutRectify;

  /**
   * Only bind calls this; it assigns the nineteen references in the order bind lists them and does
   * no checking of its own.
   */
  private ActivitySafeMassCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCheckTips, @NonNull AppCompatTextView tvJcr,
      @NonNull AppCompatTextView tvJcrq, @NonNull AppCompatTextView tvJcd,
      @NonNull AppCompatTextView tvBjfgs, @NonNull AppCompatTextView tvBjxmb,
      @NonNull AppCompatTextView tvPdbz, @NonNull AppCompatTextView tvPgzt,
      @NonNull AppCompatTextView tvPgdh, @NonNull AppCompatTextView tvPgdmc,
      @NonNull AppCompatTextView tvJcrdw, @NonNull AppCompatTextView tvJclb,
      @NonNull AppCompatTextView tvJczy, @NonNull AppCompatTextView tvJcxz,
      @NonNull RecyclerView noPassRecyclerView, @NonNull RecyclerView onsiteRecyclerView,
      @NonNull AppCompatTextView btnCheckFinish, @NonNull LinearLayoutCompat layoutRectify) {
    this.rootView = rootView;
    this.tvCheckTips = tvCheckTips;
    this.tvJcr = tvJcr;
    this.tvJcrq = tvJcrq;
    this.tvJcd = tvJcd;
    this.tvBjfgs = tvBjfgs;
    this.tvBjxmb = tvBjxmb;
    this.tvPdbz = tvPdbz;
    this.tvPgzt = tvPgzt;
    this.tvPgdh = tvPgdh;
    this.tvPgdmc = tvPgdmc;
    this.tvJcrdw = tvJcrdw;
    this.tvJclb = tvJclb;
    this.tvJczy = tvJczy;
    this.tvJcxz = tvJcxz;
    this.noPassRecyclerView = noPassRecyclerView;
    this.onsiteRecyclerView = onsiteRecyclerView;
    this.btnCheckFinish = btnCheckFinish;
    this.layoutRectify = layoutRectify;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored, narrowing ViewBinding's View type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root's layout_ attributes are then
   * not turned into layout params.
   */
  @NonNull
  public static ActivitySafeMassCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeMassCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to LayoutInflater, because with true it would return parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_safe_mass_check, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivitySafeMassCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // The labelled block gives all eighteen null checks a single exit to the throw.
    missingId: {
      id = R.id.tv_check_tips;
      AppCompatTextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = R.id.tv_jcr;
      AppCompatTextView tvJcr = ViewBindings.findChildViewById(rootView, id);
      if (tvJcr == null) {
        break missingId;
      }

      id = R.id.tv_jcrq;
      AppCompatTextView tvJcrq = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrq == null) {
        break missingId;
      }

      id = R.id.tv_jcd;
      AppCompatTextView tvJcd = ViewBindings.findChildViewById(rootView, id);
      if (tvJcd == null) {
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

      id = R.id.tv_pdbz;
      AppCompatTextView tvPdbz = ViewBindings.findChildViewById(rootView, id);
      if (tvPdbz == null) {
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

      id = R.id.tv_jczy;
      AppCompatTextView tvJczy = ViewBindings.findChildViewById(rootView, id);
      if (tvJczy == null) {
        break missingId;
      }

      id = R.id.tv_jcxz;
      AppCompatTextView tvJcxz = ViewBindings.findChildViewById(rootView, id);
      if (tvJcxz == null) {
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

      id = R.id.btn_check_finish;
      AppCompatTextView btnCheckFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFinish == null) {
        break missingId;
      }

      id = R.id.layout_rectify;
      LinearLayoutCompat layoutRectify = ViewBindings.findChildViewById(rootView, id);
      if (layoutRectify == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The RelativeLayout cast comes last and
      // throws ClassCastException for any other root type.
      return new ActivitySafeMassCheckBinding((RelativeLayout) rootView, tvCheckTips, tvJcr,
          tvJcrq, tvJcd, tvBjfgs, tvBjxmb, tvPdbz, tvPgzt, tvPgdh, tvPgdmc, tvJcrdw, tvJclb,
          tvJczy, tvJcxz, noPassRecyclerView, onsiteRecyclerView, btnCheckFinish, layoutRectify);
    }
    // Example: if only tv_jcrq is missing, tv_check_tips and tv_jcr pass and the third lookup
    // breaks with id at R.id.tv_jcrq, so the message ends in id/tv_jcrq.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are not checked once one fails, so several missing views show up one per call, in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
