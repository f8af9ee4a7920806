/*
 * Binds the views of layout activity_safety_examine into one object whose fields are final. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or hands an already inflated tree straight to bind. bind looks up thirty-nine required
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * If any lookup returns null it stops at that id and throws, so a binding that is returned never
 * holds a null field. There are no static fields, so instances share no state, and no field is
 * reassigned after construction.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.MarqueeTextView;
import com.dorlatix.onSite.app.widget.view.SnapStepEditText;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

public final class ActivitySafetyExamineBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it is given to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SnapStepEditText etCount;

  @NonNull
  public final EditSpinner etPositionWorkAttendance;

  @NonNull
  public final EditSpinner etPositionWorkInspection;

  @NonNull
  public final AppCompatTextView itemTitleText;

  @NonNull
  public final ShapeRadioButton leaveRadio;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ShapeRadioButton onWorkRadio;

  @NonNull
  public final EditSpinner projectNamePerson;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView safteyterInfoView;

  @NonNull
  public final RecyclerView safteyterListView;

  @NonNull
  public final ShapeRadioGroup safetyRadioGroup;

  /**
   * The views under safety_type1, 2, 4 and 6 are RelativeLayout containers, while safety_type7, 8
   * and 9 below are text views, so only the last three can have text set on them directly; the
   * numbering skips 3 and 5 because no such ids are looked up.
   */
  @NonNull
  public final RelativeLayout safetyType1;

  @NonNull
  public final RelativeLayout safetyType2;

  @NonNull
  public final RelativeLayout safetyType4;

  @NonNull
  public final RelativeLayout safetyType6;

  @NonNull
  public final AppCompatTextView safetyType7;

  @NonNull
  public final AppCompatTextView safetyType8;

  @NonNull
  public final AppCompatTextView safetyType9;

  @NonNull
  public final AppCompatEditText tvCompany;

  @NonNull
  public final AppCompatTextView tvCraft;

  @NonNull
  public final EditSpinner tvCraftEdit;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatEditText tvPositionEdit;

  @NonNull
  public final AppCompatTextView tvPositionPerson;

  @NonNull
  public final AppCompatEditText tvPositionPersonEdit;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final EditSpinner tvProjectNamePerson;

  /**
   * tvQualificationExamine is an EditSpinner, while its numbered siblings 2 to 8 are plain text
   * views, so code that loops over the whole set has to treat this one apart.
   */
  @NonNull
  public final EditSpinner tvQualificationExamine;

  @NonNull
  public final AppCompatTextView tvQualificationExamine2;

  @NonNull
  public final AppCompatTextView tvQualificationExamine3;

  @NonNull
  public final AppCompatTextView tvQualificationExamine4;

  @NonNull
  public final AppCompatTextView tvQualificationExamine5;

  @NonNull
  public final AppCompatTextView tvQualificationExamine6;

  @NonNull
  public final AppCompatTextView tvQualificationExamine7;

  @NonNull
  public final AppCompatTextView tvQualificationExamine8;

  /**
   * tvInfo is filled from the view with id tv_work_site, not from an id named after the field, so
   * searching the layout for tv_info finds nothing.
   */
  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final MarqueeTextView userDictName;

  @NonNull
  public final RecyclerView warnInfoRecycler;

  /**
   * Private, so bind is the only way in; arguments are positional and must stay in the same order
   * as the call in bind, since many neighbours share a type and a swap would still compile.
   */
  private ActivitySafetyExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull SnapStepEditText etCount, @NonNull EditSpinner etPositionWorkAttendance,
      @NonNull EditSpinner etPositionWorkInspection, @NonNull AppCompatTextView itemTitleText,
      @NonNull ShapeRadioButton leaveRadio, @NonNull LinearLayoutCompat llBottom,
      @NonNull ShapeRadioButton onWorkRadio, @NonNull EditSpinner projectNamePerson,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView safteyterInfoView,
      @NonNull RecyclerView safteyterListView, @NonNull ShapeRadioGroup safetyRadioGroup,
      @NonNull RelativeLayout safetyType1, @NonNull RelativeLayout safetyType2,
      @NonNull RelativeLayout safetyType4, @NonNull RelativeLayout safetyType6,
      @NonNull AppCompatTextView safetyType7, @NonNull AppCompatTextView safetyType8,
      @NonNull AppCompatTextView safetyType9, @NonNull AppCompatEditText tvCompany,
      @NonNull AppCompatTextView tvCraft, @NonNull EditSpinner tvCraftEdit,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatEditText tvPositionEdit,
      @NonNull AppCompatTextView tvPositionPerson,
      @NonNull AppCompatEditText tvPositionPersonEdit,
      @NonNull AppCompatTextView tvProjectName, @NonNull EditSpinner tvProjectNamePerson,
      @NonNull EditSpinner tvQualificationExamine, @NonNull AppCompatTextView tvQualificationExamine2,
      @NonNull AppCompatTextView tvQualificationExamine3,
      @NonNull AppCompatTextView tvQualificationExamine4,
      @NonNull AppCompatTextView tvQualificationExamine5,
      @NonNull AppCompatTextView tvQualificationExamine6,
      @NonNull AppCompatTextView tvQualificationExamine7,
      @NonNull AppCompatTextView tvQualificationExamine8, @NonNull AppCompatTextView tvInfo,
      @NonNull MarqueeTextView userDictName,
      @NonNull RecyclerView warnInfoRecycler) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etPositionWorkAttendance = etPositionWorkAttendance;
    this.etPositionWorkInspection = etPositionWorkInspection;
    this.itemTitleText = itemTitleText;
    this.leaveRadio = leaveRadio;
    this.llBottom = llBottom;
    this.onWorkRadio = onWorkRadio;
    this.projectNamePerson = projectNamePerson;
    this.recyclerView = recyclerView;
    this.safteyterInfoView = safteyterInfoView;
    this.safteyterListView = safteyterListView;
    this.safetyRadioGroup = safetyRadioGroup;
    this.safetyType1 = safetyType1;
    this.safetyType2 = safetyType2;
    this.safetyType4 = safetyType4;
    this.safetyType6 = safetyType6;
    this.safetyType7 = safetyType7;
    this.safetyType8 = safetyType8;
    this.safetyType9 = safetyType9;
    this.tvCompany = tvCompany;
    this.tvCraft = tvCraft;
    this.tvCraftEdit = tvCraftEdit;
    this.tvPosition = tvPosition;
    this.tvPositionEdit = tvPositionEdit;
    this.tvPositionPerson = tvPositionPerson;
    this.tvPositionPersonEdit = tvPositionPersonEdit;
    this.tvProjectName = tvProjectName;
    this.tvProjectNamePerson = tvProjectNamePerson;
    this.tvQualificationExamine = tvQualificationExamine;
    this.tvQualificationExamine2 = tvQualificationExamine2;
    this.tvQualificationExamine3 = tvQualificationExamine3;
    this.tvQualificationExamine4 = tvQualificationExamine4;
    this.tvQualificationExamine5 = tvQualificationExamine5;
    this.tvQualificationExamine6 = tvQualificationExamine6;
    this.tvQualificationExamine7 = tvQualificationExamine7;
    this.tvQualificationExamine8 = tvQualificationExamine8;
    this.tvInfo = tvInfo;
    this.userDictName = userDictName;
    this.warnInfoRecycler = warnInfoRecycler;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element have nothing to
   * resolve against and the root gets default layout parameters.
   */
  @NonNull
  public static ActivitySafetyExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static ActivitySafetyExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, because
    // LayoutInflater returns the parent rather than the new root when it attaches, and bind needs
    // the root; parent is still passed so the root's layout parameters are generated for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_safety_examine, parent, false);
    // Attaching here, after inflation, gives the same tree as letting the inflater attach, but
    // keeps root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing view still throws, but only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the view passed in must be the layout's root
   * RelativeLayout, not one of its children.
   */
  @NonNull
  public static ActivitySafetyExamineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a lookup fails and the block is left, id
    // holds exactly that failing id; only the first missing view is reported even if several are
    // absent. For example, if et_count and tv_company are both missing, the message names
    // et_count.
    missingId: {
      // The lookups run in the same order as the constructor's parameters, which fixes which
      // missing view is reported first.
      id = R.id.et_count;
      SnapStepEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_position_work_attendance;
      EditSpinner etPositionWorkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (etPositionWorkAttendance == null) {
        break missingId;
      }

      id = R.id.et_position_work_inspection;
      EditSpinner etPositionWorkInspection = ViewBindings.findChildViewById(rootView, id);
      if (etPositionWorkInspection == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      AppCompatTextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.leave_radio;
      ShapeRadioButton leaveRadio = ViewBindings.findChildViewById(rootView, id);
      if (leaveRadio == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.on_work_radio;
      ShapeRadioButton onWorkRadio = ViewBindings.findChildViewById(rootView, id);
      if (onWorkRadio == null) {
        break missingId;
      }

      id = R.id.project_name_person;
      EditSpinner projectNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (projectNamePerson == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.safteyter_info_view;
      AppCompatImageView safteyterInfoView = ViewBindings.findChildViewById(rootView, id);
      if (safteyterInfoView == null) {
        break missingId;
      }

      id = R.id.safteyter_list_view;
      RecyclerView safteyterListView = ViewBindings.findChildViewById(rootView, id);
      if (safteyterListView == null) {
        break missingId;
      }

      id = R.id.safety_radio_group;
      ShapeRadioGroup safetyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (safetyRadioGroup == null) {
        break missingId;
      }

      id = R.id.safety_type1;
      RelativeLayout safetyType1 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType1 == null) {
        break missingId;
      }

      id = R.id.safety_type2;
      RelativeLayout safetyType2 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType2 == null) {
        break missingId;
      }

      id = R.id.safety_type4;
      RelativeLayout safetyType4 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType4 == null) {
        break missingId;
      }

      id = R.id.safety_type6;
      RelativeLayout safetyType6 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType6 == null) {
        break missingId;
      }

      id = R.id.safety_type7;
      AppCompatTextView safetyType7 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType7 == null) {
        break missingId;
      }

      id = R.id.safety_type8;
      AppCompatTextView safetyType8 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType8 == null) {
        break missingId;
      }

      id = R.id.safety_type9;
      AppCompatTextView safetyType9 = ViewBindings.findChildViewById(rootView, id);
      if (safetyType9 == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatEditText tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_craft;
      AppCompatTextView tvCraft = ViewBindings.findChildViewById(rootView, id);
      if (tvCraft == null) {
        break missingId;
      }

      id = R.id.tv_craft_edit;
      EditSpinner tvCraftEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCraftEdit == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_edit;
      AppCompatEditText tvPositionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionEdit == null) {
        break missingId;
      }

      id = R.id.tv_position_person;
      AppCompatTextView tvPositionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPerson == null) {
        break missingId;
      }

      id = R.id.tv_position_person_edit;
      AppCompatEditText tvPositionPersonEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPersonEdit == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_name_person;
      EditSpinner tvProjectNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNamePerson == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine;
      EditSpinner tvQualificationExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine2;
      AppCompatTextView tvQualificationExamine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine2 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine3;
      AppCompatTextView tvQualificationExamine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine3 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine4;
      AppCompatTextView tvQualificationExamine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine4 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine5;
      AppCompatTextView tvQualificationExamine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine5 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine6;
      AppCompatTextView tvQualificationExamine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine6 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine7;
      AppCompatTextView tvQualificationExamine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine7 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_examine8;
      AppCompatTextView tvQualificationExamine8 = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationExamine8 == null) {
        break missingId;
      }

      // Looked up under tv_work_site and stored as tvInfo.
      id = R.id.tv_work_site;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.userDictName;
      MarqueeTextView userDictName = ViewBindings.findChildViewById(rootView, id);
      if (userDictName == null) {
        break missingId;
      }

      id = R.id.warn_info_recycler;
      RecyclerView warnInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (warnInfoRecycler == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups found a view.
      return new ActivitySafetyExamineBinding((RelativeLayout) rootView, etCount,
          etPositionWorkAttendance, etPositionWorkInspection, itemTitleText, leaveRadio, llBottom,
          onWorkRadio, projectNamePerson, recyclerView, safteyterInfoView, safteyterListView,
          safetyRadioGroup, safetyType1, safetyType2, safetyType4, safetyType6, safetyType7,
          safetyType8, safetyType9, tvCompany, tvCraft, tvCraftEdit, tvPosition, tvPositionEdit,
          tvPositionPerson, tvPositionPersonEdit, tvProjectName, tvProjectNamePerson,
          tvQualificationExamine, tvQualificationExamine2, tvQualificationExamine3,
          tvQualificationExamine4, tvQualificationExamine5, tvQualificationExamine6,
          tvQualificationExamine7, tvQualificationExamine8, tvInfo, userDictName, warnInfoRecycler);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, such as one
    // ending in id/et_count, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
