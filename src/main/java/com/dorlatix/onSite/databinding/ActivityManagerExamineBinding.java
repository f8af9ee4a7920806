/*
 * Binds the activity_manager_examine layout: a RelativeLayout root holding four EditSpinner
 * widgets, three RecyclerViews, a search field, an icon, a filter container and seven text views,
 * each kept as a final field. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated tree straight to bind. bind
 * checks all seventeen required child ids in a fixed order and builds the instance only when every
 * one is found. Otherwise it throws, naming the first id it could not find.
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

import com.dorlatix.onSite.R;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

/**
 * Holds direct references to the layout's views so callers need no repeated lookups; the
 * constructor is private, so instances come only from bind.
 */
public final class ActivityManagerExamineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditSpinner firstSpinner;

  @NonNull
  public final EditSpinner secondSpinner;

  @NonNull
  public final AppCompatTextView firstTitleText;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final EditSpinner thirdSpinner;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final AppCompatTextView firstValueText;

  @NonNull
  public final AppCompatTextView secondValueText;

  @NonNull
  public final AppCompatTextView thirdValueText;

  @NonNull
  public final AppCompatTextView fourthValueText;

  @NonNull
  public final AppCompatTextView fifthValueText;

  @NonNull
  public final EditSpinner fourthSpinner;

  private ActivityManagerExamineBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditSpinner firstSpinner, @NonNull EditSpinner secondSpinner,
      @NonNull AppCompatTextView firstTitleText, @NonNull LinearLayoutCompat filterLayout,
      @NonNull AppCompatTextView labelText, @NonNull EditSpinner thirdSpinner,
      @NonNull AppCompatEditText searchEditText, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull AppCompatImageView iconImage,
      @NonNull RecyclerView thirdRecyclerView, @NonNull AppCompatTextView firstValueText,
      @NonNull AppCompatTextView secondValueText, @NonNull AppCompatTextView thirdValueText,
      @NonNull AppCompatTextView fourthValueText, @NonNull AppCompatTextView fifthValueText,
      @NonNull EditSpinner fourthSpinner) {
    this.rootLayout = rootLayout;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstTitleText = firstTitleText;
    this.filterLayout = filterLayout;
    this.labelText = labelText;
    this.thirdSpinner = thirdSpinner;
    this.searchEditText = searchEditText;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.iconImage = iconImage;
    this.thirdRecyclerView = thirdRecyclerView;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
    this.fifthValueText = fifthValueText;
    this.fourthSpinner = fourthSpinner;
  }

  /**
   * Returns the same view object that was handed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityManagerExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done by hand below. With attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_manager_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityManagerExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was not found. For example, if first_spinner and second_spinner resolve but
    // firstTitleText does not, id equals R.id.firstTitleText when control reaches the throw, and
    // the later fourteen lookups never run.
    missingId: {
      id = R.id.first_spinner;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      EditSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.second_spinner;
      EditSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.firstTitleText;
      AppCompatTextView firstTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayoutCompat filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.third_spinner;
      EditSpinner thirdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.third_recycler_view;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_value_text;
      AppCompatTextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.second_value_text;
      AppCompatTextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.third_value_text;
      AppCompatTextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.fourth_value_text;
      AppCompatTextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.fifth_value_text;
      AppCompatTextView fifthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fifthValueText == null) {
        break missingId;
      }

      id = R.id.fourth_spinner;
      EditSpinner fourthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpinner == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityManagerExamineBinding((RelativeLayout) rootView, firstSpinner,
          secondSpinner, firstTitleText, filterLayout, labelText, thirdSpinner, searchEditText,
          firstRecyclerView, secondRecyclerView, iconImage, thirdRecyclerView, firstValueText,
          secondValueText, thirdValueText, fourthValueText, fifthValueText, fourthSpinner);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
