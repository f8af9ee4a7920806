/*
 * Wraps the view tree of the activity_quality_eaxmine layout in one object whose final fields hold
 * its 33 required child views, so callers read them without doing their own lookups. Control
 * enters through inflate, which builds the tree and may attach it to a parent, and ends in bind,
 * which alone calls the private constructor. bind looks the children up one at a time in a fixed
 * order and stops at the first absent id, throwing an exception that names it. The binding keeps
 * no state beyond these references, which are set once and never replaced.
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
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

/**
 * Instances are immutable holders: every field is final and filled in the constructor, and getRoot
 * meets the ViewBinding contract with the narrower RelativeLayout type.
 */
public final class ActivityQualityEaxmineBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills this by casting the view it receives, so the layout's
   * root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below is the child found in bind under the id with the matching snake_case
   * name, e.g. firstSpinner from R.id.first_spinner; none is null once a binding exists, because
   * bind throws rather than return with a gap.
   */
  @NonNull
  public final EditSpinner firstSpinner;

  @NonNull
  public final EditSpinner secondSpinner;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ShapeRadioButton firstRadioButton;

  @NonNull
  public final LinearLayoutCompat radioLayout;

  @NonNull
  public final ShapeRadioButton secondRadioButton;

  @NonNull
  public final EditSpinner thirdSpinner;

  @NonNull
  public final EditSpinner fourthSpinner;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ShapeRadioGroup radioGroup;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final EditSpinner fifthSpinner;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatTextView fifthLabel;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final AppCompatEditText thirdEditText;

  @NonNull
  public final AppCompatTextView sixthLabel;

  @NonNull
  public final EditSpinner sixthSpinner;

  @NonNull
  public final AppCompatTextView seventhLabel;

  @NonNull
  public final AppCompatTextView eighthLabel;

  @NonNull
  public final AppCompatTextView ninthLabel;

  @NonNull
  public final AppCompatTextView tenthLabel;

  @NonNull
  public final AppCompatTextView eleventhLabel;

  /**
   * Typed as the app's own MarqueeTextView, so the element with id marquee_text must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Private, so bind is the only creator; references are stored without checks because bind has
   * already rejected nulls. Many parameters share a type (six EditSpinner, twelve
   * AppCompatTextView, four RelativeLayout besides root), so swapping two in the call still
   * compiles but wires fields to the wrong views.
   */
  private ActivityQualityEaxmineBinding(@NonNull RelativeLayout root,
      @NonNull EditSpinner firstSpinner, @NonNull EditSpinner secondSpinner,
      @NonNull AppCompatTextView labelText, @NonNull ShapeRadioButton firstRadioButton,
      @NonNull LinearLayoutCompat radioLayout, @NonNull ShapeRadioButton secondRadioButton,
      @NonNull EditSpinner thirdSpinner, @NonNull EditSpinner fourthSpinner,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView firstRecyclerView,
      @NonNull ShapeRadioGroup radioGroup, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout, @NonNull AppCompatTextView firstLabel,
      @NonNull AppCompatTextView secondLabel, @NonNull AppCompatTextView thirdLabel,
      @NonNull EditSpinner fifthSpinner, @NonNull AppCompatTextView fourthLabel,
      @NonNull AppCompatEditText firstEditText, @NonNull AppCompatTextView fifthLabel,
      @NonNull AppCompatEditText secondEditText, @NonNull AppCompatEditText thirdEditText,
      @NonNull AppCompatTextView sixthLabel,
      @NonNull EditSpinner sixthSpinner, @NonNull AppCompatTextView seventhLabel,
      @NonNull AppCompatTextView eighthLabel, @NonNull AppCompatTextView ninthLabel,
      @NonNull AppCompatTextView tenthLabel, @NonNull AppCompatTextView eleventhLabel,
      @NonNull MarqueeTextView marqueeText, @NonNull RecyclerView secondRecyclerView) {
    this.root = root;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.labelText = labelText;
    this.firstRadioButton = firstRadioButton;
    this.radioLayout = radioLayout;
    this.secondRadioButton = secondRadioButton;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.radioGroup = radioGroup;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fifthSpinner = fifthSpinner;
    this.fourthLabel = fourthLabel;
    this.firstEditText = firstEditText;
    this.fifthLabel = fifthLabel;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.sixthLabel = sixthLabel;
    this.sixthSpinner = sixthSpinner;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.marqueeText = marqueeText;
    this.secondRecyclerView = secondRecyclerView;
  }

  /**
   * Returns the same view that bind received as rootView, already typed as RelativeLayout so
   * callers need no cast to use it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * No parent is passed, so as with any null root in LayoutInflater the root's layout_ attributes
   * get no LayoutParams from a parent, and the tree stays detached.
   */
  @NonNull
  public static ActivityQualityEaxmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityQualityEaxmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a given parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_quality_eaxmine, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root that bind needs;
    // passing true to inflate would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already built; rootView must be the RelativeLayout root itself, because the
   * final cast applies to rootView, while a wrapper around it would still pass the lookups.
   */
  @NonNull
  public static ActivityQualityEaxmineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the error path below
    // with id still set; that path is reached only through a break.
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the first in
      // this sequence; e.g. with both first_spinner and label_text gone, only first_spinner is
      // reported.
      id = R.id.first_spinner;
      // findChildViewById is generic, so the type is checked only by the cast at this assignment:
      // a view with this id but another class throws ClassCastException, not the
      // NullPointerException below.
      EditSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.second_spinner;
      EditSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.label_text;
      // The search walks rootView's children and their subtrees, not rootView itself, so each id
      // must sit on a descendant; if an id occurs twice, the match in the earliest child subtree
      // wins.
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.first_radio_button;
      ShapeRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_layout;
      LinearLayoutCompat radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      ShapeRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.third_spinner;
      EditSpinner thirdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = R.id.fourth_spinner;
      EditSpinner fourthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpinner == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      ShapeRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The four RelativeLayout containers are required like the leaf views, so removing or
      // renaming one in the layout makes bind throw even if nothing reads the field.
      id = R.id.first_layout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.first_label;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fifth_spinner;
      EditSpinner fifthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpinner == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      AppCompatTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.first_edit_text;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      AppCompatTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.third_edit_text;
      AppCompatEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.sixth_label;
      AppCompatTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.sixth_spinner;
      EditSpinner sixthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sixthSpinner == null) {
        break missingId;
      }

      id = R.id.seventh_label;
      AppCompatTextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.eighth_label;
      AppCompatTextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.ninth_label;
      AppCompatTextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.tenth_label;
      AppCompatTextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.eleventh_label;
      AppCompatTextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      // Last lookup: control reaches the constructor only when every id before it has resolved.
      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrong root type surfaces as a
      // ClassCastException even when every child exists.
      return new ActivityQualityEaxmineBinding((RelativeLayout) rootView, firstSpinner,
          secondSpinner, labelText, firstRadioButton, radioLayout, secondRadioButton, thirdSpinner,
          fourthSpinner, imageView, firstRecyclerView, radioGroup, firstLayout, secondLayout,
          thirdLayout, fourthLayout, firstLabel, secondLabel, thirdLabel, fifthSpinner, fourthLabel,
          firstEditText, fifthLabel, secondEditText, thirdEditText, sixthLabel, sixthSpinner, seventhLabel,
          eighthLabel, ninthLabel, tenthLabel, eleventhLabel, marqueeText, secondRecyclerView);
    }
    // getResourceName turns the stored int into the full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; a layout
    // edit that drops or renames any of these ids fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
