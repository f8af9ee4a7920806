/*
 * Wraps an inflated item_push_message_layout view with its CardView root and twelve
 * AppCompatTextView children. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up the twelve ids in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The private constructor
 * only stores the references, so each binding is fixed to one view tree.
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

public final class ItemPushMessageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to CardView, so the layout's root must be one.
   */
  @NonNull
  private final CardView rootCard;

  /**
   * Holds business_status. textViewC and textViewD hold business_type and create_time, in bind's
   * lookup order.
   */
  @NonNull
  public final AppCompatTextView textViewB;

  @NonNull
  public final AppCompatTextView textViewC;

  @NonNull
  public final AppCompatTextView textViewD;

  @NonNull
  public final AppCompatTextView textViewE;

  /**
   * Holds record_list_detail. textViewE before it holds push_title, and textViewG and textViewH
   * after it hold remark and remark_info.
   */
  @NonNull
  public final AppCompatTextView textViewF;

  @NonNull
  public final AppCompatTextView textViewG;

  @NonNull
  public final AppCompatTextView textViewH;

  /**
   * Holds tv_business_status. J through M hold tv_business_type, tv_create_time, tv_remark and
   * tv_remark_info.
   */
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

  /**
   * Called only from bind, after all twelve lookups succeeded.
   */
  private ItemPushMessageLayoutBinding(@NonNull CardView rootCard,
      @NonNull AppCompatTextView textViewB, @NonNull AppCompatTextView textViewC,
      @NonNull AppCompatTextView textViewD, @NonNull AppCompatTextView textViewE,
      @NonNull AppCompatTextView textViewF, @NonNull AppCompatTextView textViewG,
      @NonNull AppCompatTextView textViewH, @NonNull AppCompatTextView textViewI,
      @NonNull AppCompatTextView textViewJ, @NonNull AppCompatTextView textViewK,
      @NonNull AppCompatTextView textViewL, @NonNull AppCompatTextView textViewM) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemPushMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound first. When attachToParent is true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_push_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushMessageLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can name the id that failed.
    int id;
    // Each null result breaks out of this labeled block to the throw. For example, a layout
    // missing tv_remark passes the first ten lookups and then reports tv_remark.
    missingId: {
      id = R.id.business_status;
      // findChildViewById returns null when no descendant of rootView has this id.
      AppCompatTextView textViewB = ViewBindings.findChildViewById(rootView, id);
      if (textViewB == null) {
        break missingId;
      }

      id = R.id.business_type;
      AppCompatTextView textViewC = ViewBindings.findChildViewById(rootView, id);
      if (textViewC == null) {
        break missingId;
      }

      id = R.id.create_time;
      AppCompatTextView textViewD = ViewBindings.findChildViewById(rootView, id);
      if (textViewD == null) {
        break missingId;
      }

      id = R.id.push_title;
      AppCompatTextView textViewE = ViewBindings.findChildViewById(rootView, id);
      if (textViewE == null) {
        break missingId;
      }

      id = R.id.record_list_detail;
      AppCompatTextView textViewF = ViewBindings.findChildViewById(rootView, id);
      if (textViewF == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCompatTextView textViewG = ViewBindings.findChildViewById(rootView, id);
      if (textViewG == null) {
        break missingId;
      }

      id = R.id.remark_info;
      AppCompatTextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.tv_business_status;
      AppCompatTextView textViewI = ViewBindings.findChildViewById(rootView, id);
      if (textViewI == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      AppCompatTextView textViewJ = ViewBindings.findChildViewById(rootView, id);
      if (textViewJ == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView textViewK = ViewBindings.findChildViewById(rootView, id);
      if (textViewK == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView textViewL = ViewBindings.findChildViewById(rootView, id);
      if (textViewL == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      AppCompatTextView textViewM = ViewBindings.findChildViewById(rootView, id);
      if (textViewM == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a CardView root.
      return new ItemPushMessageLayoutBinding((CardView) rootView, textViewB, textViewC, textViewD,
          textViewE, textViewF, textViewG, textViewH, textViewI, textViewJ, textViewK, textViewL,
          textViewM);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
