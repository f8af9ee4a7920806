/*
 * Collects typed references to the views of the activity_work_today layout, including two
 * RecyclerViews, an EditSpinner and the custom SnapStepEditText, ScrollMulrowsEditText and
 * MarqueeTextView widgets. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and constructs the binding only after
 * all of them are found. The first missing id ends the search and is reported in a
 * NullPointerException, so no field of a returned binding is null; every field is final and set
 * once by the private constructor.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.MarqueeTextView;
import com.dorlatix.onSite.app.widget.view.ScrollMulrowsEditText;
import com.dorlatix.onSite.app.widget.view.SnapStepEditText;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

/**
 * getRoot exposes the RelativeLayout root, and each public field is filled by bind from one fixed
 * id. Fields and ids are paired by constructor position, so field names and ids need not match.
 */
public final class ActivityWorkTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SnapStepEditText filled from id ac_work_snapEdit, which is the first id bind checks.
   */
  @NonNull
  public final SnapStepEditText stepEditText;

  @NonNull
  public final RecyclerView addPicRecycler;

  /**
   * btnQrQueRen comes from id btn_work, and btnQrQueRen1 comes from btn_work_save.
   */
  @NonNull
  public final AppCompatTextView btnQrQueRen;

  @NonNull
  public final AppCompatTextView btnQrQueRen1;

  /**
   * Filled from id hour.
   */
  @NonNull
  public final AppCompatTextView projectNameTip;

  @NonNull
  public final AppCompatTextView paigongNumber;

  @NonNull
  public final RecyclerView teamRecycler;

  /**
   * textView is filled from tv_car_code. tvCarNumber, an AppCompatEditText, comes from
   * tv_car_number.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatEditText tvCarNumber;

  @NonNull
  public final AppCompatTextView textView10;

  /**
   * An EditSpinner taken from id tv_paigong_name. bind throws ClassCastException if the layout
   * declares a different class under that id.
   */
  @NonNull
  public final EditSpinner projectSpinner;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvWorkCode;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final ScrollMulrowsEditText tvWorkDescInput;

  /**
   * textViewDate comes from tv_work_duration, and textViewDes comes from tv_work_site.
   */
  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDes;

  @NonNull
  public final MarqueeTextView tvWorkSiteLocation;

  /**
   * tvWorkGoalTip comes from tv_work_time. tvWorkTimeInput is a text view rather than an editor
   * and comes from tv_work_time_input, the last id checked.
   */
  @NonNull
  public final AppCompatTextView tvWorkGoalTip;

  @NonNull
  public final AppCompatTextView tvWorkTimeInput;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Parameters go to fields
   * by position, so the order here, in the assignments and in bind's call must stay aligned.
   */
  private ActivityWorkTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull SnapStepEditText stepEditText, @NonNull RecyclerView addPicRecycler,
      @NonNull AppCompatTextView btnQrQueRen, @NonNull AppCompatTextView btnQrQueRen1,
      @NonNull AppCompatTextView projectNameTip, @NonNull AppCompatTextView paigongNumber,
      @NonNull RecyclerView teamRecycler, @NonNull AppCompatTextView textView,
      @NonNull AppCompatEditText tvCarNumber, @NonNull AppCompatTextView textView10,
      @NonNull EditSpinner projectSpinner, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView tvWorkCode, @NonNull AppCompatTextView textView8,
      @NonNull AppCompatTextView textView9, @NonNull ScrollMulrowsEditText tvWorkDescInput,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDes,
      @NonNull MarqueeTextView tvWorkSiteLocation, @NonNull AppCompatTextView tvWorkGoalTip,
      @NonNull AppCompatTextView tvWorkTimeInput) {
    this.rootView = rootView;
    this.stepEditText = stepEditText;
    this.addPicRecycler = addPicRecycler;
    this.btnQrQueRen = btnQrQueRen;
    this.btnQrQueRen1 = btnQrQueRen1;
    this.projectNameTip = projectNameTip;
    this.paigongNumber = paigongNumber;
    this.teamRecycler = teamRecycler;
    this.textView = textView;
    this.tvCarNumber = tvCarNumber;
    this.textView10 = textView10;
    this.projectSpinner = projectSpinner;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvWorkCode = tvWorkCode;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvWorkDescInput = tvWorkDescInput;
    this.textViewDate = textViewDate;
    this.textViewDes = textViewDes;
    this.tvWorkSiteLocation = tvWorkSiteLocation;
    this.tvWorkGoalTip = tvWorkGoalTip;
    this.tvWorkTimeInput = tvWorkTimeInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent's layout params are applied to the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches with addView afterward, so the returned root is the
    // layout's own view and not parent.
    View root = inflater.inflate(R.layout.activity_work_today, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTodayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block while id still holds the failing id, and the code
    // after the block builds the error message from it. Success returns from inside the block.
    missingId: {
      id = R.id.ac_work_snapEdit;
      SnapStepEditText stepEditText = ViewBindings.findChildViewById(rootView, id);
      if (stepEditText == null) {
        break missingId;
      }

      id = R.id.add_pic_recycler;
      RecyclerView addPicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addPicRecycler == null) {
        break missingId;
      }

      id = R.id.btn_work;
      AppCompatTextView btnQrQueRen = ViewBindings.findChildViewById(rootView, id);
      if (btnQrQueRen == null) {
        break missingId;
      }

      id = R.id.btn_work_save;
      // This local's spelling differs from the field it fills. Only the argument position passes
      // it into btnQrQueRen1.
      AppCompatTextView projectNametTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectNametTextView == null) {
        break missingId;
      }

      id = R.id.hour;
      AppCompatTextView projectNameTip = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTip == null) {
        break missingId;
      }

      id = R.id.paigong_number;
      AppCompatTextView paigongNumber = ViewBindings.findChildViewById(rootView, id);
      if (paigongNumber == null) {
        break missingId;
      }

      id = R.id.rv_team_members;
      RecyclerView teamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamRecycler == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      AppCompatEditText tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_paigong;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_paigong_name;
      EditSpinner projectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (projectSpinner == null) {
        break missingId;
      }

      id = R.id.tv_pgdh;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_team_members;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_work_code;
      AppCompatTextView tvWorkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCode == null) {
        break missingId;
      }

      id = R.id.tv_work_desc;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_work_desc1;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_work_desc_input;
      ScrollMulrowsEditText tvWorkDescInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescInput == null) {
        break missingId;
      }

      id = R.id.tv_work_duration;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.tv_work_site;
      AppCompatTextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.tv_work_site_location;
      MarqueeTextView tvWorkSiteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSiteLocation == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkGoalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkGoalTip == null) {
        break missingId;
      }

      id = R.id.tv_work_time_input;
      AppCompatTextView tvWorkTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeInput == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only here, after all children have been found; a root
      // of a different class throws ClassCastException.
      return new ActivityWorkTodayBinding((RelativeLayout) rootView, stepEditText,
          addPicRecycler, btnQrQueRen, projectNametTextView, projectNameTip, paigongNumber, teamRecycler,
          textView, tvCarNumber, textView10, projectSpinner, textView3, textView4, textView6, tvWorkCode,
          textView8, textView9, tvWorkDescInput, textViewDate, textViewDes, tvWorkSiteLocation,
          tvWorkGoalTip, tvWorkTimeInput);
    }
    // For example, if tv_work_code is absent but all earlier ids are present, the message ends
    // with tv_work_code's resource name in package:id/entry form. The ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
