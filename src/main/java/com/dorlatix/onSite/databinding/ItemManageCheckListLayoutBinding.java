/*
 * Wraps an inflated item_manage_check_list_layout view in an object that holds its CardView root
 * and 29 AppCompatTextView children, so callers can reach each child directly instead of looking
 * it up. Both inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up every required child by id in a fixed order. It either builds the
 * binding through the private constructor or throws, naming the first id it could not find. All
 * references are final and set once, so one binding always refers to one view tree.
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

public final class ItemManageCheckListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so the layout's root must be a
   * CardView or that cast fails.
   */
  @NonNull
  private final CardView rootCard;

  /**
   * Holds the view with id btn_change. textViewC and textViewD hold btn_delete and btn_detail,
   * following the lookup order in bind.
   */
  @NonNull
  public final AppCompatTextView textViewB;

  @NonNull
  public final AppCompatTextView textViewC;

  @NonNull
  public final AppCompatTextView textViewD;

  /**
   * Holds change_sign. Fields E through Q follow bind's order through check_classes up to
   * reviewed_project_manager, so textViewQ is reviewed_project_manager.
   */
  @NonNull
  public final AppCompatTextView textViewE;

  @NonNull
  public final AppCompatTextView textViewF;

  @NonNull
  public final AppCompatTextView textViewG;

  @NonNull
  public final AppCompatTextView textViewH;

  @NonNull
  public final AppCompatTextView textViewI;

  @NonNull
  public final AppCompatTextView textViewJ;

  @NonNull
  public final AppCompatTextView textViewK;

  @NonNull
  public final AppCompatTextView textViewL;

  @NonNull
  public final AppCompatTextView textViewM;

  @NonNull
  public final AppCompatTextView textViewN;

  @NonNull
  public final AppCompatTextView textViewO;

  @NonNull
  public final AppCompatTextView textViewP;

  @NonNull
  public final AppCompatTextView textViewQ;

  @NonNull
  public final AppCompatTextView textViewR;

  /**
   * Holds tv_change_sign, the first of the tv_ ids. S through Z then continue through
   * tv_check_time.
   */
  @NonNull
  public final AppCompatTextView textViewS;

  @NonNull
  public final AppCompatTextView textViewT;

  @NonNull
  public final AppCompatTextView textViewU;

  @NonNull
  public final AppCompatTextView textViewV;

  @NonNull
  public final AppCompatTextView textViewW;

  @NonNull
  public final AppCompatTextView textViewX;

  @NonNull
  public final AppCompatTextView textViewY;

  @NonNull
  public final AppCompatTextView textViewZ;

  /**
   * Holds tv_check_time_limit. It follows textViewZ in lookup order even though its letter comes
   * first.
   */
  @NonNull
  public final AppCompatTextView textViewA;

  /**
   * textViewBx, textViewCx and textViewKx hold tv_reviewed_branch, tv_reviewed_project and
   * tv_reviewed_project_manager, the last three lookups in bind.
   */
  @NonNull
  public final AppCompatTextView textViewBx;

  @NonNull
  public final AppCompatTextView textViewCx;

  @NonNull
  public final AppCompatTextView textViewKx;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument reaches here
   * null.
   */
  private ItemManageCheckListLayoutBinding(@NonNull CardView rootCard,
      @NonNull AppCompatTextView textViewB, @NonNull AppCompatTextView textViewC,
      @NonNull AppCompatTextView textViewD, @NonNull AppCompatTextView textViewE,
      @NonNull AppCompatTextView textViewF, @NonNull AppCompatTextView textViewG,
      @NonNull AppCompatTextView textViewH, @NonNull AppCompatTextView textViewI,
      @NonNull AppCompatTextView textViewJ, @NonNull AppCompatTextView textViewK,
      @NonNull AppCompatTextView textViewL, @NonNull AppCompatTextView textViewM,
      @NonNull AppCompatTextView textViewN, @NonNull AppCompatTextView textViewO,
      @NonNull AppCompatTextView textViewP, @NonNull AppCompatTextView textViewQ,
      @NonNull AppCompatTextView textViewR, @NonNull AppCompatTextView textViewS,
      @NonNull AppCompatTextView textViewT, @NonNull AppCompatTextView textViewU,
      @NonNull AppCompatTextView textViewV, @NonNull AppCompatTextView textViewW,
      @NonNull AppCompatTextView textViewX, @NonNull AppCompatTextView textViewY,
      @NonNull AppCompatTextView textViewZ, @NonNull AppCompatTextView textViewA,
      @NonNull AppCompatTextView textViewBx, @NonNull AppCompatTextView textViewCx,
      @NonNull AppCompatTextView textViewKx) {
    this.rootCard = rootCard;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
    this.textViewE = textViewE;
    this.textViewF = textViewF;
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.textViewI = textViewI;
    this.textViewJ = textViewJ;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.textViewN = textViewN;
    this.textViewO = textViewO;
    this.textViewP = textViewP;
    this.textViewQ = textViewQ;
    this.textViewR = textViewR;
    this.textViewS = textViewS;
    this.textViewT = textViewT;
    this.textViewU = textViewU;
    this.textViewV = textViewV;
    this.textViewW = textViewW;
    this.textViewX = textViewX;
    this.textViewY = textViewY;
    this.textViewZ = textViewZ;
    this.textViewA = textViewA;
    this.textViewBx = textViewBx;
    this.textViewCx = textViewCx;
    this.textViewKx = textViewKx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemManageCheckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent-derived layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageCheckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching happens separately below, and the returned root is then the item itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_manage_check_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageCheckListLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block can report which view
    // was missing.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw. For
    // example, if check_time is absent, the first eleven lookups succeed, id is R.id.check_time,
    // and the message names that resource.
    missingId: {
      id = R.id.btn_change;
      // findChildViewById searches the root's descendants and yields null when the id is not
      // found, which triggers the break.
      AppCompatTextView textViewB = ViewBindings.findChildViewById(rootView, id);
      if (textViewB == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView textViewC = ViewBindings.findChildViewById(rootView, id);
      if (textViewC == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      AppCompatTextView textViewD = ViewBindings.findChildViewById(rootView, id);
      if (textViewD == null) {
        break missingId;
      }

      id = R.id.change_sign;
      AppCompatTextView textViewE = ViewBindings.findChildViewById(rootView, id);
      if (textViewE == null) {
        break missingId;
      }

      id = R.id.check_classes;
      AppCompatTextView textViewF = ViewBindings.findChildViewById(rootView, id);
      if (textViewF == null) {
        break missingId;
      }

      id = R.id.check_department;
      AppCompatTextView textViewG = ViewBindings.findChildViewById(rootView, id);
      if (textViewG == null) {
        break missingId;
      }

      id = R.id.check_nature;
      AppCompatTextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.check_personal;
      AppCompatTextView textViewI = ViewBindings.findChildViewById(rootView, id);
      if (textViewI == null) {
        break missingId;
      }

      id = R.id.check_personal_location;
      AppCompatTextView textViewJ = ViewBindings.findChildViewById(rootView, id);
      if (textViewJ == null) {
        break missingId;
      }

      id = R.id.check_project;
      AppCompatTextView textViewK = ViewBindings.findChildViewById(rootView, id);
      if (textViewK == null) {
        break missingId;
      }

      id = R.id.check_remark;
      AppCompatTextView textViewL = ViewBindings.findChildViewById(rootView, id);
      if (textViewL == null) {
        break missingId;
      }

      id = R.id.check_time;
      AppCompatTextView textViewM = ViewBindings.findChildViewById(rootView, id);
      if (textViewM == null) {
        break missingId;
      }

      id = R.id.check_time_limit;
      AppCompatTextView textViewN = ViewBindings.findChildViewById(rootView, id);
      if (textViewN == null) {
        break missingId;
      }

      id = R.id.reviewed_branch;
      AppCompatTextView textViewO = ViewBindings.findChildViewById(rootView, id);
      if (textViewO == null) {
        break missingId;
      }

      id = R.id.reviewed_project;
      AppCompatTextView textViewP = ViewBindings.findChildViewById(rootView, id);
      if (textViewP == null) {
        break missingId;
      }

      id = R.id.reviewed_project_manager;
      AppCompatTextView textViewQ = ViewBindings.findChildViewById(rootView, id);
      if (textViewQ == null) {
        break missingId;
      }

      id = R.id.tv_change_sign;
      AppCompatTextView textViewR = ViewBindings.findChildViewById(rootView, id);
      if (textViewR == null) {
        break missingId;
      }

      id = R.id.tv_check_classes;
      AppCompatTextView textViewS = ViewBindings.findChildViewById(rootView, id);
      if (textViewS == null) {
        break missingId;
      }

      id = R.id.tv_check_department;
      AppCompatTextView textViewT = ViewBindings.findChildViewById(rootView, id);
      if (textViewT == null) {
        break missingId;
      }

      id = R.id.tv_check_nature;
      AppCompatTextView textViewU = ViewBindings.findChildViewById(rootView, id);
      if (textViewU == null) {
        break missingId;
      }

      id = R.id.tv_check_personal;
      AppCompatTextView textViewV = ViewBindings.findChildViewById(rootView, id);
      if (textViewV == null) {
        break missingId;
      }

      id = R.id.tv_check_personal_location;
      AppCompatTextView textViewW = ViewBindings.findChildViewById(rootView, id);
      if (textViewW == null) {
        break missingId;
      }

      id = R.id.tv_check_project;
      AppCompatTextView textViewX = ViewBindings.findChildViewById(rootView, id);
      if (textViewX == null) {
        break missingId;
      }

      id = R.id.tv_check_remark;
      AppCompatTextView textViewY = ViewBindings.findChildViewById(rootView, id);
      if (textViewY == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      AppCompatTextView textViewZ = ViewBindings.findChildViewById(rootView, id);
      if (textViewZ == null) {
        break missingId;
      }

      id = R.id.tv_check_time_limit;
      AppCompatTextView textViewA = ViewBindings.findChildViewById(rootView, id);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.tv_reviewed_branch;
      AppCompatTextView textViewBx = ViewBindings.findChildViewById(rootView, id);
      if (textViewBx == null) {
        break missingId;
      }

      id = R.id.tv_reviewed_project;
      AppCompatTextView textViewCx = ViewBindings.findChildViewById(rootView, id);
      if (textViewCx == null) {
        break missingId;
      }

      id = R.id.tv_reviewed_project_manager;
      AppCompatTextView textViewKx = ViewBindings.findChildViewById(rootView, id);
      if (textViewKx == null) {
        break missingId;
      }

      // Runs only after all 29 lookups succeeded. The cast requires the root passed to bind to be
      // a CardView.
      return new ItemManageCheckListLayoutBinding((CardView) rootView, textViewB, textViewC,
          textViewD, textViewE, textViewF, textViewG, textViewH, textViewI, textViewJ, textViewK,
          textViewL, textViewM, textViewN, textViewO, textViewP, textViewQ, textViewR, textViewS,
          textViewT, textViewU, textViewV, textViewW, textViewX, textViewY, textViewZ, textViewA,
          textViewBx, textViewCx, textViewKx);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the required views. The exception is raised only after
    // the first missing id, so later missing ids are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
