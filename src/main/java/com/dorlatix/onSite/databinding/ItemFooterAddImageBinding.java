/*
 * Wraps the item_footer_add_image layout, whose root LinearLayout is also the single exposed view.
 * Because of that, bind makes no child lookups and cannot fail with a missing id.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlatix.onSite.R;

import java.util.Objects;

public final class ItemFooterAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  private ItemFooterAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageLayout) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached and then added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterAddImageBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView rather than at a later cast.
    Objects.requireNonNull(rootView, "rootView");

    // addImageLayout and the root are the same object. The cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout addImageLayout = (LinearLayout) rootView;

    return new ItemFooterAddImageBinding((LinearLayout) rootView, addImageLayout);
  }
}
