/*
 * Binds the activity_modifited_list layout: a LinearLayoutCompat root with a ShapeRadioGroup and
 * two ShapeRadioButtons, an EditSpinner, a text input, a RecyclerView, a PageRefreshLayout and
 * four text views. inflate builds the view tree and passes its root to bind. bind looks up the
 * eleven child ids one after another and constructs the binding only when all are present. A
 * missing id ends the lookup at once and raises a NullPointerException carrying that id's resource
 * name, so a partly filled binding is never returned.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.dorlatix.onSite.R;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

/**
 * Exposes each bound view as a public final field whose reference stays fixed for the life of the
 * instance; only bind can create one.
 */
public final class ActivityModifitedListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the LinearLayoutCompat type rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final ShapeRadioButton firstRadioButton;

  @NonNull
  public final ShapeRadioButton secondRadioButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final EditSpinner searchSpinner;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView firstLabelText;

  @NonNull
  public final AppCompatTextView secondLabelText;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Called only from bind once all eleven children are non-null.
   */
  private ActivityModifitedListBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ShapeRadioButton firstRadioButton, @NonNull ShapeRadioButton secondRadioButton,
      @NonNull AppCompatTextView titleText, @NonNull EditSpinner searchSpinner,
      @NonNull RecyclerView itemRecyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull ShapeRadioGroup radioGroup, @NonNull AppCompatTextView firstLabelText,
      @NonNull AppCompatTextView secondLabelText, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatTextView footerText) {
    this.rootLayout = rootLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.titleText = titleText;
    this.searchSpinner = searchSpinner;
    this.itemRecyclerView = itemRecyclerView;
    this.refreshLayout = refreshLayout;
    this.radioGroup = radioGroup;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.inputEditText = inputEditText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifitedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches; when attachToParent is true the root is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_modifited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifitedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written here. The two radio buttons are checked before
      // radio_group, so when a button and the group are both absent the error names the button.
      id = R.id.first_radio_button;
      ShapeRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      ShapeRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so the throw below reports the id of whichever
      // lookup broke out.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_spinner;
      EditSpinner searchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchSpinner == null) {
        break missingId;
      }

      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Each view is found by its own id anywhere below rootView, whatever its nesting under other
      // bound views.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      ShapeRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.first_label_text;
      AppCompatTextView firstLabelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelText == null) {
        break missingId;
      }

      id = R.id.second_label_text;
      AppCompatTextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityModifitedListBinding((LinearLayoutCompat) rootView, firstRadioButton,
          secondRadioButton, titleText, searchSpinner, itemRecyclerView, refreshLayout, radioGroup,
          firstLabelText, secondLabelText, inputEditText, footerText);
    }
    // getResourceName gives the package:type/entry name of the last id tried, the one whose view
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
