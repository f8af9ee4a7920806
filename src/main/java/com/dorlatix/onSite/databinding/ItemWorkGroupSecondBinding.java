/*
 * Declares the typed handle for the item_work_group_second layout: a root RelativeLayout, a name
 * text view and a bindable DescListResponse that subclasses push into the views. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. They fill in DataBindingUtil's default component when the caller gives
 * none, and cast the result to this type.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.data.response.DescListResponse;

public abstract class ItemWorkGroupSecondBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Held here so subclasses can read it when binding; until a value is set it stays null and the
   * name view gets no text from it.
   */
  @Bindable
  protected DescListResponse mDescList;

  protected ItemWorkGroupSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemWorkGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; with attachToParent true the
    // inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkGroupSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkGroupSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_work_group_second and casts it to
    // this type.
    return (ItemWorkGroupSecondBinding)ViewDataBinding.bind(component, view, R.layout.item_work_group_second);
  }

  public static ItemWorkGroupSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemWorkGroupSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_group_second, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWorkGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWorkGroupSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_group_second, null, false, component);
  }
}
