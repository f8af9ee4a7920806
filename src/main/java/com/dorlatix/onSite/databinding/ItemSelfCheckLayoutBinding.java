/*
 * Holds typed references to the twenty-nine text views of the item_self_check_layout resource,
 * whose root is a CardView. Four of the views carry Extra in their names and twenty-five do not.
 * The inflate overloads produce the view tree and call bind, which finds each child by ID and
 * builds the holder only if all are present. Otherwise bind throws with the name of the first
 * missing ID.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemSelfCheckLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), so callers reach the CardView through the
   * ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four Extra views are declared, passed, looked up and assigned ahead of all the numbered
   * title views.
   */
  @NonNull
  public final AppCompatTextView checkItemTitleExtraTxt1;

  @NonNull
  public final AppCompatTextView checkItemTitleExtraTxt2;

  @NonNull
  public final AppCompatTextView checkItemTitleExtraTxt3;

  @NonNull
  public final AppCompatTextView checkItemTitleExtraTxt4;

  /**
   * The title fields follow string order of their names, so checkItemTitleTxt1 is followed by 10
   * to 19, then 2, then 20 to 25, then 3 to 9.
   */
  @NonNull
  public final AppCompatTextView checkItemTitleTxt1;

  /**
   * checkItemTitleTxt10 sits directly after checkItemTitleTxt1, because the ordering compares
   * names as strings, not as numbers.
   */
  @NonNull
  public final AppCompatTextView checkItemTitleTxt10;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt11;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt12;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt13;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt14;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt15;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt16;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt17;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt18;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt19;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt2;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt20;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt21;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt22;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt23;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt24;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt25;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt3;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt4;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt5;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt6;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt7;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt8;

  @NonNull
  public final AppCompatTextView checkItemTitleTxt9;

  /**
   * The parameters use the same string order as the fields: Extra 1 to 4, then 1, 10 to 19, 2, 20
   * to 25, 3 to 9. bind's final call must match this order exactly, because all twenty-nine
   * parameters share one type and a swap would still compile.
   */
  private ItemSelfCheckLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView checkItemTitleExtraTxt1,
      @NonNull AppCompatTextView checkItemTitleExtraTxt2,
      @NonNull AppCompatTextView checkItemTitleExtraTxt3,
      @NonNull AppCompatTextView checkItemTitleExtraTxt4,
      @NonNull AppCompatTextView checkItemTitleTxt1,
      @NonNull AppCompatTextView checkItemTitleTxt10,
      @NonNull AppCompatTextView checkItemTitleTxt11,
      @NonNull AppCompatTextView checkItemTitleTxt12,
      @NonNull AppCompatTextView checkItemTitleTxt13,
      @NonNull AppCompatTextView checkItemTitleTxt14,
      @NonNull AppCompatTextView checkItemTitleTxt15,
      @NonNull AppCompatTextView checkItemTitleTxt16,
      @NonNull AppCompatTextView checkItemTitleTxt17,
      @NonNull AppCompatTextView checkItemTitleTxt18,
      @NonNull AppCompatTextView checkItemTitleTxt19,
      @NonNull AppCompatTextView checkItemTitleTxt2,
      @NonNull AppCompatTextView checkItemTitleTxt20,
      @NonNull AppCompatTextView checkItemTitleTxt21,
      @NonNull AppCompatTextView checkItemTitleTxt22,
      @NonNull AppCompatTextView checkItemTitleTxt23,
      @NonNull AppCompatTextView checkItemTitleTxt24,
      @NonNull AppCompatTextView checkItemTitleTxt25,
      @NonNull AppCompatTextView checkItemTitleTxt3,
      @NonNull AppCompatTextView checkItemTitleTxt4,
      @NonNull AppCompatTextView checkItemTitleTxt5,
      @NonNull AppCompatTextView checkItemTitleTxt6,
      @NonNull AppCompatTextView checkItemTitleTxt7,
      @NonNull AppCompatTextView checkItemTitleTxt8,
      @NonNull AppCompatTextView checkItemTitleTxt9) {
    // Each assignment takes the parameter of the same name, so a correct result depends on the
    // argument order at the call site, not on the order of these lines.
    this.rootView = rootView;
    this.checkItemTitleExtraTxt1 = checkItemTitleExtraTxt1;
    this.checkItemTitleExtraTxt2 = checkItemTitleExtraTxt2;
    this.checkItemTitleExtraTxt3 = checkItemTitleExtraTxt3;
    this.checkItemTitleExtraTxt4 = checkItemTitleExtraTxt4;
    this.checkItemTitleTxt1 = checkItemTitleTxt1;
    this.checkItemTitleTxt10 = checkItemTitleTxt10;
    this.checkItemTitleTxt11 = checkItemTitleTxt11;
    this.checkItemTitleTxt12 = checkItemTitleTxt12;
    this.checkItemTitleTxt13 = checkItemTitleTxt13;
    this.checkItemTitleTxt14 = checkItemTitleTxt14;
    this.checkItemTitleTxt15 = checkItemTitleTxt15;
    this.checkItemTitleTxt16 = checkItemTitleTxt16;
    this.checkItemTitleTxt17 = checkItemTitleTxt17;
    this.checkItemTitleTxt18 = checkItemTitleTxt18;
    this.checkItemTitleTxt19 = checkItemTitleTxt19;
    this.checkItemTitleTxt2 = checkItemTitleTxt2;
    this.checkItemTitleTxt20 = checkItemTitleTxt20;
    this.checkItemTitleTxt21 = checkItemTitleTxt21;
    this.checkItemTitleTxt22 = checkItemTitleTxt22;
    this.checkItemTitleTxt23 = checkItemTitleTxt23;
    this.checkItemTitleTxt24 = checkItemTitleTxt24;
    this.checkItemTitleTxt25 = checkItemTitleTxt25;
    this.checkItemTitleTxt3 = checkItemTitleTxt3;
    this.checkItemTitleTxt4 = checkItemTitleTxt4;
    this.checkItemTitleTxt5 = checkItemTitleTxt5;
    this.checkItemTitleTxt6 = checkItemTitleTxt6;
    this.checkItemTitleTxt7 = checkItemTitleTxt7;
    this.checkItemTitleTxt8 = checkItemTitleTxt8;
    this.checkItemTitleTxt9 = checkItemTitleTxt9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind cast from the view passed to it, which is the top-level view
    // of the layout.
    return rootView;
  }

  @NonNull
  public static ItemSelfCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is the literal false. Adding the view happens on the
    // next lines, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_self_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may have been added, so a bind failure can leave the new root
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelfCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means that after a break, id still holds the ID whose view
    // came back null.
    missingId: {
      // The Extra views are checked first, so a missing checkItemTitleExtraTxt1 is reported even
      // if numbered views are missing too.
      id = R.id.checkItemTitleExtraTxt1;
      AppCompatTextView checkItemTitleExtraTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleExtraTxt1 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleExtraTxt2;
      AppCompatTextView checkItemTitleExtraTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleExtraTxt2 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleExtraTxt3;
      AppCompatTextView checkItemTitleExtraTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleExtraTxt3 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleExtraTxt4;
      AppCompatTextView checkItemTitleExtraTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleExtraTxt4 == null) {
        break missingId;
      }

      // Numbered lookups start here and keep the string order. For example, when both
      // checkItemTitleTxt10 and checkItemTitleTxt2 are missing, checkItemTitleTxt10 is checked
      // first and becomes the reported ID.
      id = R.id.checkItemTitleTxt1;
      AppCompatTextView checkItemTitleTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt1 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt10;
      AppCompatTextView checkItemTitleTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt10 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt11;
      AppCompatTextView checkItemTitleTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt11 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt12;
      AppCompatTextView checkItemTitleTxt12 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt12 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt13;
      AppCompatTextView checkItemTitleTxt13 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt13 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt14;
      AppCompatTextView checkItemTitleTxt14 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt14 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt15;
      AppCompatTextView checkItemTitleTxt15 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt15 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt16;
      AppCompatTextView checkItemTitleTxt16 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt16 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt17;
      AppCompatTextView checkItemTitleTxt17 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt17 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt18;
      AppCompatTextView checkItemTitleTxt18 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt18 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt19;
      AppCompatTextView checkItemTitleTxt19 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt19 == null) {
        break missingId;
      }

      // checkItemTitleTxt2 is checked only after 10 through 19, matching the constructor's
      // parameter position for it.
      id = R.id.checkItemTitleTxt2;
      AppCompatTextView checkItemTitleTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt2 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt20;
      AppCompatTextView checkItemTitleTxt20 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt20 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt21;
      AppCompatTextView checkItemTitleTxt21 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt21 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt22;
      AppCompatTextView checkItemTitleTxt22 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt22 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt23;
      AppCompatTextView checkItemTitleTxt23 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt23 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt24;
      AppCompatTextView checkItemTitleTxt24 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt24 == null) {
        break missingId;
      }

      // checkItemTitleTxt25 is the highest-numbered view. Lookups then go back to 3 through 9,
      // which sort after 25 as strings.
      id = R.id.checkItemTitleTxt25;
      AppCompatTextView checkItemTitleTxt25 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt25 == null) {
        break missingId;
      }

      // Views 3 to 9 are the last group. Any of them can be missing only if every earlier lookup
      // succeeded, given that the first failure ends the search.
      id = R.id.checkItemTitleTxt3;
      AppCompatTextView checkItemTitleTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt3 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt4;
      AppCompatTextView checkItemTitleTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt4 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt5;
      AppCompatTextView checkItemTitleTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt5 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt6;
      AppCompatTextView checkItemTitleTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt6 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt7;
      AppCompatTextView checkItemTitleTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt7 == null) {
        break missingId;
      }

      id = R.id.checkItemTitleTxt8;
      AppCompatTextView checkItemTitleTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt8 == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all twenty-nine views were found.
      id = R.id.checkItemTitleTxt9;
      AppCompatTextView checkItemTitleTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (checkItemTitleTxt9 == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, otherwise a ClassCastException is thrown even
      // after every child was found. The arguments follow the constructor's string order.
      return new ItemSelfCheckLayoutBinding((CardView) rootView, checkItemTitleExtraTxt1,
          checkItemTitleExtraTxt2, checkItemTitleExtraTxt3, checkItemTitleExtraTxt4,
          checkItemTitleTxt1, checkItemTitleTxt10, checkItemTitleTxt11, checkItemTitleTxt12,
          checkItemTitleTxt13, checkItemTitleTxt14, checkItemTitleTxt15, checkItemTitleTxt16,
          checkItemTitleTxt17, checkItemTitleTxt18, checkItemTitleTxt19, checkItemTitleTxt2,
          checkItemTitleTxt20, checkItemTitleTxt21, checkItemTitleTxt22, checkItemTitleTxt23,
          checkItemTitleTxt24, checkItemTitleTxt25, checkItemTitleTxt3, checkItemTitleTxt4,
          checkItemTitleTxt5, checkItemTitleTxt6, checkItemTitleTxt7, checkItemTitleTxt8,
          checkItemTitleTxt9);
    }
    // Turns the numeric ID into its package:id/name text, so the message names a view such as
    // checkItemTitleTxt2 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures appear as NullPointerException with the fixed prefix joined to the resolved name.
    // Callers that want to recover from a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
