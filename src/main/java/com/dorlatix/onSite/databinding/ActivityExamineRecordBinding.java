/*
 * Binds the views of the activity_examine_record layout to typed fields, so callers avoid repeated
 * id lookups. Callers either inflate the layout with one of the inflate methods, which then call
 * bind, or pass an already inflated root to bind directly. bind looks up seven child views by id
 * in a fixed order and stops at the first one that is missing, throwing with that id's resource
 * name. Otherwise it returns one object holding them all, and its fields are final once the
 * constructor has set them.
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

import com.dorlatix.onSite.R;
import com.drake.brv.PageRefreshLayout;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

public final class ActivityExamineRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearchRecord;

  @NonNull
  public final EditSpinner spinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView textView3;

  private ActivityExamineRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearchRecord, @NonNull EditSpinner spinner,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.btnSearchRecord = btnSearchRecord;
    this.spinner = spinner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.editText = editText;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so LayoutInflater returns the layout root rather than the
    // parent, and bind always receives that root. The parent is still passed so the root gets
    // layout params that fit it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_examine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit. Each missing view breaks out with id still
    // holding the id that failed, and only a complete set of lookups reaches the return inside the
    // block.
    missingId: {
      id = R.id.btn_search_record;
      AppCompatTextView btnSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRecord == null) {
        break missingId;
      }

      id = R.id.es_record_zgbz;
      EditSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.record_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.record_refresh;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_record_search;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_record_search_input;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_record_zgbz;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat. Any other root
      // type throws ClassCastException, even when every child was found.
      return new ActivityExamineRecordBinding((LinearLayoutCompat) rootView, btnSearchRecord, spinner,
          recyclerView, refreshLayout, textView2, editText, textView3);
    }
    // Reached only after a break. For example, if es_record_zgbz is absent, id still equals
    // R.id.es_record_zgbz and the later lookups never run. getResourceName then yields a name of
    // the form package:id/es_record_zgbz, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
