/*
 * Holds typed references to the views of the activity_work_on_off_approve layout, so callers reach
 * each one through a field instead of repeated lookups. Either inflate overload builds the layout
 * and hands its root to bind, and bind can also be called directly on a root that is already
 * inflated. bind finds each required child by id in a fixed order and constructs the binding only
 * once every one is found. The first missing child stops the search and throws a
 * NullPointerException naming its id, so a returned binding never holds a null field. The instance
 * keeps no state beyond these final references, set once at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.ScrollMulrowsEditText;

/**
 * getRoot satisfies ViewBinding by returning the RelativeLayout root, and every other view is a
 * public final field. Fields are paired with layout ids only by position in bind, so a field's
 * name and the id that fills it need not match.
 */
public final class ActivityWorkOnOffApproveBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to RelativeLayout, so a root of any other class makes bind
   * throw ClassCastException after all children have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id advise_remark, which is the first id bind checks.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView btnNoPass;

  @NonNull
  public final AppCompatTextView btnPass;

  /**
   * Filled from id bzcy; tvApplicantNameTip below comes from bzcygh.
   */
  @NonNull
  public final AppCompatTextView tvApplicantName;

  @NonNull
  public final AppCompatTextView tvApplicantNameTip;

  /**
   * Filled from id desc. Because the lookup result is assigned to a ScrollMulrowsEditText local,
   * the layout must declare that class for this id, or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollMulrowsEditText etDescription;

  /**
   * tvApproveNode, tvApproveNodeTip, tvApprover and tvApproverTip come from ids filiale, foreman,
   * foreman_num and hsdy, in that order.
   */
  @NonNull
  public final AppCompatTextView tvApproveNode;

  @NonNull
  public final AppCompatTextView tvApproveNodeTip;

  @NonNull
  public final AppCompatTextView tvApprover;

  @NonNull
  public final AppCompatTextView tvApproverTip;

  /**
   * A LinearLayoutCompat taken from id ll_btn; tvApproveRecordsTip below comes from pgzt.
   */
  @NonNull
  public final LinearLayoutCompat llApproveRecords;

  @NonNull
  public final AppCompatTextView tvApproveRecordsTip;

  /**
   * rlBottom, rlUserId and rlUserName are RelativeLayout containers from ids rl_major, rl_yjgzsc
   * and rl_zgspyj.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * tvAddress and tvAddressTip come from self_major and sjgzrr. The tv_-prefixed ids that follow,
   * tv_bzcy through tv_sjgzrr, fill tvApplyTime through tvDescriptionTip in declaration order.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApplyTimeTip;

  @NonNull
  public final AppCompatTextView tvApplyType;

  @NonNull
  public final AppCompatTextView tvApplyTypeTip;

  @NonNull
  public final AppCompatTextView tvAttendanceApply;

  @NonNull
  public final AppCompatTextView tvAttendanceRecords;

  @NonNull
  public final AppCompatTextView tvBtnLeft;

  @NonNull
  public final AppCompatTextView tvBtnRight;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTip;

  /**
   * tvLookApproveFlow through tvWorkPointTypeTip come from tv_work_content, tv_work_location,
   * tv_work_pgdh, tv_work_pgdmc, tv_work_time and tv_yjgzsc.
   */
  @NonNull
  public final AppCompatTextView tvLookApproveFlow;

  @NonNull
  public final AppCompatTextView tvMorning;

  @NonNull
  public final AppCompatTextView tvWorkPointTime;

  @NonNull
  public final AppCompatTextView tvWorkPointTimeTip;

  @NonNull
  public final AppCompatTextView tvWorkPointType;

  @NonNull
  public final AppCompatTextView tvWorkPointTypeTip;

  /**
   * tvWorkPointWeek through tvtext115 take the unprefixed ids work_content, work_location,
   * work_pgdh, work_pgdmc, work_time and yjgzsc, which are the last lookups in bind.
   */
  @NonNull
  public final AppCompatTextView tvWorkPointWeek;

  @NonNull
  public final AppCompatTextView tvWorkPointWeekTip;

  @NonNull
  public final AppCompatTextView tvWorkPointYear;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  @NonNull
  public final AppCompatTextView tvtext114;

  @NonNull
  public final AppCompatTextView tvtext115;

  private ActivityWorkOnOffApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView1, @NonNull AppCompatTextView btnNoPass,
      @NonNull AppCompatTextView btnPass, @NonNull AppCompatTextView tvApplicantName,
      @NonNull AppCompatTextView tvApplicantNameTip, @NonNull ScrollMulrowsEditText etDescription,
      @NonNull AppCompatTextView tvApproveNode, @NonNull AppCompatTextView tvApproveNodeTip,
      @NonNull AppCompatTextView tvApprover, @NonNull AppCompatTextView tvApproverTip,
      @NonNull LinearLayoutCompat llApproveRecords, @NonNull AppCompatTextView tvApproveRecordsTip,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlUserId,
      @NonNull RelativeLayout rlUserName, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTip, @NonNull AppCompatTextView tvApplyTime,
      @NonNull AppCompatTextView tvApplyTimeTip, @NonNull AppCompatTextView tvApplyType,
      @NonNull AppCompatTextView tvApplyTypeTip, @NonNull AppCompatTextView tvAttendanceApply,
      @NonNull AppCompatTextView tvAttendanceRecords, @NonNull AppCompatTextView tvBtnLeft,
      @NonNull AppCompatTextView tvBtnRight, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescriptionTip, @NonNull AppCompatTextView tvLookApproveFlow,
      @NonNull AppCompatTextView tvMorning, @NonNull AppCompatTextView tvWorkPointTime,
      @NonNull AppCompatTextView tvWorkPointTimeTip, @NonNull AppCompatTextView tvWorkPointType,
      @NonNull AppCompatTextView tvWorkPointTypeTip, @NonNull AppCompatTextView tvWorkPointWeek,
      @NonNull AppCompatTextView tvWorkPointWeekTip, @NonNull AppCompatTextView tvWorkPointYear,
      @NonNull AppCompatTextView tvYearMonth, @NonNull AppCompatTextView tvtext114,
      @NonNull AppCompatTextView tvtext115) {
    this.rootView = rootView;
    this.appCompatTextView1 = appCompatTextView1;
    this.btnNoPass = btnNoPass;
    this.btnPass = btnPass;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicantNameTip = tvApplicantNameTip;
    this.etDescription = etDescription;
    this.tvApproveNode = tvApproveNode;
    this.tvApproveNodeTip = tvApproveNodeTip;
    this.tvApprover = tvApprover;
    this.tvApproverTip = tvApproverTip;
    this.llApproveRecords = llApproveRecords;
    this.tvApproveRecordsTip = tvApproveRecordsTip;
    this.rlBottom = rlBottom;
    this.rlUserId = rlUserId;
    this.rlUserName = rlUserName;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTip = tvApplyTimeTip;
    this.tvApplyType = tvApplyType;
    this.tvApplyTypeTip = tvApplyTypeTip;
    this.tvAttendanceApply = tvAttendanceApply;
    this.tvAttendanceRecords = tvAttendanceRecords;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDescription = tvDescription;
    this.tvDescriptionTip = tvDescriptionTip;
    this.tvLookApproveFlow = tvLookApproveFlow;
    this.tvMorning = tvMorning;
    this.tvWorkPointTime = tvWorkPointTime;
    this.tvWorkPointTimeTip = tvWorkPointTimeTip;
    this.tvWorkPointType = tvWorkPointType;
    this.tvWorkPointTypeTip = tvWorkPointTypeTip;
    this.tvWorkPointWeek = tvWorkPointWeek;
    this.tvWorkPointWeekTip = tvWorkPointWeekTip;
    this.tvWorkPointYear = tvWorkPointYear;
    this.tvYearMonth = tvYearMonth;
    this.tvtext114 = tvtext114;
    this.tvtext115 = tvtext115;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind. Through the inflate overloads, this is
    // the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityWorkOnOffApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params
    // resolved against a parent; use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOnOffApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. parent is given only
    // so the root's layout attributes are resolved against it, and attaching is done below with
    // addView. This way the inflated view itself is returned as the root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_work_on_off_approve, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOnOffApproveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before its lookup, so on a
    // break it names the first view that was not found.
    int id;
    // The labeled block replaces a chain of nested ifs. Any null lookup breaks out to the error
    // code after the block, and full success returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.advise_remark;
      // findChildViewById is generic, so each result is converted to its local's declared type. A
      // view of another class under this id throws ClassCastException instead of breaking out.
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.btn_no_pass;
      AppCompatTextView btnNoPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPass == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      AppCompatTextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.bzcy;
      AppCompatTextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.bzcygh;
      AppCompatTextView tvApplicantNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantNameTip == null) {
        break missingId;
      }

      id = R.id.desc;
      ScrollMulrowsEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.filiale;
      AppCompatTextView tvApproveNode = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveNode == null) {
        break missingId;
      }

      id = R.id.foreman;
      AppCompatTextView tvApproveNodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveNodeTip == null) {
        break missingId;
      }

      id = R.id.foreman_num;
      AppCompatTextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.hsdy;
      AppCompatTextView tvApproverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverTip == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llApproveRecords = ViewBindings.findChildViewById(rootView, id);
      if (llApproveRecords == null) {
        break missingId;
      }

      id = R.id.pgzt;
      AppCompatTextView tvApproveRecordsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveRecordsTip == null) {
        break missingId;
      }

      id = R.id.rl_major;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_yjgzsc;
      RelativeLayout rlUserId = ViewBindings.findChildViewById(rootView, id);
      if (rlUserId == null) {
        break missingId;
      }

      id = R.id.rl_zgspyj;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.self_major;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.sjgzrr;
      AppCompatTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_bzcy;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_bzcygh;
      AppCompatTextView tvApplyTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvApplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_filiale;
      AppCompatTextView tvApplyTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_foreman;
      AppCompatTextView tvAttendanceApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceApply == null) {
        break missingId;
      }

      id = R.id.tv_foreman_num;
      AppCompatTextView tvAttendanceRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceRecords == null) {
        break missingId;
      }

      id = R.id.tv_hsdy;
      AppCompatTextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_pgzt;
      AppCompatTextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_self_major;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sjgzrr;
      AppCompatTextView tvDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTip == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      AppCompatTextView tvLookApproveFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLookApproveFlow == null) {
        break missingId;
      }

      id = R.id.tv_work_location;
      AppCompatTextView tvMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_work_pgdh;
      AppCompatTextView tvWorkPointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointTime == null) {
        break missingId;
      }

      id = R.id.tv_work_pgdmc;
      AppCompatTextView tvWorkPointTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointType == null) {
        break missingId;
      }

      id = R.id.tv_yjgzsc;
      AppCompatTextView tvWorkPointTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointTypeTip == null) {
        break missingId;
      }

      id = R.id.work_content;
      AppCompatTextView tvWorkPointWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointWeek == null) {
        break missingId;
      }

      id = R.id.work_location;
      AppCompatTextView tvWorkPointWeekTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointWeekTip == null) {
        break missingId;
      }

      id = R.id.work_pgdh;
      AppCompatTextView tvWorkPointYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPointYear == null) {
        break missingId;
      }

      id = R.id.work_pgdmc;
      AppCompatTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.work_time;
      AppCompatTextView tvtext114 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext114 == null) {
        break missingId;
      }

      id = R.id.yjgzsc;
      AppCompatTextView tvtext115 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext115 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The RelativeLayout cast of rootView is
      // first applied here.
      return new ActivityWorkOnOffApproveBinding((RelativeLayout) rootView, appCompatTextView1,
          btnNoPass, btnPass, tvApplicantName, tvApplicantNameTip, etDescription,
          tvApproveNode, tvApproveNodeTip, tvApprover, tvApproverTip, llApproveRecords,
          tvApproveRecordsTip, rlBottom, rlUserId, rlUserName, tvAddress, tvAddressTip, tvApplyTime,
          tvApplyTimeTip, tvApplyType, tvApplyTypeTip, tvAttendanceApply, tvAttendanceRecords,
          tvBtnLeft, tvBtnRight, tvDescription, tvDescriptionTip, tvLookApproveFlow, tvMorning,
          tvWorkPointTime, tvWorkPointTimeTip, tvWorkPointType, tvWorkPointTypeTip, tvWorkPointWeek,
          tvWorkPointWeekTip, tvWorkPointYear, tvYearMonth, tvtext114, tvtext115);
    }
    // getResourceName returns the package:type/entry form. For example, if btn_pass is absent, the
    // message ends with the package name followed by :id/btn_pass. If advise_remark and btn_pass
    // are both absent, only advise_remark is reported, because it is checked first and later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
