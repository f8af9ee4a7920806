/*
 * Holds final references to the views of the activity_safe_mass_approve layout, so callers can
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up
 * twenty-three descendant views by id in a fixed order and passes them, with the root, to the
 * private constructor. There is no state beyond these references, each set once. A missing view,
 * or a root that is not a RelativeLayout, makes bind throw instead of returning a partial binding.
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
 * View binding for activity_safe_mass_approve: an inspection's data, failed items, check and
 * rectification photos, and the approval.
 */
public final class ActivitySafeMassApproveBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts whatever view it receives to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is its layout id in camel case; for example, bind reads jcr_txt into jcrTxt
   * and jcrq_txt into jcrqTxt.
   */
  @NonNull
  public final AppCompatTextView jcrTxt;

  @NonNull
  public final AppCompatTextView jcrqTxt;

  @NonNull
  public final AppCompatTextView jcdTxt;

  @NonNull
  public final AppCompatTextView bjfgsTxt;

  @NonNull
  public final AppCompatTextView bjxmbTxt;

  @NonNull
  public final AppCompatTextView pdbzTxt;

  @NonNull
  public final AppCompatTextView pgztTxt;

  @NonNull
  public final AppCompatTextView pgdhTxt;

  @NonNull
  public final AppCompatTextView pgbyTxt;

  @NonNull
  public final AppCompatTextView jcrdwTxt;

  @NonNull
  public final AppCompatTextView jclbTxt;

  @NonNull
  public final AppCompatTextView jczyTxt;

  @NonNull
  public final AppCompatTextView jcxzTxt;

  /**
   * The id no_pass_recyclerView is also looked up by ActivitySafeMassCheckBinding. The two lookups
   * never mix, because each bind searches only under the root it is given.
   */
  @NonNull
  public final RecyclerView noPassRecyclerView;

  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final LinearLayoutCompat checkGroup;

  @NonNull
  public final AppCompatTextView fileGroup;

  @NonNull
  public final RecyclerView changeRecyclerView;

  @NonNull
  public final LinearLayoutCompat fileLayout;

  @NonNull
  public final ScrollMulrowsEditText changeIdea;

  @NonNull
  public final AppCompatTextView rebackTxt;

  @NonNull
  public final AppCompatTextView passTxt;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  /**
   * Private, so bind is the only path to an instance. It stores the references in the order bind
   * passes them and checks nothing itself; non-null values come from bind's earlier checks.
   */
  private ActivitySafeMassApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView jcrTxt, @NonNull AppCompatTextView jcrqTxt,
      @NonNull AppCompatTextView jcdTxt, @NonNull AppCompatTextView bjfgsTxt,
      @NonNull AppCompatTextView bjxmbTxt, @NonNull AppCompatTextView pdbzTxt,
      @NonNull AppCompatTextView pgztTxt, @NonNull AppCompatTextView pgdhTxt,
      @NonNull AppCompatTextView pgbyTxt, @NonNull AppCompatTextView jcrdwTxt,
      @NonNull AppCompatTextView jclbTxt, @NonNull AppCompatTextView jczyTxt,
      @NonNull AppCompatTextView jcxzTxt, @NonNull RecyclerView noPassRecyclerView,
      @NonNull RecyclerView checkRecyclerView, @NonNull LinearLayoutCompat checkGroup,
      @NonNull AppCompatTextView fileGroup, @NonNull RecyclerView changeRecyclerView,
      @NonNull LinearLayoutCompat fileLayout, @NonNull ScrollMulrowsEditText changeIdea,
      @NonNull AppCompatTextView rebackTxt, @NonNull AppCompatTextView passTxt,
      @NonNull LinearLayoutCompat btnLayout) {
    this.rootView = rootView;
    this.jcrTxt = jcrTxt;
    this.jcrqTxt = jcrqTxt;
    this.jcdTxt = jcdTxt;
    this.bjfgsTxt = bjfgsTxt;
    this.bjxmbTxt = bjxmbTxt;
    this.pdbzTxt = pdbzTxt;
    this.pgztTxt = pgztTxt;
    this.pgdhTxt = pgdhTxt;
    this.pgbyTxt = pgbyTxt;
    this.jcrdwTxt = jcrdwTxt;
    this.jclbTxt = jclbTxt;
    this.jczyTxt = jczyTxt;
    this.jcxzTxt = jcxzTxt;
    this.noPassRecyclerView = noPassRecyclerView;
    this.checkRecyclerView = checkRecyclerView;
    this.checkGroup = checkGroup;
    this.fileGroup = fileGroup;
    this.changeRecyclerView = changeRecyclerView;
    this.fileLayout = fileLayout;
    this.changeIdea = changeIdea;
    this.rebackTxt = rebackTxt;
    this.passTxt = passTxt;
    this.btnLayout = btnLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, returning the same root that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The returned tree is
   * detached, and LayoutInflater ignores the root's layout_ attributes when it has no parent to
   * build layout params from.
   */
  @NonNull
  public static ActivitySafeMassApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeMassApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become layout params of the parent's
    // type. attach is always false so that inflate returns the layout root itself and not the
    // parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_safe_mass_approve, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; the first one missing is named in the exception. */
  @NonNull
  public static ActivitySafeMassApproveBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup jumps out of this labelled block to the one throw below it; the block is
    // left normally only through its return.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The order of these lookups is the order in which failures are reported.
      id = R.id.jcr_txt;
      AppCompatTextView jcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrTxt == null) {
        break missingId;
      }

      id = R.id.jcrq_txt;
      AppCompatTextView jcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrqTxt == null) {
        break missingId;
      }

      id = R.id.jcd_txt;
      AppCompatTextView jcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcdTxt == null) {
        break missingId;
      }

      id = R.id.bjfgs_txt;
      AppCompatTextView bjfgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bjfgsTxt == null) {
        break missingId;
      }

      id = R.id.bjxmb_txt;
      AppCompatTextView bjxmbTxt = ViewBindings.findChildViewById(rootView, id);
      if (bjxmbTxt == null) {
        break missingId;
      }

      id = R.id.pdbz_txt;
      AppCompatTextView pdbzTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdbzTxt == null) {
        break missingId;
      }

      id = R.id.pgzt_txt;
      AppCompatTextView pgztTxt = ViewBindings.findChildViewById(rootView, id);
      if (pgztTxt == null) {
        break missingId;
      }

      id = R.id.pgdh_txt;
      AppCompatTextView pgdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (pgdhTxt == null) {
        break missingId;
      }

      id = R.id.pgby_txt;
      AppCompatTextView pgbyTxt = ViewBindings.findChildViewById(rootView, id);
      if (pgbyTxt == null) {
        break missingId;
      }

      id = R.id.jcrdw_txt;
      AppCompatTextView jcrdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrdwTxt == null) {
        break missingId;
      }

      id = R.id.jclb_txt;
      AppCompatTextView jclbTxt = ViewBindings.findChildViewById(rootView, id);
      if (jclbTxt == null) {
        break missingId;
      }

      id = R.id.jczy_txt;
      AppCompatTextView jczyTxt = ViewBindings.findChildViewById(rootView, id);
      if (jczyTxt == null) {
        break missingId;
      }

      id = R.id.jcxz_txt;
      AppCompatTextView jcxzTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcxzTxt == null) {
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

      id = R.id.check_group;
      LinearLayoutCompat checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.file_group;
      AppCompatTextView fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      id = R.id.change_recyclerView;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayoutCompat fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.change_idea;
      // The result is cast to the app's ScrollMulrowsEditText on assignment, so the view under
      // change_idea must be that class or a subclass, or this line throws ClassCastException.
      ScrollMulrowsEditText changeIdea = ViewBindings.findChildViewById(rootView, id);
      if (changeIdea == null) {
        break missingId;
      }

      id = R.id.rebackTxt;
      AppCompatTextView rebackTxt = ViewBindings.findChildViewById(rootView, id);
      if (rebackTxt == null) {
        break missingId;
      }

      id = R.id.passTxt;
      AppCompatTextView passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayoutCompat btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast to RelativeLayout runs
      // after them and throws ClassCastException if the root is some other type.
      return new ActivitySafeMassApproveBinding((RelativeLayout) rootView, jcrTxt, jcrqTxt, jcdTxt,
          bjfgsTxt, bjxmbTxt, pdbzTxt, pgztTxt, pgdhTxt, pgbyTxt, jcrdwTxt, jclbTxt, jczyTxt,
          jcxzTxt, noPassRecyclerView, checkRecyclerView, checkGroup, fileGroup,
          changeRecyclerView, fileLayout, changeIdea, rebackTxt, passTxt, btnLayout);
    }
    // Example: if only jcd_txt is absent, the jcr_txt and jcrq_txt lookups pass and the third
    // breaks with id still R.id.jcd_txt. getResourceName then returns a package:type/entry name
    // ending in id/jcd_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so once that id is present, the next missing id in
    // this order is reported on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
