/*
 * Maps the item_record_layout_examine layout, a CardView holding nine text views, onto typed
 * fields. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, and then hands the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. The result is either a binding with every field non-null
 * or a NullPointerException that names the missing id.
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

public final class ItemRecordLayoutExamineBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed CardView because bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * examineText1–5 hold record_list_check_point, record_list_detail, record_list_project,
   * record_list_time and record_list_user.
   */
  @NonNull
  public final AppCompatTextView examineText1;

  @NonNull
  public final AppCompatTextView examineText2;

  @NonNull
  public final AppCompatTextView examineText3;

  @NonNull
  public final AppCompatTextView examineText4;

  @NonNull
  public final AppCompatTextView examineText5;

  /**
   * examineText6–9 hold tv_record_list_check_point, tv_record_list_project, tv_record_list_time
   * and tv_record_list_user; there is no tv_ counterpart for record_list_detail.
   */
  @NonNull
  public final AppCompatTextView examineText6;

  @NonNull
  public final AppCompatTextView examineText7;

  @NonNull
  public final AppCompatTextView examineText8;

  @NonNull
  public final AppCompatTextView examineText9;

  private ItemRecordLayoutExamineBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView examineText1, @NonNull AppCompatTextView examineText2,
      @NonNull AppCompatTextView examineText3, @NonNull AppCompatTextView examineText4,
      @NonNull AppCompatTextView examineText5, @NonNull AppCompatTextView examineText6,
      @NonNull AppCompatTextView examineText7, @NonNull AppCompatTextView examineText8,
      @NonNull AppCompatTextView examineText9) {
    this.rootView = rootView;
    this.examineText1 = examineText1;
    this.examineText2 = examineText2;
    this.examineText3 = examineText3;
    this.examineText4 = examineText4;
    this.examineText5 = examineText5;
    this.examineText6 = examineText6;
    this.examineText7 = examineText7;
    this.examineText8 = examineText8;
    this.examineText9 = examineText9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLayoutExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params in the root XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLayoutExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and
    // leaves the adding to the next step.
    View root = inflater.inflate(R.layout.item_record_layout_examine, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLayoutExamineBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the code after the block can name the view that was not found.
    int id;
    // Any break skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.record_list_check_point;
      AppCompatTextView examineText1 = ViewBindings.findChildViewById(rootView, id);
      if (examineText1 == null) {
        break missingId;
      }

      id = R.id.record_list_detail;
      AppCompatTextView examineText2 = ViewBindings.findChildViewById(rootView, id);
      if (examineText2 == null) {
        break missingId;
      }

      id = R.id.record_list_project;
      AppCompatTextView examineText3 = ViewBindings.findChildViewById(rootView, id);
      if (examineText3 == null) {
        break missingId;
      }

      id = R.id.record_list_time;
      AppCompatTextView examineText4 = ViewBindings.findChildViewById(rootView, id);
      if (examineText4 == null) {
        break missingId;
      }

      id = R.id.record_list_user;
      AppCompatTextView examineText5 = ViewBindings.findChildViewById(rootView, id);
      if (examineText5 == null) {
        break missingId;
      }

      id = R.id.tv_record_list_check_point;
      AppCompatTextView examineText6 = ViewBindings.findChildViewById(rootView, id);
      if (examineText6 == null) {
        break missingId;
      }

      id = R.id.tv_record_list_project;
      AppCompatTextView examineText7 = ViewBindings.findChildViewById(rootView, id);
      if (examineText7 == null) {
        break missingId;
      }

      id = R.id.tv_record_list_time;
      AppCompatTextView examineText8 = ViewBindings.findChildViewById(rootView, id);
      if (examineText8 == null) {
        break missingId;
      }

      id = R.id.tv_record_list_user;
      AppCompatTextView examineText9 = ViewBindings.findChildViewById(rootView, id);
      if (examineText9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ItemRecordLayoutExamineBinding((CardView) rootView, examineText1, examineText2,
          examineText3, examineText4, examineText5, examineText6, examineText7, examineText8,
          examineText9);
    }
    // getResourceName gives the full resource name of the failed id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
