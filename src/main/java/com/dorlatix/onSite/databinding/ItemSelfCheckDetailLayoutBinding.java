/*
 * Exposes the twenty-one text views of the item_self_check_detail_layout resource as final fields,
 * with a LinearLayoutCompat as the root. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves every child view by ID in a fixed order and only builds a binding
 * when all of them exist. Instances come only from bind, because the constructor is private, and
 * every field is set once and never changes.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemSelfCheckDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields are declared in string order of their names, so 10 to 19 come before 2. The constructor
   * and bind work in numeric order 1 to 21, and each field is still assigned from the parameter of
   * the same name.
   */
  @NonNull
  public final AppCompatTextView checkItemContentTxt1;

  @NonNull
  public final AppCompatTextView checkItemContentTxt10;

  @NonNull
  public final AppCompatTextView checkItemContentTxt11;

  @NonNull
  public final AppCompatTextView checkItemContentTxt12;

  @NonNull
  public final AppCompatTextView checkItemContentTxt13;

  @NonNull
  public final AppCompatTextView checkItemContentTxt14;

  @NonNull
  public final AppCompatTextView checkItemContentTxt15;

  @NonNull
  public final AppCompatTextView checkItemContentTxt16;

  @NonNull
  public final AppCompatTextView checkItemContentTxt17;

  @NonNull
  public final AppCompatTextView checkItemContentTxt18;

  @NonNull
  public final AppCompatTextView checkItemContentTxt19;

  @NonNull
  public final AppCompatTextView checkItemContentTxt2;

  @NonNull
  public final AppCompatTextView checkItemContentTxt20;

  @NonNull
  public final AppCompatTextView checkItemContentTxt21;

  @NonNull
  public final AppCompatTextView checkItemContentTxt3;

  @NonNull
  public final AppCompatTextView checkItemContentTxt4;

  @NonNull
  public final AppCompatTextView checkItemContentTxt5;

  @NonNull
  public final AppCompatTextView checkItemContentTxt6;

  @NonNull
  public final AppCompatTextView checkItemContentTxt7;

  @NonNull
  public final AppCompatTextView checkItemContentTxt8;

  @NonNull
  public final AppCompatTextView checkItemContentTxt9;

  /**
   * Takes the root plus the text views numbered 1 to 21 in that order. bind passes its locals in
   * the same order, so adding or removing a view means changing both lists together.
   */
  private ItemSelfCheckDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView checkItemContentTxt1,
      @NonNull AppCompatTextView checkItemContentTxt2,
      @NonNull AppCompatTextView checkItemContentTxt3,
      @NonNull AppCompatTextView checkItemContentTxt4,
      @NonNull AppCompatTextView checkItemContentTxt5,
      @NonNull AppCompatTextView checkItemContentTxt6,
      @NonNull AppCompatTextView checkItemContentTxt7,
      @NonNull AppCompatTextView checkItemContentTxt8,
      @NonNull AppCompatTextView checkItemContentTxt9,
      @NonNull AppCompatTextView checkItemContentTxt10,
      @NonNull AppCompatTextView checkItemContentTxt11,
      @NonNull AppCompatTextView checkItemContentTxt12,
      @NonNull AppCompatTextView checkItemContentTxt13,
      @NonNull AppCompatTextView checkItemContentTxt14,
      @NonNull AppCompatTextView checkItemContentTxt15,
      @NonNull AppCompatTextView checkItemContentTxt16,
      @NonNull AppCompatTextView checkItemContentTxt17,
      @NonNull AppCompatTextView checkItemContentTxt18,
      @NonNull AppCompatTextView checkItemContentTxt19,
      @NonNull AppCompatTextView checkItemContentTxt20,
      @NonNull AppCompatTextView checkItemContentTxt21) {
    this.rootView = rootView;
    this.checkItemContentTxt1 = checkItemContentTxt1;
    this.checkItemContentTxt2 = checkItemContentTxt2;
    this.checkItemContentTxt3 = checkItemContentTxt3;
    this.checkItemContentTxt4 = checkItemContentTxt4;
    this.checkItemContentTxt5 = checkItemContentTxt5;
    this.checkItemContentTxt6 = checkItemContentTxt6;
    this.checkItemContentTxt7 = checkItemContentTxt7;
    this.checkItemContentTxt8 = checkItemContentTxt8;
    this.checkItemContentTxt9 = checkItemContentTxt9;
    this.checkItemContentTxt10 = checkItemContentTxt10;
    this.checkItemContentTxt11 = checkItemContentTxt11;
    this.checkItemContentTxt12 = checkItemContentTxt12;
    this.checkItemContentTxt13 = checkItemContentTxt13;
    this.checkItemContentTxt14 = checkItemContentTxt14;
    this.checkItemContentTxt15 = checkItemContentTxt15;
    this.checkItemContentTxt16 = checkItemContentTxt16;
    this.checkItemContentTxt17 = checkItemContentTxt17;
    this.checkItemContentTxt18 = checkItemContentTxt18;
    this.checkItemContentTxt19 = checkItemContentTxt19;
    this.checkItemContentTxt20 = checkItemContentTxt20;
    this.checkItemContentTxt21 = checkItemContentTxt21;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind cast from the view it was given, which is the
    // top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemSelfCheckDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a detached tree with no parent layout
    // parameters, which suits callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfCheckDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step by passing false here. When attachToParent is
    // true, parent must be non-null because it is dereferenced to add the view.
    View root = inflater.inflate(R.layout.item_self_check_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelfCheckDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching and breaks out of this block on null, so code after
    // the block knows exactly which ID failed.
    missingId: {
      id = R.id.checkItemContentTxt1;
      // ViewBindings.findChildViewById searches below rootView by ID and returns null when no
      // match exists, which sends control to the error path.
      AppCompatTextView checkItemContentTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt1 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt2;
      AppCompatTextView checkItemContentTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt2 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt3;
      AppCompatTextView checkItemContentTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt3 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt4;
      AppCompatTextView checkItemContentTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt4 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt5;
      AppCompatTextView checkItemContentTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt5 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt6;
      AppCompatTextView checkItemContentTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt6 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt7;
      AppCompatTextView checkItemContentTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt7 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt8;
      AppCompatTextView checkItemContentTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt8 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt9;
      AppCompatTextView checkItemContentTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt9 == null) {
        break missingId;
      }

      // Lookups continue in numeric order past 9, so if checkItemContentTxt10 and
      // checkItemContentTxt2 are both absent, the error reports checkItemContentTxt2, which is
      // checked first.
      id = R.id.checkItemContentTxt10;
      AppCompatTextView checkItemContentTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt10 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt11;
      AppCompatTextView checkItemContentTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt11 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt12;
      AppCompatTextView checkItemContentTxt12 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt12 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt13;
      AppCompatTextView checkItemContentTxt13 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt13 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt14;
      AppCompatTextView checkItemContentTxt14 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt14 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt15;
      AppCompatTextView checkItemContentTxt15 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt15 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt16;
      AppCompatTextView checkItemContentTxt16 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt16 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt17;
      AppCompatTextView checkItemContentTxt17 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt17 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt18;
      AppCompatTextView checkItemContentTxt18 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt18 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt19;
      AppCompatTextView checkItemContentTxt19 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt19 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt20;
      AppCompatTextView checkItemContentTxt20 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt20 == null) {
        break missingId;
      }

      id = R.id.checkItemContentTxt21;
      // This is the last required view. Reaching the return below means all twenty-one lookups
      // found a view.
      AppCompatTextView checkItemContentTxt21 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemContentTxt21 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException even when every child was found.
      return new ItemSelfCheckDetailLayoutBinding((LinearLayoutCompat) rootView,
          checkItemContentTxt1, checkItemContentTxt2, checkItemContentTxt3, checkItemContentTxt4,
          checkItemContentTxt5, checkItemContentTxt6, checkItemContentTxt7, checkItemContentTxt8,
          checkItemContentTxt9, checkItemContentTxt10, checkItemContentTxt11,
          checkItemContentTxt12, checkItemContentTxt13, checkItemContentTxt14,
          checkItemContentTxt15, checkItemContentTxt16, checkItemContentTxt17,
          checkItemContentTxt18, checkItemContentTxt19, checkItemContentTxt20,
          checkItemContentTxt21);
    }
    // Converts the failing numeric ID into its package:id/name form so the message names the view.
    // If the resource lookup itself fails, that exception surfaces instead of this one.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException with the resolved name added
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
