/*
 * Maps the item_safe_mass_check_layout layout onto typed fields. Its LinearLayoutCompat root holds
 * a ShapeRadioGroup, two ShapeRadioButtons and eighteen text views. inflate creates the view
 * detached, adds it to the parent when asked, and passes it to bind. bind resolves the twenty-one
 * children in alphabetical order of id name and aborts at the first absent id with a
 * NullPointerException naming it. Field numbers follow that lookup order, so massCheckText1 is
 * project_bzz and massCheckText18 is work_start_time.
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

import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.dorlatix.onSite.R;

public final class ItemSafeMassCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * radioButton1 is choose_no_pass and radioButton2 is choose_pass; alphabetical lookup puts the
   * no-pass button first.
   */
  @NonNull
  public final ShapeRadioButton radioButton1;

  @NonNull
  public final ShapeRadioButton radioButton2;

  /**
   * massCheckText1–4 are project_bzz, project_fzr, project_name and project_sgdw.
   */
  @NonNull
  public final AppCompatTextView massCheckText1;

  @NonNull
  public final AppCompatTextView massCheckText2;

  @NonNull
  public final AppCompatTextView massCheckText3;

  @NonNull
  public final AppCompatTextView massCheckText4;

  /**
   * rg_pg_status; it is looked up between massCheckText4 and massCheckText5, so it sits between
   * them in the constructor too.
   */
  @NonNull
  public final ShapeRadioGroup radioGroup;

  /**
   * massCheckText5–9 are tv_pg_status, tv_project_bzz, tv_project_fzr, tv_project_name and
   * tv_project_sgdw.
   */
  @NonNull
  public final AppCompatTextView massCheckText5;

  @NonNull
  public final AppCompatTextView massCheckText6;

  @NonNull
  public final AppCompatTextView massCheckText7;

  @NonNull
  public final AppCompatTextView massCheckText8;

  @NonNull
  public final AppCompatTextView massCheckText9;

  /**
   * massCheckText10–14 are tv_work_notice, tv_work_personal, tv_work_site, tv_work_site_location
   * and tv_work_time.
   */
  @NonNull
  public final AppCompatTextView massCheckText10;

  @NonNull
  public final AppCompatTextView massCheckText11;

  @NonNull
  public final AppCompatTextView massCheckText12;

  @NonNull
  public final AppCompatTextView massCheckText13;

  @NonNull
  public final AppCompatTextView massCheckText14;

  /**
   * massCheckText15–18 are work_end_time, work_notice, work_personal and work_start_time;
   * tv_work_site and tv_work_site_location have no unprefixed partner here.
   */
  @NonNull
  public final AppCompatTextView massCheckText15;

  @NonNull
  public final AppCompatTextView massCheckText16;

  @NonNull
  public final AppCompatTextView massCheckText17;

  @NonNull
  public final AppCompatTextView massCheckText18;

  /**
   * Parameter order matches bind's lookup order. Eighteen parameters share one type, so swapping
   * two in either place still compiles but wires the wrong views; change both places together.
   */
  private ItemSafeMassCheckLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeRadioButton radioButton1, @NonNull ShapeRadioButton radioButton2,
      @NonNull AppCompatTextView massCheckText1, @NonNull AppCompatTextView massCheckText2,
      @NonNull AppCompatTextView massCheckText3, @NonNull AppCompatTextView massCheckText4,
      @NonNull ShapeRadioGroup radioGroup, @NonNull AppCompatTextView massCheckText5,
      @NonNull AppCompatTextView massCheckText6, @NonNull AppCompatTextView massCheckText7,
      @NonNull AppCompatTextView massCheckText8, @NonNull AppCompatTextView massCheckText9,
      @NonNull AppCompatTextView massCheckText10, @NonNull AppCompatTextView massCheckText11,
      @NonNull AppCompatTextView massCheckText12, @NonNull AppCompatTextView massCheckText13,
      @NonNull AppCompatTextView massCheckText14, @NonNull AppCompatTextView massCheckText15,
      @NonNull AppCompatTextView massCheckText16, @NonNull AppCompatTextView massCheckText17,
      @NonNull AppCompatTextView massCheckText18) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.massCheckText1 = massCheckText1;
    this.massCheckText2 = massCheckText2;
    this.massCheckText3 = massCheckText3;
    this.massCheckText4 = massCheckText4;
    this.radioGroup = radioGroup;
    this.massCheckText5 = massCheckText5;
    this.massCheckText6 = massCheckText6;
    this.massCheckText7 = massCheckText7;
    this.massCheckText8 = massCheckText8;
    this.massCheckText9 = massCheckText9;
    this.massCheckText10 = massCheckText10;
    this.massCheckText11 = massCheckText11;
    this.massCheckText12 = massCheckText12;
    this.massCheckText13 = massCheckText13;
    this.massCheckText14 = massCheckText14;
    this.massCheckText15 = massCheckText15;
    this.massCheckText16 = massCheckText16;
    this.massCheckText17 = massCheckText17;
    this.massCheckText18 = massCheckText18;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeMassCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the root XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeMassCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built; attaching is handled below.
    View root = inflater.inflate(R.layout.item_safe_mass_check_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeMassCheckLayoutBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so that the message after the block names the one that
    // failed.
    int id;
    // A break from any lookup skips construction and reaches the throw; when several ids are
    // missing, only the first one in alphabetical order is reported.
    missingId: {
      id = R.id.choose_no_pass;
      ShapeRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.choose_pass;
      ShapeRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.project_bzz;
      AppCompatTextView massCheckText1 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText1 == null) {
        break missingId;
      }

      id = R.id.project_fzr;
      AppCompatTextView massCheckText2 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText2 == null) {
        break missingId;
      }

      id = R.id.project_name;
      AppCompatTextView massCheckText3 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText3 == null) {
        break missingId;
      }

      id = R.id.project_sgdw;
      AppCompatTextView massCheckText4 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText4 == null) {
        break missingId;
      }

      id = R.id.rg_pg_status;
      // The group is looked up by its own id; the buttons above are found directly from the root
      // rather than through this group.
      ShapeRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_pg_status;
      AppCompatTextView massCheckText5 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText5 == null) {
        break missingId;
      }

      id = R.id.tv_project_bzz;
      AppCompatTextView massCheckText6 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText6 == null) {
        break missingId;
      }

      id = R.id.tv_project_fzr;
      AppCompatTextView massCheckText7 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText7 == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView massCheckText8 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText8 == null) {
        break missingId;
      }

      id = R.id.tv_project_sgdw;
      AppCompatTextView massCheckText9 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText9 == null) {
        break missingId;
      }

      id = R.id.tv_work_notice;
      AppCompatTextView massCheckText10 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText10 == null) {
        break missingId;
      }

      id = R.id.tv_work_personal;
      AppCompatTextView massCheckText11 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText11 == null) {
        break missingId;
      }

      id = R.id.tv_work_site;
      AppCompatTextView massCheckText12 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText12 == null) {
        break missingId;
      }

      id = R.id.tv_work_site_location;
      AppCompatTextView massCheckText13 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText13 == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView massCheckText14 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText14 == null) {
        break missingId;
      }

      id = R.id.work_end_time;
      AppCompatTextView massCheckText15 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText15 == null) {
        break missingId;
      }

      id = R.id.work_notice;
      AppCompatTextView massCheckText16 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText16 == null) {
        break missingId;
      }

      id = R.id.work_personal;
      AppCompatTextView massCheckText17 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText17 == null) {
        break missingId;
      }

      id = R.id.work_start_time;
      AppCompatTextView massCheckText18 = ViewBindings.findChildViewById(rootView, id);
      if (massCheckText18 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat; the argument order must
      // match the constructor's parameter order.
      return new ItemSafeMassCheckLayoutBinding((LinearLayoutCompat) rootView, radioButton1,
          radioButton2, massCheckText1, massCheckText2, massCheckText3, massCheckText4, radioGroup,
          massCheckText5, massCheckText6, massCheckText7, massCheckText8, massCheckText9,
          massCheckText10, massCheckText11, massCheckText12, massCheckText13, massCheckText14,
          massCheckText15, massCheckText16, massCheckText17, massCheckText18);
    }
    // getResourceName turns the failed id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
