package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Binds R.layout.activity_complete_today, including custom views from
 * com.dorlatix.onSite.app.widget.view and EditSpinner. An instance is built only if all 24 children
 * exist, so no field is ever null.
 */
public final class ActivityCompleteTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SnapStepEditText numberBox;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView reportAreaBtn;

  @NonNull
  public final AppCompatTextView reportPartBtn;

  @NonNull
  public final AppCompatTextView reportTaskBtn;

  @NonNull
  public final AppCompatTextView reportUnitnumberBtn;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatTextView selectorAreaPare;

  @NonNull
  public final EditSpinner selectorAreaSelect;

  @NonNull
  public final AppCompatTextView selectorUnitPare;

  @NonNull
  public final EditSpinner selectorUnitSelect;

  @NonNull
  public final AppCompatTextView submitAutomationBtn;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final AppCompatTextView submitCompletedBtn;

  @NonNull
  public final AppCompatTextView submitFinishBtn;

  @NonNull
  public final AppCompatTextView tvUnitType;

  @NonNull
  public final AppCompatTextView tvUnitName;

  @NonNull
  public final ScrollMulrowsEditText workConfirm;

  @NonNull
  public final AppCompatTextView workConfirmBtn;

  @NonNull
  public final MarqueeTextView workSchedule;

  @NonNull
  public final AppCompatTextView workTagBtn;

  @NonNull
  public final AppCompatTextView workToday;

  @NonNull
  public final AppCompatTextView workTomorrowTime;

  @NonNull
  public final AppCompatTextView workTomorrowTitle;

  /**
   * Instances come only from bind. Adding a view means changing the field, this parameter list,
   * the assignment and bind together.
   */
  private ActivityCompleteTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull SnapStepEditText numberBox, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView reportAreaBtn, @NonNull AppCompatTextView reportPartBtn,
      @NonNull AppCompatTextView reportTaskBtn, @NonNull AppCompatTextView reportUnitnumberBtn,
      @NonNull RecyclerView resultList, @NonNull AppCompatTextView selectorAreaPare,
      @NonNull EditSpinner selectorAreaSelect, @NonNull AppCompatTextView selectorUnitPare,
      @NonNull EditSpinner selectorUnitSelect, @NonNull AppCompatTextView submitAutomationBtn,
      @NonNull AppCompatTextView submitBtn, @NonNull AppCompatTextView submitCompletedBtn,
      @NonNull AppCompatTextView submitFinishBtn, @NonNull AppCompatTextView tvUnitType,
      @NonNull AppCompatTextView tvUnitName,
      @NonNull ScrollMulrowsEditText workConfirm, @NonNull AppCompatTextView workConfirmBtn,
      @NonNull MarqueeTextView workSchedule, @NonNull AppCompatTextView workTagBtn,
      @NonNull AppCompatTextView workToday, @NonNull AppCompatTextView workTomorrowTime,
      @NonNull AppCompatTextView workTomorrowTitle) {
    this.rootView = rootView;
    this.numberBox = numberBox;
    this.recycler = recycler;
    this.reportAreaBtn = reportAreaBtn;
    this.reportPartBtn = reportPartBtn;
    this.reportTaskBtn = reportTaskBtn;
    this.reportUnitnumberBtn = reportUnitnumberBtn;
    this.resultList = resultList;
    this.selectorAreaPare = selectorAreaPare;
    this.selectorAreaSelect = selectorAreaSelect;
    this.selectorUnitPare = selectorUnitPare;
    this.selectorUnitSelect = selectorUnitSelect;
    this.submitAutomationBtn = submitAutomationBtn;
    this.submitBtn = submitBtn;
    this.submitCompletedBtn = submitCompletedBtn;
    this.submitFinishBtn = submitFinishBtn;
    this.tvUnitType = tvUnitType;
    this.tvUnitName = tvUnitName;
    this.workConfirm = workConfirm;
    this.workConfirmBtn = workConfirmBtn;
    this.workSchedule = workSchedule;
    this.workTagBtn = workTagBtn;
    this.workToday = workToday;
    this.workTomorrowTime = workTomorrowTime;
    this.workTomorrowTitle = workTomorrowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the root's layout_* attributes.
   */
  @NonNull
  public static ActivityCompleteTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the result is the new root that bind needs; parent
    // serves only for layout params.
    View root = inflater.inflate(R.layout.activity_complete_today, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteTodayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break skips the constructor call and falls through to the throw, with id still holding
    // the ID that was not found.
    missingId: {
      // Lookups search only below rootView; rootView itself is never matched, even if it carries
      // one of these IDs.
      id = R.id.number_box;
      SnapStepEditText numberBox = ViewBindings.findChildViewById(rootView, id);
      if (numberBox == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.report_area_btn;
      AppCompatTextView reportAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportAreaBtn == null) {
        break missingId;
      }

      id = R.id.report_part_btn;
      AppCompatTextView reportPartBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportPartBtn == null) {
        break missingId;
      }

      id = R.id.report_task_btn;
      AppCompatTextView reportTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportTaskBtn == null) {
        break missingId;
      }

      id = R.id.report_unitnumber_btn;
      AppCompatTextView reportUnitnumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportUnitnumberBtn == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.selector_area_pare;
      AppCompatTextView selectorAreaPare = ViewBindings.findChildViewById(rootView, id);
      if (selectorAreaPare == null) {
        break missingId;
      }

      id = R.id.selector_area_select;
      // Declared types must match the layout tags. A mismatch throws ClassCastException at the
      // assignment, before the null check runs.
      EditSpinner selectorAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (selectorAreaSelect == null) {
        break missingId;
      }

      id = R.id.selector_unit_pare;
      AppCompatTextView selectorUnitPare = ViewBindings.findChildViewById(rootView, id);
      if (selectorUnitPare == null) {
        break missingId;
      }

      id = R.id.selector_unit_select;
      EditSpinner selectorUnitSelect = ViewBindings.findChildViewById(rootView, id);
      if (selectorUnitSelect == null) {
        break missingId;
      }

      id = R.id.submit_automation_btn;
      AppCompatTextView submitAutomationBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitAutomationBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_completed_btn;
      AppCompatTextView submitCompletedBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitCompletedBtn == null) {
        break missingId;
      }

      id = R.id.submit_finish_btn;
      AppCompatTextView submitFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitFinishBtn == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      AppCompatTextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      AppCompatTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.work_confirm;
      ScrollMulrowsEditText workConfirm = ViewBindings.findChildViewById(rootView, id);
      if (workConfirm == null) {
        break missingId;
      }

      id = R.id.work_confirm_btn;
      AppCompatTextView workConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (workConfirmBtn == null) {
        break missingId;
      }

      // The resource ID is capitalised as Work_schedule while the field is workSchedule. Renaming
      // the ID in the layout changes the R.id field used here.
      id = R.id.Work_schedule;
      MarqueeTextView workSchedule = ViewBindings.findChildViewById(rootView, id);
      if (workSchedule == null) {
        break missingId;
      }

      id = R.id.work_tag_btn;
      AppCompatTextView workTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (workTagBtn == null) {
        break missingId;
      }

      id = R.id.work_today;
      AppCompatTextView workToday = ViewBindings.findChildViewById(rootView, id);
      if (workToday == null) {
        break missingId;
      }

      id = R.id.work_tomorrow_time;
      AppCompatTextView workTomorrowTime = ViewBindings.findChildViewById(rootView, id);
      if (workTomorrowTime == null) {
        break missingId;
      }

      id = R.id.work_tomorrow_title;
      AppCompatTextView workTomorrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTomorrowTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Many are AppCompatTextView, so a
      // swap still compiles but binds the wrong view to a field.
      return new ActivityCompleteTodayBinding((RelativeLayout) rootView, numberBox, recycler,
          reportAreaBtn, reportPartBtn, reportTaskBtn, reportUnitnumberBtn, resultList,
          selectorAreaPare, selectorAreaSelect, selectorUnitPare, selectorUnitSelect,
          submitAutomationBtn, submitBtn, submitCompletedBtn, submitFinishBtn, tvUnitType,
          tvUnitName, workConfirm, workConfirmBtn, workSchedule, workTagBtn, workToday,
          workTomorrowTime, workTomorrowTitle);
    }
    // Reported as e.g. "com.dorlatix.onSite:id/Work_schedule" when that view is absent. A
    // NullPointerException is used, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
