/*
 * Wraps the view tree of R.layout.activity_complete_today so that callers reach its children
 * through fields instead of findViewById. inflate detaches the tree, and bind then walks the IDs
 * in a fixed order, writing each view into a local. The shared id variable stays on the current
 * lookup, so a failed one can be named in the exception. Many field names do not follow their IDs,
 * for example tvWorkCode comes from report_task_btn and textView1 from submit_btn, so the
 * ID-to-field mapping is readable only in bind.
 */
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

  /**
   * Bound to R.id.number_box and typed as the custom SnapStepEditText, so the layout must declare
   * that class for this ID.
   */
  @NonNull
  public final SnapStepEditText editText1;

  /**
   * Bound to R.id.recycler.
   */
  @NonNull
  public final RecyclerView addPicRecycler;

  @NonNull
  public final AppCompatTextView reportAreaBtn;

  @NonNull
  public final AppCompatTextView reportPartBtn;

  /**
   * Bound to R.id.report_task_btn, not to an ID named after the field.
   */
  @NonNull
  public final AppCompatTextView tvWorkCode;

  /**
   * Bound to R.id.report_unitnumber_btn.
   */
  @NonNull
  public final AppCompatTextView paigongNumber;

  /**
   * Bound to R.id.resultList.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView selectorAreaPare;

  /**
   * Bound to R.id.selector_area_select, an EditSpinner from the XUI library.
   */
  @NonNull
  public final EditSpinner spinner2;

  @NonNull
  public final AppCompatTextView selectorUnitPare;

  /**
   * Bound to R.id.selector_unit_select; despite the tv prefix, the field is an EditSpinner, not a
   * text view.
   */
  @NonNull
  public final EditSpinner tvMajorName;

  @NonNull
  public final AppCompatTextView submitAutomationBtn;

  /**
   * Bound to R.id.submit_btn.
   */
  @NonNull
  public final AppCompatTextView textView1;

  /**
   * Bound to R.id.submit_completed_btn.
   */
  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView submitFinishBtn;

  @NonNull
  public final AppCompatTextView tvUnitType;

  @NonNull
  public final AppCompatTextView tvUnitName;

  /**
   * Bound to R.id.work_confirm, a ScrollMulrowsEditText, which is a different ID from
   * R.id.work_confirm_btn behind workConfirmBtn.
   */
  @NonNull
  public final ScrollMulrowsEditText tvWorkDescInput;

  @NonNull
  public final AppCompatTextView workConfirmBtn;

  @NonNull
  public final MarqueeTextView tvWorkSiteLocation;

  @NonNull
  public final AppCompatTextView workTagBtn;

  @NonNull
  public final AppCompatTextView workToday;

  /**
   * Bound to R.id.work_tomorrow_time; it is an AppCompatTextView despite the Input suffix.
   */
  @NonNull
  public final AppCompatTextView tvWorkTimeInput;

  @NonNull
  public final AppCompatTextView workTomorrowTitle;

  /**
   * Argument order matches both the field order and the lookup order in bind, so adding a view
   * means changing the fields, this signature and the lookup sequence together.
   */
  private ActivityCompleteTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull SnapStepEditText editText1, @NonNull RecyclerView addPicRecycler,
      @NonNull AppCompatTextView reportAreaBtn, @NonNull AppCompatTextView reportPartBtn,
      @NonNull AppCompatTextView tvWorkCode, @NonNull AppCompatTextView paigongNumber,
      @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView selectorAreaPare,
      @NonNull EditSpinner spinner2, @NonNull AppCompatTextView selectorUnitPare,
      @NonNull EditSpinner tvMajorName, @NonNull AppCompatTextView submitAutomationBtn,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView submitFinishBtn, @NonNull AppCompatTextView tvUnitType,
      @NonNull AppCompatTextView tvUnitName,
      @NonNull ScrollMulrowsEditText tvWorkDescInput, @NonNull AppCompatTextView workConfirmBtn,
      @NonNull MarqueeTextView tvWorkSiteLocation, @NonNull AppCompatTextView workTagBtn,
      @NonNull AppCompatTextView workToday, @NonNull AppCompatTextView tvWorkTimeInput,
      @NonNull AppCompatTextView workTomorrowTitle) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.addPicRecycler = addPicRecycler;
    this.reportAreaBtn = reportAreaBtn;
    this.reportPartBtn = reportPartBtn;
    this.tvWorkCode = tvWorkCode;
    this.paigongNumber = paigongNumber;
    this.recyclerView2 = recyclerView2;
    this.selectorAreaPare = selectorAreaPare;
    this.spinner2 = spinner2;
    this.selectorUnitPare = selectorUnitPare;
    this.tvMajorName = tvMajorName;
    this.submitAutomationBtn = submitAutomationBtn;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.submitFinishBtn = submitFinishBtn;
    this.tvUnitType = tvUnitType;
    this.tvUnitName = tvUnitName;
    this.tvWorkDescInput = tvWorkDescInput;
    this.workConfirmBtn = workConfirmBtn;
    this.tvWorkSiteLocation = tvWorkSiteLocation;
    this.workTagBtn = workTagBtn;
    this.workToday = workToday;
    this.tvWorkTimeInput = tvWorkTimeInput;
    this.workTomorrowTitle = workTomorrowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteTodayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each lookup reuses id, so after a break it holds the ID that was not found. For example,
      // if only R.id.recycler is absent, number_box passes, id becomes R.id.recycler, and the
      // break jumps to the error path with that value.
      id = R.id.number_box;
      SnapStepEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView addPicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addPicRecycler == null) {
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
      AppCompatTextView tvWorkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCode == null) {
        break missingId;
      }

      id = R.id.report_unitnumber_btn;
      AppCompatTextView paigongNumber = ViewBindings.findChildViewById(rootView, id);
      if (paigongNumber == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.selector_area_pare;
      AppCompatTextView selectorAreaPare = ViewBindings.findChildViewById(rootView, id);
      if (selectorAreaPare == null) {
        break missingId;
      }

      id = R.id.selector_area_select;
      // findChildViewById is generic, so the result is cast to EditSpinner on assignment; a
      // different widget class at this ID throws ClassCastException here instead of returning
      // null.
      EditSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.selector_unit_pare;
      AppCompatTextView selectorUnitPare = ViewBindings.findChildViewById(rootView, id);
      if (selectorUnitPare == null) {
        break missingId;
      }

      id = R.id.selector_unit_select;
      EditSpinner tvMajorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorName == null) {
        break missingId;
      }

      id = R.id.submit_automation_btn;
      AppCompatTextView submitAutomationBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitAutomationBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.submit_completed_btn;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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
      // work_confirm and work_confirm_btn are separate IDs feeding different fields, so each must
      // keep its own widget type in the layout.
      ScrollMulrowsEditText tvWorkDescInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescInput == null) {
        break missingId;
      }

      id = R.id.work_confirm_btn;
      AppCompatTextView workConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (workConfirmBtn == null) {
        break missingId;
      }

      // The resource ID is capitalised as Work_schedule while the field is tvWorkSiteLocation. Renaming
      // the ID in the layout changes the R.id field used here.
      id = R.id.Work_schedule;
      MarqueeTextView tvWorkSiteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSiteLocation == null) {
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
      AppCompatTextView tvWorkTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeInput == null) {
        break missingId;
      }

      id = R.id.work_tomorrow_title;
      AppCompatTextView workTomorrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTomorrowTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root element
      // is of another type.
      return new ActivityCompleteTodayBinding((RelativeLayout) rootView, editText1, addPicRecycler,
          reportAreaBtn, reportPartBtn, tvWorkCode, paigongNumber, recyclerView2,
          selectorAreaPare, spinner2, selectorUnitPare, tvMajorName,
          submitAutomationBtn, textView1, textView2, submitFinishBtn, tvUnitType,
          tvUnitName, tvWorkDescInput, workConfirmBtn, tvWorkSiteLocation, workTagBtn, workToday,
          tvWorkTimeInput, workTomorrowTitle);
    }
    // Reported as e.g. "com.dorlatix.onSite:id/Work_schedule" when that view is absent. A
    // NullPointerException is used, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
