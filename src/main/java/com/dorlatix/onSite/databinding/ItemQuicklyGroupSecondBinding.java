/*
 * Holds typed references to the seven child views of the item_quickly_group_second layout and one
 * bindable DescListResponse. It also offers static ways to get a binding, either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * argument forwards to its counterpart with DataBindingUtil's default component, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Writing
 * descResponse into the views is left to a subclass.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.SnapStepEditText;
import com.dorlatix.onSite.data.response.DescListResponse;

public abstract class ItemQuicklyGroupSecondBinding extends ViewDataBinding {
  @NonNull
  public final SnapStepEditText workPersonalInput;

  @NonNull
  public final AppCompatCheckBox checkNoPassBox;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  @Bindable
  protected DescListResponse descResponse;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * is kept in its final field.
   */
  protected ItemQuicklyGroupSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnapStepEditText workPersonalInput, AppCompatCheckBox checkNoPassBox,
      AppCompatCheckBox checkBox, AppCompatTextView nameText, RelativeLayout containerLayout,
      AppCompatTextView titleText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workPersonalInput = workPersonalInput;
    this.checkNoPassBox = checkNoPassBox;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static ItemQuicklyGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuicklyGroupSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuicklyGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id so the returned binding matches these fields.
    return ViewDataBinding.<ItemQuicklyGroupSecondBinding>inflateInternal(inflater, R.layout.item_quickly_group_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuicklyGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuicklyGroupSecondBinding>inflateInternal(inflater, R.layout.item_quickly_group_second, null, false, component);
  }

  public static ItemQuicklyGroupSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuicklyGroupSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_quickly_group_second, whose id the base
    // bind uses to choose the binding type.
    return (ItemQuicklyGroupSecondBinding)bind(component, view, R.layout.item_quickly_group_second);
  }
}
