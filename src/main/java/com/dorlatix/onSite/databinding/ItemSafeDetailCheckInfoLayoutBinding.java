/*
 * Maps the item_safe_detail_check_info_layout layout, a LinearLayoutCompat holding two text views,
 * onto typed fields. inflate delegates to bind, which looks up check_content and then check_result
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemSafeDetailCheckInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * infoText1 is check_content and infoText2 is check_result.
   */
  @NonNull
  public final AppCompatTextView infoText1;

  @NonNull
  public final AppCompatTextView infoText2;

  private ItemSafeDetailCheckInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView infoText1, @NonNull AppCompatTextView infoText2) {
    this.rootView = rootView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeDetailCheckInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeDetailCheckInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; the addView below does the attaching,
    // and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_safe_detail_check_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeDetailCheckInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so when both ids are absent the error names check_content.
    missingId: {
      id = R.id.check_content;
      AppCompatTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.check_result;
      AppCompatTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ItemSafeDetailCheckInfoLayoutBinding((LinearLayoutCompat) rootView, infoText1,
          infoText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
